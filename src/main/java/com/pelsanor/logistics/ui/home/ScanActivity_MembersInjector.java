/*
 * Supplies a ScanActivity with a RetrofitHelper. It asks the provider for an instance on each
 * injectMembers call and passes it to the base activity's injection helper.
 */
package com.pelsanor.logistics.ui.home;

import com.pelsanor.logistics.base.BaseActivity_MembersInjector;
import com.pelsanor.logistics.di.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanActivity_MembersInjector implements MembersInjector<ScanActivity> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public ScanActivity_MembersInjector(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  /**
   * Static factory that wraps the given provider.
   */
  public static MembersInjector<ScanActivity> create(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new ScanActivity_MembersInjector(retrofitHelperProvider);
  }

  @Override
  public void injectMembers(ScanActivity instance) {
    BaseActivity_MembersInjector.injectRetrofitHelper(instance, retrofitHelperProvider.get());
  }
}
