/*
 * Registers MemberRegistrationFragment for Dagger Android injection: its class keys a subcomponent
 * factory, and each subcomponent installs MemberRegistrationModule alongside the fragment
 * instance.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.memberregistration.MemberRegistrationFragment;
import com.torrenor.gratus.ui.memberregistration.MemberRegistrationModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponents list is what makes MemberRegistrationFragmentSubcomponent.Factory available to
 * the Binds method.
 */
@dagger.Module(subcomponents = {
    MainActivityFragmentBinderModule_BindMemberRegistrationFragment.MemberRegistrationFragmentSubcomponent.class
})
public abstract class MainActivityFragmentBinderModule_BindMemberRegistrationFragment {

  private MainActivityFragmentBinderModule_BindMemberRegistrationFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(MemberRegistrationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MemberRegistrationFragmentSubcomponent.Factory builder);

  // FragmentScope objects are reused within one subcomponent, so within one fragment instance, and
  // not across instances.
  @FragmentScope
  @Subcomponent(modules = {
      MemberRegistrationModule.class
  })
  public interface MemberRegistrationFragmentSubcomponent extends AndroidInjector<MemberRegistrationFragment> {
    // create takes the fragment and returns its injector.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MemberRegistrationFragment> { }
  }

}
