/*
 * Event with no fields; its type alone is the signal.
 */
package com.pelsanor.logistics.bean.event;

public class PasswordEvent {
}
