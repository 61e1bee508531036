/*
 * Dagger fills the injected fields of CancellationPolicyDialogFragment. It holds one Provider per
 * dependency. injectMembers first sets the Android injector through the
 * DaggerAppCompatDialogFragment helper, then takes the image controller, analytics manager and
 * view model from their providers in that order and assigns them straight to the fragment's
 * fields. The static inject methods do one field each, so they can be called alone.
 */
package com.torrenor.gratus.page.common.view.dialogfragment;

import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.ImageController;
import com.torrenor.gratus.page.common.viewmodel.CancellationPolicyDialogFragmentViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CancellationPolicyDialogFragment_MembersInjector implements MembersInjector<CancellationPolicyDialogFragment> {
  /**
   * Each provider is asked for a value on every injectMembers call. Whether that value is shared
   * or new depends on how the provider is bound.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ImageController> imageControllerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<CancellationPolicyDialogFragmentViewModel> viewModelProvider;

  public CancellationPolicyDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ImageController> imageControllerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CancellationPolicyDialogFragmentViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.imageControllerProvider = imageControllerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * A factory that does the same as the constructor.
   */
  public static MembersInjector<CancellationPolicyDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ImageController> imageControllerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CancellationPolicyDialogFragmentViewModel> viewModelProvider) {
    return new CancellationPolicyDialogFragment_MembersInjector(
        androidInjectorProvider, imageControllerProvider, analyticsManagerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(CancellationPolicyDialogFragment instance) {
    // The field of the superclass is set first, through the injector of that class, before this
    // fragment's own fields.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectImageController(instance, imageControllerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.common.view.dialogfragment.CancellationPolicyDialogFragment.imageController")
  public static void injectImageController(CancellationPolicyDialogFragment instance,
      ImageController imageController) {
    // The field is assigned directly, so it must not be private.
    instance.imageController = imageController;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.common.view.dialogfragment.CancellationPolicyDialogFragment.analyticsManager")
  public static void injectAnalyticsManager(CancellationPolicyDialogFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.common.view.dialogfragment.CancellationPolicyDialogFragment.viewModel")
  public static void injectViewModel(CancellationPolicyDialogFragment instance,
      CancellationPolicyDialogFragmentViewModel viewModel) {
    // The view model comes from whatever its provider returns here. This class does not create it
    // or scope it to a lifecycle.
    instance.viewModel = viewModel;
  }
}
