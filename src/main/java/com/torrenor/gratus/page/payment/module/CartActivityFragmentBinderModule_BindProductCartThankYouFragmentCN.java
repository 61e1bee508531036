package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.payment.fragment.ProductCartThankYouFragmentCN;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = CartActivityFragmentBinderModule_BindProductCartThankYouFragmentCN.ProductCartThankYouFragmentCNSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class CartActivityFragmentBinderModule_BindProductCartThankYouFragmentCN {
  private CartActivityFragmentBinderModule_BindProductCartThankYouFragmentCN() {
  }

  @Binds
  @IntoMap
  @ClassKey(ProductCartThankYouFragmentCN.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProductCartThankYouFragmentCNSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface ProductCartThankYouFragmentCNSubcomponent extends AndroidInjector<ProductCartThankYouFragmentCN> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProductCartThankYouFragmentCN> {
    }
  }
}
