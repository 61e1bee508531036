/*
 * Adds SkinSnapFragment to dependency injection. Each time such a fragment is injected, the
 * factory bound here creates a new subcomponent from SkinSnapModule for that instance and injects
 * its members.
 */
package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.skinsnap.SkinSnapFragment;
import com.torrenor.gratus.ui.skinsnap.SkinSnapModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CartActivityFragmentBinderModule_BindSkinSnapFragment.SkinSnapFragmentSubcomponent.class)
public abstract class CartActivityFragmentBinderModule_BindSkinSnapFragment {

    private CartActivityFragmentBinderModule_BindSkinSnapFragment() {

    }

  @Binds
  @IntoMap
  @ClassKey(SkinSnapFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SkinSnapFragmentSubcomponent.Factory builder);

    /**
     * FragmentScope bindings inside this subcomponent are created once per subcomponent. A new
     * subcomponent is made for each injected fragment, so those bindings are not shared across
     * fragment instances.
     */
    @FragmentScope
    @Subcomponent(modules = SkinSnapModule.class)
    public interface SkinSnapFragmentSubcomponent extends AndroidInjector<SkinSnapFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SkinSnapFragment> {

        }
    }
}
