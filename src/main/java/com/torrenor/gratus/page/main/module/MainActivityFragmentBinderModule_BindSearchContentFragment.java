/*
 * Supplies injection for SearchContentFragment. The module declares a subcomponent that carries
 * SearchContentModule and puts the subcomponent's factory into the injector-factory map keyed by
 * SearchContentFragment.class.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.searchcontent.SearchContentFragment;
import com.torrenor.gratus.ui.searchcontent.SearchContentModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityFragmentBinderModule_BindSearchContentFragment.SearchContentFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindSearchContentFragment {
    private MainActivityFragmentBinderModule_BindSearchContentFragment() {
    }

  @Binds
  @IntoMap
  @ClassKey(SearchContentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchContentFragmentSubcomponent.Factory builder);

    /**
     * Each injection creates a new subcomponent instance, so FragmentScope bindings from
     * SearchContentModule are shared within one fragment instance and not across fragments.
     */
    @FragmentScope
    @Subcomponent(
            modules = {
                    SearchContentModule.class
            }
    )
    public interface SearchContentFragmentSubcomponent extends AndroidInjector<SearchContentFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SearchContentFragment> {
        }
    }

}
