/*
 * Registers CommunityFilterFragment with the injector map by class. Its factory creates a
 * fragment-scoped subcomponent that combines CommunityFilterModule with everything the parent
 * provides, then uses it to inject the fragment.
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

@Module(subcomponents = {MainActivityFragmentBinderModule_BindCommunityFilterFragment.CommunityFilterFragmentSubcomponent.class})
public abstract class MainActivityFragmentBinderModule_BindCommunityFilterFragment {


    private MainActivityFragmentBinderModule_BindCommunityFilterFragment() {
    }

  // The binding only aliases the factory type; Dagger creates the factory, so no method body is
  // needed.
  @Binds
  @IntoMap
  @ClassKey(CommunityFilterFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CommunityFilterFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent(modules = {CommunityFilterModule.class})
    public interface CommunityFilterFragmentSubcomponent extends AndroidInjector<CommunityFilterFragment> {
        // Each call to create starts a separate graph for that fragment instance.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CommunityFilterFragment> {
        }
    }

}
