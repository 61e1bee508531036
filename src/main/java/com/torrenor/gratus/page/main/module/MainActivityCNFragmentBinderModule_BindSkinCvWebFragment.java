/*
 * Gives SkinCvWebFragment a FragmentScope injector subcomponent and binds its factory under the
 * fragment's class for lookup by a dispatching injector.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.report.fragment.SkinCvWebFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityCNFragmentBinderModule_BindSkinCvWebFragment.SkinCvWebFragmentSubcomponent.class)
public abstract class MainActivityCNFragmentBinderModule_BindSkinCvWebFragment {

    private MainActivityCNFragmentBinderModule_BindSkinCvWebFragment() { }

  /**
   * The binding is an alias with no provider body. Dagger reuses the generated factory rather than
   * creating an extra wrapper.
   */
  @Binds
  @IntoMap
  @ClassKey(SkinCvWebFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SkinCvWebFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface SkinCvWebFragmentSubcomponent extends AndroidInjector<SkinCvWebFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SkinCvWebFragment> {}
    }

}
