/*
 * Injects a RetrofitHelper into a CollectionOfMoneyActivity by handing it to
 * BaseActivity_MembersInjector, so the activity gets only the field its base class declares. The
 * static create method is a factory for this injector.
 */
package com.pelsanor.logistics.ui.home;

import com.pelsanor.logistics.base.BaseActivity_MembersInjector;
import com.pelsanor.logistics.di.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionOfMoneyActivity_MembersInjector implements MembersInjector<CollectionOfMoneyActivity> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public CollectionOfMoneyActivity_MembersInjector(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  public static MembersInjector<CollectionOfMoneyActivity> create(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new CollectionOfMoneyActivity_MembersInjector(retrofitHelperProvider);
  }

  @Override
  public void injectMembers(CollectionOfMoneyActivity instance) {
    // Calls get() on each injection; whether instances are shared depends on the provider.
    BaseActivity_MembersInjector.injectRetrofitHelper(instance, retrofitHelperProvider.get());
  }
}
