/*
 * Abstract RxJava ResourceSubscriber typed to receive BaseBean<T> items; it adds no behavior of
 * its own.
 */
package com.pelsanor.logistics.base;

import io.reactivex.subscribers.ResourceSubscriber;

public abstract class BaseObjectSubscriber<T> extends ResourceSubscriber<BaseBean<T>> {

}
