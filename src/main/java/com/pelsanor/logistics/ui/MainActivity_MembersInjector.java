package com.pelsanor.logistics.ui;

import com.pelsanor.logistics.base.BaseActivity_MembersInjector;
import com.pelsanor.logistics.di.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public MainActivity_MembersInjector(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new MainActivity_MembersInjector(retrofitHelperProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Calls get once per injection. Whether each call returns a shared or a new helper depends on
    // how the provider is bound.
    BaseActivity_MembersInjector.injectRetrofitHelper(instance, retrofitHelperProvider.get());
  }
}
