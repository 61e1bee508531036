/*
 * Makes MemberEditProfileFragment injectable by mapping its class to a subcomponent factory; the
 * subcomponent installs MemberEditProfileModule and is rebuilt for every injected instance.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.membereditprofile.MemberEditProfileFragment;
import com.torrenor.gratus.ui.membereditprofile.MemberEditProfileModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {
    MainActivityFragmentBinderModule_BindMemberEditProfileFragment.MemberEditProfileFragmentSubcomponent.class
})
public abstract class MainActivityFragmentBinderModule_BindMemberEditProfileFragment {

  private MainActivityFragmentBinderModule_BindMemberEditProfileFragment() {}

  // This fragment class may appear only once as a key in the including component's injector map,
  // or the build fails.
  @Binds
  @IntoMap
  @ClassKey(MemberEditProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MemberEditProfileFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = {MemberEditProfileModule.class})
  public interface MemberEditProfileFragmentSubcomponent
      extends AndroidInjector<MemberEditProfileFragment> {

    // create binds the fragment into the graph, so providers in MemberEditProfileModule can depend
    // on it.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MemberEditProfileFragment> {}
  }
}
