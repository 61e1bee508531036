package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.fpswithdrawconfirmation.FpsWithdrawConfirmationFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = CartActivityFragmentBinderModule_BindFpsWithdrawConfirmationFragment.FpsWithdrawConfirmationFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class CartActivityFragmentBinderModule_BindFpsWithdrawConfirmationFragment {
  private CartActivityFragmentBinderModule_BindFpsWithdrawConfirmationFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(FpsWithdrawConfirmationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FpsWithdrawConfirmationFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface FpsWithdrawConfirmationFragmentSubcomponent extends AndroidInjector<FpsWithdrawConfirmationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FpsWithdrawConfirmationFragment> {
    }
  }
}
