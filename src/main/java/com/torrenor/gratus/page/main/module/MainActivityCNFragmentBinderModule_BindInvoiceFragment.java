package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.invoice.InvoiceFragment;
import com.torrenor.gratus.ui.invoice.InvoiceModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = MainActivityCNFragmentBinderModule_BindInvoiceFragment.InvoiceFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class MainActivityCNFragmentBinderModule_BindInvoiceFragment {
  private MainActivityCNFragmentBinderModule_BindInvoiceFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(InvoiceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InvoiceFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = InvoiceModule.class
  )
  @FragmentScope
  public interface InvoiceFragmentSubcomponent extends AndroidInjector<InvoiceFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InvoiceFragment> {
    }
  }
}
