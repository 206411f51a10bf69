/*
 * Wraps RetrofitModule.provideOkHttpClient as a Factory. Both get and the static
 * provideOkHttpClient call the module method, and they throw if it returns null.
 */
package com.pelsanor.logistics.di.retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class RetrofitModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final RetrofitModule module;

  private RetrofitModule_ProvideOkHttpClientFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module);
  }

  public static RetrofitModule_ProvideOkHttpClientFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvideOkHttpClientFactory(module);
  }

  public static OkHttpClient provideOkHttpClient(RetrofitModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient());
  }
}
