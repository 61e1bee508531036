package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.payment.fragment.PaymentSelectAddressFragmentCN;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = CartActivityFragmentBinderModule_BindPaymentSelectAddressFragmentCN.PaymentSelectAddressFragmentCNSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class CartActivityFragmentBinderModule_BindPaymentSelectAddressFragmentCN {
  private CartActivityFragmentBinderModule_BindPaymentSelectAddressFragmentCN() {
  }

  @Binds
  @IntoMap
  @ClassKey(PaymentSelectAddressFragmentCN.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentSelectAddressFragmentCNSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface PaymentSelectAddressFragmentCNSubcomponent extends AndroidInjector<PaymentSelectAddressFragmentCN> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentSelectAddressFragmentCN> {
    }
  }
}
