/*
 * Puts SimplifyLoginRegistrationFragment into the injector-factory map that dispatching injection
 * consults. Its value is the factory of a FragmentScope subcomponent with no modules of its own.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.simplifylogin.fragment.SimplifyLoginRegistrationFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityCNFragmentBinderModule_BindSimplifyLoginRegistrationFragment.SimplifyLoginRegistrationFragmentSubcomponent.class)
public abstract class MainActivityCNFragmentBinderModule_BindSimplifyLoginRegistrationFragment {

    private MainActivityCNFragmentBinderModule_BindSimplifyLoginRegistrationFragment() { }

  @Binds
  @IntoMap
  @ClassKey(SimplifyLoginRegistrationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SimplifyLoginRegistrationFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface SimplifyLoginRegistrationFragmentSubcomponent extends AndroidInjector<SimplifyLoginRegistrationFragment> {
        /**
         * The inherited create method receives the fragment instance, and the returned injector
         * then fills that fragment's injected members.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SimplifyLoginRegistrationFragment> {}
    }

}
