package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.payment.fragment.ProductCartSelectPaymentMethodCN;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = CartActivityFragmentBinderModule_BindProductCartSelectPaymentMethodCN.ProductCartSelectPaymentMethodCNSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class CartActivityFragmentBinderModule_BindProductCartSelectPaymentMethodCN {
  private CartActivityFragmentBinderModule_BindProductCartSelectPaymentMethodCN() {
  }

  @Binds
  @IntoMap
  @ClassKey(ProductCartSelectPaymentMethodCN.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProductCartSelectPaymentMethodCNSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface ProductCartSelectPaymentMethodCNSubcomponent extends AndroidInjector<ProductCartSelectPaymentMethodCN> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProductCartSelectPaymentMethodCN> {
    }
  }
}
