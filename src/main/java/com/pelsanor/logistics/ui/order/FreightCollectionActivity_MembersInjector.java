/*
 * Dagger members injector for FreightCollectionActivity. Each injectMembers call takes a
 * RetrofitHelper from the provider and hands it to BaseActivity's injector, which sets the field
 * declared on the base class. The provider's scope decides whether the instance is shared.
 */
package com.pelsanor.logistics.ui.order;

import com.pelsanor.logistics.base.BaseActivity_MembersInjector;
import com.pelsanor.logistics.di.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FreightCollectionActivity_MembersInjector implements MembersInjector<FreightCollectionActivity> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public FreightCollectionActivity_MembersInjector(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  /**
   * Static factory that wraps the given provider.
   */
  public static MembersInjector<FreightCollectionActivity> create(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new FreightCollectionActivity_MembersInjector(retrofitHelperProvider);
  }

  @Override
  public void injectMembers(FreightCollectionActivity instance) {
    BaseActivity_MembersInjector.injectRetrofitHelper(instance, retrofitHelperProvider.get());
  }
}
