/*
 * Registers an injector for TreatmentCartMemberRegistrationFragment whose subcomponent installs
 * MainActivityTreatmentCartMemberRegistrationFragmentModule, so that module's bindings are visible
 * only while injecting this fragment. The subcomponent factory is bound into a map keyed by the
 * fragment class, where dispatching injection looks it up at run time.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.payment.fragment.TreatmentCartMemberRegistrationFragment;
import com.torrenor.gratus.page.payment.module.MainActivityTreatmentCartMemberRegistrationFragmentModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of whichever component includes this module, so
 * it inherits that component's bindings.
 */
@dagger.Module(subcomponents = MainActivityFragmentBinderModule_BindTreatmentCartMemberRegistrationFragment.TreatmentCartMemberRegistrationFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindTreatmentCartMemberRegistrationFragment {
    private MainActivityFragmentBinderModule_BindTreatmentCartMemberRegistrationFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TreatmentCartMemberRegistrationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TreatmentCartMemberRegistrationFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent(modules = {
            MainActivityTreatmentCartMemberRegistrationFragmentModule.class
    })
    public interface TreatmentCartMemberRegistrationFragmentSubcomponent extends AndroidInjector<TreatmentCartMemberRegistrationFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TreatmentCartMemberRegistrationFragment> {}
    }
}
