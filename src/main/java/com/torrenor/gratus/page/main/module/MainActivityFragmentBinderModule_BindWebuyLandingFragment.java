/*
 * Makes WebuyLandingFragment injectable. Its subcomponent factory is bound into a class-keyed map,
 * and the fragment-scoped subcomponent declares no modules. Its dependencies therefore all come
 * from the parent component.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.webuylanding.WebuyLandingFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityFragmentBinderModule_BindWebuyLandingFragment.WebuyLandingFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindWebuyLandingFragment {
    private MainActivityFragmentBinderModule_BindWebuyLandingFragment() {}

  /**
   * The factory is keyed by WebuyLandingFragment.class, and the fragment's runtime class must
   * match this key for lookup to succeed.
   */
  @Binds
  @IntoMap
  @ClassKey(WebuyLandingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WebuyLandingFragmentSubcomponent.Factory builder);

    /**
     * With no modules of its own, this subcomponent has only inherited bindings.
     */
    @FragmentScope
    @Subcomponent
    public interface WebuyLandingFragmentSubcomponent extends AndroidInjector<WebuyLandingFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WebuyLandingFragment> {

        }
    }
}
