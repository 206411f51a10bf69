/*
 * Supplies an OrderItemFragment with its RetrofitHelper. create wraps a provider, and each
 * injectMembers call takes a value from it and passes it to the BaseFragment injector, so the
 * fragment gets the helper through its base class.
 */
package com.pelsanor.logistics.ui.order;

import com.pelsanor.logistics.base.BaseFragment_MembersInjector;
import com.pelsanor.logistics.di.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderItemFragment_MembersInjector implements MembersInjector<OrderItemFragment> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public OrderItemFragment_MembersInjector(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  public static MembersInjector<OrderItemFragment> create(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new OrderItemFragment_MembersInjector(retrofitHelperProvider);
  }

  @Override
  public void injectMembers(OrderItemFragment instance) {
    // get() is called on every injection rather than cached here, so the provider alone decides
    // whether fragments share one helper.
    BaseFragment_MembersInjector.injectRetrofitHelper(instance, retrofitHelperProvider.get());
  }
}
