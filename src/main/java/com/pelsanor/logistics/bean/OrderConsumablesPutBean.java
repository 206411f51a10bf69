/*
 * Write-only pair of a consumable id and a quantity, filled through setters after the no-arg
 * constructor; quantity starts at zero.
 */
package com.pelsanor.logistics.bean;

public class OrderConsumablesPutBean {
    private String consumableId;
    private int quantity;

    public OrderConsumablesPutBean() {
    }

    public void setConsumableId(String consumableId) {
        this.consumableId = consumableId;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
