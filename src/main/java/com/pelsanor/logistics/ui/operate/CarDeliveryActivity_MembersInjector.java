/*
 * Dagger members injector for CarDeliveryActivity. create() wraps a RetrofitHelper provider, and
 * injectMembers() passes one instance from it, along with the activity, to
 * BaseActivity_MembersInjector.injectRetrofitHelper, which sets the inherited field.
 */
package com.pelsanor.logistics.ui.operate;

import com.pelsanor.logistics.base.BaseActivity_MembersInjector;
import com.pelsanor.logistics.di.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarDeliveryActivity_MembersInjector implements MembersInjector<CarDeliveryActivity> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public CarDeliveryActivity_MembersInjector(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  public static MembersInjector<CarDeliveryActivity> create(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new CarDeliveryActivity_MembersInjector(retrofitHelperProvider);
  }

  @Override
  public void injectMembers(CarDeliveryActivity instance) {
    // Calls get() on the provider at each injection. Whether a new or shared helper comes back
    // depends on the provider's binding.
    BaseActivity_MembersInjector.injectRetrofitHelper(instance, retrofitHelperProvider.get());
  }
}
