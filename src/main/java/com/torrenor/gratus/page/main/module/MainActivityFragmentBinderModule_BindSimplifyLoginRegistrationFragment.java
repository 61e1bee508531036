/*
 * Provides the injection path for SimplifyLoginRegistrationFragment. It declares a module-less
 * subcomponent scoped to the fragment and contributes the subcomponent's factory to the map that
 * dagger.android consults by the fragment's class during injection.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.simplifylogin.fragment.SimplifyLoginRegistrationFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityFragmentBinderModule_BindSimplifyLoginRegistrationFragment.SimplifyLoginRegistrationFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindSimplifyLoginRegistrationFragment {
    private MainActivityFragmentBinderModule_BindSimplifyLoginRegistrationFragment() {
    }

  @Binds
  @IntoMap
  @ClassKey(SimplifyLoginRegistrationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SimplifyLoginRegistrationFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface SimplifyLoginRegistrationFragmentSubcomponent extends AndroidInjector<SimplifyLoginRegistrationFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SimplifyLoginRegistrationFragment> {
        }
    }

}
