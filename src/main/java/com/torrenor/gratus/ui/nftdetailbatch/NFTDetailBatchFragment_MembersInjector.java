/*
 * Sets the four injectable fields of an NFTDetailBatchFragment from providers fixed at
 * construction. injectMembers first passes the android injector to
 * DaggerAppCompatDialogFragment_MembersInjector for the inherited field. It then assigns the
 * view-model factory, the compose action view-model factory and the tracker through this class's
 * own static setters. create only forwards to the constructor, and no provider is called until
 * injectMembers runs.
 */
package com.torrenor.gratus.ui.nftdetailbatch;

import com.torrenor.gratus.compose.repository.action.ComposeActionViewModelFactory;
import com.torrenor.gratus.tracking.Tracker;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NFTDetailBatchFragment_MembersInjector implements MembersInjector<NFTDetailBatchFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<NFTDetailBatchViewModelFactory> viewModelFactoryProvider;

  private final Provider<ComposeActionViewModelFactory> composeActionViewModelFactoryProvider;

  private final Provider<Tracker> trackerProvider;

  // Stores the providers without calling them; arguments are matched by position, in the same
  // order create passes them.
  public NFTDetailBatchFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NFTDetailBatchViewModelFactory> viewModelFactoryProvider,
      Provider<ComposeActionViewModelFactory> composeActionViewModelFactoryProvider,
      Provider<Tracker> trackerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.composeActionViewModelFactoryProvider = composeActionViewModelFactoryProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<NFTDetailBatchFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NFTDetailBatchViewModelFactory> viewModelFactoryProvider,
      Provider<ComposeActionViewModelFactory> composeActionViewModelFactoryProvider,
      Provider<Tracker> trackerProvider) {
    return new NFTDetailBatchFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, composeActionViewModelFactoryProvider, trackerProvider);
  }

  // Pulls one value from each provider on every call and overwrites all four fields, the inherited
  // android injector first; if a provider throws, the fields after it keep their previous values.
  @Override
  public void injectMembers(NFTDetailBatchFragment instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectComposeActionViewModelFactory(instance, composeActionViewModelFactoryProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  // Public and static so the field can be set without an injector instance; the direct assignment
  // needs the field to stay non-private, and a null argument is stored unchecked.
  @InjectedFieldSignature("com.torrenor.gratus.ui.nftdetailbatch.NFTDetailBatchFragment.viewModelFactory")
  public static void injectViewModelFactory(NFTDetailBatchFragment instance,
      NFTDetailBatchViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Here composeActionViewModelFactory is a field of NFTDetailBatchFragment itself, whereas
  // NFTDetailFragment gets the same type through ComposeBaseFragment_MembersInjector.
  @InjectedFieldSignature("com.torrenor.gratus.ui.nftdetailbatch.NFTDetailBatchFragment.composeActionViewModelFactory")
  public static void injectComposeActionViewModelFactory(NFTDetailBatchFragment instance,
      ComposeActionViewModelFactory composeActionViewModelFactory) {
    instance.composeActionViewModelFactory = composeActionViewModelFactory;
  }

  // Assigns the Tracker straight to the fragment's tracker field, as named in the annotation, with
  // no other work.
  @InjectedFieldSignature("com.torrenor.gratus.ui.nftdetailbatch.NFTDetailBatchFragment.tracker")
  public static void injectTracker(NFTDetailBatchFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }
}
