/*
 * Registers an AndroidInjector factory for MyAppGlideModule in Dagger's class-keyed multibound
 * map. An injector looked up by that class then builds the nested subcomponent, which injects a
 * MyAppGlideModule.
 */
package com.torrenor.gratus.dagger.module;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = GlideBuilderModule_Bind.MyAppGlideModuleSubcomponent.class)
public abstract class GlideBuilderModule_Bind {
  /**
   * The private constructor stops instantiation; Dagger uses only the abstract binding.
   */
  private GlideBuilderModule_Bind() {}

  @Binds
  @IntoMap
  @ClassKey(MyAppGlideModule.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyAppGlideModuleSubcomponent.Factory builder);

  @Subcomponent
  public interface MyAppGlideModuleSubcomponent extends AndroidInjector<MyAppGlideModule> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyAppGlideModule> {}
  }
}
