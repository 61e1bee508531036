/*
 * Makes SearchFragment injectable through the class-keyed injector-factory map. The map entry's
 * factory builds a subcomponent that includes SearchModule's bindings.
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

@dagger.Module(subcomponents = MainActivityCNFragmentBinderModule_BindSearchFragment.SearchFragmentSubcomponent.class)
public abstract class MainActivityCNFragmentBinderModule_BindSearchFragment {

    private MainActivityCNFragmentBinderModule_BindSearchFragment() { }

  @Binds
  @IntoMap
  @ClassKey(SearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent(modules = {SearchModule.class})
    public interface SearchFragmentSubcomponent extends AndroidInjector<SearchFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SearchFragment> {}
    }

}
