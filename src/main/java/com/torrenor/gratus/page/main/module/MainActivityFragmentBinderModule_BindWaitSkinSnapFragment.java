/*
 * Sets up injection for WaitSkinSnapFragment. A fragment-scoped subcomponent carrying
 * WaitSkinSnapModule is declared, and its factory is entered into a map keyed by the fragment
 * class. dagger-android uses that entry to build the subcomponent and inject the fragment.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.waitskinsnap.WaitSkinSnapFragment;
import com.torrenor.gratus.ui.waitskinsnap.WaitSkinSnapModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityFragmentBinderModule_BindWaitSkinSnapFragment.WaitSkinSnapFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindWaitSkinSnapFragment {
    private MainActivityFragmentBinderModule_BindWaitSkinSnapFragment() {}

  /**
   * The key and the generic type of the Factory must name the same fragment class, or lookup would
   * give the wrong injector.
   */
  @Binds
  @IntoMap
  @ClassKey(WaitSkinSnapFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WaitSkinSnapFragmentSubcomponent.Factory builder);

    /**
     * WaitSkinSnapModule contributes bindings visible only inside this fragment's subcomponent.
     */
    @FragmentScope
    @Subcomponent(modules = {WaitSkinSnapModule.class})
    public interface WaitSkinSnapFragmentSubcomponent extends AndroidInjector<WaitSkinSnapFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WaitSkinSnapFragment> {

        }
    }
}
