/*
 * Dagger members injector for InternationalExpressFragment. It keeps a RetrofitHelper provider,
 * and injectMembers takes one instance from it and passes it, together with the fragment, to
 * BaseFragment_MembersInjector.injectRetrofitHelper.
 */
package com.pelsanor.logistics.ui.transport;

import com.pelsanor.logistics.base.BaseFragment_MembersInjector;
import com.pelsanor.logistics.di.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InternationalExpressFragment_MembersInjector implements MembersInjector<InternationalExpressFragment> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public InternationalExpressFragment_MembersInjector(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  public static MembersInjector<InternationalExpressFragment> create(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new InternationalExpressFragment_MembersInjector(retrofitHelperProvider);
  }

  @Override
  public void injectMembers(InternationalExpressFragment instance) {
    // get() is called once per injection, so whether fragments share an instance depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectRetrofitHelper(instance, retrofitHelperProvider.get());
  }
}
