package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.nftdetailbatch.NFTDetailBatchFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = MainActivityFragmentBinderModule_BindNFTDetailBatchFragment.NFTDetailBatchFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class MainActivityFragmentBinderModule_BindNFTDetailBatchFragment {
  private MainActivityFragmentBinderModule_BindNFTDetailBatchFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(NFTDetailBatchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NFTDetailBatchFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface NFTDetailBatchFragmentSubcomponent extends AndroidInjector<NFTDetailBatchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NFTDetailBatchFragment> {
    }
  }
}
