/*
 * Declares how AiBodySnapLandingFragment is injected. A FragmentScope subcomponent using
 * AiBodySnapLandingModule is defined, and its factory is registered in the class-keyed injector
 * map.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.aibodysnaplanding.AiBodySnapLandingFragment;
import com.torrenor.gratus.ui.aibodysnaplanding.AiBodySnapLandingModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityFragmentBinderModule_BindAiBodySnapLandingFragment0.AiBodySnapLandingFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindAiBodySnapLandingFragment0 {
    /**
     * The private constructor stops instantiation of this declaration-only module.
     */
    private MainActivityFragmentBinderModule_BindAiBodySnapLandingFragment0() {
    }

  /**
   * Keyed by AiBodySnapLandingFragment.class; a second binding for that key in one component is a
   * build error.
   */
  @Binds
  @IntoMap
  @ClassKey(AiBodySnapLandingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AiBodySnapLandingFragmentSubcomponent.Factory builder);

    /**
     * Combines the parent component's bindings with those of AiBodySnapLandingModule;
     * FragmentScope bindings are created once per fragment.
     */
    @Subcomponent(modules = AiBodySnapLandingModule.class)
    @FragmentScope
    public interface AiBodySnapLandingFragmentSubcomponent extends AndroidInjector<AiBodySnapLandingFragment> {
        /**
         * create(fragment) builds the subcomponent for that fragment.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AiBodySnapLandingFragment> {
        }
    }
}
