/*
 * Registers WXEntryActivity in the injector map under its class key. Its subcomponent installs no
 * modules, so the activity's members are filled only from parent-component bindings and the
 * instance passed to create.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.dev.wxapi.WXEntryActivity;
import com.torrenor.gratus.di.core.scope.ActivityScope;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = {ActivityBinderModule_BindWXEntryActivity.WXEntryActivitySubcomponent.class}
)
public abstract class ActivityBinderModule_BindWXEntryActivity {
  private ActivityBinderModule_BindWXEntryActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(WXEntryActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WXEntryActivitySubcomponent.Factory builder);

  // Any member that WXEntryActivity injects must therefore already be bound in a parent component.
  @Subcomponent
  @ActivityScope
  public interface WXEntryActivitySubcomponent extends AndroidInjector<WXEntryActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WXEntryActivity> {
    }
  }
}
