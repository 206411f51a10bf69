/*
 * Dagger members injector for VehicleStorageActivity that fills the RetrofitHelper field declared
 * on BaseActivity by handing off to BaseActivity's injector.
 */
package com.pelsanor.logistics.ui.operate;

import com.pelsanor.logistics.base.BaseActivity_MembersInjector;
import com.pelsanor.logistics.di.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleStorageActivity_MembersInjector implements MembersInjector<VehicleStorageActivity> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public VehicleStorageActivity_MembersInjector(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  public static MembersInjector<VehicleStorageActivity> create(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new VehicleStorageActivity_MembersInjector(retrofitHelperProvider);
  }

  @Override
  public void injectMembers(VehicleStorageActivity instance) {
    // Pulls a value from the provider on each injection; this class caches nothing.
    BaseActivity_MembersInjector.injectRetrofitHelper(instance, retrofitHelperProvider.get());
  }
}
