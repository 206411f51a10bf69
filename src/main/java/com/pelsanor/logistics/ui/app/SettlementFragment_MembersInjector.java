package com.pelsanor.logistics.ui.app;

import com.pelsanor.logistics.base.BaseFragment_MembersInjector;
import com.pelsanor.logistics.di.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettlementFragment_MembersInjector implements MembersInjector<SettlementFragment> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public SettlementFragment_MembersInjector(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  public static MembersInjector<SettlementFragment> create(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new SettlementFragment_MembersInjector(retrofitHelperProvider);
  }

  @Override
  public void injectMembers(SettlementFragment instance) {
    // Provider.get runs on every injection, so how often a helper is created depends on how the
    // provider is bound.
    BaseFragment_MembersInjector.injectRetrofitHelper(instance, retrofitHelperProvider.get());
  }
}
