/*
 * Builds the injection path for RegionFragment: a scoped subcomponent with its own module, plus a
 * map entry under RegionFragment's class that points to the subcomponent's factory.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.setting.fragment.RegionFragment;
import com.torrenor.gratus.page.setting.module.RegionFragmentModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityCNFragmentBinderModule_BindRegionFragment.RegionFragmentSubcomponent.class)
public abstract class MainActivityCNFragmentBinderModule_BindRegionFragment {

    private MainActivityCNFragmentBinderModule_BindRegionFragment() { }

  @Binds
  @IntoMap
  @ClassKey(RegionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegionFragmentSubcomponent.Factory builder);

    /**
     * RegionFragmentModule contributes bindings that live inside this subcomponent, so other
     * fragments' graphs cannot see them.
     */
    @FragmentScope
    @Subcomponent(modules = {RegionFragmentModule.class})
    public interface RegionFragmentSubcomponent extends AndroidInjector<RegionFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RegionFragment> {}
    }

}
