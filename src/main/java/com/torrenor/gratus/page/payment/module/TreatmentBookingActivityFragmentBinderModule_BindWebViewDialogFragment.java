/*
 * Makes WebViewDialogFragment injectable through the class-keyed injector map, whose entry for its
 * class is the Factory of a fragment-scoped subcomponent.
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

@Module(
  subcomponents = TreatmentBookingActivityFragmentBinderModule_BindWebViewDialogFragment.WebViewDialogFragmentSubcomponent.class
)
public abstract class TreatmentBookingActivityFragmentBinderModule_BindWebViewDialogFragment {
  private TreatmentBookingActivityFragmentBinderModule_BindWebViewDialogFragment() {}

  /**
   * A second binding for WebViewDialogFragment.class in the same graph would be a build error.
   */
  @Binds
  @IntoMap
  @ClassKey(WebViewDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WebViewDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface WebViewDialogFragmentSubcomponent
      extends AndroidInjector<WebViewDialogFragment> {
    /**
     * The Factory takes the fragment instance and returns a subcomponent able to inject it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<WebViewDialogFragment> {}
  }
}
