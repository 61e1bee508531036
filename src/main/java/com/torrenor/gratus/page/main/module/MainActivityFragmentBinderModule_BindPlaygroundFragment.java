/*
 * Registers how PlaygroundFragment gets its dependencies. The subcomponent below injects one
 * fragment, and its factory is put into a class-keyed map that the enclosing component's
 * dispatching injector reads. The module holds no state, only declarations.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.debug.PlaygroundFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityFragmentBinderModule_BindPlaygroundFragment.PlaygroundFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindPlaygroundFragment {

    private MainActivityFragmentBinderModule_BindPlaygroundFragment() {
    }

  /**
   * The factory is bound under PlaygroundFragment.class. Lookup uses the instance's exact runtime
   * class, so a subclass of the fragment would need its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(PlaygroundFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PlaygroundFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface PlaygroundFragmentSubcomponent extends AndroidInjector<PlaygroundFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PlaygroundFragment> {
        }
    }
}
