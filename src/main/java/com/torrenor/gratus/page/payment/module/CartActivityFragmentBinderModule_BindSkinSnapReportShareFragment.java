/*
 * Registers SkinSnapReportShareFragment for injection by exact class. Its subcomponent adds no
 * modules, so it sees only its parent's bindings, @Inject-constructed types and the fragment
 * instance.
 */
package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.skinsnap.fragment.SkinSnapReportShareFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CartActivityFragmentBinderModule_BindSkinSnapReportShareFragment.SkinSnapReportShareFragmentSubcomponent.class)
public abstract class CartActivityFragmentBinderModule_BindSkinSnapReportShareFragment {

    private CartActivityFragmentBinderModule_BindSkinSnapReportShareFragment() {

    }

  /**
   * Without this map entry, injecting a SkinSnapReportShareFragment through the dispatching
   * injector fails, because the lookup finds no factory for that class.
   */
  @Binds
  @IntoMap
  @ClassKey(SkinSnapReportShareFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SkinSnapReportShareFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface SkinSnapReportShareFragmentSubcomponent extends AndroidInjector<SkinSnapReportShareFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SkinSnapReportShareFragment> {

        }
    }
}
