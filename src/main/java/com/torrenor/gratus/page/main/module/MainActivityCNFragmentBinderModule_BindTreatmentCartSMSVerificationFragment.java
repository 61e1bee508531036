/*
 * Wires TreatmentCartSMSVerificationFragment into the injector map: the Factory creates a
 * subcomponent from the fragment instance, and that subcomponent's inject call fills the
 * fragment's injected members.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.payment.fragment.TreatmentCartSMSVerificationFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityCNFragmentBinderModule_BindTreatmentCartSMSVerificationFragment.TreatmentCartSMSVerificationFragmentSubcomponent.class)
public abstract class MainActivityCNFragmentBinderModule_BindTreatmentCartSMSVerificationFragment {

    private MainActivityCNFragmentBinderModule_BindTreatmentCartSMSVerificationFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TreatmentCartSMSVerificationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TreatmentCartSMSVerificationFragmentSubcomponent.Factory builder);

    /**
     * No modules are listed, so each dependency the fragment requests must be bound in the parent
     * graph or built through an Inject constructor. A missing binding fails the graph build rather
     * than showing up at runtime.
     */
    @Subcomponent
    @FragmentScope
    public interface TreatmentCartSMSVerificationFragmentSubcomponent extends AndroidInjector<TreatmentCartSMSVerificationFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TreatmentCartSMSVerificationFragment> {}
    }
}
