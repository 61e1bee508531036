/*
 * Binds ApplyCodeDialogFragment into the injector-factory map. When the dialog asks for injection,
 * a new fragment-scoped subcomponent is made for that one instance and injects its fields.
 */
package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.payment.view.dialogfragment.ApplyCodeDialogFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = CartActivityFragmentBinderModule_BindApplyCodeDialogFragment.ApplyCodeDialogFragmentSubcomponent.class
)
public abstract class CartActivityFragmentBinderModule_BindApplyCodeDialogFragment {
    /**
     * The constructor is private because this abstract module only declares bindings and is never
     * instantiated.
     */
    private CartActivityFragmentBinderModule_BindApplyCodeDialogFragment() {
    }

  @Binds
  @IntoMap
  @ClassKey(ApplyCodeDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ApplyCodeDialogFragmentSubcomponent.Factory builder);

    /**
     * No modules are listed, so the dialog can only receive bindings that are reachable from the
     * enclosing component.
     */
    @Subcomponent
    @FragmentScope
    public interface ApplyCodeDialogFragmentSubcomponent extends AndroidInjector<ApplyCodeDialogFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ApplyCodeDialogFragment> {
        }
    }
}
