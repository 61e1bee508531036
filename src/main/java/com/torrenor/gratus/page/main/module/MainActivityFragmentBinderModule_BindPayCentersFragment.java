package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.paycenters.PayCentersFragment;
import com.torrenor.gratus.ui.paycenters.PayCentersModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = MainActivityFragmentBinderModule_BindPayCentersFragment.PayCentersFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class MainActivityFragmentBinderModule_BindPayCentersFragment {
  private MainActivityFragmentBinderModule_BindPayCentersFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(PayCentersFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PayCentersFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = PayCentersModule.class
  )
  @FragmentScope
  public interface PayCentersFragmentSubcomponent extends AndroidInjector<PayCentersFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PayCentersFragment> {
    }
  }
}
