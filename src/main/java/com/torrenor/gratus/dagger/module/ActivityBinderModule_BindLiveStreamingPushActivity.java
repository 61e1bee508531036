/*
 * Registers LiveStreamingPushActivity in the injector map under its class key. Injecting the
 * activity then builds an activity-scoped subcomponent from LiveStreamingPushActivityModule and
 * LiveStreamingPushActivityFragmentBinderModule.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.di.core.scope.ActivityScope;
import com.torrenor.gratus.ui.livestreaming.LiveStreamingPushActivity;
import com.torrenor.gratus.ui.livestreaming.LiveStreamingPushActivityFragmentBinderModule;
import com.torrenor.gratus.ui.livestreaming.LiveStreamingPushActivityModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = {ActivityBinderModule_BindLiveStreamingPushActivity.LiveStreamingPushActivitySubcomponent.class}
)
public abstract class ActivityBinderModule_BindLiveStreamingPushActivity {
  private ActivityBinderModule_BindLiveStreamingPushActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(LiveStreamingPushActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LiveStreamingPushActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          LiveStreamingPushActivityModule.class,
          LiveStreamingPushActivityFragmentBinderModule.class
      }
  )
  @ActivityScope
  public interface LiveStreamingPushActivitySubcomponent extends AndroidInjector<LiveStreamingPushActivity> {
    // The Factory declares nothing of its own. The create(instance) it inherits is what the map
    // entry calls, once for each activity instance injected.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LiveStreamingPushActivity> {
    }
  }
}
