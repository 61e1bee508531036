/*
 * Connects InvoicesFragment to a fragment-scoped subcomponent that uses InvoicesModule, publishing
 * that subcomponent's Factory in the class-keyed injector map.
 */
package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.invoices.InvoicesFragment;
import com.torrenor.gratus.ui.invoices.InvoicesModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = TreatmentBookingActivityFragmentBinderModule_BindInvoicesFragment.InvoicesFragmentSubcomponent.class
)
public abstract class TreatmentBookingActivityFragmentBinderModule_BindInvoicesFragment {
  private TreatmentBookingActivityFragmentBinderModule_BindInvoicesFragment() {}

  @Binds
  @IntoMap
  @ClassKey(InvoicesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InvoicesFragmentSubcomponent.Factory builder);

  /**
   * Installing InvoicesModule here rather than in the parent keeps its bindings visible only while
   * injecting InvoicesFragment, while the parent's bindings stay reachable.
   */
  @Subcomponent(
    modules = InvoicesModule.class
  )
  @FragmentScope
  public interface InvoicesFragmentSubcomponent extends AndroidInjector<InvoicesFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<InvoicesFragment> {}
  }
}
