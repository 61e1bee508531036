/*
 * Registers a per-fragment injector for SkinSnapTutorialFragment so dagger.android can inject that
 * fragment inside the activity's graph.
 */
package com.torrenor.gratus.ui.skinsnapfacechecking;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.skinsnap.fragment.SkinSnapTutorialFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = SkinSnapFaceCheckingModule_BindSkinSnapTutorialFragment.SkinSnapTutorialFragmentSubcomponent.class
)
public abstract class SkinSnapFaceCheckingModule_BindSkinSnapTutorialFragment {
  /**
   * Private constructor: the module only declares bindings and is never instantiated.
   */
  private SkinSnapFaceCheckingModule_BindSkinSnapTutorialFragment() {}

  /**
   * Puts the subcomponent's factory into the map keyed by the fragment's class, which a
   * DispatchingAndroidInjector looks up when the fragment asks to be injected.
   */
  @Binds
  @IntoMap
  @ClassKey(SkinSnapTutorialFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SkinSnapTutorialFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface SkinSnapTutorialFragmentSubcomponent extends AndroidInjector<SkinSnapTutorialFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SkinSnapTutorialFragment> {}
  }
}
