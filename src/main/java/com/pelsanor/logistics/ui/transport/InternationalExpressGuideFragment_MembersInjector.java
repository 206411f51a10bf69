/*
 * Injects the RetrofitHelper dependency into an InternationalExpressGuideFragment. The constructor
 * or create keeps the provider, and injectMembers takes one helper from it and passes it to
 * BaseFragment_MembersInjector.injectRetrofitHelper.
 */
package com.pelsanor.logistics.ui.transport;

import com.pelsanor.logistics.base.BaseFragment_MembersInjector;
import com.pelsanor.logistics.di.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InternationalExpressGuideFragment_MembersInjector
    implements MembersInjector<InternationalExpressGuideFragment> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public InternationalExpressGuideFragment_MembersInjector(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  public static MembersInjector<InternationalExpressGuideFragment> create(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new InternationalExpressGuideFragment_MembersInjector(retrofitHelperProvider);
  }

  @Override
  public void injectMembers(InternationalExpressGuideFragment instance) {
    // provider.get() runs once per injectMembers call, so each fragment receives whatever the
    // provider returns at that moment.
    BaseFragment_MembersInjector.injectRetrofitHelper(instance, retrofitHelperProvider.get());
  }
}
