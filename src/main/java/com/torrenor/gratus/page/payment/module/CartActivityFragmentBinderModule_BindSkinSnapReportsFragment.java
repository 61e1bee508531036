/*
 * Gives SkinSnapReportsFragment its own injection graph: a child subcomponent combining the parent
 * component's bindings with SkinSnapReportsModule, reached through the factory entered into the
 * class-keyed injector map.
 */
package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.skinsnapreports.SkinSnapReportsFragment;
import com.torrenor.gratus.ui.skinsnapreports.SkinSnapReportsModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CartActivityFragmentBinderModule_BindSkinSnapReportsFragment.SkinSnapReportsFragmentSubcomponent.class)
public abstract class CartActivityFragmentBinderModule_BindSkinSnapReportsFragment {

    private CartActivityFragmentBinderModule_BindSkinSnapReportsFragment() {

    }

  /**
   * The entry matches only SkinSnapReportsFragment itself and not its subclasses, since lookup
   * uses the runtime class of the fragment being injected.
   */
  @Binds
  @IntoMap
  @ClassKey(SkinSnapReportsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SkinSnapReportsFragmentSubcomponent.Factory builder);

    /**
     * FragmentScope bindings from SkinSnapReportsModule live as long as this subcomponent, which
     * means one set per injected fragment instance.
     */
    @FragmentScope
    @Subcomponent(modules = SkinSnapReportsModule.class)
    public interface SkinSnapReportsFragmentSubcomponent extends AndroidInjector<SkinSnapReportsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SkinSnapReportsFragment> {

        }
    }
}
