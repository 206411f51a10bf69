/*
 * Dagger members injector for AddAddressCodeActivity. It keeps a RetrofitHelper provider and, on
 * each injectMembers call, takes one instance from that provider and passes it to the base
 * activity's injector, which sets the field declared by the base class.
 */
package com.pelsanor.logistics.ui.home;

import com.pelsanor.logistics.base.BaseActivity_MembersInjector;
import com.pelsanor.logistics.di.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddAddressCodeActivity_MembersInjector
    implements MembersInjector<AddAddressCodeActivity> {
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public AddAddressCodeActivity_MembersInjector(Provider<RetrofitHelper> retrofitHelperProvider) {
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  public static MembersInjector<AddAddressCodeActivity> create(
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new AddAddressCodeActivity_MembersInjector(retrofitHelperProvider);
  }

  @Override
  public void injectMembers(AddAddressCodeActivity instance) {
    // Each injection calls get() again, so whether activities share one RetrofitHelper depends on
    // the provider's binding scope.
    BaseActivity_MembersInjector.injectRetrofitHelper(instance, retrofitHelperProvider.get());
  }
}
