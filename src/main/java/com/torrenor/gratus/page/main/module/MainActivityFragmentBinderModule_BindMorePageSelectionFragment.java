/*
 * Wires MorePageSelectionFragment into class-keyed injection: the fragment class keys a factory,
 * and each injection builds a fragment-scoped subcomponent installing MorePageSelectionModule.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.morepageselection.MorePageSelectionFragment;
import com.torrenor.gratus.ui.morepageselection.MorePageSelectionModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {
    MainActivityFragmentBinderModule_BindMorePageSelectionFragment.MorePageSelectionFragmentSubcomponent.class
})
public abstract class MainActivityFragmentBinderModule_BindMorePageSelectionFragment {

  private MainActivityFragmentBinderModule_BindMorePageSelectionFragment() {}

  // Without this entry, injecting the fragment would fail at run time because no factory matches
  // its class.
  @Binds
  @IntoMap
  @ClassKey(MorePageSelectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MorePageSelectionFragmentSubcomponent.Factory builder);

  // A new subcomponent per injection keeps scoped objects from leaking between fragment instances.
  @FragmentScope
  @Subcomponent(modules = {
      MorePageSelectionModule.class
  })
  public interface MorePageSelectionFragmentSubcomponent extends AndroidInjector<MorePageSelectionFragment> {
    // create binds the incoming fragment so module providers may depend on it.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MorePageSelectionFragment> { }
  }
}
