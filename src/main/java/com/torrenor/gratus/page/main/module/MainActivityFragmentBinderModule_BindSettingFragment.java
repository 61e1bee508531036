/*
 * Registers SettingFragment with dagger.android and keys the subcomponent's factory by the
 * fragment class. The subcomponent has no modules of its own, so SettingFragment is injected from
 * bindings inherited from the parent component.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.setting.fragment.SettingFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityFragmentBinderModule_BindSettingFragment.SettingFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindSettingFragment {
    private MainActivityFragmentBinderModule_BindSettingFragment() {
    }

  @Binds
  @IntoMap
  @ClassKey(SettingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingFragmentSubcomponent.Factory builder);

    /**
     * FragmentScope lets scoped types resolved here exist once per injected fragment.
     */
    @FragmentScope
    @Subcomponent
    public interface SettingFragmentSubcomponent extends AndroidInjector<SettingFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SettingFragment> {
        }
    }

}
