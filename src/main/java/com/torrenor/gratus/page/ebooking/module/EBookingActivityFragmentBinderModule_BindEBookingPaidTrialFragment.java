/*
 * Adds EBookingPaidTrialFragment to the activity graph's AndroidInjector.Factory map, pointing it
 * at a subcomponent whose only extra binding is the fragment itself.
 */
package com.torrenor.gratus.page.ebooking.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.ebooking.fragment.EBookingPaidTrialFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = EBookingActivityFragmentBinderModule_BindEBookingPaidTrialFragment.EBookingPaidTrialFragmentSubcomponent.class)
public abstract class EBookingActivityFragmentBinderModule_BindEBookingPaidTrialFragment {
    private EBookingActivityFragmentBinderModule_BindEBookingPaidTrialFragment() {}

  @Binds
  @IntoMap
  @ClassKey(EBookingPaidTrialFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EBookingPaidTrialFragmentSubcomponent.Factory builder);

    /**
     * Bindings marked FragmentScope inside this subcomponent exist once per injection, because
     * each injection creates a new subcomponent through the Factory.
     */
    @Subcomponent
    @FragmentScope
    public interface EBookingPaidTrialFragmentSubcomponent extends AndroidInjector<EBookingPaidTrialFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EBookingPaidTrialFragment> {
        }
    }
}
