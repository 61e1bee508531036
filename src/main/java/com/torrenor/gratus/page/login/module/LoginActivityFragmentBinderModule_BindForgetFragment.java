package com.torrenor.gratus.page.login.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.login.fragment.ForgetFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Subcomponent for ForgetFragment. Without modules of its own, all of the fragment's dependencies
 * must resolve from the enclosing component.
 */
@dagger.Module(subcomponents = LoginActivityFragmentBinderModule_BindForgetFragment.ForgetFragmentSubcomponent.class)
public abstract class LoginActivityFragmentBinderModule_BindForgetFragment {
  private LoginActivityFragmentBinderModule_BindForgetFragment() {
  }

  @FragmentScope
  @Subcomponent
  public interface ForgetFragmentSubcomponent extends AndroidInjector<ForgetFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ForgetFragment> {
    }
  }
}
