/*
 * Wires WaitSkinSnapFragment into injection by keying its class to a Factory for a subcomponent
 * that installs WaitSkinSnapModule.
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

@dagger.Module(subcomponents = MainActivityCNFragmentBinderModule_BindWaitSkinSnapFragment.WaitSkinSnapFragmentSubcomponent.class)
public abstract class MainActivityCNFragmentBinderModule_BindWaitSkinSnapFragment {

    private MainActivityCNFragmentBinderModule_BindWaitSkinSnapFragment() {}

  @Binds
  @IntoMap
  @ClassKey(WaitSkinSnapFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WaitSkinSnapFragmentSubcomponent.Factory builder);

    /**
     * The Factory binds the fragment instance into this subcomponent, so WaitSkinSnapModule can
     * take WaitSkinSnapFragment as a dependency. A new subcomponent is built for each injected
     * instance.
     */
    @Subcomponent(modules = {WaitSkinSnapModule.class})
    @FragmentScope
    public interface WaitSkinSnapFragmentSubcomponent extends AndroidInjector<WaitSkinSnapFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WaitSkinSnapFragment> {}
    }
}
