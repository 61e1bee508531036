package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.ewallet.gratuscredit.GratusCreditEWalletFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = MainActivityFragmentBinderModule_BindGratusCreditEWalletFragment.GratusCreditEWalletFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class MainActivityFragmentBinderModule_BindGratusCreditEWalletFragment {
  private MainActivityFragmentBinderModule_BindGratusCreditEWalletFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(GratusCreditEWalletFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GratusCreditEWalletFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface GratusCreditEWalletFragmentSubcomponent extends AndroidInjector<GratusCreditEWalletFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GratusCreditEWalletFragment> {
    }
  }
}
