/*
 * Supplies a SignForActivity with its RetrofitHelper. create builds the injector around a
 * provider, and injectMembers takes one helper from it per call and passes it to the BaseActivity
 * injector, which sets it on the activity.
 */
package com.pelsanor.logistics.ui.order;

import com.pelsanor.logistics.base.BaseActivity_MembersInjector;
import com.pelsanor.logistics.di.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignForActivity_MembersInjector implements MembersInjector<SignForActivity> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public SignForActivity_MembersInjector(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  public static MembersInjector<SignForActivity> create(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new SignForActivity_MembersInjector(retrofitHelperProvider);
  }

  @Override
  public void injectMembers(SignForActivity instance) {
    // get() runs on each injection with no caching here.
    BaseActivity_MembersInjector.injectRetrofitHelper(instance, retrofitHelperProvider.get());
  }
}
