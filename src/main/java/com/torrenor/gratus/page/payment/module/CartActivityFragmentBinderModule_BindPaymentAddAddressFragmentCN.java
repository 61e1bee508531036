package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.payment.fragment.PaymentAddAddressFragmentCN;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = CartActivityFragmentBinderModule_BindPaymentAddAddressFragmentCN.PaymentAddAddressFragmentCNSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class CartActivityFragmentBinderModule_BindPaymentAddAddressFragmentCN {
  private CartActivityFragmentBinderModule_BindPaymentAddAddressFragmentCN() {
  }

  @Binds
  @IntoMap
  @ClassKey(PaymentAddAddressFragmentCN.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentAddAddressFragmentCNSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface PaymentAddAddressFragmentCNSubcomponent extends AndroidInjector<PaymentAddAddressFragmentCN> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentAddAddressFragmentCN> {
    }
  }
}
