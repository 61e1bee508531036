/*
 * Registers ShareActivity in the injector map under its class key. Injecting the activity then
 * builds a subcomponent from the single ShareActivityModule.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.di.core.scope.ActivityScope;
import com.torrenor.gratus.page.share.activity.ShareActivity;
import com.torrenor.gratus.page.share.module.ShareActivityModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = {ActivityBinderModule_BindShareActivity.ShareActivitySubcomponent.class}
)
public abstract class ActivityBinderModule_BindShareActivity {
  private ActivityBinderModule_BindShareActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(ShareActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ShareActivitySubcomponent.Factory builder);

  // Only ShareActivityModule is installed, and the subcomponent is ActivityScope-scoped, so any
  // scoped binding it holds lasts one ShareActivity instance.
  @Subcomponent(
      modules = ShareActivityModule.class
  )
  @ActivityScope
  public interface ShareActivitySubcomponent extends AndroidInjector<ShareActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ShareActivity> {
    }
  }
}
