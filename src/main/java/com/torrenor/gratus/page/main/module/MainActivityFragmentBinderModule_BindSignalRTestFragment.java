/*
 * Lets SignalRTestFragment be injected. The subcomponent is named in the Module annotation so
 * Dagger attaches it to whichever component installs this module. The subcomponent factory is then
 * bound into the AndroidInjector factory map under SignalRTestFragment.class.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.debug.SignalRTestFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityFragmentBinderModule_BindSignalRTestFragment.SignalRTestFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindSignalRTestFragment {
    private MainActivityFragmentBinderModule_BindSignalRTestFragment() {
    }

  @Binds
  @IntoMap
  @ClassKey(SignalRTestFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SignalRTestFragmentSubcomponent.Factory builder);

    /**
     * The subcomponent lists no modules, so it adds no module bindings beyond the bound fragment
     * instance.
     */
    @FragmentScope
    @Subcomponent
    public interface SignalRTestFragmentSubcomponent extends AndroidInjector<SignalRTestFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SignalRTestFragment> {
        }
    }

}
