package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.payment.fragment.ProductCartFailFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = CartActivityFragmentBinderModule_BindProductCartFailFragment.ProductCartFailFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class CartActivityFragmentBinderModule_BindProductCartFailFragment {
  private CartActivityFragmentBinderModule_BindProductCartFailFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(ProductCartFailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProductCartFailFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface ProductCartFailFragmentSubcomponent extends AndroidInjector<ProductCartFailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProductCartFailFragment> {
    }
  }
}
