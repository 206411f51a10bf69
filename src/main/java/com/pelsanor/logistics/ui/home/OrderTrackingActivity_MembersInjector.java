/*
 * Gives an OrderTrackingActivity its RetrofitHelper. Each injectMembers call asks the stored
 * provider for a value and passes it to the BaseActivity injector, so only the base-class field is
 * filled.
 */
package com.pelsanor.logistics.ui.home;

import com.pelsanor.logistics.base.BaseActivity_MembersInjector;
import com.pelsanor.logistics.di.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderTrackingActivity_MembersInjector implements MembersInjector<OrderTrackingActivity> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public OrderTrackingActivity_MembersInjector(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  public static MembersInjector<OrderTrackingActivity> create(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new OrderTrackingActivity_MembersInjector(retrofitHelperProvider);
  }

  @Override
  public void injectMembers(OrderTrackingActivity instance) {
    // The provider is asked again on every call, so sharing of one helper instance depends on the
    // provider's scoping.
    BaseActivity_MembersInjector.injectRetrofitHelper(instance, retrofitHelperProvider.get());
  }
}
