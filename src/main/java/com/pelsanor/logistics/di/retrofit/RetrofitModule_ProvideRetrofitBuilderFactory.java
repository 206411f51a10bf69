/*
 * Wraps RetrofitModule.provideRetrofitBuilder as a Factory. create binds a module instance, and
 * get passes it to the static provideRetrofitBuilder, which calls the module and rejects a null
 * result.
 */
package com.pelsanor.logistics.di.retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final RetrofitModule module;

  private RetrofitModule_ProvideRetrofitBuilderFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public Retrofit.Builder get() {
    return provideRetrofitBuilder(module);
  }

  public static RetrofitModule_ProvideRetrofitBuilderFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvideRetrofitBuilderFactory(module);
  }

  public static Retrofit.Builder provideRetrofitBuilder(RetrofitModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitBuilder());
  }
}
