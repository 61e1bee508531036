/*
 * Registers an injector for TreatmentCartSMSVerificationFragment, so that injecting that fragment
 * builds a new subcomponent from the factory stored under its class.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.payment.fragment.TreatmentCartSMSVerificationFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityFragmentBinderModule_BindTreatmentCartSMSVerificationFragment.TreatmentCartSMSVerificationFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindTreatmentCartSMSVerificationFragment {
    private MainActivityFragmentBinderModule_BindTreatmentCartSMSVerificationFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TreatmentCartSMSVerificationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TreatmentCartSMSVerificationFragmentSubcomponent.Factory builder);

    /**
     * FragmentScope ties scoped bindings to one subcomponent instance. Each injection calls the
     * factory afresh, so separate fragment instances do not share those scoped objects.
     */
    @FragmentScope
    @Subcomponent()
    public interface TreatmentCartSMSVerificationFragmentSubcomponent extends AndroidInjector<TreatmentCartSMSVerificationFragment> {
        /**
         * The body is empty because the inherited create method is all Dagger needs to generate
         * the factory.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TreatmentCartSMSVerificationFragment> {

        }
    }
}
