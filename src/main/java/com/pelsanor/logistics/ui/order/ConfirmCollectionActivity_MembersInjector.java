/*
 * Fills the RetrofitHelper that ConfirmCollectionActivity inherits from BaseActivity, passing the
 * work to BaseActivity's injector, since the activity declares no injected fields of its own.
 */
package com.pelsanor.logistics.ui.order;

import com.pelsanor.logistics.base.BaseActivity_MembersInjector;
import com.pelsanor.logistics.di.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmCollectionActivity_MembersInjector implements MembersInjector<ConfirmCollectionActivity> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public ConfirmCollectionActivity_MembersInjector(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  public static MembersInjector<ConfirmCollectionActivity> create(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new ConfirmCollectionActivity_MembersInjector(retrofitHelperProvider);
  }

  @Override
  public void injectMembers(ConfirmCollectionActivity instance) {
    // The provider is asked for a value on each call, so each injected activity receives whatever
    // instance that provider returns.
    BaseActivity_MembersInjector.injectRetrofitHelper(instance, retrofitHelperProvider.get());
  }
}
