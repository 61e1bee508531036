/*
 * Wires RegisterSuccessFragment into dagger.android. The map entry below lets the dispatcher turn
 * the fragment instance into a subcomponent through create, then call inject on it to fill the
 * fragment's fields.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.login.fragment.RegisterSuccessFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityFragmentBinderModule_BindRegisterSuccessFragment.RegisterSuccessFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindRegisterSuccessFragment {

    /**
     * The constructor is private so the module is never instantiated; its only member is abstract.
     */
    private MainActivityFragmentBinderModule_BindRegisterSuccessFragment() {
    }

  @Binds
  @IntoMap
  @ClassKey(RegisterSuccessFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegisterSuccessFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface RegisterSuccessFragmentSubcomponent extends AndroidInjector<RegisterSuccessFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RegisterSuccessFragment> {
        }
    }
}
