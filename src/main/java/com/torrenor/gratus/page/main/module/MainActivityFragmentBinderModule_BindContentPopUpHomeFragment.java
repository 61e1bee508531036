/*
 * Adds ContentPopUpHomeFragment to the class-keyed map of injector factories, pointing at its own
 * fragment-scoped subcomponent, so the dispatching Android injector can inject it.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.flutter.ContentPopUpHomeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = MainActivityFragmentBinderModule_BindContentPopUpHomeFragment.ContentPopUpHomeFragmentSubcomponent.class
)
public abstract class MainActivityFragmentBinderModule_BindContentPopUpHomeFragment {
  /**
   * If no module binds a factory for a fragment class, the dispatching injector finds no entry for
   * it and injecting that fragment fails.
   */
  @Binds
  @IntoMap
  @ClassKey(ContentPopUpHomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ContentPopUpHomeFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface ContentPopUpHomeFragmentSubcomponent extends
      AndroidInjector<ContentPopUpHomeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContentPopUpHomeFragment> {}
  }
}
