package com.pelsanor.logistics.ui.app;

import com.pelsanor.logistics.base.BaseFragment_MembersInjector;
import com.pelsanor.logistics.di.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public HomeFragment_MembersInjector(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new HomeFragment_MembersInjector(retrofitHelperProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Delegates to the base fragment injector because the injected field is declared on the base
    // fragment type.
    BaseFragment_MembersInjector.injectRetrofitHelper(instance, retrofitHelperProvider.get());
  }
}
