/*
 * Provides Dagger Android injection for EnlargeImageDialogFragment through a module-less,
 * fragment-scoped subcomponent whose factory is keyed by the fragment class in the injector map.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.enlargeimagedialog.EnlargeImageDialogFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = MainActivityCNFragmentBinderModule_BindEnlargeImageDialogFragment.EnlargeImageDialogFragmentSubcomponent.class

)
public abstract class MainActivityCNFragmentBinderModule_BindEnlargeImageDialogFragment {
  private MainActivityCNFragmentBinderModule_BindEnlargeImageDialogFragment() {}

  /**
   * Lookup uses the fragment's runtime class, so this key must match EnlargeImageDialogFragment
   * exactly for its injection to succeed.
   */
  @Binds
  @IntoMap
  @ClassKey(EnlargeImageDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EnlargeImageDialogFragmentSubcomponent.Factory builder);

  @Subcomponent

  @FragmentScope
  public interface EnlargeImageDialogFragmentSubcomponent extends AndroidInjector<EnlargeImageDialogFragment> {
    /**
     * The factory binds the given fragment instance into the new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EnlargeImageDialogFragment> {}
  }
}
