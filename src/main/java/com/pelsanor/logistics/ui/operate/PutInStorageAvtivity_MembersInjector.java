/*
 * Dagger members injector for PutInStorageAvtivity. It holds a RetrofitHelper provider, and on
 * each injectMembers call it fetches one instance and hands it to the BaseActivity injection
 * helper, which sets the activity's only injected member.
 */
package com.pelsanor.logistics.ui.operate;

import com.pelsanor.logistics.base.BaseActivity_MembersInjector;
import com.pelsanor.logistics.di.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PutInStorageAvtivity_MembersInjector implements MembersInjector<PutInStorageAvtivity> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public PutInStorageAvtivity_MembersInjector(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  /**
   * Static factory; the injector just wraps the provider it is given.
   */
  public static MembersInjector<PutInStorageAvtivity> create(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new PutInStorageAvtivity_MembersInjector(retrofitHelperProvider);
  }

  @Override
  public void injectMembers(PutInStorageAvtivity instance) {
    // get is called on every injection, so the provider decides whether instances are shared.
    BaseActivity_MembersInjector.injectRetrofitHelper(instance, retrofitHelperProvider.get());
  }
}
