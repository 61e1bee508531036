package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.gratusclubredeem.confirm.GratusClubRedeemConfirmFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = CartActivityFragmentBinderModule_BindGratusClubRedeemConfirmFragment.GratusClubRedeemConfirmFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class CartActivityFragmentBinderModule_BindGratusClubRedeemConfirmFragment {
  private CartActivityFragmentBinderModule_BindGratusClubRedeemConfirmFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(GratusClubRedeemConfirmFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GratusClubRedeemConfirmFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface GratusClubRedeemConfirmFragmentSubcomponent extends AndroidInjector<GratusClubRedeemConfirmFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GratusClubRedeemConfirmFragment> {
    }
  }
}
