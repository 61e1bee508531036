package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.payment.fragment.ProductCartThankYouFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = CartActivityFragmentBinderModule_BindProductCartThankYouFragment.ProductCartThankYouFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class CartActivityFragmentBinderModule_BindProductCartThankYouFragment {
  private CartActivityFragmentBinderModule_BindProductCartThankYouFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(ProductCartThankYouFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProductCartThankYouFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface ProductCartThankYouFragmentSubcomponent extends AndroidInjector<ProductCartThankYouFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProductCartThankYouFragment> {
    }
  }
}
