/*
 * Lets dagger.android inject FilterSubListFragment through its own subcomponent: the binding below
 * files FilterSubListFragmentSubcomponent's Factory in the map of injector factories under the
 * FilterSubListFragment class key, and each injection of that fragment builds a fresh subcomponent
 * whose FragmentScope bindings are shared only within it.
 */
package com.torrenor.gratus.page.filter.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.filter.fragment.FilterSubListFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FilterActivityFragmentBinderModule_BindFilterSubListFragment.FilterSubListFragmentSubcomponent.class)
public abstract class FilterActivityFragmentBinderModule_BindFilterSubListFragment {

    private FilterActivityFragmentBinderModule_BindFilterSubListFragment() {
    }

  /**
   * The key is that exact class, so this entry serves only FilterSubListFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(FilterSubListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FilterSubListFragmentSubcomponent.Factory builder);

    @Subcomponent
    @FragmentScope
    public interface FilterSubListFragmentSubcomponent extends AndroidInjector<FilterSubListFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FilterSubListFragment> {

        }
    }
}
