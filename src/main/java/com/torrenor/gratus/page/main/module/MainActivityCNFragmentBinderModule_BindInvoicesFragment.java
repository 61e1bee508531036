package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.invoices.InvoicesFragment;
import com.torrenor.gratus.ui.invoices.InvoicesModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = MainActivityCNFragmentBinderModule_BindInvoicesFragment.InvoicesFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class MainActivityCNFragmentBinderModule_BindInvoicesFragment {
  private MainActivityCNFragmentBinderModule_BindInvoicesFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(InvoicesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InvoicesFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = InvoicesModule.class
  )
  @FragmentScope
  public interface InvoicesFragmentSubcomponent extends AndroidInjector<InvoicesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InvoicesFragment> {
    }
  }
}
