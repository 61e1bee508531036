/*
 * Binds injection for SkinSnapReportFragment. The subcomponent declared here, fed by
 * SkinSnapReportModule, becomes a child of the including component, and its factory is filed under
 * SkinSnapReportFragment.class in the injector factory map.
 */
package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.skinsnapreport.SkinSnapReportFragment;
import com.torrenor.gratus.ui.skinsnapreport.SkinSnapReportModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CartActivityFragmentBinderModule_BindSkinSnapReportFragment.SkinSnapReportFragmentSubcomponent.class)
public abstract class CartActivityFragmentBinderModule_BindSkinSnapReportFragment {

    private CartActivityFragmentBinderModule_BindSkinSnapReportFragment() {

    }

  @Binds
  @IntoMap
  @ClassKey(SkinSnapReportFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SkinSnapReportFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent(modules = SkinSnapReportModule.class)
    public interface SkinSnapReportFragmentSubcomponent extends AndroidInjector<SkinSnapReportFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SkinSnapReportFragment> {

        }
    }
}
