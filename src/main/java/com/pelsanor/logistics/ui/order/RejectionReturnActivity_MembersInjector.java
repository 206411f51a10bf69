/*
 * Supplies a RejectionReturnActivity with its RetrofitHelper. The static create method wraps a
 * provider, and each injectMembers call fetches one value and hands it to the BaseActivity
 * injector, so the helper is set through the activity's base class.
 */
package com.pelsanor.logistics.ui.order;

import com.pelsanor.logistics.base.BaseActivity_MembersInjector;
import com.pelsanor.logistics.di.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RejectionReturnActivity_MembersInjector
    implements MembersInjector<RejectionReturnActivity> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public RejectionReturnActivity_MembersInjector(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  public static MembersInjector<RejectionReturnActivity> create(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new RejectionReturnActivity_MembersInjector(retrofitHelperProvider);
  }

  @Override
  public void injectMembers(RejectionReturnActivity instance) {
    // The provider is queried on every call rather than cached, so sharing of the helper depends
    // on the provider.
    BaseActivity_MembersInjector.injectRetrofitHelper(instance, retrofitHelperProvider.get());
  }
}
