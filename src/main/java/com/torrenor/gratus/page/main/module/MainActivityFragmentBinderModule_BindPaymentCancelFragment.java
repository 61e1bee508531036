package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.paymentcancel.PaymentCancelFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = MainActivityFragmentBinderModule_BindPaymentCancelFragment.PaymentCancelFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class MainActivityFragmentBinderModule_BindPaymentCancelFragment {
  private MainActivityFragmentBinderModule_BindPaymentCancelFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(PaymentCancelFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentCancelFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface PaymentCancelFragmentSubcomponent extends AndroidInjector<PaymentCancelFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentCancelFragment> {
    }
  }
}
