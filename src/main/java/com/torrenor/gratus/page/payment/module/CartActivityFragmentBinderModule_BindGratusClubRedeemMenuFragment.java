package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.gratusclubredeem.menu.GratusClubRedeemMenuFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = CartActivityFragmentBinderModule_BindGratusClubRedeemMenuFragment.GratusClubRedeemMenuFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class CartActivityFragmentBinderModule_BindGratusClubRedeemMenuFragment {
  private CartActivityFragmentBinderModule_BindGratusClubRedeemMenuFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(GratusClubRedeemMenuFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GratusClubRedeemMenuFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface GratusClubRedeemMenuFragmentSubcomponent extends AndroidInjector<GratusClubRedeemMenuFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GratusClubRedeemMenuFragment> {
    }
  }
}
