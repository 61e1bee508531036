package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.nftwallet.NFTWalletFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = MainActivityFragmentBinderModule_BindNFTWalletFragment.NFTWalletFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class MainActivityFragmentBinderModule_BindNFTWalletFragment {
  private MainActivityFragmentBinderModule_BindNFTWalletFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(NFTWalletFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NFTWalletFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface NFTWalletFragmentSubcomponent extends AndroidInjector<NFTWalletFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NFTWalletFragment> {
    }
  }
}
