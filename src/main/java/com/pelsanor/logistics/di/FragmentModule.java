/*
 * Holds a fragment and a view model given at construction and hands them out unchanged; neither
 * provider creates anything.
 */
package com.pelsanor.logistics.di;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.pelsanor.logistics.base.BaseViewModel;
import com.pelsanor.logistics.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentModule {
    private Fragment mFragment;
    private BaseViewModel mBaseViewModel;
    public FragmentModule(Fragment mFragment,BaseViewModel mBaseViewModel) {
        this.mFragment = mFragment;
        this.mBaseViewModel = mBaseViewModel;
    }


    @Provides
    public BaseViewModel provideBaseViewModel(){
        return  mBaseViewModel;
    }

    /**
     * Fragment.getActivity returns null while the fragment is detached; the scope lets a scoped
     * component reuse one result.
     */
    @FragmentScope
    @Provides
    public Activity provideActivity(){
        return mFragment.getActivity();
    }
}
