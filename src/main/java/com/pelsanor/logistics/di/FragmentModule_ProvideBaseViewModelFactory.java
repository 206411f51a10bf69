/*
 * Exposes FragmentModule.provideBaseViewModel as a Factory whose get asks the module afresh on
 * every call, keeping no cached value.
 */
package com.pelsanor.logistics.di;

import com.pelsanor.logistics.base.BaseViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvideBaseViewModelFactory implements Factory<BaseViewModel> {
  private final FragmentModule module;

  private FragmentModule_ProvideBaseViewModelFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public BaseViewModel get() {
    return provideBaseViewModel(module);
  }

  public static FragmentModule_ProvideBaseViewModelFactory create(FragmentModule module) {
    return new FragmentModule_ProvideBaseViewModelFactory(module);
  }

  /**
   * Throws a NullPointerException when the module returns null, which happens if it was built with
   * a null view model.
   */
  public static BaseViewModel provideBaseViewModel(FragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBaseViewModel());
  }
}
