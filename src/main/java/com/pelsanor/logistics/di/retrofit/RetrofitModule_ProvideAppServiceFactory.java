/*
 * Dagger factory that turns the provided Retrofit into the ApiConstants service through
 * RetrofitModule.provideAppService, delegating the same way as the Retrofit factory.
 */
package com.pelsanor.logistics.di.retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideAppServiceFactory implements Factory<ApiConstants> {
  private final RetrofitModule module;

  private final Provider<Retrofit> paramRetrofitProvider;

  private RetrofitModule_ProvideAppServiceFactory(RetrofitModule module,
      Provider<Retrofit> paramRetrofitProvider) {
    this.module = module;
    this.paramRetrofitProvider = paramRetrofitProvider;
  }

  @Override
  public ApiConstants get() {
    return provideAppService(module, paramRetrofitProvider.get());
  }

  public static RetrofitModule_ProvideAppServiceFactory create(RetrofitModule module,
      Provider<Retrofit> paramRetrofitProvider) {
    return new RetrofitModule_ProvideAppServiceFactory(module, paramRetrofitProvider);
  }

  public static ApiConstants provideAppService(RetrofitModule instance, Retrofit retrofit) {
    // Rejects a null service from the module with an exception rather than returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideAppService(retrofit));
  }
}
