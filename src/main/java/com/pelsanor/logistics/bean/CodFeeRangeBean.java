/*
 * Holds five string fields (min, max, handling fee, use type and handling rate), and each getter
 * returns "" when its field is null, so callers never see null. The bounds and amounts stay
 * strings. Nothing here parses them or checks that min is below max, so numeric conversion and
 * validation happen wherever they are read.
 */
package com.pelsanor.logistics.bean;

public class CodFeeRangeBean {

    private String min;
    private String max;
    private String handlingFee;
    private String useType;
    /**
     * Returned exactly as stored apart from the null default. No numeric format is imposed.
     */
    private String handlingRate;

    public String getMin() {
        if (min == null) {
            return "";
        }
        return min;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public String getMax() {
        if (max == null) {
            return "";
        }
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public String getHandlingFee() {
        if (handlingFee == null) {
            return "";
        }
        return handlingFee;
    }

    public void setHandlingFee(String handlingFee) {
        this.handlingFee = handlingFee;
    }

    public String getUseType() {
        if (useType == null) {
            return "";
        }
        return useType;
    }

    public void setUseType(String useType) {
        this.useType = useType;
    }

    public String getHandlingRate() {
        if (handlingRate == null) {
            return "";
        }
        return handlingRate;
    }

    public void setHandlingRate(String handlingRate) {
        this.handlingRate = handlingRate;
    }
}
