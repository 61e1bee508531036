/*
 * Lets dagger-android inject CommunityFilterFragment via a @FragmentScope subcomponent that adds
 * CommunityFilterModule. The subcomponent's factory is stored under the fragment's class key.
 */
package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.communityfilter.CommunityFilterFragment;
import com.torrenor.gratus.ui.communityfilter.CommunityFilterModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = CartActivityFragmentBinderModule_BindCommunityFilterFragment.CommunityFilterFragmentSubcomponent.class
)
public abstract class CartActivityFragmentBinderModule_BindCommunityFilterFragment {
    private CartActivityFragmentBinderModule_BindCommunityFilterFragment() {
    }

  /**
   * When a CommunityFilterFragment asks for injection, this map entry supplies the factory, and a
   * new subcomponent is created for that instance.
   */
  @Binds
  @IntoMap
  @ClassKey(CommunityFilterFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CommunityFilterFragmentSubcomponent.Factory builder);

    /**
     * CommunityFilterModule's bindings are visible only within this subcomponent, not to other
     * fragments.
     */
    @Subcomponent(
            modules = {CommunityFilterModule.class}
    )

    @FragmentScope
    public interface CommunityFilterFragmentSubcomponent extends AndroidInjector<CommunityFilterFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CommunityFilterFragment> {
        }
    }
}
