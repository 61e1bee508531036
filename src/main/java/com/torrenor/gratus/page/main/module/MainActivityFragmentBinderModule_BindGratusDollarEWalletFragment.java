package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.ewallet.gratusdollar.GratusDollarEWalletFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = MainActivityFragmentBinderModule_BindGratusDollarEWalletFragment.GratusDollarEWalletFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class MainActivityFragmentBinderModule_BindGratusDollarEWalletFragment {
  private MainActivityFragmentBinderModule_BindGratusDollarEWalletFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(GratusDollarEWalletFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GratusDollarEWalletFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface GratusDollarEWalletFragmentSubcomponent extends AndroidInjector<GratusDollarEWalletFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GratusDollarEWalletFragment> {
    }
  }
}
