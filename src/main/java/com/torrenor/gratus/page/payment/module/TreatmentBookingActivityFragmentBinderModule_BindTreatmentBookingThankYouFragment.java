/*
 * Lets TreatmentBookingThankYouFragment receive injection through a fragment-scoped subcomponent
 * whose Factory is filed in the injector map under the fragment's class.
 */
package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.payment.fragment.TreatmentBookingThankYouFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = TreatmentBookingActivityFragmentBinderModule_BindTreatmentBookingThankYouFragment.TreatmentBookingThankYouFragmentSubcomponent.class
)
public abstract class TreatmentBookingActivityFragmentBinderModule_BindTreatmentBookingThankYouFragment {
  private TreatmentBookingActivityFragmentBinderModule_BindTreatmentBookingThankYouFragment() {}

  /**
   * Without this entry the fragment's class would have no Factory, and injecting it would fail at
   * runtime instead of at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(TreatmentBookingThankYouFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TreatmentBookingThankYouFragmentSubcomponent.Factory builder);

  /**
   * It lists no modules; all bindings come from the parent.
   */
  @Subcomponent
  @FragmentScope
  public interface TreatmentBookingThankYouFragmentSubcomponent
      extends AndroidInjector<TreatmentBookingThankYouFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TreatmentBookingThankYouFragment> {}
  }
}
