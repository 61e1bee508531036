package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.groupbuythankyou.GroupBuyThankYouFragment;
import com.torrenor.gratus.ui.groupbuythankyou.GroupBuyThankYouModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import javax.annotation.processing.Generated;

@Module(
    subcomponents = CartActivityFragmentBinderModule_BindGroupBuyThankYouFragment.GroupBuyThankYouFragmentSubcomponent.class
)
@Generated("dagger.android.processor.AndroidProcessor")
public abstract class CartActivityFragmentBinderModule_BindGroupBuyThankYouFragment {
  private CartActivityFragmentBinderModule_BindGroupBuyThankYouFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(GroupBuyThankYouFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GroupBuyThankYouFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = GroupBuyThankYouModule.class
  )
  @FragmentScope
  public interface GroupBuyThankYouFragmentSubcomponent extends AndroidInjector<GroupBuyThankYouFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GroupBuyThankYouFragment> {
    }
  }
}
