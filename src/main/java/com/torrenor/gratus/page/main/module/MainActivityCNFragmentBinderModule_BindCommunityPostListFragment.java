/*
 * Connects CommunityPostListFragment to Dagger Android injection by declaring its fragment-scoped
 * subcomponent and contributing that subcomponent's factory to the class-keyed injector map.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.communitypostlist.CommunityPostListFragment;
import com.torrenor.gratus.ui.communitypostlist.CommunityPostListModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of the component that includes this module, so it
 * can use that parent's bindings.
 */
@Module(
  subcomponents = MainActivityCNFragmentBinderModule_BindCommunityPostListFragment.CommunityPostListFragmentSubcomponent.class

)
public abstract class MainActivityCNFragmentBinderModule_BindCommunityPostListFragment {
  private MainActivityCNFragmentBinderModule_BindCommunityPostListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CommunityPostListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CommunityPostListFragmentSubcomponent.Factory builder);

  @Subcomponent(
    modules = {
      CommunityPostListModule.class
    }
  )
  @FragmentScope
  public interface CommunityPostListFragmentSubcomponent extends AndroidInjector<CommunityPostListFragment> {
    // The factory receives the fragment instance and returns the injector that fills its members.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CommunityPostListFragment> {}
  }
}
