/*
 * Dagger MembersInjector for this activity: create wraps a RetrofitHelper provider, and
 * injectMembers takes an instance from it and passes it to the base activity's injector.
 */
package com.pelsanor.logistics.ui.operate;

import com.pelsanor.logistics.base.BaseActivity_MembersInjector;
import com.pelsanor.logistics.di.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserQuestionOrderActivity_MembersInjector implements MembersInjector<UserQuestionOrderActivity> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public UserQuestionOrderActivity_MembersInjector(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  public static MembersInjector<UserQuestionOrderActivity> create(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new UserQuestionOrderActivity_MembersInjector(retrofitHelperProvider);
  }

  @Override
  public void injectMembers(UserQuestionOrderActivity instance) {
    // A fresh get() runs on each call, so the provider decides whether instances are shared.
    BaseActivity_MembersInjector.injectRetrofitHelper(instance, retrofitHelperProvider.get());
  }
}
