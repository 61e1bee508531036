package com.torrenor.gratus.page.payment.module;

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
    subcomponents = CartActivityFragmentBinderModule_BindGratusPassMembershipFragment.GratusPassMembershipFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class CartActivityFragmentBinderModule_BindGratusPassMembershipFragment {
  private CartActivityFragmentBinderModule_BindGratusPassMembershipFragment() {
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
