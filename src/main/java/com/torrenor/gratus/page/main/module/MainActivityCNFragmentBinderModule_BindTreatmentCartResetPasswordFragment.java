/*
 * Makes TreatmentCartResetPasswordFragment injectable: its class maps to a Factory that builds a
 * FragmentScope subcomponent for each instance, and that subcomponent injects the fragment's
 * fields from parent bindings.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.payment.fragment.TreatmentCartResetPasswordFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityCNFragmentBinderModule_BindTreatmentCartResetPasswordFragment.TreatmentCartResetPasswordFragmentSubcomponent.class)
public abstract class MainActivityCNFragmentBinderModule_BindTreatmentCartResetPasswordFragment {

    /**
     * The private constructor and the abstract members mean this class only carries binding
     * declarations; nothing creates or subclasses it from outside.
     */
    private MainActivityCNFragmentBinderModule_BindTreatmentCartResetPasswordFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TreatmentCartResetPasswordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TreatmentCartResetPasswordFragmentSubcomponent.Factory builder);

    @Subcomponent
    @FragmentScope
    public interface TreatmentCartResetPasswordFragmentSubcomponent extends AndroidInjector<TreatmentCartResetPasswordFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TreatmentCartResetPasswordFragment> {}
    }
}
