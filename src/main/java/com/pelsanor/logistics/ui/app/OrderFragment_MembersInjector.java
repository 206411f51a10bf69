package com.pelsanor.logistics.ui.app;

import com.pelsanor.logistics.base.BaseFragment_MembersInjector;
import com.pelsanor.logistics.di.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderFragment_MembersInjector implements MembersInjector<OrderFragment> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public OrderFragment_MembersInjector(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  public static MembersInjector<OrderFragment> create(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new OrderFragment_MembersInjector(retrofitHelperProvider);
  }

  @Override
  public void injectMembers(OrderFragment instance) {
    // This injector only fills the base fragment's field, since it declares no
    // OrderFragment-specific members.
    BaseFragment_MembersInjector.injectRetrofitHelper(instance, retrofitHelperProvider.get());
  }
}
