/*
 * Observable holder for the chosen payment type and its name, bound to data-binding views. The
 * no-argument constructor sets type -1 to mark that nothing is chosen. setData and the setters
 * notify bound views through BR ids, while the two-argument constructor assigns fields without
 * notifying.
 */
package com.pelsanor.logistics.bean.order;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.pelsanor.logistics.BR;

/**
 * Title: 付款方式
 */
public class OrderPaymentBean extends BaseObservable {

    /**
     * 付款方式，默认 -1 未选择
     */
    private int paymentType;
    /**
     * 付款方式名字
     */
    private String paymentName;

    public OrderPaymentBean() {
        paymentType = -1;
    }

    /**
     * Does not default to -1, so passing a real type here starts the bean as already selected.
     */
    public OrderPaymentBean(int paymentType, String paymentName) {
        this.paymentType = paymentType;
        this.paymentName = paymentName;
    }

    public void setData(int paymentType, String paymentName) {
        setPaymentType(paymentType);
        setPaymentName(paymentName);
    }

    @Bindable
    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
        notifyPropertyChanged(BR.paymentType);
    }

    @Bindable
    public String getPaymentName() {
        return paymentName == null ? "" : paymentName;
    }

    public void setPaymentName(String paymentName) {
        this.paymentName = paymentName;
        notifyPropertyChanged(BR.paymentName);
    }
}
