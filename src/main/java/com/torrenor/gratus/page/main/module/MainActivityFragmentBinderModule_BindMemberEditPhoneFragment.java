/*
 * Wires MemberEditPhoneFragment into Dagger Android: its class keys an injector factory, and
 * injection builds a subcomponent holding MemberEditPhoneModule and the fragment.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.membereditphone.MemberEditPhoneFragment;
import com.torrenor.gratus.ui.membereditphone.MemberEditPhoneModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {
    MainActivityFragmentBinderModule_BindMemberEditPhoneFragment.MemberEditPhoneFragmentSubcomponent.class
})
public abstract class MainActivityFragmentBinderModule_BindMemberEditPhoneFragment {

  // Never instantiated; every binding here is abstract.
  private MainActivityFragmentBinderModule_BindMemberEditPhoneFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MemberEditPhoneFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MemberEditPhoneFragmentSubcomponent.Factory builder);

  // A FragmentScope binding is created once per subcomponent, and a new subcomponent is made for
  // each injected fragment.
  @FragmentScope
  @Subcomponent(modules = {MemberEditPhoneModule.class})
  public interface MemberEditPhoneFragmentSubcomponent
      extends AndroidInjector<MemberEditPhoneFragment> {

    // The inherited create method takes the fragment; this interface only marks it as the
    // subcomponent's factory.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MemberEditPhoneFragment> {}
  }
}
