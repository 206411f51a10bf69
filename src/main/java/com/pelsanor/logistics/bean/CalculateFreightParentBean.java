/*
 * Groups three separately set quote objects of the same type with an int position. None of the
 * getters substitutes a default, so any of the three quotes may be null if it was never set.
 */
package com.pelsanor.logistics.bean;

public class CalculateFreightParentBean {
    private CalculateFreightBean flashDeliverySolution;
    private CalculateFreightBean quickStandard;
    private CalculateFreightBean charging;
    /**
     * A plain int that defaults to 0. This class places no range on it and does not link it to any
     * of the three quotes.
     */
    private int pos;

    public CalculateFreightBean getFlashDeliverySolution() {
        return flashDeliverySolution;
    }

    public void setFlashDeliverySolution(CalculateFreightBean flashDeliverySolution) {
        this.flashDeliverySolution = flashDeliverySolution;
    }

    public CalculateFreightBean getQuickStandard() {
        return quickStandard;
    }

    public void setQuickStandard(CalculateFreightBean quickStandard) {
        this.quickStandard = quickStandard;
    }

    public CalculateFreightBean getCharging() {
        return charging;
    }

    public void setCharging(CalculateFreightBean charging) {
        this.charging = charging;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }
}
