package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.nftcollection.NFTCollectionFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = MainActivityFragmentBinderModule_BindNFTCollectionFragment.NFTCollectionFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class MainActivityFragmentBinderModule_BindNFTCollectionFragment {
  private MainActivityFragmentBinderModule_BindNFTCollectionFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(NFTCollectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NFTCollectionFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface NFTCollectionFragmentSubcomponent extends AndroidInjector<NFTCollectionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NFTCollectionFragment> {
    }
  }
}
