/*
 * Makes WebViewDialogFragment injectable within the cart activity's graph. It declares a
 * fragment-scoped subcomponent with no extra modules and registers that subcomponent's factory in
 * the injector map, keyed by the dialog class.
 */
package com.torrenor.gratus.page.payment.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.common.view.dialogfragment.WebViewDialogFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
        CartActivityFragmentBinderModule_BindWebViewDialogFragment.WebViewDialogFragmentSubcomponent.class
})
public abstract class CartActivityFragmentBinderModule_BindWebViewDialogFragment {

    // With no modules of its own, the subcomponent resolves the dialog's dependencies from the
    // enclosing graph plus the dialog instance passed to create.
    @FragmentScope
    @Subcomponent
    public interface WebViewDialogFragmentSubcomponent extends AndroidInjector<WebViewDialogFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WebViewDialogFragment> {
        }
    }

    private CartActivityFragmentBinderModule_BindWebViewDialogFragment() {
    }

  @Binds
  @IntoMap
  @ClassKey(WebViewDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WebViewDialogFragmentSubcomponent.Factory builder);

}
