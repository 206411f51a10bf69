/*
 * Dagger members injector for AddressBookActivity. It holds a RetrofitHelper provider, and each
 * injectMembers call pulls one helper from it and assigns it through the base activity's injector,
 * because the field belongs to the base class.
 */
package com.pelsanor.logistics.ui.home;

import com.pelsanor.logistics.base.BaseActivity_MembersInjector;
import com.pelsanor.logistics.di.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressBookActivity_MembersInjector
    implements MembersInjector<AddressBookActivity> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public AddressBookActivity_MembersInjector(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  public static MembersInjector<AddressBookActivity> create(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new AddressBookActivity_MembersInjector(retrofitHelperProvider);
  }

  @Override
  public void injectMembers(AddressBookActivity instance) {
    // A new get() happens per injection; whether instances are shared is decided by the provider's
    // scope.
    BaseActivity_MembersInjector.injectRetrofitHelper(instance, retrofitHelperProvider.get());
  }
}
