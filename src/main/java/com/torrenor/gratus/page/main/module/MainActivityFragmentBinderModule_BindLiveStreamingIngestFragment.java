/*
 * Lets LiveStreamingIngestFragment receive members injection: the fragment's class keys a factory
 * in the injector map, and the factory builds a subcomponent that also installs
 * LiveStreamingIngestModule.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.livestreamingingest.LiveStreamingIngestFragment;
import com.torrenor.gratus.ui.livestreamingingest.LiveStreamingIngestModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {
        MainActivityFragmentBinderModule_BindLiveStreamingIngestFragment.LiveStreamingIngestFragmentSubcomponent.class
})
public abstract class MainActivityFragmentBinderModule_BindLiveStreamingIngestFragment {

    private MainActivityFragmentBinderModule_BindLiveStreamingIngestFragment() {
    }

  // Lookup is by exact runtime class, so a subclass of the fragment would not match this key and
  // would need its own entry.
  @Binds
  @IntoMap
  @ClassKey(LiveStreamingIngestFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LiveStreamingIngestFragmentSubcomponent.Factory builder);

    // Bindings from LiveStreamingIngestModule are visible only inside this subcomponent, not to
    // other fragments' subcomponents.
    @FragmentScope
    @Subcomponent(modules = {
            LiveStreamingIngestModule.class
    })
    public interface LiveStreamingIngestFragmentSubcomponent extends AndroidInjector<LiveStreamingIngestFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LiveStreamingIngestFragment> { }
    }
}
