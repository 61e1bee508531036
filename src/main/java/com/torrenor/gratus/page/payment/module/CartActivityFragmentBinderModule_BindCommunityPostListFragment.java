/*
 * Makes CommunityPostListFragment injectable by dagger-android. Its class keys an entry whose
 * value is the factory of a fragment-scoped subcomponent that includes CommunityPostListModule.
 */
package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.communitypostlist.CommunityPostListFragment;
import com.torrenor.gratus.ui.communitypostlist.CommunityPostListModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = CartActivityFragmentBinderModule_BindCommunityPostListFragment.CommunityPostListFragmentSubcomponent.class
)
public abstract class CartActivityFragmentBinderModule_BindCommunityPostListFragment {
    private CartActivityFragmentBinderModule_BindCommunityPostListFragment() {
    }

  /**
   * Dagger supplies the body. The entry is looked up by the fragment's exact runtime class when
   * injection is requested.
   */
  @Binds
  @IntoMap
  @ClassKey(CommunityPostListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CommunityPostListFragmentSubcomponent.Factory builder);

    @Subcomponent(
            modules = {CommunityPostListModule.class}
    )

    @FragmentScope
    public interface CommunityPostListFragmentSubcomponent extends AndroidInjector<CommunityPostListFragment> {
        // create binds the fragment instance into the new subcomponent, so CommunityPostListModule
        // can depend on that fragment.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CommunityPostListFragment> {
        }
    }
}
