/*
 * Supplies injection for SkinSnapFragment through a FragmentScope subcomponent that includes
 * SkinSnapModule. The subcomponent's factory is placed in the injector-factory map keyed by
 * SkinSnapFragment.class.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.skinsnap.SkinSnapFragment;
import com.torrenor.gratus.ui.skinsnap.SkinSnapModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityFragmentBinderModule_BindSkinSnapFragment.SkinSnapFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindSkinSnapFragment {
    private MainActivityFragmentBinderModule_BindSkinSnapFragment() {
    }

  @Binds
  @IntoMap
  @ClassKey(SkinSnapFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SkinSnapFragmentSubcomponent.Factory builder);

    /**
     * Bindings from SkinSnapModule are visible inside this subcomponent but not in the parent, so
     * other fragments registered alongside it cannot use them.
     */
    @FragmentScope
    @Subcomponent(
            modules = {
                    SkinSnapModule.class
            }
    )
    public interface SkinSnapFragmentSubcomponent extends AndroidInjector<SkinSnapFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SkinSnapFragment> {
        }
    }

}
