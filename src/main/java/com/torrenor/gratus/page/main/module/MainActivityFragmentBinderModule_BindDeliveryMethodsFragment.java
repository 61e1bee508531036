package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.deliverymethods.DeliveryMethodsFragment;
import com.torrenor.gratus.ui.deliverymethods.DeliveryMethodsModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = MainActivityFragmentBinderModule_BindDeliveryMethodsFragment.DeliveryMethodsFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class MainActivityFragmentBinderModule_BindDeliveryMethodsFragment {
  private MainActivityFragmentBinderModule_BindDeliveryMethodsFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(DeliveryMethodsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DeliveryMethodsFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = DeliveryMethodsModule.class
  )
  @FragmentScope
  public interface DeliveryMethodsFragmentSubcomponent extends AndroidInjector<DeliveryMethodsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DeliveryMethodsFragment> {
    }
  }
}
