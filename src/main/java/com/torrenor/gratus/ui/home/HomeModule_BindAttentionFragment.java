/*
 * Registers a factory for a subcomponent that injects an AttentionFragment using AttentionModule,
 * keyed by the AttentionFragment class, so a dispatching Android injector can look it up by the
 * fragment's class.
 */
package com.torrenor.gratus.ui.home;

import com.torrenor.gratus.di.core.scope.SubFragmentScope;
import com.torrenor.gratus.ui.attention.AttentionFragment;
import com.torrenor.gratus.ui.attention.AttentionModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = {
    HomeModule_BindAttentionFragment.AttentionFragmentSubcomponent.class
  }
)
public abstract class HomeModule_BindAttentionFragment {
  private HomeModule_BindAttentionFragment() {}

  // Puts the subcomponent Factory into the map of AndroidInjector factories. A second binding with
  // the AttentionFragment key in the same component would be a duplicate map key.
  @Binds
  @IntoMap
  @ClassKey(AttentionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AttentionFragmentSubcomponent.Factory builder);

  @Subcomponent(
    modules = AttentionModule.class
  )
  @SubFragmentScope
  public interface AttentionFragmentSubcomponent extends AndroidInjector<AttentionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AttentionFragment> {}
  }
}
