/*
 * Dagger members injector for ClerkStorageActivity: it keeps a RetrofitHelper provider and, on
 * each injectMembers call, takes an instance from it and passes it to the base activity's
 * injection routine, which sets the helper on the BaseActivity part of the instance.
 */
package com.pelsanor.logistics.ui.operate;

import com.pelsanor.logistics.base.BaseActivity_MembersInjector;
import com.pelsanor.logistics.di.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClerkStorageActivity_MembersInjector implements MembersInjector<ClerkStorageActivity> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public ClerkStorageActivity_MembersInjector(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  public static MembersInjector<ClerkStorageActivity> create(Provider<RetrofitHelper> retrofitHelperProvider) {
    return new ClerkStorageActivity_MembersInjector(retrofitHelperProvider);
  }

  @Override
  public void injectMembers(ClerkStorageActivity instance) {
    BaseActivity_MembersInjector.injectRetrofitHelper(instance, retrofitHelperProvider.get());
  }
}
