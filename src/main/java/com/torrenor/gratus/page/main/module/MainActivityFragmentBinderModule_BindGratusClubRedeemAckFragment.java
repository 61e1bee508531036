package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.gratusclubredeem.ack.GratusClubRedeemAckFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = MainActivityFragmentBinderModule_BindGratusClubRedeemAckFragment.GratusClubRedeemAckFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class MainActivityFragmentBinderModule_BindGratusClubRedeemAckFragment {
  private MainActivityFragmentBinderModule_BindGratusClubRedeemAckFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(GratusClubRedeemAckFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GratusClubRedeemAckFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface GratusClubRedeemAckFragmentSubcomponent extends AndroidInjector<GratusClubRedeemAckFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GratusClubRedeemAckFragment> {
    }
  }
}
