/*
 * Registers WebViewDialogFragment for injection. Its factory is placed in a class-keyed map, and
 * it builds a fragment-scoped subcomponent with no modules of its own. All injected values must
 * come from the enclosing component.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.common.view.dialogfragment.WebViewDialogFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityFragmentBinderModule_BindWebViewDialogFragment.WebViewDialogFragmentSubcomponent.class)
public abstract class MainActivityFragmentBinderModule_BindWebViewDialogFragment {
    private MainActivityFragmentBinderModule_BindWebViewDialogFragment() {}

  /**
   * The map entry keyed by WebViewDialogFragment.class points to the factory declared below.
   */
  @Binds
  @IntoMap
  @ClassKey(WebViewDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WebViewDialogFragmentSubcomponent.Factory builder);

    /**
     * Declares no modules, so this subcomponent adds no bindings beyond its parent's.
     */
    @FragmentScope
    @Subcomponent
    public interface WebViewDialogFragmentSubcomponent extends AndroidInjector<WebViewDialogFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WebViewDialogFragment> {
        }
    }
}
