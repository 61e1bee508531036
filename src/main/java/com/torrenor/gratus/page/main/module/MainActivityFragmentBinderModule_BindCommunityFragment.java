/*
 * Provides CommunityFragment's injector. The entry under CommunityFragment.class maps to the
 * factory of a subcomponent that layers CommunityModule over the parent's bindings and is scoped
 * to one fragment.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.community.CommunityFragment;
import com.torrenor.gratus.ui.community.CommunityModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {MainActivityFragmentBinderModule_BindCommunityFragment.CommunityFragmentSubcomponent.class})
public abstract class MainActivityFragmentBinderModule_BindCommunityFragment {


    private MainActivityFragmentBinderModule_BindCommunityFragment() {
    }

  // Matching uses the runtime class only, so a subclass of CommunityFragment needs an entry of its
  // own.
  @Binds
  @IntoMap
  @ClassKey(CommunityFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CommunityFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent(modules = {CommunityModule.class})
    public interface CommunityFragmentSubcomponent extends AndroidInjector<CommunityFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CommunityFragment> {
        }
    }

}
