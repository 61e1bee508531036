/*
 * Binds SearchFragment into the injector-factory map. A parent component that installs this module
 * can then inject the fragment through a subcomponent that includes SearchModule.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.search.SearchFragment;
import com.torrenor.gratus.ui.search.SearchModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityFragmentBinderModule_BindSearchFragment.SearchFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindSearchFragment {
    private MainActivityFragmentBinderModule_BindSearchFragment() {
    }

  @Binds
  @IntoMap
  @ClassKey(SearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchFragmentSubcomponent.Factory builder);

    @Subcomponent(
            modules = {
                    SearchModule.class
            }
    )
    @FragmentScope
    public interface SearchFragmentSubcomponent extends AndroidInjector<SearchFragment> {
        // The inherited create(fragment) method binds the SearchFragment instance into the
        // subcomponent graph, so SearchModule bindings can depend on the fragment itself.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SearchFragment> {
        }
    }

}
