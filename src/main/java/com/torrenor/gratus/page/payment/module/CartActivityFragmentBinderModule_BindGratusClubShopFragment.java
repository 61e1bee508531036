package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.gratusclubshop.GratusClubShopFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = CartActivityFragmentBinderModule_BindGratusClubShopFragment.GratusClubShopFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class CartActivityFragmentBinderModule_BindGratusClubShopFragment {
  private CartActivityFragmentBinderModule_BindGratusClubShopFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(GratusClubShopFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GratusClubShopFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface GratusClubShopFragmentSubcomponent extends AndroidInjector<GratusClubShopFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GratusClubShopFragment> {
    }
  }
}
