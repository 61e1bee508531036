/*
 * Registers CommunityFilterFragment with Dagger Android, pairing a fragment-scoped subcomponent
 * with a map entry that points the fragment's class at that subcomponent's factory.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.communityfilter.CommunityFilterFragment;
import com.torrenor.gratus.ui.communityfilter.CommunityFilterModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = MainActivityCNFragmentBinderModule_BindCommunityFilterFragment.CommunityFilterFragmentSubcomponent.class

)
public abstract class MainActivityCNFragmentBinderModule_BindCommunityFilterFragment {
  private MainActivityCNFragmentBinderModule_BindCommunityFilterFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CommunityFilterFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CommunityFilterFragmentSubcomponent.Factory builder);

  @Subcomponent(
    modules = {
      CommunityFilterModule.class
    }
  )
  @FragmentScope
  public interface CommunityFilterFragmentSubcomponent extends AndroidInjector<CommunityFilterFragment> {
    // create(fragment) binds the instance itself into the graph before injecting it.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CommunityFilterFragment> {}
  }
}
