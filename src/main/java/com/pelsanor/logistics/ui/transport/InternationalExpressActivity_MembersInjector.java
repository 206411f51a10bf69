package com.pelsanor.logistics.ui.transport;

import com.pelsanor.logistics.base.BaseActivity_MembersInjector;
import com.pelsanor.logistics.di.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InternationalExpressActivity_MembersInjector implements MembersInjector<InternationalExpressActivity> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public InternationalExpressActivity_MembersInjector(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  public static MembersInjector<InternationalExpressActivity> create(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new InternationalExpressActivity_MembersInjector(retrofitHelperProvider);
  }

  @Override
  public void injectMembers(InternationalExpressActivity instance) {
    BaseActivity_MembersInjector.injectRetrofitHelper(instance, retrofitHelperProvider.get());
  }
}
