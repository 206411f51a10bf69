/*
 * One bill line: a name and an amount, the amount kept as text.
 */
package com.pelsanor.logistics.bean;

public class BillDetailsItemBean {
    private String name;
    private String amount;

    public String getName() {
        return name;
    }

    public String getAmount() {
        return amount;
    }
}
