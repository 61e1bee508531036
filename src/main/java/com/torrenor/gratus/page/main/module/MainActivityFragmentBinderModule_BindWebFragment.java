/*
 * Connects WebFragment to the injection map. A fragment-scoped subcomponent with WebFragmentModule
 * is created through a factory registered under WebFragment.class. Bindings from that module exist
 * only while this fragment is being injected.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.common.fragment.WebFragment;
import com.torrenor.gratus.page.common.module.WebFragmentModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityFragmentBinderModule_BindWebFragment.WebFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindWebFragment {
    private MainActivityFragmentBinderModule_BindWebFragment() {}

  @Binds
  @IntoMap
  @ClassKey(WebFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WebFragmentSubcomponent.Factory builder);

    /**
     * WebFragmentModule extends the parent graph just for this subcomponent.
     */
    @FragmentScope
    @Subcomponent(modules = {WebFragmentModule.class})
    public interface WebFragmentSubcomponent extends AndroidInjector<WebFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WebFragment> {
        }
    }
}
