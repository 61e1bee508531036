/*
 * Registers KM4ThankYouDialogFragment for class-keyed injection through a fragment-scoped
 * subcomponent whose Factory is stored under that class.
 */
package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.km4thankyoudialog.KM4ThankYouDialogFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = TreatmentBookingActivityFragmentBinderModule_BindKM4ThankYouDialogFragment.KM4ThankYouDialogFragmentSubcomponent.class
)
public abstract class TreatmentBookingActivityFragmentBinderModule_BindKM4ThankYouDialogFragment {
  private TreatmentBookingActivityFragmentBinderModule_BindKM4ThankYouDialogFragment() {}

  /**
   * The value type is the wildcard AndroidInjector.Factory<?> so factories for different fragment
   * classes can share one map.
   */
  @Binds
  @IntoMap
  @ClassKey(KM4ThankYouDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      KM4ThankYouDialogFragmentSubcomponent.Factory builder);

  /**
   * No modules are listed, so the subcomponent offers only what the parent graph and the fragment
   * instance supply.
   */
  @Subcomponent
  @FragmentScope
  public interface KM4ThankYouDialogFragmentSubcomponent
      extends AndroidInjector<KM4ThankYouDialogFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<KM4ThankYouDialogFragment> {}
  }
}
