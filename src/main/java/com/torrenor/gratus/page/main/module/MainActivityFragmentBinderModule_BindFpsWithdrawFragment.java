package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.fpswithdraw.FpsWithdrawFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = MainActivityFragmentBinderModule_BindFpsWithdrawFragment.FpsWithdrawFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class MainActivityFragmentBinderModule_BindFpsWithdrawFragment {
  private MainActivityFragmentBinderModule_BindFpsWithdrawFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(FpsWithdrawFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FpsWithdrawFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface FpsWithdrawFragmentSubcomponent extends AndroidInjector<FpsWithdrawFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FpsWithdrawFragment> {
    }
  }
}
