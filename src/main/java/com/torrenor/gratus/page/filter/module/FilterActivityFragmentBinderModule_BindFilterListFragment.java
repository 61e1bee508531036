/*
 * Lets dagger.android inject FilterListFragment through its own subcomponent:
 * bindAndroidInjectorFactory puts FilterListFragmentSubcomponent's Factory into the map of
 * injector factories under the FilterListFragment class key, so each injection of that fragment
 * creates a fresh subcomponent whose FragmentScope bindings last as long as it does.
 */
package com.torrenor.gratus.page.filter.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.filter.fragment.FilterListFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FilterActivityFragmentBinderModule_BindFilterListFragment.FilterListFragmentSubcomponent.class)
public abstract class FilterActivityFragmentBinderModule_BindFilterListFragment {

    /**
     * The module is never instantiated because it holds only abstract bindings.
     */
    private FilterActivityFragmentBinderModule_BindFilterListFragment() {
    }

  @Binds
  @IntoMap
  @ClassKey(FilterListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FilterListFragmentSubcomponent.Factory builder);

    @Subcomponent
    @FragmentScope
    public interface FilterListFragmentSubcomponent extends AndroidInjector<FilterListFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FilterListFragment> {

        }
    }
}
