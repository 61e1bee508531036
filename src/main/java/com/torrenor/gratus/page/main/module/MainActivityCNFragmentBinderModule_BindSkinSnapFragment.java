/*
 * Registers SkinSnapFragment for dispatching injection. Its class keys a map entry whose factory
 * creates a subcomponent that includes SkinSnapModule, once for each injected fragment instance.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.skinsnap.SkinSnapFragment;
import com.torrenor.gratus.ui.skinsnap.SkinSnapModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityCNFragmentBinderModule_BindSkinSnapFragment.SkinSnapFragmentSubcomponent.class)
public abstract class MainActivityCNFragmentBinderModule_BindSkinSnapFragment {

    private MainActivityCNFragmentBinderModule_BindSkinSnapFragment() { }

  @Binds
  @IntoMap
  @ClassKey(SkinSnapFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SkinSnapFragmentSubcomponent.Factory builder);

    /**
     * FragmentScope bindings from SkinSnapModule are created at most once per subcomponent, so
     * each fragment instance gets its own copies.
     */
    @FragmentScope
    @Subcomponent(modules = {SkinSnapModule.class})
    public interface SkinSnapFragmentSubcomponent extends AndroidInjector<SkinSnapFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SkinSnapFragment> {}
    }

}
