/*
 * Registers SkinSnapFaceCheckingActivity in the injector map under its class key. Injecting the
 * activity then builds a subcomponent from SkinSnapFaceCheckingModule alone.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.di.core.scope.ActivityScope;
import com.torrenor.gratus.ui.skinsnapfacechecking.SkinSnapFaceCheckingActivity;
import com.torrenor.gratus.ui.skinsnapfacechecking.SkinSnapFaceCheckingModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = {ActivityBinderModule_BindSkinSnapFaceCheckingActivity.SkinSnapFaceCheckingActivitySubcomponent.class}
)
public abstract class ActivityBinderModule_BindSkinSnapFaceCheckingActivity {
  private ActivityBinderModule_BindSkinSnapFaceCheckingActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(SkinSnapFaceCheckingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SkinSnapFaceCheckingActivitySubcomponent.Factory builder);

  // The single installed module supplies this activity's own bindings. ActivityScope makes its
  // scoped ones live once for each injected SkinSnapFaceCheckingActivity.
  @Subcomponent(
      modules = SkinSnapFaceCheckingModule.class
  )
  @ActivityScope
  public interface SkinSnapFaceCheckingActivitySubcomponent extends AndroidInjector<SkinSnapFaceCheckingActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SkinSnapFaceCheckingActivity> {
    }
  }
}
