/*
 * Supplies a PrinterHomeActivity with a RetrofitHelper. It asks the provider for an instance on
 * each injectMembers call and hands it to the base activity's injection helper.
 */
package com.pelsanor.logistics.ui.home;

import com.pelsanor.logistics.base.BaseActivity_MembersInjector;
import com.pelsanor.logistics.di.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrinterHomeActivity_MembersInjector implements MembersInjector<PrinterHomeActivity> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public PrinterHomeActivity_MembersInjector(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  /**
   * Static factory that wraps the given provider.
   */
  public static MembersInjector<PrinterHomeActivity> create(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new PrinterHomeActivity_MembersInjector(retrofitHelperProvider);
  }

  @Override
  public void injectMembers(PrinterHomeActivity instance) {
    BaseActivity_MembersInjector.injectRetrofitHelper(instance, retrofitHelperProvider.get());
  }
}
