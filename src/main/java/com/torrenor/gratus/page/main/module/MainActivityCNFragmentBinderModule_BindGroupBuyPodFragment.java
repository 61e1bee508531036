/*
 * Registers GroupBuyPodFragment with Dagger Android, declaring a subcomponent built from
 * GroupBuyPodModule and mapping its factory under GroupBuyPodFragment.class.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.groupbuypod.GroupBuyPodFragment;
import com.torrenor.gratus.ui.groupbuypod.GroupBuyPodModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = MainActivityCNFragmentBinderModule_BindGroupBuyPodFragment.GroupBuyPodFragmentSubcomponent.class

)
public abstract class MainActivityCNFragmentBinderModule_BindGroupBuyPodFragment {
  private MainActivityCNFragmentBinderModule_BindGroupBuyPodFragment() {}

  @Binds
  @IntoMap
  @ClassKey(GroupBuyPodFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GroupBuyPodFragmentSubcomponent.Factory builder);

  /**
   * Scoped bindings in GroupBuyPodModule are made once per subcomponent, and each fragment
   * instance gets its own subcomponent.
   */
  @Subcomponent(
    modules = {
      GroupBuyPodModule.class
    }
  )
  @FragmentScope
  public interface GroupBuyPodFragmentSubcomponent extends AndroidInjector<GroupBuyPodFragment> {
    // create(fragment) builds the subcomponent, and its inject call then fills the fragment's
    // fields.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GroupBuyPodFragment> {}
  }
}
