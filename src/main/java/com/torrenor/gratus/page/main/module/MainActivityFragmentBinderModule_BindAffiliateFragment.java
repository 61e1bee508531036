/*
 * Provides injection for AffiliateFragment through a fragment-scoped subcomponent with no modules
 * of its own. Its factory is placed in the injector map under the fragment's class.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.affiliate.fragment.AffiliateFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityFragmentBinderModule_BindAffiliateFragment.AffiliateFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindAffiliateFragment {
    /**
     * Never instantiated; the class holds only annotations.
     */
    private MainActivityFragmentBinderModule_BindAffiliateFragment() {
    }

  /**
   * The map entry is looked up by the fragment's exact class when injection is requested.
   */
  @Binds
  @IntoMap
  @ClassKey(AffiliateFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AffiliateFragmentSubcomponent.Factory builder);

    /**
     * All dependencies must come from the parent component or from constructor injection.
     */
    @Subcomponent
    @FragmentScope
    public interface AffiliateFragmentSubcomponent extends AndroidInjector<AffiliateFragment> {
        /**
         * create(fragment) yields a subcomponent for that fragment.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AffiliateFragment> {
        }
    }
}
