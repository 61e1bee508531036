/*
 * Registers TreatmentGrabThankYouFragment for injection, mapping its class to the Factory of a
 * fragment-scoped subcomponent with no module of its own.
 */
package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.treatmentgrabthankyou.TreatmentGrabThankYouFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = TreatmentBookingActivityFragmentBinderModule_BindTreatmentGrabThankYouFragment.TreatmentGrabThankYouFragmentSubcomponent.class
)
public abstract class TreatmentBookingActivityFragmentBinderModule_BindTreatmentGrabThankYouFragment {
  /**
   * Private constructor: the abstract module is read for its annotations and never constructed.
   */
  private TreatmentBookingActivityFragmentBinderModule_BindTreatmentGrabThankYouFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TreatmentGrabThankYouFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TreatmentGrabThankYouFragmentSubcomponent.Factory builder);

  /**
   * Because nothing is added here, every dependency of the fragment must be bound in an enclosing
   * component.
   */
  @Subcomponent
  @FragmentScope
  public interface TreatmentGrabThankYouFragmentSubcomponent
      extends AndroidInjector<TreatmentGrabThankYouFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TreatmentGrabThankYouFragment> {}
  }
}
