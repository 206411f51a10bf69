/*
 * Implements Dagger's MembersInjector for LoginPasswordActivity. A stored RetrofitHelper provider
 * is read on each injection, and the helper is handed to the base activity's injector, which
 * assigns the inherited field used by the screen's requests.
 */
package com.pelsanor.logistics.ui.login;

import com.pelsanor.logistics.base.BaseActivity_MembersInjector;
import com.pelsanor.logistics.di.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPasswordActivity_MembersInjector implements MembersInjector<LoginPasswordActivity> {
    private final Provider<RetrofitHelper> retrofitHelperProvider;

    public LoginPasswordActivity_MembersInjector(Provider<RetrofitHelper> retrofitHelperProvider) {
        this.retrofitHelperProvider = retrofitHelperProvider;
    }

    public static MembersInjector<LoginPasswordActivity> create(Provider<RetrofitHelper> retrofitHelperProvider) {
        return new LoginPasswordActivity_MembersInjector(retrofitHelperProvider);
    }

    @Override
    public void injectMembers(LoginPasswordActivity instance) {
        // Fetches from the provider per call; the activity's injection request routes here through
        // its activity component.
        BaseActivity_MembersInjector.injectRetrofitHelper(instance, retrofitHelperProvider.get());
    }
}
