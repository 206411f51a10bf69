/*
 * Has no payload; the class type alone identifies the signal.
 */
package com.pelsanor.logistics.bean.event;

public class HomeFragmentRefreshEvent {
}
