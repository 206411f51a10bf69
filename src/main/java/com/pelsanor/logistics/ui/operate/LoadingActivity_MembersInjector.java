/*
 * Supplies a LoadingActivity with its RetrofitHelper. create wraps the provider, and each
 * injectMembers call asks the provider for a value and passes it to the base activity's injector.
 */
package com.pelsanor.logistics.ui.operate;

import com.pelsanor.logistics.base.BaseActivity_MembersInjector;
import com.pelsanor.logistics.di.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoadingActivity_MembersInjector implements MembersInjector<LoadingActivity> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public LoadingActivity_MembersInjector(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  public static MembersInjector<LoadingActivity> create(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new LoadingActivity_MembersInjector(retrofitHelperProvider);
  }

  @Override
  public void injectMembers(LoadingActivity instance) {
    // Only the helper declared for the base activity is set; LoadingActivity declares no injected
    // fields of its own.
    BaseActivity_MembersInjector.injectRetrofitHelper(instance, retrofitHelperProvider.get());
  }
}
