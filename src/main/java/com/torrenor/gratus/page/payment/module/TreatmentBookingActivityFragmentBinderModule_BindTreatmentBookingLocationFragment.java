/*
 * Registers TreatmentBookingLocationFragment for class-keyed injection, pairing it with a
 * fragment-scoped subcomponent that declares no module of its own.
 */
package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.payment.fragment.TreatmentBookingLocationFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = TreatmentBookingActivityFragmentBinderModule_BindTreatmentBookingLocationFragment.TreatmentBookingLocationFragmentSubcomponent.class
)
public abstract class TreatmentBookingActivityFragmentBinderModule_BindTreatmentBookingLocationFragment {
  private TreatmentBookingActivityFragmentBinderModule_BindTreatmentBookingLocationFragment() {}

  /**
   * IntoMap contributes one entry rather than replacing the map, so entries from other modules
   * with different class keys can coexist in it.
   */
  @Binds
  @IntoMap
  @ClassKey(TreatmentBookingLocationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TreatmentBookingLocationFragmentSubcomponent.Factory builder);

  /**
   * Scoped to the fragment, so each create call starts fresh scoped instances.
   */
  @Subcomponent
  @FragmentScope
  public interface TreatmentBookingLocationFragmentSubcomponent
      extends AndroidInjector<TreatmentBookingLocationFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TreatmentBookingLocationFragment> {}
  }
}
