package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.gratusclubredeem.GratusClubRedeemFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = CartActivityFragmentBinderModule_BindGratusClubRedeemFragment.GratusClubRedeemFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class CartActivityFragmentBinderModule_BindGratusClubRedeemFragment {
  private CartActivityFragmentBinderModule_BindGratusClubRedeemFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(GratusClubRedeemFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GratusClubRedeemFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface GratusClubRedeemFragmentSubcomponent extends AndroidInjector<GratusClubRedeemFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GratusClubRedeemFragment> {
    }
  }
}
