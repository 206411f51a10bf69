/*
 * Dagger members injector for QuestionOrderActivity. It keeps a RetrofitHelper provider, and on
 * each injectMembers call it passes one fetched instance to the BaseActivity injection helper,
 * which sets the field declared on the base class; the activity itself declares no injected
 * fields.
 */
package com.pelsanor.logistics.ui.operate;

import com.pelsanor.logistics.base.BaseActivity_MembersInjector;
import com.pelsanor.logistics.di.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionOrderActivity_MembersInjector implements MembersInjector<QuestionOrderActivity> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public QuestionOrderActivity_MembersInjector(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  /**
   * Static factory that wraps the provider in a new injector.
   */
  public static MembersInjector<QuestionOrderActivity> create(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new QuestionOrderActivity_MembersInjector(retrofitHelperProvider);
  }

  @Override
  public void injectMembers(QuestionOrderActivity instance) {
    // get runs on every injection, so instance sharing is decided by the provider.
    BaseActivity_MembersInjector.injectRetrofitHelper(instance, retrofitHelperProvider.get());
  }
}
