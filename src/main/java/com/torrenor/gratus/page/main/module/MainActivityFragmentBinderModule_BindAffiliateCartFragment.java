/*
 * Registers a dagger.android injector for AffiliateCartFragment. It declares a FragmentScope
 * subcomponent and maps its factory to the fragment class.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.affiliate.fragment.AffiliateCartFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityFragmentBinderModule_BindAffiliateCartFragment.AffiliateCartFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindAffiliateCartFragment {

    /**
     * The private constructor prevents instantiation of this declaration-only module.
     */
    private MainActivityFragmentBinderModule_BindAffiliateCartFragment() {
    }

  /**
   * Keyed by AffiliateCartFragment.class; a second entry for that key in one component fails the
   * build.
   */
  @Binds
  @IntoMap
  @ClassKey(AffiliateCartFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AffiliateCartFragmentSubcomponent.Factory builder);

    /**
     * No modules are listed, so the fragment can receive only what the parent component binds,
     * plus constructor-injected types.
     */
    @Subcomponent
    @FragmentScope
    public interface AffiliateCartFragmentSubcomponent extends AndroidInjector<AffiliateCartFragment> {

        /**
         * One subcomponent is created per fragment instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AffiliateCartFragment> {
        }
    }
}
