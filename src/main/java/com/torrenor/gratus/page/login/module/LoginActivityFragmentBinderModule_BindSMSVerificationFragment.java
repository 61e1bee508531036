/*
 * Makes SMSVerificationFragment injectable: its class keys a factory for a FragmentScope
 * subcomponent. A new subcomponent is built for each injection and fills the fragment's injected
 * fields from the enclosing graph.
 */
package com.torrenor.gratus.page.login.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.login.fragment.SMSVerificationFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LoginActivityFragmentBinderModule_BindSMSVerificationFragment.SMSVerificationFragmentSubcomponent.class)
public abstract class LoginActivityFragmentBinderModule_BindSMSVerificationFragment {
  private LoginActivityFragmentBinderModule_BindSMSVerificationFragment() {
  }

  /**
   * This abstract method is never called; Dagger reads its annotations to add the map entry from
   * the ClassKey to this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(SMSVerificationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SMSVerificationFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface SMSVerificationFragmentSubcomponent extends AndroidInjector<SMSVerificationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SMSVerificationFragment> {
    }
  }
}
