/*
 * Sets the RetrofitHelper on a WarehousingActivity through Dagger's MembersInjector contract:
 * create or the constructor stores a provider, and each injectMembers call takes a value from that
 * provider and hands it on.
 */
package com.pelsanor.logistics.ui.operate;

import com.pelsanor.logistics.base.BaseActivity_MembersInjector;
import com.pelsanor.logistics.di.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WarehousingActivity_MembersInjector implements MembersInjector<WarehousingActivity> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public WarehousingActivity_MembersInjector(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  public static MembersInjector<WarehousingActivity> create(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new WarehousingActivity_MembersInjector(retrofitHelperProvider);
  }

  @Override
  public void injectMembers(WarehousingActivity instance) {
    // Delegates to the base activity's injector, so the assignment is done by the base-class
    // routine rather than here.
    BaseActivity_MembersInjector.injectRetrofitHelper(instance, retrofitHelperProvider.get());
  }
}
