/*
 * Dagger module that supplies the Activity given to its constructor; in a component of
 * ActivityScope, the first result is kept and reused.
 */
package com.pelsanor.logistics.di;

import android.app.Activity;

import com.pelsanor.logistics.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {
    private Activity mActivity;

    public ActivityModule(Activity activity) {
        this.mActivity = activity;
    }

    @ActivityScope
    @Provides
    public Activity provideActivity() {
        return mActivity;
    }
}
