/*
 * Implements Dagger's MembersInjector for BasePhoneActivity. It keeps a RetrofitHelper provider,
 * and on each injection it passes a helper from that provider to the base activity's injector,
 * which sets the inherited field.
 */
package com.pelsanor.logistics.ui.login;

import com.pelsanor.logistics.base.BaseActivity_MembersInjector;
import com.pelsanor.logistics.di.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePhoneActivity_MembersInjector implements MembersInjector<BasePhoneActivity> {
    private final Provider<RetrofitHelper> retrofitHelperProvider;

    public BasePhoneActivity_MembersInjector(Provider<RetrofitHelper> retrofitHelperProvider) {
        this.retrofitHelperProvider = retrofitHelperProvider;
    }

    public static MembersInjector<BasePhoneActivity> create(Provider<RetrofitHelper> retrofitHelperProvider) {
        return new BasePhoneActivity_MembersInjector(retrofitHelperProvider);
    }

    @Override
    public void injectMembers(BasePhoneActivity instance) {
        // Calls get() on every injection, so whether activities share a helper depends on how the
        // provider is bound.
        BaseActivity_MembersInjector.injectRetrofitHelper(instance, retrofitHelperProvider.get());
    }
}
