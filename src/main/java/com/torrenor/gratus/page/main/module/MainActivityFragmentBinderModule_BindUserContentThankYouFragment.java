/*
 * Registers UserContentThankYouFragment for injection. Its factory is mapped by class to a
 * fragment-scoped subcomponent that declares no modules. Every dependency it injects must
 * therefore come from the enclosing component.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.usercontentthankyou.UserContentThankYouFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityFragmentBinderModule_BindUserContentThankYouFragment.UserContentThankYouFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindUserContentThankYouFragment {
    private MainActivityFragmentBinderModule_BindUserContentThankYouFragment() {}

  /**
   * Adds one map entry keyed by UserContentThankYouFragment.class, and the value is the
   * subcomponent's factory.
   */
  @Binds
  @IntoMap
  @ClassKey(UserContentThankYouFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UserContentThankYouFragmentSubcomponent.Factory builder);

    /**
     * With no modules listed, this subcomponent can only hand out bindings it inherits from its
     * parent.
     */
    @FragmentScope
    @Subcomponent
    public interface UserContentThankYouFragmentSubcomponent extends AndroidInjector<UserContentThankYouFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UserContentThankYouFragment> {
        }
    }
}
