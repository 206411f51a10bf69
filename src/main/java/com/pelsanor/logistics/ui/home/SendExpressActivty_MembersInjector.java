/*
 * Supplies a SendExpressActivty with a RetrofitHelper. It asks the provider for an instance on
 * each injectMembers call and passes it to the base activity's injection helper.
 */
package com.pelsanor.logistics.ui.home;

import com.pelsanor.logistics.base.BaseActivity_MembersInjector;
import com.pelsanor.logistics.di.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendExpressActivty_MembersInjector implements MembersInjector<SendExpressActivty> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public SendExpressActivty_MembersInjector(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  /**
   * Static factory that wraps the given provider.
   */
  public static MembersInjector<SendExpressActivty> create(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new SendExpressActivty_MembersInjector(retrofitHelperProvider);
  }

  @Override
  public void injectMembers(SendExpressActivty instance) {
    BaseActivity_MembersInjector.injectRetrofitHelper(instance, retrofitHelperProvider.get());
  }
}
