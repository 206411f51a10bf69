/*
 * Empty class with no fields or methods, so it carries no data.
 */
package com.pelsanor.logistics.bean.get;

public class NullBean {
}
