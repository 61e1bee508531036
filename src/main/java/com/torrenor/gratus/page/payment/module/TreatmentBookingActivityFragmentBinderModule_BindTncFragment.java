/*
 * Registers TncFragment for injection: its class key maps to the Factory of a fragment-scoped
 * subcomponent that has no module of its own.
 */
package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.common.fragment.TncFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = TreatmentBookingActivityFragmentBinderModule_BindTncFragment.TncFragmentSubcomponent.class
)
public abstract class TreatmentBookingActivityFragmentBinderModule_BindTncFragment {
  private TreatmentBookingActivityFragmentBinderModule_BindTncFragment() {}

  /**
   * Binds only exposes the subcomponent's Factory as the general AndroidInjector.Factory type; no
   * new object is made.
   */
  @Binds
  @IntoMap
  @ClassKey(TncFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TncFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface TncFragmentSubcomponent extends AndroidInjector<TncFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TncFragment> {}
  }
}
