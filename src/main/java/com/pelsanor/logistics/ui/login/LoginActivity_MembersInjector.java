/*
 * Implements Dagger's MembersInjector for LoginActivity. The RetrofitHelper provider is captured
 * at construction, and each injectMembers call delegates to the base activity's injector to fill
 * the inherited helper field.
 */
package com.pelsanor.logistics.ui.login;

import com.pelsanor.logistics.base.BaseActivity_MembersInjector;
import com.pelsanor.logistics.di.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
    private final Provider<RetrofitHelper> retrofitHelperProvider;

    public LoginActivity_MembersInjector(Provider<RetrofitHelper> retrofitHelperProvider) {
        this.retrofitHelperProvider = retrofitHelperProvider;
    }

    public static MembersInjector<LoginActivity> create(Provider<RetrofitHelper> retrofitHelperProvider) {
        return new LoginActivity_MembersInjector(retrofitHelperProvider);
    }

    @Override
    public void injectMembers(LoginActivity instance) {
        // Calls get() once per injected instance; the binding behind the provider decides whether
        // the helper is new or shared.
        BaseActivity_MembersInjector.injectRetrofitHelper(instance, retrofitHelperProvider.get());
    }
}
