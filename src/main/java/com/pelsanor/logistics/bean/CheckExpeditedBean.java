package com.pelsanor.logistics.bean;

public class CheckExpeditedBean {
}
