/*
 * Dagger members injector for SettlementDetailsActivity. It keeps a RetrofitHelper provider, and
 * injectMembers asks that provider for an instance and passes it, together with the activity, to
 * BaseActivity_MembersInjector.injectRetrofitHelper.
 */
package com.pelsanor.logistics.ui.settlement;

import com.pelsanor.logistics.base.BaseActivity_MembersInjector;
import com.pelsanor.logistics.di.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettlementDetailsActivity_MembersInjector implements MembersInjector<SettlementDetailsActivity> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public SettlementDetailsActivity_MembersInjector(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  public static MembersInjector<SettlementDetailsActivity> create(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new SettlementDetailsActivity_MembersInjector(retrofitHelperProvider);
  }

  @Override
  public void injectMembers(SettlementDetailsActivity instance) {
    // get() is called on every injection, so whether activities share one helper depends on how
    // the provider is scoped.
    BaseActivity_MembersInjector.injectRetrofitHelper(instance, retrofitHelperProvider.get());
  }
}
