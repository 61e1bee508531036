/*
 * Wires WaitSkinSnapFragment into dagger.android. Its subcomponent is fragment-scoped and carries
 * WaitSkinSnapModule, and the binding below publishes the subcomponent's factory under the
 * fragment's class. Injecting a WaitSkinSnapFragment therefore goes through this factory.
 */
package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.waitskinsnap.WaitSkinSnapFragment;
import com.torrenor.gratus.ui.waitskinsnap.WaitSkinSnapModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
        CartActivityFragmentBinderModule_BindWaitSkinSnapFragment.WaitSkinSnapFragmentSubcomponent.class
})
public abstract class CartActivityFragmentBinderModule_BindWaitSkinSnapFragment {

    // Bindings from WaitSkinSnapModule are visible only inside this subcomponent, not to the
    // activity graph that owns it.
    @FragmentScope
    @Subcomponent(modules = WaitSkinSnapModule.class)
    public interface WaitSkinSnapFragmentSubcomponent extends AndroidInjector<WaitSkinSnapFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WaitSkinSnapFragment> {
        }
    }

    private CartActivityFragmentBinderModule_BindWaitSkinSnapFragment() {
    }

  @Binds
  @IntoMap
  @ClassKey(WaitSkinSnapFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WaitSkinSnapFragmentSubcomponent.Factory builder);
}
