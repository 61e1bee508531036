/*
 * Registers SkinSnapReportFragment by declaring a fragment-scoped subcomponent built with
 * SkinSnapReportModule. Its factory is inserted into the class-keyed AndroidInjector factory map
 * that dagger.android reads to inject fragments.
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

@dagger.Module(subcomponents = MainActivityFragmentBinderModule_BindSkinSnapReportFragment.SkinSnapReportFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindSkinSnapReportFragment {
    private MainActivityFragmentBinderModule_BindSkinSnapReportFragment() {
    }

  @Binds
  @IntoMap
  @ClassKey(SkinSnapReportFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SkinSnapReportFragmentSubcomponent.Factory builder);

    /**
     * A FragmentScope binding from SkinSnapReportModule gets one instance per subcomponent, and a
     * new subcomponent is made each time a fragment is injected.
     */
    @FragmentScope
    @Subcomponent(
            modules = {
                    SkinSnapReportModule.class
            }
    )
    public interface SkinSnapReportFragmentSubcomponent extends AndroidInjector<SkinSnapReportFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SkinSnapReportFragment> {
        }
    }

}
