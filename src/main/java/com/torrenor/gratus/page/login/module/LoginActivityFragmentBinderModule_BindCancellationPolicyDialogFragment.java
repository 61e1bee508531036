/*
 * Registers how a CancellationPolicyDialogFragment gets its dependencies. The module puts its
 * subcomponent's factory into the class-keyed map of injector factories, so injecting a fragment
 * of that class builds a fresh subcomponent and fills its fields.
 */
package com.torrenor.gratus.page.login.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.common.view.dialogfragment.CancellationPolicyDialogFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LoginActivityFragmentBinderModule_BindCancellationPolicyDialogFragment.CancellationPolicyDialogFragmentSubcomponent.class)
public abstract class LoginActivityFragmentBinderModule_BindCancellationPolicyDialogFragment {
  private LoginActivityFragmentBinderModule_BindCancellationPolicyDialogFragment() {
  }

  /**
   * The factory is stored in a map keyed by the fragment's class, and Dagger rejects a second
   * binding with the same key in the same graph at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(CancellationPolicyDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CancellationPolicyDialogFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface CancellationPolicyDialogFragmentSubcomponent extends AndroidInjector<CancellationPolicyDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CancellationPolicyDialogFragment> {
    }
  }
}
