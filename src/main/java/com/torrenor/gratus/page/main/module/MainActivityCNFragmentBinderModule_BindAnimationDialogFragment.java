/*
 * Lets dagger-android inject AnimationDialogFragment by binding a subcomponent factory into the
 * injector map keyed by that dialog's class.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.main.fragment.AnimationDialogFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityCNFragmentBinderModule_BindAnimationDialogFragment.AnimationDialogFragmentSubcomponent.class)
public abstract class MainActivityCNFragmentBinderModule_BindAnimationDialogFragment {
  private MainActivityCNFragmentBinderModule_BindAnimationDialogFragment() {}

  /**
   * Without this binding, injecting the dialog throws because no factory is found for its class.
   */
  @Binds
  @IntoMap
  @ClassKey(AnimationDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AnimationDialogFragmentSubcomponent.Factory builder);

  /**
   * Declares no modules of its own; bindings come from the parent component and the fragment
   * instance.
   */
  @Subcomponent
  @FragmentScope
  public interface AnimationDialogFragmentSubcomponent extends AndroidInjector<AnimationDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AnimationDialogFragment> {
    }
  }
}
