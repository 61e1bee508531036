/*
 * Registers WebViewDialogFragment, from the common dialog fragment package, for injection with a
 * FragmentScope subcomponent, with no modules, that the bound Factory builds for each instance.
 */
package com.torrenor.gratus.page.main.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.page.common.view.dialogfragment.WebViewDialogFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityCNFragmentBinderModule_BindWebViewDialogFragment.WebViewDialogFragmentSubcomponent.class)
public abstract class MainActivityCNFragmentBinderModule_BindWebViewDialogFragment {

    private MainActivityCNFragmentBinderModule_BindWebViewDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(WebViewDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WebViewDialogFragmentSubcomponent.Factory builder);

    @Subcomponent
    @FragmentScope
    public interface WebViewDialogFragmentSubcomponent extends AndroidInjector<WebViewDialogFragment> {
        /**
         * The Factory's create method takes the fragment instance and returns its subcomponent.
         * The dispatching injector calls create and then calls inject on the result.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WebViewDialogFragment> {}
    }
}
