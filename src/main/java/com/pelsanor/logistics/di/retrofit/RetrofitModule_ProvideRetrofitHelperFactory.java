/*
 * Dagger factory that produces a RetrofitHelper on each get() call. It pulls an ApiConstants value
 * from the injected provider and hands it to the module's provideRetrofitHelper method. create()
 * pairs a module with that provider, and the static proxy checks that the module did not return
 * null.
 */
package com.pelsanor.logistics.di.retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * 网络请求工具的提供者
 *
 */
public final class RetrofitModule_ProvideRetrofitHelperFactory implements Factory<RetrofitHelper> {
  private final RetrofitModule module;

  private final Provider<ApiConstants> paramApiConstantsProvider;

  private RetrofitModule_ProvideRetrofitHelperFactory(
      RetrofitModule module, Provider<ApiConstants> paramApiConstantsProvider) {
    this.module = module;
    this.paramApiConstantsProvider = paramApiConstantsProvider;
  }

  @Override
  public RetrofitHelper get() {
    // Nothing is cached here: every call fetches ApiConstants again and runs the module method
    // again.
    return provideRetrofitHelper(module, paramApiConstantsProvider.get());
  }

  public static RetrofitModule_ProvideRetrofitHelperFactory create(
      RetrofitModule module, Provider<ApiConstants> paramApiConstantsProvider) {
    return new RetrofitModule_ProvideRetrofitHelperFactory(module, paramApiConstantsProvider);
  }

  /** Proxies {@link RetrofitModule#provideRetrofitHelper(ApiConstants)}. */
  public static RetrofitHelper provideRetrofitHelper(
      RetrofitModule instance, ApiConstants paramApiConstants) {
    // A null from the module throws here rather than reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitHelper(paramApiConstants));
  }
}
