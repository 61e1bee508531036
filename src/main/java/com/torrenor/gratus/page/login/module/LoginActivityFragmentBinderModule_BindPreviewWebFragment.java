package com.torrenor.gratus.page.login.module;

import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.ui.previewweb.PreviewWebFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registers PreviewWebFragment with the injector map. Without this entry, injecting the fragment
 * fails because no factory is bound for its class.
 */
@dagger.Module(subcomponents = LoginActivityFragmentBinderModule_BindPreviewWebFragment.PreviewWebFragmentSubcomponent.class)
public abstract class LoginActivityFragmentBinderModule_BindPreviewWebFragment {
  private LoginActivityFragmentBinderModule_BindPreviewWebFragment() {
  }

  @FragmentScope
  @Subcomponent
  public interface PreviewWebFragmentSubcomponent extends AndroidInjector<PreviewWebFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PreviewWebFragment> {
    }
  }
}
