package com.pelsanor.logistics.ui.app;

import com.pelsanor.logistics.base.BaseActivity_MembersInjector;
import com.pelsanor.logistics.di.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImagePreviewActivity_MembersInjector implements MembersInjector<ImagePreviewActivity> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public ImagePreviewActivity_MembersInjector(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  public static MembersInjector<ImagePreviewActivity> create(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new ImagePreviewActivity_MembersInjector(retrofitHelperProvider);
  }

  @Override
  public void injectMembers(ImagePreviewActivity instance) {
    // Uses a fresh get on every call, so injecting two activities calls the provider twice.
    BaseActivity_MembersInjector.injectRetrofitHelper(instance, retrofitHelperProvider.get());
  }
}
