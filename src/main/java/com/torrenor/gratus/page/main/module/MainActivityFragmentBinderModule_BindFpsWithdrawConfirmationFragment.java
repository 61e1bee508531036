package com.torrenor.gratus.page.main.module;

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
    subcomponents = MainActivityFragmentBinderModule_BindFpsWithdrawConfirmationFragment.FpsWithdrawConfirmationFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class MainActivityFragmentBinderModule_BindFpsWithdrawConfirmationFragment {
  private MainActivityFragmentBinderModule_BindFpsWithdrawConfirmationFragment() {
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
