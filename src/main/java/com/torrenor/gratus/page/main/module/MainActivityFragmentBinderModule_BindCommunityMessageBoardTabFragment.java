/*
 * Registers CommunityMessageBoardTabFragment for class-keyed injection. Its factory builds a
 * fragment-scoped subcomponent from two modules, CommunityMessageBoardTabFragmentModule and
 * CommunityMessageBoardTabFragmentBinderModule, layered on top of the parent's bindings.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.community.fragment.CommunityMessageBoardTabFragment;
import com.torrenor.gratus.page.community.module.CommunityMessageBoardTabFragmentBinderModule;
import com.torrenor.gratus.page.community.module.CommunityMessageBoardTabFragmentModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {MainActivityFragmentBinderModule_BindCommunityMessageBoardTabFragment.CommunityMessageBoardTabFragmentSubcomponent.class})
public abstract class MainActivityFragmentBinderModule_BindCommunityMessageBoardTabFragment {


    private MainActivityFragmentBinderModule_BindCommunityMessageBoardTabFragment() {
    }

  // The fragment is found by its exact class, and the parent must include this module for the
  // entry to reach its map.
  @Binds
  @IntoMap
  @ClassKey(CommunityMessageBoardTabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CommunityMessageBoardTabFragmentSubcomponent.Factory builder);

    // Both modules feed one graph, so they must not bind the same type twice, and both may use the
    // fragment instance passed to create.
    @FragmentScope
    @Subcomponent(modules = {CommunityMessageBoardTabFragmentModule.class, CommunityMessageBoardTabFragmentBinderModule.class})
    public interface CommunityMessageBoardTabFragmentSubcomponent extends AndroidInjector<CommunityMessageBoardTabFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CommunityMessageBoardTabFragment> {
        }
    }

}
