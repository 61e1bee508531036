/*
 * Makes TreatmentBookingFragment injectable by storing its fragment-scoped subcomponent's Factory
 * in the injector map under the fragment's class.
 */
package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.payment.fragment.TreatmentBookingFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = TreatmentBookingActivityFragmentBinderModule_BindTreatmentBookingFragment.TreatmentBookingFragmentSubcomponent.class
)
public abstract class TreatmentBookingActivityFragmentBinderModule_BindTreatmentBookingFragment {
  private TreatmentBookingActivityFragmentBinderModule_BindTreatmentBookingFragment() {}

  /**
   * The Factory is bound, not instantiated; each injection calls create on it with the fragment,
   * and the resulting subcomponent's inject fills that fragment's fields.
   */
  @Binds
  @IntoMap
  @ClassKey(TreatmentBookingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TreatmentBookingFragmentSubcomponent.Factory builder);

  /**
   * No module is listed, so the parent supplies all bindings.
   */
  @Subcomponent
  @FragmentScope
  public interface TreatmentBookingFragmentSubcomponent
      extends AndroidInjector<TreatmentBookingFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TreatmentBookingFragment> {}
  }
}
