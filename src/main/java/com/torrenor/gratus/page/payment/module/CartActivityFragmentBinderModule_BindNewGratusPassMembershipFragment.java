package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.newgratuspassmembership.NewGratusPassMembershipFragment;
import com.torrenor.gratus.ui.newgratuspassmembership.NewGratusPassMembershipModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = CartActivityFragmentBinderModule_BindNewGratusPassMembershipFragment.NewGratusPassMembershipFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class CartActivityFragmentBinderModule_BindNewGratusPassMembershipFragment {
  private CartActivityFragmentBinderModule_BindNewGratusPassMembershipFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(NewGratusPassMembershipFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NewGratusPassMembershipFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = NewGratusPassMembershipModule.class
  )
  @FragmentScope
  public interface NewGratusPassMembershipFragmentSubcomponent extends AndroidInjector<NewGratusPassMembershipFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewGratusPassMembershipFragment> {
    }
  }
}
