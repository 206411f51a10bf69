/*
 * Injects the base-class RetrofitHelper into an ItemInformationActivity. injectMembers takes one
 * helper from the provider for each call and delegates to BaseActivity_MembersInjector. create
 * wraps the provider in a new injector.
 */
package com.pelsanor.logistics.ui.home;

import com.pelsanor.logistics.base.BaseActivity_MembersInjector;
import com.pelsanor.logistics.di.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ItemInformationActivity_MembersInjector implements MembersInjector<ItemInformationActivity> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public ItemInformationActivity_MembersInjector(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  public static MembersInjector<ItemInformationActivity> create(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new ItemInformationActivity_MembersInjector(retrofitHelperProvider);
  }

  @Override
  public void injectMembers(ItemInformationActivity instance) {
    BaseActivity_MembersInjector.injectRetrofitHelper(instance, retrofitHelperProvider.get());
  }
}
