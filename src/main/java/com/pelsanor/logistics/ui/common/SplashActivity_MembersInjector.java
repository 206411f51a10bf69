/*
 * Dagger members injector for SplashActivity: it keeps a Provider of RetrofitHelper and, on each
 * injectMembers call, takes a value from it and passes it to BaseActivity_MembersInjector to set
 * on the activity.
 */
package com.pelsanor.logistics.ui.common;

import com.pelsanor.logistics.base.BaseActivity_MembersInjector;
import com.pelsanor.logistics.di.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public SplashActivity_MembersInjector(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  /**
   * Static factory that does the same as calling the constructor.
   */
  public static MembersInjector<SplashActivity> create(Provider<RetrofitHelper> retrofitHelper) {
    return new SplashActivity_MembersInjector(retrofitHelper);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The provider is asked again on every injection, so each activity gets whatever it returns at
    // that moment.
    BaseActivity_MembersInjector.injectRetrofitHelper(instance, retrofitHelperProvider.get());
  }
}
