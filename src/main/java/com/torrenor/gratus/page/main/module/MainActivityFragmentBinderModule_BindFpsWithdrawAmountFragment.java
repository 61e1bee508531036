package com.torrenor.gratus.page.main.module;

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
    subcomponents = MainActivityFragmentBinderModule_BindFpsWithdrawAmountFragment.FpsWithdrawAmountFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class MainActivityFragmentBinderModule_BindFpsWithdrawAmountFragment {
  private MainActivityFragmentBinderModule_BindFpsWithdrawAmountFragment() {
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
