/*
 * Wires UserContentMediasFragment into dagger-android. A fragment-scoped subcomponent, extended
 * with UserContentMediasModule, is registered through its factory in a class-keyed map. When the
 * fragment is injected, the factory for its class creates the subcomponent that supplies its
 * dependencies.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.usercontentmedias.UserContentMediasFragment;
import com.torrenor.gratus.ui.usercontentmedias.UserContentMediasModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityFragmentBinderModule_BindUserContentMediasFragment.UserContentMediasFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindUserContentMediasFragment {
    private MainActivityFragmentBinderModule_BindUserContentMediasFragment() {}

  /**
   * Binds the nested Factory as the map value, so no provider method is needed to build the
   * subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(UserContentMediasFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UserContentMediasFragmentSubcomponent.Factory builder);

    /**
     * UserContentMediasModule adds bindings seen only while injecting this fragment, on top of
     * what the parent graph offers.
     */
    @FragmentScope
    @Subcomponent(modules = {UserContentMediasModule.class})
    public interface UserContentMediasFragmentSubcomponent extends AndroidInjector<UserContentMediasFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UserContentMediasFragment> {
        }
    }
}
