/*
 * Connects TreatmentGrabFragment to a fragment-scoped subcomponent that installs
 * TreatmentGrabModule, exposing that subcomponent's Factory under the fragment's class key.
 */
package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.treatmentgrab.TreatmentGrabFragment;
import com.torrenor.gratus.ui.treatmentgrab.TreatmentGrabModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = TreatmentBookingActivityFragmentBinderModule_BindTreatmentGrabFragment.TreatmentGrabFragmentSubcomponent.class
)
public abstract class TreatmentBookingActivityFragmentBinderModule_BindTreatmentGrabFragment {
  private TreatmentBookingActivityFragmentBinderModule_BindTreatmentGrabFragment() {}

  /**
   * The builder parameter is already the Factory; Binds makes no new object and simply records it
   * as the map value.
   */
  @Binds
  @IntoMap
  @ClassKey(TreatmentGrabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TreatmentGrabFragmentSubcomponent.Factory builder);

  /**
   * TreatmentGrabModule is seen only by this subcomponent, so its bindings do not leak into
   * sibling fragments.
   */
  @Subcomponent(
    modules = TreatmentGrabModule.class
  )
  @FragmentScope
  public interface TreatmentGrabFragmentSubcomponent
      extends AndroidInjector<TreatmentGrabFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TreatmentGrabFragment> {}
  }
}
