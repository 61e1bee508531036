/*
 * Makes AIUploadFragment injectable through dagger.android by declaring a fragment-scoped
 * subcomponent and publishing its factory in the class-keyed injector map.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.flutter.AIUploadFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        MainActivityFragmentBinderModule_BindAIUploadFragment.AIUploadFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindAIUploadFragment {
  /**
   * Puts the subcomponent Factory into the map under AIUploadFragment.class, where the dispatching
   * injector looks it up by the fragment's runtime class.
   */
  @Binds
  @IntoMap
  @ClassKey(AIUploadFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AIUploadFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface AIUploadFragmentSubcomponent extends AndroidInjector<AIUploadFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AIUploadFragment> {}
  }
}
