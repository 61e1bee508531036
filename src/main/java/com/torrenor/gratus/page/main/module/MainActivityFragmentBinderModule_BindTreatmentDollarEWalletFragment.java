/*
 * Registers an injector for TreatmentDollarEWalletFragment, so dispatching injection can build its
 * fragment-scoped subcomponent, which has no modules, and inject the fragment's fields.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.ewallet.treatmentdollar.TreatmentDollarEWalletFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityFragmentBinderModule_BindTreatmentDollarEWalletFragment.TreatmentDollarEWalletFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindTreatmentDollarEWalletFragment {
    private MainActivityFragmentBinderModule_BindTreatmentDollarEWalletFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TreatmentDollarEWalletFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TreatmentDollarEWalletFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent()
    public interface TreatmentDollarEWalletFragmentSubcomponent extends AndroidInjector<TreatmentDollarEWalletFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TreatmentDollarEWalletFragment> {}
    }
}
