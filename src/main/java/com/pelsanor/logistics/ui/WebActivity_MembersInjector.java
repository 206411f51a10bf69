package com.pelsanor.logistics.ui;

import com.pelsanor.logistics.base.BaseActivity_MembersInjector;
import com.pelsanor.logistics.di.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebActivity_MembersInjector implements MembersInjector<WebActivity> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public WebActivity_MembersInjector(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  public static MembersInjector<WebActivity> create(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new WebActivity_MembersInjector(retrofitHelperProvider);
  }

  @Override
  public void injectMembers(WebActivity instance) {
    // The field set here belongs to the base activity, so this injector injects nothing specific
    // to WebActivity.
    BaseActivity_MembersInjector.injectRetrofitHelper(instance, retrofitHelperProvider.get());
  }
}
