/*
 * Implements Dagger's MembersInjector for VerificationCodeActivity. It holds a RetrofitHelper
 * provider and, on each injection, forwards the provided helper to the base activity's injector,
 * so the activity gets the same kind of helper as the other login screens.
 */
package com.pelsanor.logistics.ui.login;

import com.pelsanor.logistics.base.BaseActivity_MembersInjector;
import com.pelsanor.logistics.di.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerificationCodeActivity_MembersInjector implements MembersInjector<VerificationCodeActivity> {
    private final Provider<RetrofitHelper> retrofitHelperProvider;

    public VerificationCodeActivity_MembersInjector(Provider<RetrofitHelper> retrofitHelperProvider) {
        this.retrofitHelperProvider = retrofitHelperProvider;
    }

    public static MembersInjector<VerificationCodeActivity> create(Provider<RetrofitHelper> retrofitHelperProvider) {
        return new VerificationCodeActivity_MembersInjector(retrofitHelperProvider);
    }

    @Override
    public void injectMembers(VerificationCodeActivity instance) {
        // Reads the provider once per injected instance and delegates the field assignment to the
        // base activity's injector.
        BaseActivity_MembersInjector.injectRetrofitHelper(instance, retrofitHelperProvider.get());
    }
}
