/*
 * Registers VideoActivity in the injector map under its class key. Its subcomponent installs no
 * modules, so injection into VideoActivity can use only bindings from the parent component plus
 * the activity instance itself.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.di.core.scope.ActivityScope;
import com.torrenor.gratus.ui.video.VideoActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = {ActivityBinderModule_BindVideoActivity.VideoActivitySubcomponent.class}
)
public abstract class ActivityBinderModule_BindVideoActivity {
  private ActivityBinderModule_BindVideoActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(VideoActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VideoActivitySubcomponent.Factory builder);

  // ActivityScope is still declared, even though no module here contributes scoped bindings.
  @Subcomponent
  @ActivityScope
  public interface VideoActivitySubcomponent extends AndroidInjector<VideoActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VideoActivity> {
    }
  }
}
