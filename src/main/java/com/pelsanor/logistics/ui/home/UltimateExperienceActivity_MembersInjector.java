/*
 * Supplies an UltimateExperienceActivity with a RetrofitHelper. It asks the provider for an
 * instance on each injectMembers call and passes it to the base activity's injection helper.
 */
package com.pelsanor.logistics.ui.home;

import com.pelsanor.logistics.base.BaseActivity_MembersInjector;
import com.pelsanor.logistics.di.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UltimateExperienceActivity_MembersInjector implements MembersInjector<UltimateExperienceActivity> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public UltimateExperienceActivity_MembersInjector(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  /**
   * Static factory that wraps the given provider.
   */
  public static MembersInjector<UltimateExperienceActivity> create(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new UltimateExperienceActivity_MembersInjector(retrofitHelperProvider);
  }

  @Override
  public void injectMembers(UltimateExperienceActivity instance) {
    BaseActivity_MembersInjector.injectRetrofitHelper(instance, retrofitHelperProvider.get());
  }
}
