/*
 * Declares the subcomponent that injects SkinSnapReportFragment, with bindings from
 * SkinSnapReportModule. Its factory is bound into the class-keyed injector map so the fragment can
 * be injected by class lookup.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.skinsnapreport.SkinSnapReportFragment;
import com.torrenor.gratus.ui.skinsnapreport.SkinSnapReportModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityCNFragmentBinderModule_BindSkinSnapReportFragment.SkinSnapReportFragmentSubcomponent.class)
public abstract class MainActivityCNFragmentBinderModule_BindSkinSnapReportFragment {

    private MainActivityCNFragmentBinderModule_BindSkinSnapReportFragment() { }

  /**
   * Only one binding for this ClassKey may exist in the map. A duplicate anywhere in the same
   * graph is rejected when Dagger processes the component.
   */
  @Binds
  @IntoMap
  @ClassKey(SkinSnapReportFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SkinSnapReportFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent(modules = {SkinSnapReportModule.class})
    public interface SkinSnapReportFragmentSubcomponent extends AndroidInjector<SkinSnapReportFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SkinSnapReportFragment> {}
    }

}
