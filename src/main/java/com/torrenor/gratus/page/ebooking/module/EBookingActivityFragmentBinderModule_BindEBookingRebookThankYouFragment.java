/*
 * Registers an injector for EBookingRebookThankYouFragment by binding its subcomponent Factory
 * into the class-keyed AndroidInjector.Factory map.
 */
package com.torrenor.gratus.page.ebooking.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.ebooking.fragment.EBookingRebookThankYouFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = EBookingActivityFragmentBinderModule_BindEBookingRebookThankYouFragment.EBookingRebookThankYouFragmentSubcomponent.class)
public abstract class EBookingActivityFragmentBinderModule_BindEBookingRebookThankYouFragment {
    private EBookingActivityFragmentBinderModule_BindEBookingRebookThankYouFragment() {}

  /**
   * If another module in the same component also contributes this ClassKey, Dagger rejects the
   * duplicate map key at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(EBookingRebookThankYouFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EBookingRebookThankYouFragmentSubcomponent.Factory builder);

    @Subcomponent
    @FragmentScope
    public interface EBookingRebookThankYouFragmentSubcomponent extends AndroidInjector<EBookingRebookThankYouFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EBookingRebookThankYouFragment> {
        }
    }
}
