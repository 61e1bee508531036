/*
 * Registers GraciTutorialDialogFragment for dagger.android injection; the subcomponent declared
 * here drives that fragment's members injector, which sets its analytics, view-model factory and
 * view-model fields.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.main.fragment.GraciTutorialDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents =
                MainActivityFragmentBinderModule_BindGraciTutorialDialogFragment.GraciTutorialDialogFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindGraciTutorialDialogFragment {
  @Subcomponent
  @FragmentScope
  public interface GraciTutorialDialogFragmentSubcomponent
      extends AndroidInjector<GraciTutorialDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GraciTutorialDialogFragment> {}
  }

  /**
   * The map key must be the dialog's exact class, because the dispatching injector looks up
   * factories by the runtime class of the instance being injected.
   */
  @Binds
  @IntoMap
  @ClassKey(GraciTutorialDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GraciTutorialDialogFragmentSubcomponent.Factory builder);
}
