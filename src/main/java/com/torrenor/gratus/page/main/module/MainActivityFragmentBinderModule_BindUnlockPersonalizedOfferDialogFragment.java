/*
 * Registers how an UnlockPersonalizedOfferDialogFragment gets injected. A fragment-scoped
 * subcomponent with no modules of its own is declared, and its factory goes into a class-keyed
 * map. dagger-android looks the fragment's class up in that map and injects the instance through
 * that subcomponent.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.unlockpersonalizedoffer.UnlockPersonalizedOfferDialogFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityFragmentBinderModule_BindUnlockPersonalizedOfferDialogFragment.UnlockPersonalizedOfferDialogFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindUnlockPersonalizedOfferDialogFragment {
    /**
     * The class only holds declarations, and the private constructor keeps it from being
     * instantiated.
     */
    private MainActivityFragmentBinderModule_BindUnlockPersonalizedOfferDialogFragment() {}

  /**
   * Puts the subcomponent factory into the multibound map under
   * UnlockPersonalizedOfferDialogFragment.class. A second entry for the same key in one component
   * fails the graph with a duplicate key.
   */
  @Binds
  @IntoMap
  @ClassKey(UnlockPersonalizedOfferDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UnlockPersonalizedOfferDialogFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface UnlockPersonalizedOfferDialogFragmentSubcomponent extends AndroidInjector<UnlockPersonalizedOfferDialogFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UnlockPersonalizedOfferDialogFragment> {

        }
    }
}
