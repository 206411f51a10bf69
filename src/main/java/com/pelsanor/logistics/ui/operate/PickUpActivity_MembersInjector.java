/*
 * Supplies a PickUpActivity with its RetrofitHelper: the stored provider is asked for one instance
 * on each injectMembers call, and that instance is set through the BaseActivity injection method,
 * the only member this injector fills.
 */
package com.pelsanor.logistics.ui.operate;

import com.pelsanor.logistics.base.BaseActivity_MembersInjector;
import com.pelsanor.logistics.di.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickUpActivity_MembersInjector implements MembersInjector<PickUpActivity> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public PickUpActivity_MembersInjector(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<PickUpActivity> create(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new PickUpActivity_MembersInjector(retrofitHelperProvider);
  }

  @Override
  public void injectMembers(PickUpActivity instance) {
    BaseActivity_MembersInjector.injectRetrofitHelper(instance, retrofitHelperProvider.get());
  }
}
