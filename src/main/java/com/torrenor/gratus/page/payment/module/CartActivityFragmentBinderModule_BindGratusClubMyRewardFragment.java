package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.gratusclubmyreward.GratusClubMyRewardFragment;
import com.torrenor.gratus.ui.gratusclubmyreward.GratusClubMyRewardModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = CartActivityFragmentBinderModule_BindGratusClubMyRewardFragment.GratusClubMyRewardFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class CartActivityFragmentBinderModule_BindGratusClubMyRewardFragment {
  private CartActivityFragmentBinderModule_BindGratusClubMyRewardFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(GratusClubMyRewardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GratusClubMyRewardFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = GratusClubMyRewardModule.class
  )
  @FragmentScope
  public interface GratusClubMyRewardFragmentSubcomponent extends AndroidInjector<GratusClubMyRewardFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GratusClubMyRewardFragment> {
    }
  }
}
