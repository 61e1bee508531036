/*
 * Connects MemberProfileFragment to class-keyed injection through a subcomponent with no
 * fragment-specific modules, created anew for each injected instance.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.myaccount.fragment.MemberProfileFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {
    MainActivityFragmentBinderModule_BindMemberProfileFragment.MemberProfileFragmentSubcomponent.class
})
public abstract class MainActivityFragmentBinderModule_BindMemberProfileFragment {

  private MainActivityFragmentBinderModule_BindMemberProfileFragment() {}

  // Binds aliases the subcomponent factory to the generic AndroidInjector.Factory type the map
  // stores.
  @Binds
  @IntoMap
  @ClassKey(MemberProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MemberProfileFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface MemberProfileFragmentSubcomponent
      extends AndroidInjector<MemberProfileFragment> {
    /**
     * create receives the MemberProfileFragment being injected, and the returned injector fills
     * its injectable members.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MemberProfileFragment> {}
  }
}
