package com.torrenor.gratus.page.payment.module;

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
    subcomponents = CartActivityFragmentBinderModule_BindDeliveryMethodsFragment.DeliveryMethodsFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class CartActivityFragmentBinderModule_BindDeliveryMethodsFragment {
  private CartActivityFragmentBinderModule_BindDeliveryMethodsFragment() {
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
