/*
 * Dagger members injector for BaseActivityNew. It holds a Provider of RetrofitHelper, and
 * injectMembers writes one provided value into the activity's package-private retrofitHelper
 * field.
 */
package com.pelsanor.logistics.base;

import com.pelsanor.logistics.di.retrofit.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BaseActivityNew_MembersInjector<D extends BaseViewModel> implements MembersInjector<BaseActivityNew<D>> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  private BaseActivityNew_MembersInjector(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public void injectMembers(BaseActivityNew<D> instance) {
    // A value is fetched from the provider on each injection. Whether that value is a shared
    // instance depends on how the provider is bound.
    injectRetrofitHelper(instance, retrofitHelperProvider.get());
  }

  public static <D extends BaseViewModel> MembersInjector<BaseActivityNew<D>> create(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new BaseActivityNew_MembersInjector<D>(retrofitHelperProvider);
  }

  public static <D extends BaseViewModel> void injectRetrofitHelper(
      BaseActivityNew<D> instance, RetrofitHelper retrofitHelper) {
    // A direct field write, possible because this class is in the activity's package.
    instance.retrofitHelper = retrofitHelper;
  }
}
