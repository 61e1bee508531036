/*
 * Fills the dependency fields of an NFTDetailMissionFragment from five providers that are held
 * from construction onward. injectMembers first hands the Android injector to the dialog-fragment
 * base class's own injector, because that field belongs to the superclass. It then assigns the
 * fragment's four own fields directly, so those fields have to stay visible to this package. The
 * static injectX methods each set one field from a value the caller already holds, without going
 * through the providers.
 */
package com.torrenor.gratus.ui.nftdetailmission;

import com.torrenor.gratus.compose.repository.action.ComposeActionViewModelFactory;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.tracking.Tracker;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class NFTDetailMissionFragment_MembersInjector
    implements MembersInjector<NFTDetailMissionFragment> {
  /**
   * Not stored on a field of this class; injectMembers passes its value to the base dialog
   * fragment's injector.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<NFTDetailMissionViewModelFactory> viewModelFactoryProvider;

  private final Provider<ComposeActionViewModelFactory> composeActionViewModelFactoryProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  /**
   * Only stores the providers and calls none of them, so any failure inside a provider shows up
   * only when injectMembers runs.
   */
  public NFTDetailMissionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NFTDetailMissionViewModelFactory> viewModelFactoryProvider,
      Provider<ComposeActionViewModelFactory> composeActionViewModelFactoryProvider,
      Provider<Tracker> trackerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.composeActionViewModelFactoryProvider = composeActionViewModelFactoryProvider;
    this.trackerProvider = trackerProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
  }

  /**
   * Does the same as the constructor but returns the result typed as the MembersInjector
   * interface, for callers that only need injectMembers.
   */
  public static MembersInjector<NFTDetailMissionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NFTDetailMissionViewModelFactory> viewModelFactoryProvider,
      Provider<ComposeActionViewModelFactory> composeActionViewModelFactoryProvider,
      Provider<Tracker> trackerProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider) {
    return new NFTDetailMissionFragment_MembersInjector(
        androidInjectorProvider,
        viewModelFactoryProvider,
        composeActionViewModelFactoryProvider,
        trackerProvider,
        fragmentFlowManagerProvider);
  }

  /**
   * Calls get() on each provider once per call, so injecting two fragments asks every provider
   * twice. Whether those calls return the same object depends on how each provider was bound. The
   * base-class step runs before the fragment's own fields are assigned.
   */
  @Override
  public void injectMembers(NFTDetailMissionFragment instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.composeActionViewModelFactory = composeActionViewModelFactoryProvider.get();
    instance.tracker = trackerProvider.get();
    instance.fragmentFlowManager = fragmentFlowManagerProvider.get();
  }

  /**
   * Writes only viewModelFactory and does not touch the other fields. The annotation records the
   * fully qualified name of the field it writes.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.nftdetailmission.NFTDetailMissionFragment.viewModelFactory")
  public static void injectViewModelFactory(
      NFTDetailMissionFragment instance, NFTDetailMissionViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.nftdetailmission.NFTDetailMissionFragment.composeActionViewModelFactory")
  public static void injectComposeActionViewModelFactory(
      NFTDetailMissionFragment instance,
      ComposeActionViewModelFactory composeActionViewModelFactory) {
    instance.composeActionViewModelFactory = composeActionViewModelFactory;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.nftdetailmission.NFTDetailMissionFragment.tracker")
  public static void injectTracker(NFTDetailMissionFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  /**
   * Sets fragmentFlowManager, the one field this injector has that the redemption fragment's
   * injector lacks.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.nftdetailmission.NFTDetailMissionFragment.fragmentFlowManager")
  public static void injectFragmentFlowManager(
      NFTDetailMissionFragment instance, FragmentFlowManager fragmentFlowManager) {
    instance.fragmentFlowManager = fragmentFlowManager;
  }
}
