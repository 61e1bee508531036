/*
 * Registers WebuyLandingFragment with dagger.android. A fragment-scoped subcomponent with no extra
 * modules is bound, under the fragment's class, into the map the injector reads when such a
 * fragment asks to be injected.
 */
package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.webuylanding.WebuyLandingFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
        CartActivityFragmentBinderModule_BindWebuyLandingFragment.WebuyLandingFragmentSubcomponent.class
})
public abstract class CartActivityFragmentBinderModule_BindWebuyLandingFragment {

    @FragmentScope
    @Subcomponent
    public interface WebuyLandingFragmentSubcomponent extends AndroidInjector<WebuyLandingFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WebuyLandingFragment> {
        }
    }

    // The class only hosts declarations and an abstract binding, so it is never instantiated.
    private CartActivityFragmentBinderModule_BindWebuyLandingFragment() {
    }

  @Binds
  @IntoMap
  @ClassKey(WebuyLandingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WebuyLandingFragmentSubcomponent.Factory builder);

}
