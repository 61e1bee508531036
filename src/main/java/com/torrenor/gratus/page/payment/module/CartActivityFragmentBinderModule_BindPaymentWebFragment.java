package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.paymentweb.PaymentWebFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = CartActivityFragmentBinderModule_BindPaymentWebFragment.PaymentWebFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class CartActivityFragmentBinderModule_BindPaymentWebFragment {
  private CartActivityFragmentBinderModule_BindPaymentWebFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(PaymentWebFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentWebFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface PaymentWebFragmentSubcomponent extends AndroidInjector<PaymentWebFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentWebFragment> {
    }
  }
}
