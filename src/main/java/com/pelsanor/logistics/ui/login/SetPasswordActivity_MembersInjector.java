/*
 * Implements Dagger's MembersInjector for SetPasswordActivity. The RetrofitHelper provider is kept
 * from construction or from create, and each injectMembers call passes a fresh get() result to the
 * base activity's injector for the inherited helper field.
 */
package com.pelsanor.logistics.ui.login;

import com.pelsanor.logistics.base.BaseActivity_MembersInjector;
import com.pelsanor.logistics.di.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetPasswordActivity_MembersInjector implements MembersInjector<SetPasswordActivity> {
    private final Provider<RetrofitHelper> retrofitHelperProvider;

    public SetPasswordActivity_MembersInjector(Provider<RetrofitHelper> retrofitHelperProvider) {
        this.retrofitHelperProvider = retrofitHelperProvider;
    }

    public static MembersInjector<SetPasswordActivity> create(Provider<RetrofitHelper> retrofitHelperProvider) {
        return new SetPasswordActivity_MembersInjector(retrofitHelperProvider);
    }

    @Override
    public void injectMembers(SetPasswordActivity instance) {
        // The provider's binding decides whether this helper is newly created or shared with other
        // screens.
        BaseActivity_MembersInjector.injectRetrofitHelper(instance, retrofitHelperProvider.get());
    }
}
