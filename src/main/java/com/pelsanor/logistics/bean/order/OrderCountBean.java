/*
 * Holds a type, count and type name, all as strings, plus an int chooseType; it has getters and no
 * setters.
 */
package com.pelsanor.logistics.bean.order;

public class OrderCountBean {
    private String type;
    private String count;
    private String typeName;
    private int chooseType;

    public String getType() {
        return type;
    }

    public String getCount() {
        return count;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getChooseType() {
        return chooseType;
    }
}
