/*
 * Registers CommunityFragment for member injection through dagger-android, using a fragment-scoped
 * subcomponent extended with CommunityModule.
 */
package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.community.CommunityFragment;
import com.torrenor.gratus.ui.community.CommunityModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = CartActivityFragmentBinderModule_BindCommunityFragment.CommunityFragmentSubcomponent.class
)
public abstract class CartActivityFragmentBinderModule_BindCommunityFragment {
    private CartActivityFragmentBinderModule_BindCommunityFragment() {
    }

  /**
   * Binds the subcomponent factory as the map value for the key CommunityFragment.class. Duplicate
   * keys across modules would fail the graph build.
   */
  @Binds
  @IntoMap
  @ClassKey(CommunityFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CommunityFragmentSubcomponent.Factory builder);

    @Subcomponent(
            modules = {CommunityModule.class}
    )

    @FragmentScope
    public interface CommunityFragmentSubcomponent extends AndroidInjector<CommunityFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CommunityFragment> {
        }
    }
}
