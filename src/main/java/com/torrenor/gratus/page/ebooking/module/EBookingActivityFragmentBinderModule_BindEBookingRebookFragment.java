/*
 * Maps EBookingRebookFragment to the factory of its own fragment-scoped subcomponent so
 * dagger.android can inject that fragment from the enclosing graph.
 */
package com.torrenor.gratus.page.ebooking.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.ebooking.fragment.EBookingRebookFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = EBookingActivityFragmentBinderModule_BindEBookingRebookFragment.EBookingRebookFragmentSubcomponent.class)
public abstract class EBookingActivityFragmentBinderModule_BindEBookingRebookFragment {
    private EBookingActivityFragmentBinderModule_BindEBookingRebookFragment() {}

  @Binds
  @IntoMap
  @ClassKey(EBookingRebookFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EBookingRebookFragmentSubcomponent.Factory builder);

    @Subcomponent
    @FragmentScope
    public interface EBookingRebookFragmentSubcomponent extends AndroidInjector<EBookingRebookFragment> {

        /**
         * Dagger implements the inherited create(instance); the fragment passed in becomes a
         * binding inside the new subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EBookingRebookFragment> {
        }
    }
}
