/*
 * Supplies UnpackingActivity's dependencies in the same way: injectMembers pulls a RetrofitHelper
 * from the provider kept at construction and hands it to the base activity's injector. The
 * provider is queried on every call, so sharing follows from its binding and not from this class.
 */
package com.pelsanor.logistics.ui.operate;

import com.pelsanor.logistics.base.BaseActivity_MembersInjector;
import com.pelsanor.logistics.di.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnpackingActivity_MembersInjector implements MembersInjector<UnpackingActivity> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public UnpackingActivity_MembersInjector(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  public static MembersInjector<UnpackingActivity> create(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new UnpackingActivity_MembersInjector(retrofitHelperProvider);
  }

  @Override
  public void injectMembers(UnpackingActivity instance) {
    BaseActivity_MembersInjector.injectRetrofitHelper(instance, retrofitHelperProvider.get());
  }
}
