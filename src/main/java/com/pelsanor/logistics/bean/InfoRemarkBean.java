/*
 * A remark option with a name and a chosen flag, both settable; the no-argument constructor leaves
 * the name null and choose false.
 */
package com.pelsanor.logistics.bean;

public class InfoRemarkBean {
    private String name;
    private boolean choose;

    public InfoRemarkBean() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
