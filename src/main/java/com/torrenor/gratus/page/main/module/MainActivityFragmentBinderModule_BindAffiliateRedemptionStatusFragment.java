/*
 * Declares injection for AffiliateRedemptionStatusFragment. A FragmentScope subcomponent using
 * AffiliateRedemptionStatusFragmentModule is defined, and its factory is mapped to the fragment's
 * class in the dagger.android injector map.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.affiliate.fragment.AffiliateRedemptionStatusFragment;
import com.torrenor.gratus.page.affiliate.module.AffiliateRedemptionStatusFragmentModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityFragmentBinderModule_BindAffiliateRedemptionStatusFragment.AffiliateRedemptionStatusFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindAffiliateRedemptionStatusFragment {

    /**
     * Private, because the module carries only annotations and abstract bindings.
     */
    private MainActivityFragmentBinderModule_BindAffiliateRedemptionStatusFragment() {

    }

  /**
   * Key is AffiliateRedemptionStatusFragment.class; binding the same key twice in one component is
   * a build error.
   */
  @Binds
  @IntoMap
  @ClassKey(AffiliateRedemptionStatusFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AffiliateRedemptionStatusFragmentSubcomponent.Factory builder);

    /**
     * Bindings from AffiliateRedemptionStatusFragmentModule are added to those of the parent
     * component; FragmentScope ones are created once per subcomponent.
     */
    @Subcomponent(modules = AffiliateRedemptionStatusFragmentModule.class)
    @FragmentScope
    public interface AffiliateRedemptionStatusFragmentSubcomponent extends AndroidInjector<AffiliateRedemptionStatusFragment> {

        /**
         * create(fragment) returns the subcomponent that injects that fragment.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AffiliateRedemptionStatusFragment> {

        }
    }
}
