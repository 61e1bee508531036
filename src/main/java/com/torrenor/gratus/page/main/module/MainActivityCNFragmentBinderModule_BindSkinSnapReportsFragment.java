/*
 * Makes SkinSnapReportsFragment injectable. The module registers a subcomponent built with
 * SkinSnapReportsModule and binds its factory into the injector-factory map under that fragment's
 * class.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.skinsnapreports.SkinSnapReportsFragment;
import com.torrenor.gratus.ui.skinsnapreports.SkinSnapReportsModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityCNFragmentBinderModule_BindSkinSnapReportsFragment.SkinSnapReportsFragmentSubcomponent.class)
public abstract class MainActivityCNFragmentBinderModule_BindSkinSnapReportsFragment {

    private MainActivityCNFragmentBinderModule_BindSkinSnapReportsFragment() { }

  @Binds
  @IntoMap
  @ClassKey(SkinSnapReportsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SkinSnapReportsFragmentSubcomponent.Factory builder);

    /**
     * SkinSnapReportsModule's bindings are visible only within this subcomponent. The fragment
     * also receives anything the parent component exposes.
     */
    @FragmentScope
    @Subcomponent(modules = {SkinSnapReportsModule.class})
    public interface SkinSnapReportsFragmentSubcomponent extends AndroidInjector<SkinSnapReportsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SkinSnapReportsFragment> {}
    }

}
