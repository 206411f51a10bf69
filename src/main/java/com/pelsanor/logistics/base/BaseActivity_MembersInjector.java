/*
 * Dagger members injector for BaseActivity, parameterised by its binding and view model types.
 * create wraps a Provider of RetrofitHelper, and injectMembers pulls one value from it and assigns
 * it to the activity's retrofitHelper field.
 */
package com.pelsanor.logistics.base;

import androidx.databinding.ViewDataBinding;

import com.pelsanor.logistics.di.retrofit.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BaseActivity_MembersInjector<T extends ViewDataBinding, D extends BaseViewModel>
    implements MembersInjector<BaseActivity<T, D>> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  private BaseActivity_MembersInjector(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public void injectMembers(BaseActivity<T, D> instance) {
    // Each call asks the provider again, so injecting twice may assign a different instance unless
    // the binding is scoped.
    injectRetrofitHelper(instance, retrofitHelperProvider.get());
  }

  public static <T extends ViewDataBinding, D extends BaseViewModel> MembersInjector<BaseActivity<T, D>> create(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new BaseActivity_MembersInjector<T, D>(retrofitHelperProvider);
  }

  public static <T extends ViewDataBinding, D extends BaseViewModel> void injectRetrofitHelper(
      BaseActivity<T, D> instance, RetrofitHelper retrofitHelper) {
    // Static, so component code can set the field without building an injector instance.
    instance.retrofitHelper = retrofitHelper;
  }
}
