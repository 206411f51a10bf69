package com.pelsanor.logistics.bean;

/**
 * 运单子单 itemInformationBean
 */
public class ItemInformationBean {

}
