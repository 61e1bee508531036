/*
 * Makes MyFollowingChannelFragment injectable: its class keys a subcomponent factory, and each
 * subcomponent installs MyFollowingChannelModule and binds the injected fragment.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.myfollowingchannel.MyFollowingChannelFragment;
import com.torrenor.gratus.ui.myfollowingchannel.MyFollowingChannelModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {
        MainActivityFragmentBinderModule_BindMyFollowingChannelFragment.MyFollowingChannelFragmentSubcomponent.class
})
public abstract class MainActivityFragmentBinderModule_BindMyFollowingChannelFragment {

    private MainActivityFragmentBinderModule_BindMyFollowingChannelFragment() {
    }

  // Dagger resolves the Factory parameter from the subcomponent listed on the module and stores
  // it, typed as a generic injector factory, under the fragment's class.
  @Binds
  @IntoMap
  @ClassKey(MyFollowingChannelFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyFollowingChannelFragmentSubcomponent.Factory builder);

    // MyFollowingChannelModule's bindings are visible only within this subcomponent.
    @FragmentScope
    @Subcomponent(modules = MyFollowingChannelModule.class)
    public interface MyFollowingChannelFragmentSubcomponent extends AndroidInjector<MyFollowingChannelFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MyFollowingChannelFragment> { }
    }
}
