/*
 * Injects the RetrofitHelper dependency into an InternationalExpressGuideActivity. The constructor
 * or create keeps the provider, and injectMembers takes one helper from it and passes it to
 * BaseActivity_MembersInjector.injectRetrofitHelper.
 */
package com.pelsanor.logistics.ui.transport;

import com.pelsanor.logistics.base.BaseActivity_MembersInjector;
import com.pelsanor.logistics.di.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InternationalExpressGuideActivity_MembersInjector
    implements MembersInjector<InternationalExpressGuideActivity> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public InternationalExpressGuideActivity_MembersInjector(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  public static MembersInjector<InternationalExpressGuideActivity> create(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new InternationalExpressGuideActivity_MembersInjector(retrofitHelperProvider);
  }

  @Override
  public void injectMembers(InternationalExpressGuideActivity instance) {
    // provider.get() runs once per injectMembers call, so each activity receives whatever the
    // provider returns at that moment.
    BaseActivity_MembersInjector.injectRetrofitHelper(instance, retrofitHelperProvider.get());
  }
}
