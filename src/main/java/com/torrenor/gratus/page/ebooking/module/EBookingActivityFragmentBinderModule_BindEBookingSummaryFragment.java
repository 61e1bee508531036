/*
 * Binds the Factory of a fragment-scoped subcomponent for EBookingSummaryFragment into the
 * class-keyed injector map used by dagger.android.
 */
package com.torrenor.gratus.page.ebooking.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.ebooking.fragment.EBookingSummaryFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This entry exists only in a component whose modules include this class; without that, injecting
 * the fragment finds no factory.
 */
@dagger.Module(subcomponents = EBookingActivityFragmentBinderModule_BindEBookingSummaryFragment.EBookingSummaryFragmentSubcomponent.class)
public abstract class EBookingActivityFragmentBinderModule_BindEBookingSummaryFragment {
    private EBookingActivityFragmentBinderModule_BindEBookingSummaryFragment() {}

  @Binds
  @IntoMap
  @ClassKey(EBookingSummaryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EBookingSummaryFragmentSubcomponent.Factory builder);

    @Subcomponent
    @FragmentScope
    public interface EBookingSummaryFragmentSubcomponent extends AndroidInjector<EBookingSummaryFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EBookingSummaryFragment> {
        }
    }
}
