/*
 * Gives WebFragment its own FragmentScope subcomponent, reached through the class-keyed factory
 * map that dagger-android's dispatching injector reads. WebFragmentModule is installed in that
 * subcomponent, so its bindings live inside the per-fragment subcomponent and can depend on
 * anything the enclosing activity component provides.
 */
package com.torrenor.gratus.page.loading.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.common.fragment.WebFragment;
import com.torrenor.gratus.page.common.module.WebFragmentModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = LoadingActivityFragmentBinderModule_BindWebFragment.WebFragmentSubcomponent.class
)
public abstract class LoadingActivityFragmentBinderModule_BindWebFragment {
  private LoadingActivityFragmentBinderModule_BindWebFragment() {}

  @Binds
  @IntoMap
  @ClassKey(WebFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WebFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = WebFragmentModule.class
  )
  @FragmentScope
  public interface WebFragmentSubcomponent extends AndroidInjector<WebFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WebFragment> {}
  }
}
