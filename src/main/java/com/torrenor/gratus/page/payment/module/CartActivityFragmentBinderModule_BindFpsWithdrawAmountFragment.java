package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.fpswithdrawamount.FpsWithdrawAmountFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = CartActivityFragmentBinderModule_BindFpsWithdrawAmountFragment.FpsWithdrawAmountFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class CartActivityFragmentBinderModule_BindFpsWithdrawAmountFragment {
  private CartActivityFragmentBinderModule_BindFpsWithdrawAmountFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(FpsWithdrawAmountFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FpsWithdrawAmountFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface FpsWithdrawAmountFragmentSubcomponent extends AndroidInjector<FpsWithdrawAmountFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FpsWithdrawAmountFragment> {
    }
  }
}
