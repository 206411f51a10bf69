/*
 * Supplies DeliveryTimeActivity's dependencies by taking a RetrofitHelper from the provider each
 * time injectMembers runs and handing it to BaseActivity's injector, which sets it on the
 * instance.
 */
package com.pelsanor.logistics.ui.operate;

import com.pelsanor.logistics.base.BaseActivity_MembersInjector;
import com.pelsanor.logistics.di.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryTimeActivity_MembersInjector implements MembersInjector<DeliveryTimeActivity> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public DeliveryTimeActivity_MembersInjector(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  public static MembersInjector<DeliveryTimeActivity> create(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new DeliveryTimeActivity_MembersInjector(retrofitHelperProvider);
  }

  @Override
  public void injectMembers(DeliveryTimeActivity instance) {
    BaseActivity_MembersInjector.injectRetrofitHelper(instance, retrofitHelperProvider.get());
  }
}
