/*
 * Singleton Dagger graph built from AppModule and RetrofitModule; a dependent activity graph can
 * reach only its two provision methods.
 */
package com.pelsanor.logistics.di;

import android.content.Context;

import com.pelsanor.logistics.di.retrofit.RetrofitHelper;
import com.pelsanor.logistics.di.retrofit.RetrofitModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class, RetrofitModule.class})
public interface AppComponent {
    Context getContext();

    RetrofitHelper getRetrofitHelper();
}
