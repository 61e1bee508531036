package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.payment.fragment.ProductCartFragmentCN;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = CartActivityFragmentBinderModule_BindProductCartFragmentCN.ProductCartFragmentCNSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class CartActivityFragmentBinderModule_BindProductCartFragmentCN {
  private CartActivityFragmentBinderModule_BindProductCartFragmentCN() {
  }

  @Binds
  @IntoMap
  @ClassKey(ProductCartFragmentCN.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProductCartFragmentCNSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface ProductCartFragmentCNSubcomponent extends AndroidInjector<ProductCartFragmentCN> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProductCartFragmentCN> {
    }
  }
}
