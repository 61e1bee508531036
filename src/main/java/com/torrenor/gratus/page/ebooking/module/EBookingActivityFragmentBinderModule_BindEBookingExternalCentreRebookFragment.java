/*
 * Registers how Dagger injects EBookingExternalCentreRebookFragment: a fragment-scoped
 * subcomponent, built through its Factory, is keyed by the fragment class in the
 * AndroidInjector.Factory map, so dagger.android can find it when the fragment asks to be
 * injected. Unlike the other fragment binders here, the subcomponent also installs
 * EBookingExternalCentreRebookModule, whose bindings exist only inside that fragment's graph.
 */
package com.torrenor.gratus.page.ebooking.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.ebookingexternalcentrerebook.EBookingExternalCentreRebookFragment;
import com.torrenor.gratus.ui.ebookingexternalcentrerebook.EBookingExternalCentreRebookModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = EBookingActivityFragmentBinderModule_BindEBookingExternalCentreRebookFragment.EBookingExternalCentreRebookFragmentSubcomponent.class)
public abstract class EBookingActivityFragmentBinderModule_BindEBookingExternalCentreRebookFragment {

    /**
     * Never instantiated: every binding here is abstract, so Dagger needs no instance of this
     * module.
     */
    private EBookingActivityFragmentBinderModule_BindEBookingExternalCentreRebookFragment() {
    }

  @Binds
  @IntoMap
  @ClassKey(EBookingExternalCentreRebookFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EBookingExternalCentreRebookFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = {EBookingExternalCentreRebookModule.class})
    @FragmentScope
    public interface EBookingExternalCentreRebookFragmentSubcomponent extends AndroidInjector<EBookingExternalCentreRebookFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EBookingExternalCentreRebookFragment> {
        }
    }
}
