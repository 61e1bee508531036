/*
 * Binds TncFragment into the dagger-android injector map. The key is the exact class TncFragment,
 * so a subclass would need its own entry. Each injected instance gets a new FragmentScope
 * subcomponent whose bindings all come from its parent.
 */
package com.torrenor.gratus.page.loading.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.common.fragment.TncFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = LoadingActivityFragmentBinderModule_BindTncFragment.TncFragmentSubcomponent.class
)
public abstract class LoadingActivityFragmentBinderModule_BindTncFragment {
  private LoadingActivityFragmentBinderModule_BindTncFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TncFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TncFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface TncFragmentSubcomponent extends AndroidInjector<TncFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TncFragment> {}
  }
}
