package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.nftdetailmission.NFTDetailMissionFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = MainActivityFragmentBinderModule_BindNFTDetailMissionFragment.NFTDetailMissionFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class MainActivityFragmentBinderModule_BindNFTDetailMissionFragment {
  private MainActivityFragmentBinderModule_BindNFTDetailMissionFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(NFTDetailMissionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NFTDetailMissionFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface NFTDetailMissionFragmentSubcomponent extends AndroidInjector<NFTDetailMissionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NFTDetailMissionFragment> {
    }
  }
}
