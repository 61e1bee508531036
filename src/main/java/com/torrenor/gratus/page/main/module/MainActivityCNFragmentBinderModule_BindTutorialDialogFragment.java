/*
 * Registers TutorialDialogFragment, from the main page fragment package, for injection through a
 * Factory that builds a fragment-scoped subcomponent for each instance.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.main.fragment.TutorialDialogFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityCNFragmentBinderModule_BindTutorialDialogFragment.TutorialDialogFragmentSubcomponent.class)
public abstract class MainActivityCNFragmentBinderModule_BindTutorialDialogFragment {

    private MainActivityCNFragmentBinderModule_BindTutorialDialogFragment() {}

  /**
   * Map keys must be unique within one graph, so only one module installed alongside this one may
   * bind TutorialDialogFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(TutorialDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TutorialDialogFragmentSubcomponent.Factory builder);

    @Subcomponent
    @FragmentScope
    public interface TutorialDialogFragmentSubcomponent extends AndroidInjector<TutorialDialogFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TutorialDialogFragment> {}
    }
}
