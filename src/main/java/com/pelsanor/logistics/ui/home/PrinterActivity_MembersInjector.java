/*
 * Gives a PrinterActivity its RetrofitHelper. Each injectMembers call takes a value from the
 * stored provider and hands it to the BaseActivity injector, so the base-class field is filled.
 */
package com.pelsanor.logistics.ui.home;

import com.pelsanor.logistics.base.BaseActivity_MembersInjector;
import com.pelsanor.logistics.di.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrinterActivity_MembersInjector implements MembersInjector<PrinterActivity> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public PrinterActivity_MembersInjector(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  public static MembersInjector<PrinterActivity> create(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new PrinterActivity_MembersInjector(retrofitHelperProvider);
  }

  @Override
  public void injectMembers(PrinterActivity instance) {
    // Sharing of the helper across activities depends on the provider's scoping, since it is asked
    // on each call.
    BaseActivity_MembersInjector.injectRetrofitHelper(instance, retrofitHelperProvider.get());
  }
}
