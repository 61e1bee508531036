/*
 * Makes WebFragment injectable through a class-keyed Factory whose subcomponent adds
 * WebFragmentModule's bindings for that fragment.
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

@dagger.Module(subcomponents = MainActivityCNFragmentBinderModule_BindWebFragment.WebFragmentSubcomponent.class)
public abstract class MainActivityCNFragmentBinderModule_BindWebFragment {

    private MainActivityCNFragmentBinderModule_BindWebFragment() {}

  @Binds
  @IntoMap
  @ClassKey(WebFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WebFragmentSubcomponent.Factory builder);

    /**
     * A FragmentScope binding from WebFragmentModule yields one instance for the life of one
     * subcomponent, which means one per injected WebFragment.
     */
    @Subcomponent(modules = {WebFragmentModule.class})
    @FragmentScope
    public interface WebFragmentSubcomponent extends AndroidInjector<WebFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WebFragment> {}
    }
}
