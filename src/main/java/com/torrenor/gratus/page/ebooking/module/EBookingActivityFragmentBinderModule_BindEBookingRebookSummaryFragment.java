/*
 * Gives EBookingRebookSummaryFragment an injector: its class keys a map entry whose value is the
 * Factory of a fragment-scoped subcomponent.
 */
package com.torrenor.gratus.page.ebooking.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.ebooking.fragment.EBookingRebookSummaryFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = EBookingActivityFragmentBinderModule_BindEBookingRebookSummaryFragment.EBookingRebookSummaryFragmentSubcomponent.class)
public abstract class EBookingActivityFragmentBinderModule_BindEBookingRebookSummaryFragment {
    private EBookingActivityFragmentBinderModule_BindEBookingRebookSummaryFragment() {}

  @Binds
  @IntoMap
  @ClassKey(EBookingRebookSummaryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EBookingRebookSummaryFragmentSubcomponent.Factory builder);

    /**
     * With no modules listed, the subcomponent can supply only the parent component's bindings
     * plus the fragment instance itself.
     */
    @Subcomponent
    @FragmentScope
    public interface EBookingRebookSummaryFragmentSubcomponent extends AndroidInjector<EBookingRebookSummaryFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EBookingRebookSummaryFragment> {
        }
    }
}
