package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.gratuspassmembership.GratusPassMembershipFragment;
import com.torrenor.gratus.ui.gratuspassmembership.GratusPassMembershipModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = MainActivityFragmentBinderModule_BindGratusPassMembershipFragment.GratusPassMembershipFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class MainActivityFragmentBinderModule_BindGratusPassMembershipFragment {
  private MainActivityFragmentBinderModule_BindGratusPassMembershipFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(GratusPassMembershipFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GratusPassMembershipFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = GratusPassMembershipModule.class
  )
  @FragmentScope
  public interface GratusPassMembershipFragmentSubcomponent extends AndroidInjector<GratusPassMembershipFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GratusPassMembershipFragment> {
    }
  }
}
