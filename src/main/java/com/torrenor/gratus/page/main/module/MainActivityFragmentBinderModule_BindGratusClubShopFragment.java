package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.gratusclubshop.GratusClubShopFragment;
import com.torrenor.gratus.ui.gratusclubshop.GratusClubShopModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = MainActivityFragmentBinderModule_BindGratusClubShopFragment.GratusClubShopFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class MainActivityFragmentBinderModule_BindGratusClubShopFragment {
  private MainActivityFragmentBinderModule_BindGratusClubShopFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(GratusClubShopFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GratusClubShopFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = GratusClubShopModule.class
  )
  @FragmentScope
  public interface GratusClubShopFragmentSubcomponent extends AndroidInjector<GratusClubShopFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GratusClubShopFragment> {
    }
  }
}
