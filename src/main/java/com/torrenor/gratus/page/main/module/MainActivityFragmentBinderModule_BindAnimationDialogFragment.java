/*
 * Lets AnimationDialogFragment be injected through dagger.android. A FragmentScope subcomponent
 * with no modules is declared, and its factory is mapped to the fragment class.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.main.fragment.AnimationDialogFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityFragmentBinderModule_BindAnimationDialogFragment.AnimationDialogFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindAnimationDialogFragment {
    /**
     * Private, as the module only carries annotations.
     */
    private MainActivityFragmentBinderModule_BindAnimationDialogFragment() {
    }

  /**
   * The entry is looked up by AnimationDialogFragment.class; a duplicate key in one component
   * fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(AnimationDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AnimationDialogFragmentSubcomponent.Factory builder);

    /**
     * Only parent bindings and constructor-injected types are available to this fragment.
     */
    @Subcomponent
    @FragmentScope
    public interface AnimationDialogFragmentSubcomponent extends AndroidInjector<AnimationDialogFragment> {

        /**
         * Each create call returns a subcomponent for one fragment.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AnimationDialogFragment> {
        }
    }
}
