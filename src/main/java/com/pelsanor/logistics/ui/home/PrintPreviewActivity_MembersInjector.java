/*
 * Gives a PrintPreviewActivity its RetrofitHelper. Each injectMembers call asks the stored
 * provider for a value and passes it to the BaseActivity injector, which fills the base-class
 * field.
 */
package com.pelsanor.logistics.ui.home;

import com.pelsanor.logistics.base.BaseActivity_MembersInjector;
import com.pelsanor.logistics.di.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrintPreviewActivity_MembersInjector implements MembersInjector<PrintPreviewActivity> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public PrintPreviewActivity_MembersInjector(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  public static MembersInjector<PrintPreviewActivity> create(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new PrintPreviewActivity_MembersInjector(retrofitHelperProvider);
  }

  @Override
  public void injectMembers(PrintPreviewActivity instance) {
    // The provider is asked once per call, so instance sharing follows the provider's own scoping.
    BaseActivity_MembersInjector.injectRetrofitHelper(instance, retrofitHelperProvider.get());
  }
}
