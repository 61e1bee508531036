/*
 * Fills the dependency fields of an existing ReferralCenterGiftRedeemFragment from six providers
 * held since construction. injectMembers first sets the Android injector through the injector of
 * dagger.android's DaggerAppCompatDialogFragment. It then sets four fields through
 * ComposeBaseDialogFragment_MembersInjector. Last, it sets the fragment's own viewModelFactory
 * through the static method at the end of this class.
 */
package com.torrenor.gratus.ui.referralcentergiftredeem;

import com.torrenor.gratus.compose.ComposeBaseDialogFragment_MembersInjector;
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModelFactory;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.tracking.Tracker;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ReferralCenterGiftRedeemFragment_MembersInjector implements MembersInjector<ReferralCenterGiftRedeemFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<ComposeActionViewModelFactory> composeActionViewModelFactoryProvider;

  private final Provider<FragmentFlowManager> fragmentManagerProvider;

  private final Provider<Tracker> trackerProvider;

  /**
   * This is the only provider for a field declared on ReferralCenterGiftRedeemFragment itself. The
   * other five serve fields set through the base dialog-fragment injectors.
   */
  private final Provider<ReferralCenterGiftRedeemViewModelFactory> viewModelFactoryProvider;

  public ReferralCenterGiftRedeemFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<ComposeActionViewModelFactory> composeActionViewModelFactoryProvider,
      Provider<FragmentFlowManager> fragmentManagerProvider, Provider<Tracker> trackerProvider,
      Provider<ReferralCenterGiftRedeemViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.disposablesProvider = disposablesProvider;
    this.composeActionViewModelFactoryProvider = composeActionViewModelFactoryProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.trackerProvider = trackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ReferralCenterGiftRedeemFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<ComposeActionViewModelFactory> composeActionViewModelFactoryProvider,
      Provider<FragmentFlowManager> fragmentManagerProvider, Provider<Tracker> trackerProvider,
      Provider<ReferralCenterGiftRedeemViewModelFactory> viewModelFactoryProvider) {
    return new ReferralCenterGiftRedeemFragment_MembersInjector(androidInjectorProvider, disposablesProvider, composeActionViewModelFactoryProvider, fragmentManagerProvider, trackerProvider, viewModelFactoryProvider);
  }

  /**
   * Each call resolves all six providers again and overwrites the fields, so injecting the same
   * fragment twice replaces every value. If a provider throws, fields set before it keep their new
   * values and the rest are untouched.
   */
  @Override
  public void injectMembers(ReferralCenterGiftRedeemFragment instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ComposeBaseDialogFragment_MembersInjector.injectDisposables(instance, disposablesProvider.get());
    ComposeBaseDialogFragment_MembersInjector.injectComposeActionViewModelFactory(instance, composeActionViewModelFactoryProvider.get());
    ComposeBaseDialogFragment_MembersInjector.injectFragmentManager(instance, fragmentManagerProvider.get());
    ComposeBaseDialogFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation names the exact field written below and must follow any rename of it. The
   * assignment compiles only while viewModelFactory is non-private and this class shares the
   * fragment's package; the value is stored with no null check.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.referralcentergiftredeem.ReferralCenterGiftRedeemFragment.viewModelFactory")
  public static void injectViewModelFactory(ReferralCenterGiftRedeemFragment instance,
      ReferralCenterGiftRedeemViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
