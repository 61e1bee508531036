package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.groupbuypod.GroupBuyPodFragment;
import com.torrenor.gratus.ui.groupbuypod.GroupBuyPodModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = CartActivityFragmentBinderModule_BindGroupBuyPodFragment.GroupBuyPodFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class CartActivityFragmentBinderModule_BindGroupBuyPodFragment {
  private CartActivityFragmentBinderModule_BindGroupBuyPodFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(GroupBuyPodFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GroupBuyPodFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = GroupBuyPodModule.class
  )
  @FragmentScope
  public interface GroupBuyPodFragmentSubcomponent extends AndroidInjector<GroupBuyPodFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GroupBuyPodFragment> {
    }
  }
}
