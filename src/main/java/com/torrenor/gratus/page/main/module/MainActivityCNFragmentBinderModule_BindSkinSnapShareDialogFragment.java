/*
 * Registers an injector subcomponent for SkinSnapShareDialogFragment and adds its factory to the
 * class-keyed map that dispatching injection reads.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.skinsnapsharedialog.SkinSnapShareDialogFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityCNFragmentBinderModule_BindSkinSnapShareDialogFragment.SkinSnapShareDialogFragmentSubcomponent.class)
public abstract class MainActivityCNFragmentBinderModule_BindSkinSnapShareDialogFragment {

    private MainActivityCNFragmentBinderModule_BindSkinSnapShareDialogFragment() { }

  @Binds
  @IntoMap
  @ClassKey(SkinSnapShareDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SkinSnapShareDialogFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface SkinSnapShareDialogFragmentSubcomponent extends AndroidInjector<SkinSnapShareDialogFragment> {
        /**
         * The factory is generated by Dagger, and create takes the fragment instance as a bound
         * instance for use inside the subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SkinSnapShareDialogFragment> {}
    }

}
