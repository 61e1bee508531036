/*
 * Wires SkinSnapShareDialogFragment into dagger.android through a module-less FragmentScope
 * subcomponent. The subcomponent's factory goes into the class-keyed injector-factory map of the
 * component that installs this module.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.skinsnapsharedialog.SkinSnapShareDialogFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityFragmentBinderModule_BindSkinSnapShareDialogFragment.SkinSnapShareDialogFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindSkinSnapShareDialogFragment {
    private MainActivityFragmentBinderModule_BindSkinSnapShareDialogFragment() {
    }

  @Binds
  @IntoMap
  @ClassKey(SkinSnapShareDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SkinSnapShareDialogFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface SkinSnapShareDialogFragmentSubcomponent extends AndroidInjector<SkinSnapShareDialogFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SkinSnapShareDialogFragment> {
        }
    }

}
