package com.pelsanor.logistics;

/**
 * Used only for the data binding build triggers. The name of this class can not overlap with any
 * classes in any module.
 */
public class DataBindingTriggerClass {}
