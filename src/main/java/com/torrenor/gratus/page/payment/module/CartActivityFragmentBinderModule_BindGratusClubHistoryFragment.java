package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.gratusclubhistory.GratusClubHistoryFragment;
import com.torrenor.gratus.ui.gratusclubhistory.GratusClubHistoryModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = CartActivityFragmentBinderModule_BindGratusClubHistoryFragment.GratusClubHistoryFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class CartActivityFragmentBinderModule_BindGratusClubHistoryFragment {
  private CartActivityFragmentBinderModule_BindGratusClubHistoryFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(GratusClubHistoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GratusClubHistoryFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = GratusClubHistoryModule.class
  )
  @FragmentScope
  public interface GratusClubHistoryFragmentSubcomponent extends AndroidInjector<GratusClubHistoryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GratusClubHistoryFragment> {
    }
  }
}
