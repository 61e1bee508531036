/*
 * Lets Dagger inject PreviewWebFragment by mapping its class to a factory for a FragmentScope
 * subcomponent with no modules of its own.
 */
package com.torrenor.gratus.page.login.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.previewweb.PreviewWebFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LoginActivityFragmentBinderModule_BindPreviewWebFragment.PreviewWebFragmentSubcomponent.class)
public abstract class LoginActivityFragmentBinderModule_BindPreviewWebFragment {
  private LoginActivityFragmentBinderModule_BindPreviewWebFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(PreviewWebFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PreviewWebFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface PreviewWebFragmentSubcomponent extends AndroidInjector<PreviewWebFragment> {
    /**
     * Calling create with a fragment builds the subcomponent with that fragment instance bound,
     * and inject then fills the fragment's injected members.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PreviewWebFragment> {
    }
  }
}
