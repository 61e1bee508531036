package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.nftdetail.NFTDetailFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = MainActivityFragmentBinderModule_BindNFTDetailFragment.NFTDetailFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class MainActivityFragmentBinderModule_BindNFTDetailFragment {
  private MainActivityFragmentBinderModule_BindNFTDetailFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(NFTDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NFTDetailFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface NFTDetailFragmentSubcomponent extends AndroidInjector<NFTDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NFTDetailFragment> {
    }
  }
}
