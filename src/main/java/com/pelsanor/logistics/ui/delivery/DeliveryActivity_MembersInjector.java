/*
 * Dagger members injector for DeliveryActivity: it keeps a Provider of RetrofitHelper and, on each
 * injectMembers call, takes a value from it and passes it to BaseActivity_MembersInjector to set
 * on the activity.
 */
package com.pelsanor.logistics.ui.delivery;

import com.pelsanor.logistics.base.BaseActivity_MembersInjector;
import com.pelsanor.logistics.di.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryActivity_MembersInjector implements MembersInjector<DeliveryActivity> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public DeliveryActivity_MembersInjector(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  /**
   * Static factory that does the same as calling the constructor.
   */
  public static MembersInjector<DeliveryActivity> create(Provider<RetrofitHelper> retrofitHelper) {
    return new DeliveryActivity_MembersInjector(retrofitHelper);
  }

  @Override
  public void injectMembers(DeliveryActivity instance) {
    // The provider is asked again on every injection, so each activity gets whatever it returns at
    // that moment.
    BaseActivity_MembersInjector.injectRetrofitHelper(instance, retrofitHelperProvider.get());
  }
}
