/*
 * Implements AppComponent in the form Dagger generates. A builder collects the two modules, and
 * the private implementation then wires one provider per RetrofitModule binding. Each provider is
 * wrapped in DoubleCheck, so the Retrofit builder, OkHttp client, Retrofit, ApiConstants service
 * and RetrofitHelper are each created once, on first request, and reused afterwards.
 * getRetrofitHelper pulls that whole chain, while getContext goes to AppModule on every call.
 */
package com.pelsanor.logistics.di;

import android.content.Context;

import com.pelsanor.logistics.di.retrofit.ApiConstants;
import com.pelsanor.logistics.di.retrofit.RetrofitHelper;
import com.pelsanor.logistics.di.retrofit.RetrofitModule;
import com.pelsanor.logistics.di.retrofit.RetrofitModule_ProvideAppRetrofitFactory;
import com.pelsanor.logistics.di.retrofit.RetrofitModule_ProvideAppServiceFactory;
import com.pelsanor.logistics.di.retrofit.RetrofitModule_ProvideOkHttpClientFactory;
import com.pelsanor.logistics.di.retrofit.RetrofitModule_ProvideRetrofitBuilderFactory;
import com.pelsanor.logistics.di.retrofit.RetrofitModule_ProvideRetrofitHelperFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent {
  private DaggerAppComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppModule appModule;

    private RetrofitModule retrofitModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // Rejects null at once, so a missing module shows up at this setter and not later inside a
      // provider.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder retrofitModule(RetrofitModule retrofitModule) {
      this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    /**
     * AppModule has no default, so build throws if appModule was never called. RetrofitModule is
     * created with its no-argument constructor when left unset, so calling retrofitModule is
     * optional.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (retrofitModule == null) {
        this.retrofitModule = new RetrofitModule();
      }
      return new AppComponentImpl(appModule, retrofitModule);
    }
  }

  private static final class AppComponentImpl implements AppComponent {
    private final AppModule appModule;

    private final AppComponentImpl appComponentImpl = this;

    Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

    Provider<OkHttpClient> provideOkHttpClientProvider;

    Provider<Retrofit> provideAppRetrofitProvider;

    Provider<ApiConstants> provideAppServiceProvider;

    Provider<RetrofitHelper> provideRetrofitHelperProvider;

    AppComponentImpl(AppModule appModuleParam, RetrofitModule retrofitModuleParam) {
      this.appModule = appModuleParam;
      initialize(appModuleParam, retrofitModuleParam);
    }

    private void initialize(final AppModule appModuleParam,
        final RetrofitModule retrofitModuleParam) {
      // The order matters, because each provider must exist before it is passed to the factory
      // that needs it. The chain runs from the builder and the client, to Retrofit, to the
      // ApiConstants service, and then to RetrofitHelper. Swapping any two of these lines would
      // pass a null provider into a factory.
      this.provideRetrofitBuilderProvider = DoubleCheck.provider(RetrofitModule_ProvideRetrofitBuilderFactory.create(retrofitModuleParam));
      this.provideOkHttpClientProvider = DoubleCheck.provider(RetrofitModule_ProvideOkHttpClientFactory.create(retrofitModuleParam));
      this.provideAppRetrofitProvider = DoubleCheck.provider(RetrofitModule_ProvideAppRetrofitFactory.create(retrofitModuleParam, provideRetrofitBuilderProvider, provideOkHttpClientProvider));
      this.provideAppServiceProvider = DoubleCheck.provider(RetrofitModule_ProvideAppServiceFactory.create(retrofitModuleParam, provideAppRetrofitProvider));
      this.provideRetrofitHelperProvider = DoubleCheck.provider(RetrofitModule_ProvideRetrofitHelperFactory.create(retrofitModuleParam, provideAppServiceProvider));
    }

    @Override
    public Context getContext() {
      // No DoubleCheck applies here: each call invokes AppModule's provideContext again, so
      // whether the same Context comes back depends only on that method.
      return AppModule_ProvideContextFactory.provideContext(appModule);
    }

    @Override
    public RetrofitHelper getRetrofitHelper() {
      // The first call builds the whole chain, with DoubleCheck making sure each step is created
      // only once; every later call returns that same instance.
      return provideRetrofitHelperProvider.get();
    }
  }
}
