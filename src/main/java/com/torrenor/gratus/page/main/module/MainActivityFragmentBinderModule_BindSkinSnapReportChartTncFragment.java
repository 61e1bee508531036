/*
 * Hooks SkinSnapReportChartTncFragment into dagger.android by declaring a module-less subcomponent
 * for the parent component. The subcomponent factory is mapped under the fragment class, so
 * injection requests for that fragment reach it.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.skinsnap.fragment.SkinSnapReportChartTncFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityFragmentBinderModule_BindSkinSnapReportChartTncFragment.SkinSnapReportChartTncFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindSkinSnapReportChartTncFragment {
    private MainActivityFragmentBinderModule_BindSkinSnapReportChartTncFragment() {
    }

  /**
   * Binds exposes the specific factory as the wildcard map value type without creating any extra
   * object.
   */
  @Binds
  @IntoMap
  @ClassKey(SkinSnapReportChartTncFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SkinSnapReportChartTncFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface SkinSnapReportChartTncFragmentSubcomponent extends AndroidInjector<SkinSnapReportChartTncFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SkinSnapReportChartTncFragment> {
        }
    }

}
