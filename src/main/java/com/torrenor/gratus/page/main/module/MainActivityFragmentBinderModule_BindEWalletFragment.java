package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.ewallet.EWalletFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = MainActivityFragmentBinderModule_BindEWalletFragment.EWalletFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class MainActivityFragmentBinderModule_BindEWalletFragment {
  private MainActivityFragmentBinderModule_BindEWalletFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(EWalletFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EWalletFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface EWalletFragmentSubcomponent extends AndroidInjector<EWalletFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EWalletFragment> {
    }
  }
}
