/*
 * Makes CommunityCommentListFragment injectable through the parent's class-keyed injector map. A
 * lookup by its class returns the factory for a subcomponent without modules, scoped to one
 * fragment, which injects the fragment's members.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.communitycommentlist.CommunityCommentListFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {MainActivityFragmentBinderModule_BindCommunityCommentListFragment.CommunityCommentListFragmentSubcomponent.class})
public abstract class MainActivityFragmentBinderModule_BindCommunityCommentListFragment {


    private MainActivityFragmentBinderModule_BindCommunityCommentListFragment() {
    }

  @Binds
  @IntoMap
  @ClassKey(CommunityCommentListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CommunityCommentListFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface CommunityCommentListFragmentSubcomponent extends AndroidInjector<CommunityCommentListFragment> {
        /**
         * The Factory is nested so the binding above can name it; its create method takes the
         * fragment and returns the injector.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CommunityCommentListFragment> {
        }
    }

}
