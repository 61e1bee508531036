/*
 * Fills the injected fields of a ComposeBaseDialogFragment after the fragment exists, because
 * Android creates fragments itself and they cannot receive dependencies through a constructor.
 * injectMembers() first sets the Android injector through the dialog-fragment base injector. It
 * then writes the disposables, the compose action view-model factory, the fragment flow manager
 * and the tracker straight into the instance's fields. The static inject methods can also be
 * called one at a time, and each field must stay visible to this package for these direct writes
 * to compile.
 */
package com.torrenor.gratus.compose;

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

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ComposeBaseDialogFragment_MembersInjector implements MembersInjector<ComposeBaseDialogFragment> {
  // Feeds the android injector field set through DaggerAppCompatDialogFragment's injector, not a
  // field declared on this class.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<ComposeActionViewModelFactory> composeActionViewModelFactoryProvider;

  // Named fragmentManager, but it supplies a FragmentFlowManager, not a platform fragment manager.
  private final Provider<FragmentFlowManager> fragmentManagerProvider;

  private final Provider<Tracker> trackerProvider;

  public ComposeBaseDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<ComposeActionViewModelFactory> composeActionViewModelFactoryProvider,
      Provider<FragmentFlowManager> fragmentManagerProvider, Provider<Tracker> trackerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.disposablesProvider = disposablesProvider;
    this.composeActionViewModelFactoryProvider = composeActionViewModelFactoryProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<ComposeBaseDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<ComposeActionViewModelFactory> composeActionViewModelFactoryProvider,
      Provider<FragmentFlowManager> fragmentManagerProvider, Provider<Tracker> trackerProvider) {
    return new ComposeBaseDialogFragment_MembersInjector(androidInjectorProvider, disposablesProvider, composeActionViewModelFactoryProvider, fragmentManagerProvider, trackerProvider);
  }

  @Override
  public void injectMembers(ComposeBaseDialogFragment instance) {
    // The base injector runs first, so inherited state is set before this class's own fields,
    // following the order of the type chain.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Each provider is asked for a value on every call, so injecting the same fragment twice
    // replaces the earlier objects; whether they are new instances depends on the bindings.
    injectDisposables(instance, disposablesProvider.get());
    injectComposeActionViewModelFactory(instance, composeActionViewModelFactoryProvider.get());
    injectFragmentManager(instance, fragmentManagerProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  // The annotation names the exact field written, tying this setter to
  // ComposeBaseDialogFragment.disposables.
  @InjectedFieldSignature("com.torrenor.gratus.compose.ComposeBaseDialogFragment.disposables")
  public static void injectDisposables(ComposeBaseDialogFragment instance,
      CompositeDisposable disposables) {
    instance.disposables = disposables;
  }

  @InjectedFieldSignature("com.torrenor.gratus.compose.ComposeBaseDialogFragment.composeActionViewModelFactory")
  public static void injectComposeActionViewModelFactory(ComposeBaseDialogFragment instance,
      ComposeActionViewModelFactory composeActionViewModelFactory) {
    instance.composeActionViewModelFactory = composeActionViewModelFactory;
  }

  @InjectedFieldSignature("com.torrenor.gratus.compose.ComposeBaseDialogFragment.fragmentManager")
  public static void injectFragmentManager(ComposeBaseDialogFragment instance,
      FragmentFlowManager fragmentManager) {
    instance.fragmentManager = fragmentManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.compose.ComposeBaseDialogFragment.tracker")
  public static void injectTracker(ComposeBaseDialogFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }
}
