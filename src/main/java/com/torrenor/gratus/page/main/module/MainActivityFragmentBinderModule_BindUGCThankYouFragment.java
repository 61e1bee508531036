/*
 * Registers UGCThankYouFragment for class-keyed injection by putting its subcomponent factory into
 * the map of injector factories.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.flutter.UGCThankYouFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = MainActivityFragmentBinderModule_BindUGCThankYouFragment.UGCThankYouFragmentSubcomponent.class
)
public abstract class MainActivityFragmentBinderModule_BindUGCThankYouFragment {
  @Subcomponent
  @FragmentScope
  public interface UGCThankYouFragmentSubcomponent extends AndroidInjector<UGCThankYouFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UGCThankYouFragment> {}
  }

  /**
   * The key is the exact class, because the map entry is looked up by the injected object's
   * runtime class. A subclass of UGCThankYouFragment would therefore need its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(UGCThankYouFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UGCThankYouFragmentSubcomponent.Factory builder);
}
