/*
 * Registers an injector for TreatmentCartResetPasswordFragment by binding a fragment-scoped
 * subcomponent factory, with no modules, into the class-keyed map.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.payment.fragment.TreatmentCartResetPasswordFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityFragmentBinderModule_BindTreatmentCartResetPasswordFragment.TreatmentCartResetPasswordFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindTreatmentCartResetPasswordFragment {
    private MainActivityFragmentBinderModule_BindTreatmentCartResetPasswordFragment() {}

  /**
   * The builder parameter is the Dagger-implemented Factory, widened to the wildcard type the map
   * holds. If this entry is absent, dispatching injection of the fragment throws
   * IllegalArgumentException because no factory is bound for its class; a duplicate key fails the
   * build instead.
   */
  @Binds
  @IntoMap
  @ClassKey(TreatmentCartResetPasswordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TreatmentCartResetPasswordFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface TreatmentCartResetPasswordFragmentSubcomponent extends AndroidInjector<TreatmentCartResetPasswordFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TreatmentCartResetPasswordFragment> {}
    }
}
