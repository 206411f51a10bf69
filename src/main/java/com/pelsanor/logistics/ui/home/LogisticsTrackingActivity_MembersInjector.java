/*
 * Gives a LogisticsTrackingActivity its RetrofitHelper. The provider passed in at construction is
 * asked for a value on every injectMembers call. That value goes to the shared BaseActivity
 * injector, so only the field declared in the base class is set.
 */
package com.pelsanor.logistics.ui.home;

import com.pelsanor.logistics.base.BaseActivity_MembersInjector;
import com.pelsanor.logistics.di.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogisticsTrackingActivity_MembersInjector implements MembersInjector<LogisticsTrackingActivity> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public LogisticsTrackingActivity_MembersInjector(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  public static MembersInjector<LogisticsTrackingActivity> create(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new LogisticsTrackingActivity_MembersInjector(retrofitHelperProvider);
  }

  @Override
  public void injectMembers(LogisticsTrackingActivity instance) {
    // The provider is called once per injection, so whether two activities share one helper
    // depends on the provider's own scoping.
    BaseActivity_MembersInjector.injectRetrofitHelper(instance, retrofitHelperProvider.get());
  }
}
