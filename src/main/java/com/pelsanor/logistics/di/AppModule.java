/*
 * Dagger module that binds Context to the application object passed in; it is unscoped, but the
 * object returned is always the same.
 */
package com.pelsanor.logistics.di;

import android.content.Context;

import com.pelsanor.logistics.MyApplication;

import dagger.Module;
import dagger.Provides;

@Module
public class AppModule {
    private final MyApplication application;

    public AppModule(MyApplication application) {
        this.application = application;
    }

    @Provides
    public Context provideContext() {
        return application;
    }
}
