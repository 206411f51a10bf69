/*
 * Immutable country entry: display name and phone code, both fixed by the constructor and exposed
 * only through getters.
 */
package com.pelsanor.logistics.bean;

public class CountryBean {
    private String nicename;
    private String phonecode;

    public CountryBean(String nicename, String phonecode) {
        this.nicename = nicename;
        this.phonecode = phonecode;
    }

    public String getNicename() {
        return nicename;
    }

    public String getPhonecode() {
        return phonecode;
    }
}
