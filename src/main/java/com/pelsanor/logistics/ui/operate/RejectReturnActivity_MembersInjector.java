/*
 * Injects RejectReturnActivity by taking a RetrofitHelper from the stored provider and passing it
 * to the base activity's injection routine. The constructor and create only store the provider.
 * Each injectMembers call asks the provider again, so whether instances are shared depends on how
 * that provider is bound.
 */
package com.pelsanor.logistics.ui.operate;

import com.pelsanor.logistics.base.BaseActivity_MembersInjector;
import com.pelsanor.logistics.di.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RejectReturnActivity_MembersInjector implements MembersInjector<RejectReturnActivity> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public RejectReturnActivity_MembersInjector(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  public static MembersInjector<RejectReturnActivity> create(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new RejectReturnActivity_MembersInjector(retrofitHelperProvider);
  }

  @Override
  public void injectMembers(RejectReturnActivity instance) {
    BaseActivity_MembersInjector.injectRetrofitHelper(instance, retrofitHelperProvider.get());
  }
}
