/*
 * A city row with a name and an id, a selected flag set by the constructor, and a flag for receive
 * support that starts false.
 */
package com.pelsanor.logistics.bean;

public class ContactCityBean {
    private String name;
    private String id;
    private boolean select;
    private boolean supportReceive;

    /**
     * supportReceive is not a parameter, so a new bean reports false until setSupportReceive is
     * called.
     */
    public ContactCityBean(String name, String id, boolean select) {
        this.name = name;
        this.id = id;
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isSupportReceive() {
        return supportReceive;
    }

    public void setSupportReceive(boolean supportReceive) {
        this.supportReceive = supportReceive;
    }
}
