/*
 * Fills the injectable fields of TutorialDialogFragment. The constructor or create stores one
 * Provider per dependency. injectMembers then pulls a value from each provider and assigns it,
 * handing the Android injector to the base dialog fragment's injector first and then setting the
 * fragment's own four fields. Each static inject method writes a single field directly and can be
 * called on its own. Writing those fields directly from this package means they cannot be private
 * on the fragment.
 */
package com.torrenor.gratus.page.main.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.SharedPreferencesManager;
import com.torrenor.gratus.page.main.viewmodel.TutorialDialogViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Holds only the providers, so one instance can inject any number of fragments.
 */
@DaggerGenerated
@QualifierMetadata
public final class TutorialDialogFragment_MembersInjector implements MembersInjector<TutorialDialogFragment> {
  /**
   * Feeds the androidInjector field declared on DaggerAppCompatDialogFragment, not a field of
   * TutorialDialogFragment itself.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TutorialDialogViewModel> viewModelProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Takes the providers in the same order that injectMembers uses them.
   */
  public TutorialDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TutorialDialogViewModel> viewModelProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor. The providers are stored, not invoked, so
   * nothing is created until injectMembers runs.
   */
  public static MembersInjector<TutorialDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TutorialDialogViewModel> viewModelProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new TutorialDialogFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, viewModelProvider, sharedPreferencesManagerProvider, analyticsManagerProvider);
  }

  /**
   * InjectedFieldSignature records the exact field this setter writes.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.main.fragment.TutorialDialogFragment.analyticsManager")
  public static void injectAnalyticsManager(TutorialDialogFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.main.fragment.TutorialDialogFragment.sharedPreferencesManager")
  public static void injectSharedPreferencesManager(TutorialDialogFragment instance,
      SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.main.fragment.TutorialDialogFragment.viewModel")
  public static void injectViewModel(TutorialDialogFragment instance,
      TutorialDialogViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("com.torrenor.gratus.page.main.fragment.TutorialDialogFragment.viewModelFactory")
  public static void injectViewModelFactory(TutorialDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Each call invokes get() once on every provider. Whether two fragments share a value therefore
   * depends on how each provider is scoped, not on this class.
   */
  @Override
  public void injectMembers(TutorialDialogFragment instance) {
    // Superclass members go in before the subclass's own fields.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }
}
