/*
 * Registers an injector for CancellationPolicyDialogFragment, looked up by that class in the
 * parent's injector map. The factory creates a subcomponent holding only the parent's bindings
 * plus the dialog fragment itself, scoped to that one instance.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.common.view.dialogfragment.CancellationPolicyDialogFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {MainActivityFragmentBinderModule_BindCancellationPolicyDialogFragment.CancellationPolicyDialogFragmentSubcomponent.class})
public abstract class MainActivityFragmentBinderModule_BindCancellationPolicyDialogFragment {


    private MainActivityFragmentBinderModule_BindCancellationPolicyDialogFragment() {
    }

  // Returning the wildcard factory type lets entries for different fragment classes share one map
  // value type.
  @Binds
  @IntoMap
  @ClassKey(CancellationPolicyDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CancellationPolicyDialogFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface CancellationPolicyDialogFragmentSubcomponent extends AndroidInjector<CancellationPolicyDialogFragment> {
        /**
         * Each create call yields a new subcomponent, so two dialogs never share scoped objects.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CancellationPolicyDialogFragment> {
        }
    }

}
