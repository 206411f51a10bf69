/*
 * Dagger members injector for SettlementItemFragment. It keeps a RetrofitHelper provider, and
 * injectMembers takes one instance from it and passes it, together with the fragment, to
 * BaseFragment_MembersInjector.injectRetrofitHelper.
 */
package com.pelsanor.logistics.ui.settlement;

import com.pelsanor.logistics.base.BaseFragment_MembersInjector;
import com.pelsanor.logistics.di.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettlementItemFragment_MembersInjector implements MembersInjector<SettlementItemFragment> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public SettlementItemFragment_MembersInjector(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  public static MembersInjector<SettlementItemFragment> create(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new SettlementItemFragment_MembersInjector(retrofitHelperProvider);
  }

  @Override
  public void injectMembers(SettlementItemFragment instance) {
    // A new get() is made on each call, so instance sharing follows the provider's scope.
    BaseFragment_MembersInjector.injectRetrofitHelper(instance, retrofitHelperProvider.get());
  }
}
