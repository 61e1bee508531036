/*
 * Registers an injector subcomponent for SettingFragment and maps that class to the subcomponent's
 * factory, so dispatching injection can build it per fragment.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.setting.fragment.SettingFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityCNFragmentBinderModule_BindSettingFragment.SettingFragmentSubcomponent.class)
public abstract class MainActivityCNFragmentBinderModule_BindSettingFragment {

    private MainActivityCNFragmentBinderModule_BindSettingFragment() { }

  @Binds
  @IntoMap
  @ClassKey(SettingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingFragmentSubcomponent.Factory builder);

    /**
     * No modules are listed, so injection relies on bindings visible from the parent component.
     */
    @FragmentScope
    @Subcomponent
    public interface SettingFragmentSubcomponent extends AndroidInjector<SettingFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SettingFragment> {}
    }

}
