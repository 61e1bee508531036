/*
 * Registers GroupBuyThankYouFragment for dagger.android injection through a fragment-scoped
 * subcomponent whose bindings include GroupBuyThankYouModule.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.groupbuythankyou.GroupBuyThankYouFragment;
import com.torrenor.gratus.ui.groupbuythankyou.GroupBuyThankYouModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents =
                MainActivityFragmentBinderModule_BindGroupBuyThankYouFragment.GroupBuyThankYouFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindGroupBuyThankYouFragment {
  /**
   * This subcomponent installs GroupBuyThankYouModule, so that module's bindings are available
   * only while injecting GroupBuyThankYouFragment, and any of them scoped with FragmentScope live
   * as long as the subcomponent does.
   */
  @Subcomponent(
      modules = {
        GroupBuyThankYouModule.class
      }
  )
  @FragmentScope
  public interface GroupBuyThankYouFragmentSubcomponent
      extends AndroidInjector<GroupBuyThankYouFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GroupBuyThankYouFragment> {}
  }

  /**
   * Binds the factory under the fragment's class so the dispatching injector can create this
   * subcomponent on demand.
   */
  @Binds
  @IntoMap
  @ClassKey(GroupBuyThankYouFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GroupBuyThankYouFragmentSubcomponent.Factory builder);
}
