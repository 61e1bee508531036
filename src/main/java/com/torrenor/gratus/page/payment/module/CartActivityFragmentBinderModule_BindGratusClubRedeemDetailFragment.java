package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.gratusclubredeem.detail.GratusClubRedeemDetailFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = CartActivityFragmentBinderModule_BindGratusClubRedeemDetailFragment.GratusClubRedeemDetailFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class CartActivityFragmentBinderModule_BindGratusClubRedeemDetailFragment {
  private CartActivityFragmentBinderModule_BindGratusClubRedeemDetailFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(GratusClubRedeemDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GratusClubRedeemDetailFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface GratusClubRedeemDetailFragmentSubcomponent extends AndroidInjector<GratusClubRedeemDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GratusClubRedeemDetailFragment> {
    }
  }
}
