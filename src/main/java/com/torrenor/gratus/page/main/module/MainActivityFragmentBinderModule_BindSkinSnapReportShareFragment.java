/*
 * Makes SkinSnapReportShareFragment injectable by contributing its subcomponent factory to the map
 * keyed by fragment class. The subcomponent adds no modules and draws on the parent's bindings.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.skinsnap.fragment.SkinSnapReportShareFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityFragmentBinderModule_BindSkinSnapReportShareFragment.SkinSnapReportShareFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindSkinSnapReportShareFragment {
    private MainActivityFragmentBinderModule_BindSkinSnapReportShareFragment() {
    }

  @Binds
  @IntoMap
  @ClassKey(SkinSnapReportShareFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SkinSnapReportShareFragmentSubcomponent.Factory builder);

    /**
     * FragmentScope-annotated types resolve here once per injected fragment.
     */
    @FragmentScope
    @Subcomponent
    public interface SkinSnapReportShareFragmentSubcomponent extends AndroidInjector<SkinSnapReportShareFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SkinSnapReportShareFragment> {
        }
    }

}
