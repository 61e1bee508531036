package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.nftmain.NFTMainFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = MainActivityFragmentBinderModule_BindNFTMainFragment.NFTMainFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class MainActivityFragmentBinderModule_BindNFTMainFragment {
  private MainActivityFragmentBinderModule_BindNFTMainFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(NFTMainFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NFTMainFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface NFTMainFragmentSubcomponent extends AndroidInjector<NFTMainFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NFTMainFragment> {
    }
  }
}
