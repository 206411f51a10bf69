/*
 * Dagger factory that supplies the app's Retrofit instance. It takes a builder and an OkHttpClient
 * from their providers and hands both to RetrofitModule.provideAppRetrofit.
 */
package com.pelsanor.logistics.di.retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideAppRetrofitFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  private final Provider<Retrofit.Builder> paramBuilderProvider;

  private final Provider<OkHttpClient> paramOkHttpClientProvider;

  private RetrofitModule_ProvideAppRetrofitFactory(RetrofitModule module,
      Provider<Retrofit.Builder> paramBuilderProvider,
      Provider<OkHttpClient> paramOkHttpClientProvider) {
    this.module = module;
    this.paramBuilderProvider = paramBuilderProvider;
    this.paramOkHttpClientProvider = paramOkHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Each get() pulls fresh values from both providers and calls the module again; any caching
    // depends on how the providers are scoped.
    return provideAppRetrofit(module, paramBuilderProvider.get(), paramOkHttpClientProvider.get());
  }

  public static RetrofitModule_ProvideAppRetrofitFactory create(RetrofitModule module,
      Provider<Retrofit.Builder> paramBuilderProvider,
      Provider<OkHttpClient> paramOkHttpClientProvider) {
    return new RetrofitModule_ProvideAppRetrofitFactory(module, paramBuilderProvider, paramOkHttpClientProvider);
  }

  public static Retrofit provideAppRetrofit(RetrofitModule instance, Retrofit.Builder builder,
      OkHttpClient okHttpClient) {
    // A null from the module method fails here with an exception instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAppRetrofit(builder, okHttpClient));
  }
}
