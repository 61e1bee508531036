package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.payment.fragment.ProductCartConfirmFragmentCN;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = CartActivityFragmentBinderModule_BindProductCartConfirmFragmentCN.ProductCartConfirmFragmentCNSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class CartActivityFragmentBinderModule_BindProductCartConfirmFragmentCN {
  private CartActivityFragmentBinderModule_BindProductCartConfirmFragmentCN() {
  }

  @Binds
  @IntoMap
  @ClassKey(ProductCartConfirmFragmentCN.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProductCartConfirmFragmentCNSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface ProductCartConfirmFragmentCNSubcomponent extends AndroidInjector<ProductCartConfirmFragmentCN> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProductCartConfirmFragmentCN> {
    }
  }
}
