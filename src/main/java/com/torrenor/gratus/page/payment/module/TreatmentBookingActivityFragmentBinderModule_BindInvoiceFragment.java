/*
 * Makes InvoiceFragment injectable: its class key leads to the Factory of a subcomponent that adds
 * InvoiceModule's bindings under the fragment scope.
 */
package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.invoice.InvoiceFragment;
import com.torrenor.gratus.ui.invoice.InvoiceModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = TreatmentBookingActivityFragmentBinderModule_BindInvoiceFragment.InvoiceFragmentSubcomponent.class
)
public abstract class TreatmentBookingActivityFragmentBinderModule_BindInvoiceFragment {
  /**
   * Private because the abstract module is only read for its annotations.
   */
  private TreatmentBookingActivityFragmentBinderModule_BindInvoiceFragment() {}

  @Binds
  @IntoMap
  @ClassKey(InvoiceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InvoiceFragmentSubcomponent.Factory builder);

  /**
   * Every create() on the Factory yields a new subcomponent, so fragment-scoped objects are not
   * shared between two InvoiceFragment instances.
   */
  @Subcomponent(
    modules = InvoiceModule.class
  )
  @FragmentScope
  public interface InvoiceFragmentSubcomponent extends AndroidInjector<InvoiceFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<InvoiceFragment> {}
  }
}
