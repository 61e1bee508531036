package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.payment.fragment.ProductCartSelectDeliveryMethodFragmentCN;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = CartActivityFragmentBinderModule_BindProductCartSelectDeliveryMethodFragmentCN.ProductCartSelectDeliveryMethodFragmentCNSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class CartActivityFragmentBinderModule_BindProductCartSelectDeliveryMethodFragmentCN {
  private CartActivityFragmentBinderModule_BindProductCartSelectDeliveryMethodFragmentCN() {
  }

  @Binds
  @IntoMap
  @ClassKey(ProductCartSelectDeliveryMethodFragmentCN.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProductCartSelectDeliveryMethodFragmentCNSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface ProductCartSelectDeliveryMethodFragmentCNSubcomponent extends AndroidInjector<ProductCartSelectDeliveryMethodFragmentCN> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProductCartSelectDeliveryMethodFragmentCN> {
    }
  }
}
