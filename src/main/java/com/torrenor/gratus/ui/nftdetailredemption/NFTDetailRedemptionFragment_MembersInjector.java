/*
 * Fills the dependency fields of an NFTDetailRedemptionFragment from four providers that are held
 * from construction onward. injectMembers first sets the Android injector through the
 * dialog-fragment base class's injector, because that field belongs to the superclass. It then
 * assigns the fragment's three own fields directly: the view-model factory, the compose action
 * factory and the tracker. Unlike the mission fragment's injector, this one sets no
 * FragmentFlowManager. The static injectX methods each set one field from a value the caller
 * already holds.
 */
package com.torrenor.gratus.ui.nftdetailredemption;

import com.torrenor.gratus.compose.repository.action.ComposeActionViewModelFactory;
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
public final class NFTDetailRedemptionFragment_MembersInjector
    implements MembersInjector<NFTDetailRedemptionFragment> {
  /**
   * Consumed through the base class's static injector, not assigned to a field of this fragment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<NFTDetailRedemptionViewModelFactory> viewModelFactoryProvider;

  private final Provider<ComposeActionViewModelFactory> composeActionViewModelFactoryProvider;

  private final Provider<Tracker> trackerProvider;

  /**
   * Stores the four providers without resolving them; nothing is fetched until injectMembers runs.
   */
  public NFTDetailRedemptionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NFTDetailRedemptionViewModelFactory> viewModelFactoryProvider,
      Provider<ComposeActionViewModelFactory> composeActionViewModelFactoryProvider,
      Provider<Tracker> trackerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.composeActionViewModelFactoryProvider = composeActionViewModelFactoryProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Does the same as the constructor but returns the result typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<NFTDetailRedemptionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NFTDetailRedemptionViewModelFactory> viewModelFactoryProvider,
      Provider<ComposeActionViewModelFactory> composeActionViewModelFactoryProvider,
      Provider<Tracker> trackerProvider) {
    return new NFTDetailRedemptionFragment_MembersInjector(
        androidInjectorProvider,
        viewModelFactoryProvider,
        composeActionViewModelFactoryProvider,
        trackerProvider);
  }

  /**
   * Calls get() on each provider once per call. Whether repeated calls share objects depends on
   * how each provider was bound. The superclass field is set before the fragment's own fields.
   */
  @Override
  public void injectMembers(NFTDetailRedemptionFragment instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.composeActionViewModelFactory = composeActionViewModelFactoryProvider.get();
    instance.tracker = trackerProvider.get();
  }

  /**
   * Assigns only viewModelFactory. The annotation names the exact field it writes.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.nftdetailredemption.NFTDetailRedemptionFragment.viewModelFactory")
  public static void injectViewModelFactory(
      NFTDetailRedemptionFragment instance,
      NFTDetailRedemptionViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.torrenor.gratus.ui.nftdetailredemption.NFTDetailRedemptionFragment.composeActionViewModelFactory")
  public static void injectComposeActionViewModelFactory(
      NFTDetailRedemptionFragment instance,
      ComposeActionViewModelFactory composeActionViewModelFactory) {
    instance.composeActionViewModelFactory = composeActionViewModelFactory;
  }

  /**
   * Sets only tracker from a value the caller supplies; the other fields are left as they are.
   */
  @InjectedFieldSignature("com.torrenor.gratus.ui.nftdetailredemption.NFTDetailRedemptionFragment.tracker")
  public static void injectTracker(NFTDetailRedemptionFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }
}
