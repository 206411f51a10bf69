/*
 * Immutable row with a title and a price held both as a String and as a double; the two are stored
 * as given and never checked against each other.
 */
package com.pelsanor.logistics.bean;

public class PrePriceDetailsDialogBean {
    private String title;
    private String price;
    private double priceDouble;
    private int type;

    public PrePriceDetailsDialogBean(String title, String price, double priceDouble) {
        this.title = title;
        this.price = price;
        this.priceDouble = priceDouble;
    }

    /**
     * The three-argument constructor leaves type at its default 0, so a caller that needs another
     * type must use this one.
     */
    public PrePriceDetailsDialogBean(String title, String price, double priceDouble, int type) {
        this.title = title;
        this.price = price;
        this.priceDouble = priceDouble;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public double getPriceDouble() {
        return priceDouble;
    }

    public int getType() {
        return type;
    }
}
