/*
 * Dagger members injector for BaseFragment. create stores a Provider of RetrofitHelper, and
 * injectMembers takes one value from it and writes it to the fragment's package-private
 * retrofitHelper field, which BaseFragment passes to its view model in onViewCreated.
 */
package com.pelsanor.logistics.base;

import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.di.retrofit.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BaseFragment_MembersInjector<T extends ViewDataBinding, D extends BaseViewModel>
    implements MembersInjector<BaseFragment<T, D>> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  private BaseFragment_MembersInjector(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public void injectMembers(BaseFragment<T, D> instance) {
    // Calls get on the provider once per injected fragment. How the binding is scoped decides
    // whether fragments share one instance.
    injectRetrofitHelper(instance, retrofitHelperProvider.get());
  }

  public static <T extends ViewDataBinding, D extends BaseViewModel> MembersInjector<BaseFragment<T, D>> create(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new BaseFragment_MembersInjector<T, D>(retrofitHelperProvider);
  }

  public static <T extends ViewDataBinding, D extends BaseViewModel> void injectRetrofitHelper(
      BaseFragment<T, D> instance, RetrofitHelper retrofitHelper) {
    instance.retrofitHelper = retrofitHelper;
  }
}
