package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.nftdetailredemption.NFTDetailRedemptionFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = MainActivityFragmentBinderModule_BindNFTDetailRedemptionFragment.NFTDetailRedemptionFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class MainActivityFragmentBinderModule_BindNFTDetailRedemptionFragment {
  private MainActivityFragmentBinderModule_BindNFTDetailRedemptionFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(NFTDetailRedemptionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NFTDetailRedemptionFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface NFTDetailRedemptionFragmentSubcomponent extends AndroidInjector<NFTDetailRedemptionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NFTDetailRedemptionFragment> {
    }
  }
}
