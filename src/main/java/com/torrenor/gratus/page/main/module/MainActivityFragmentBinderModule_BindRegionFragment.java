/*
 * Makes RegionFragment injectable through a subcomponent that installs RegionFragmentModule. The
 * subcomponent's factory is entered in the parent's class-keyed map, so the dispatcher can find it
 * from the fragment instance.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.setting.fragment.RegionFragment;
import com.torrenor.gratus.page.setting.module.RegionFragmentModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityFragmentBinderModule_BindRegionFragment.RegionFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindRegionFragment {

    private MainActivityFragmentBinderModule_BindRegionFragment() {
    }

  @Binds
  @IntoMap
  @ClassKey(RegionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegionFragmentSubcomponent.Factory builder);

    /**
     * RegionFragmentModule's bindings exist only in this graph. Neither the parent component nor
     * other fragments' subcomponents can see them.
     */
    @FragmentScope
    @Subcomponent(modules = {RegionFragmentModule.class})
    public interface RegionFragmentSubcomponent extends AndroidInjector<RegionFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RegionFragment> {
        }
    }
}
