package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.paymentfailure.PaymentFailureFragment;
import com.torrenor.gratus.ui.paymentfailure.PaymentFailureModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = CartActivityFragmentBinderModule_BindPaymentFailureFragment.PaymentFailureFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class CartActivityFragmentBinderModule_BindPaymentFailureFragment {
  private CartActivityFragmentBinderModule_BindPaymentFailureFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(PaymentFailureFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentFailureFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = PaymentFailureModule.class
  )
  @FragmentScope
  public interface PaymentFailureFragmentSubcomponent extends AndroidInjector<PaymentFailureFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentFailureFragment> {
    }
  }
}
