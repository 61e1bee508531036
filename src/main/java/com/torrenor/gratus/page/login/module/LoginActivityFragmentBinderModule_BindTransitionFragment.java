/*
 * Lets Dagger inject TransitionFragment by mapping its class to a factory for a FragmentScope
 * subcomponent that installs TransitionFragmentModule. Bindings from that module reach the
 * fragment alongside those of the enclosing graph.
 */
package com.torrenor.gratus.page.login.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.transition.fragment.TransitionFragment;
import com.torrenor.gratus.page.transition.module.TransitionFragmentModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LoginActivityFragmentBinderModule_BindTransitionFragment.TransitionFragmentSubcomponent.class)
public abstract class LoginActivityFragmentBinderModule_BindTransitionFragment {
  private LoginActivityFragmentBinderModule_BindTransitionFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(TransitionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TransitionFragmentSubcomponent.Factory builder);

  /**
   * Bindings from TransitionFragmentModule exist only inside this subcomponent, so the other
   * fragments bound in this package cannot see them.
   */
  @FragmentScope
  @Subcomponent(
      modules = {
          TransitionFragmentModule.class
      }
  )
  public interface TransitionFragmentSubcomponent extends AndroidInjector<TransitionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TransitionFragment> {
    }
  }
}
