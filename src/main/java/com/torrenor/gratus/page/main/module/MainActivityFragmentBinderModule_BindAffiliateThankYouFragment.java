/*
 * Makes AffiliateThankYouFragment injectable through a FragmentScope subcomponent that lists no
 * modules. The subcomponent's factory is mapped to the fragment's class.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.affiliate.fragment.AffiliateThankYouFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityFragmentBinderModule_BindAffiliateThankYouFragment.AffiliateThankYouFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindAffiliateThankYouFragment {

    /**
     * Private, so the abstract module is never instantiated.
     */
    private MainActivityFragmentBinderModule_BindAffiliateThankYouFragment() {
    }

  /**
   * Injection of an AffiliateThankYouFragment finds this factory by the fragment's exact class.
   */
  @Binds
  @IntoMap
  @ClassKey(AffiliateThankYouFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AffiliateThankYouFragmentSubcomponent.Factory builder);

    /**
     * Only the parent component's bindings and constructor-injected types can be supplied.
     */
    @Subcomponent
    @FragmentScope
    public interface AffiliateThankYouFragmentSubcomponent extends AndroidInjector<AffiliateThankYouFragment> {

        /**
         * One subcomponent is built per fragment instance passed to create.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AffiliateThankYouFragment> {
        }
    }
}
