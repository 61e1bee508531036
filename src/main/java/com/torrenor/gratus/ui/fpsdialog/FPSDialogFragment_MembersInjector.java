/*
 * Fills the injectable fields of a FPSDialogFragment that already exists, using three providers.
 * The constructor and create only store the providers. Nothing is resolved until injectMembers
 * runs. That call pulls one value from each provider and writes it into the fragment. The Android
 * injector goes to the dialog base class first; the view model factory and the payment manager are
 * then assigned through the two static helpers, which other code can also call to set one field on
 * its own.
 */
package com.torrenor.gratus.ui.fpsdialog;

import androidx.lifecycle.ViewModelProvider;

import com.torrenor.gratus.payment.FpsPaymentManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class FPSDialogFragment_MembersInjector implements MembersInjector<FPSDialogFragment> {
  /**
   * Feeds the androidInjector field of the DaggerAppCompatDialogFragment base class, not a field
   * declared by FPSDialogFragment itself.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FpsPaymentManager> fpsPaymentManagerProvider;

  public FPSDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FpsPaymentManager> fpsPaymentManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fpsPaymentManagerProvider = fpsPaymentManagerProvider;
  }

  public static MembersInjector<FPSDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FpsPaymentManager> fpsPaymentManagerProvider) {
    return new FPSDialogFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, fpsPaymentManagerProvider);
  }

  /**
   * Writes straight into the fragment's field, so that field must stay non-private and reachable
   * from this package; the annotation string names the exact field written.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.fpsdialog.FPSDialogFragment.fpsPaymentManager")
  public static void injectFpsPaymentManager(FPSDialogFragment instance,
      FpsPaymentManager fpsPaymentManager) {
    instance.fpsPaymentManager = fpsPaymentManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.fpsdialog.FPSDialogFragment.viewModelFactory")
  public static void injectViewModelFactory(FPSDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(FPSDialogFragment instance) {
    // The base-class field is set before the fragment's own two fields; providers are read again
    // on every call, so a second injection overwrites all three fields.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFpsPaymentManager(instance, fpsPaymentManagerProvider.get());
  }
}
