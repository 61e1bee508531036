/*
 * Gives PdfFragment a fragment-scoped subcomponent and registers that subcomponent's Factory under
 * PdfFragment.class for injection.
 */
package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.pdf.PdfFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = TreatmentBookingActivityFragmentBinderModule_BindPdfFragment.PdfFragmentSubcomponent.class
)
public abstract class TreatmentBookingActivityFragmentBinderModule_BindPdfFragment {
  /**
   * Private so the abstract holder is never constructed.
   */
  private TreatmentBookingActivityFragmentBinderModule_BindPdfFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PdfFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PdfFragmentSubcomponent.Factory builder);

  /**
   * With no module of its own, every dependency PdfFragment needs must already be bound in the
   * enclosing component, or the graph fails to build.
   */
  @Subcomponent
  @FragmentScope
  public interface PdfFragmentSubcomponent extends AndroidInjector<PdfFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PdfFragment> {}
  }
}
