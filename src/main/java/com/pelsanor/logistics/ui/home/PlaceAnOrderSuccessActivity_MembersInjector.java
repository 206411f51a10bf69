/*
 * Gives a PlaceAnOrderSuccessActivity its RetrofitHelper. On each injectMembers call the stored
 * provider supplies a value, and the shared BaseActivity injector assigns it, so only the field
 * declared in the base class is set.
 */
package com.pelsanor.logistics.ui.home;

import com.pelsanor.logistics.base.BaseActivity_MembersInjector;
import com.pelsanor.logistics.di.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlaceAnOrderSuccessActivity_MembersInjector implements MembersInjector<PlaceAnOrderSuccessActivity> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public PlaceAnOrderSuccessActivity_MembersInjector(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  public static MembersInjector<PlaceAnOrderSuccessActivity> create(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new PlaceAnOrderSuccessActivity_MembersInjector(retrofitHelperProvider);
  }

  @Override
  public void injectMembers(PlaceAnOrderSuccessActivity instance) {
    // Because get() runs on each injection, whether instances share one helper depends on how the
    // provider is scoped.
    BaseActivity_MembersInjector.injectRetrofitHelper(instance, retrofitHelperProvider.get());
  }
}
