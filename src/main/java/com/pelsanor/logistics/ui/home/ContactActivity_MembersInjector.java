/*
 * Gives a ContactActivity its RetrofitHelper by taking one from the provider and passing it to the
 * base class injector, which sets the field that BaseActivity declares. create builds the injector
 * from that provider.
 */
package com.pelsanor.logistics.ui.home;

import com.pelsanor.logistics.base.BaseActivity_MembersInjector;
import com.pelsanor.logistics.di.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactActivity_MembersInjector implements MembersInjector<ContactActivity> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public ContactActivity_MembersInjector(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  public static MembersInjector<ContactActivity> create(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new ContactActivity_MembersInjector(retrofitHelperProvider);
  }

  @Override
  public void injectMembers(ContactActivity instance) {
    BaseActivity_MembersInjector.injectRetrofitHelper(instance, retrofitHelperProvider.get());
  }
}
