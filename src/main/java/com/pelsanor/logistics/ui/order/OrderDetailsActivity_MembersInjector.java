/*
 * Dagger members injector for OrderDetailsActivity. Each injectMembers call asks the provider for
 * a RetrofitHelper and passes it to BaseActivity's injector, which sets it on the base class.
 * Whether instances are shared depends on the provider.
 */
package com.pelsanor.logistics.ui.order;

import com.pelsanor.logistics.base.BaseActivity_MembersInjector;
import com.pelsanor.logistics.di.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailsActivity_MembersInjector implements MembersInjector<OrderDetailsActivity> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public OrderDetailsActivity_MembersInjector(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  /**
   * Static factory that wraps the given provider.
   */
  public static MembersInjector<OrderDetailsActivity> create(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new OrderDetailsActivity_MembersInjector(retrofitHelperProvider);
  }

  @Override
  public void injectMembers(OrderDetailsActivity instance) {
    BaseActivity_MembersInjector.injectRetrofitHelper(instance, retrofitHelperProvider.get());
  }
}
