package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.paymentlocations.PaymentLocationsMapsFragment;
import com.torrenor.gratus.ui.paymentlocations.PaymentLocationsMapsModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = CartActivityFragmentBinderModule_BindPaymentLocationsMapsFragment.PaymentLocationsMapsFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class CartActivityFragmentBinderModule_BindPaymentLocationsMapsFragment {
  private CartActivityFragmentBinderModule_BindPaymentLocationsMapsFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(PaymentLocationsMapsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentLocationsMapsFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = PaymentLocationsMapsModule.class
  )
  @FragmentScope
  public interface PaymentLocationsMapsFragmentSubcomponent extends AndroidInjector<PaymentLocationsMapsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentLocationsMapsFragment> {
    }
  }
}
