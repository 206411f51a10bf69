/*
 * An expense type with a code and a name; chooseType is 0 until setChoose makes it 1, and
 * setUnChoose puts it back to 0.
 */
package com.pelsanor.logistics.bean;

public class ExpenseTypeBean {
    private String code;
    private String name;
    private int chooseType;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public int getChooseType() {
        return chooseType;
    }

    public void setChoose() {
        chooseType = 1;
    }

    public void setUnChoose() {
        chooseType = 0;
    }
}
