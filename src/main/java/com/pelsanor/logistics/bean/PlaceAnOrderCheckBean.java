/*
 * Wraps the result of the check run before placing an order, a boxed Boolean that stays null when
 * unset.
 */
package com.pelsanor.logistics.bean;

/**
 * Description: 下单检查
 */
public class PlaceAnOrderCheckBean {
    private Boolean hasApproval;

    /**
     * Returns the boxed value, and unboxing a null result into a primitive boolean throws
     * NullPointerException.
     */
    public Boolean getHasApproval() {
        //true 已认证 false 未认证
        return hasApproval;
    }

    public void setHasApproval(Boolean hasApproval) {
        this.hasApproval = hasApproval;
    }
}
