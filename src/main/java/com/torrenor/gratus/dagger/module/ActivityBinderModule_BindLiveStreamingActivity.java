/*
 * Registers LiveStreamingPlayActivity in the injector map under its class key. Injecting that
 * activity then builds an activity-scoped subcomponent from LiveStreamingPlayActivityModule and
 * LiveStreamingPlayActivityFragmentBinderModule.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.di.core.scope.ActivityScope;
import com.torrenor.gratus.ui.livestreaming.pull.LiveStreamingPlayActivity;
import com.torrenor.gratus.ui.livestreaming.pull.LiveStreamingPlayActivityFragmentBinderModule;
import com.torrenor.gratus.ui.livestreaming.pull.LiveStreamingPlayActivityModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = {ActivityBinderModule_BindLiveStreamingActivity.LiveStreamingPlayActivitySubcomponent.class}
)
public abstract class ActivityBinderModule_BindLiveStreamingActivity {
  private ActivityBinderModule_BindLiveStreamingActivity() {
  }

  // The ClassKey names LiveStreamingPlayActivity, and lookups match on that exact class. An
  // injection request for any other class will not reach this factory.
  @Binds
  @IntoMap
  @ClassKey(LiveStreamingPlayActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LiveStreamingPlayActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          LiveStreamingPlayActivityModule.class,
          LiveStreamingPlayActivityFragmentBinderModule.class
      }
  )
  @ActivityScope
  public interface LiveStreamingPlayActivitySubcomponent extends AndroidInjector<LiveStreamingPlayActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LiveStreamingPlayActivity> {
    }
  }
}
