/*
 * Fills the injectable fields of a GraciTutorialDialogFragment from four providers that are held
 * from construction onward. injectMembers draws one value from each provider per call. It hands
 * the Android injector to the DaggerAppCompatDialogFragment injector, then assigns the analytics
 * manager, the view-model factory and the view model through the static inject methods. The static
 * methods can also be called on their own. The two create overloads differ only in whether they
 * accept Dagger's own Provider or javax.inject.Provider.
 */
package com.torrenor.gratus.page.main.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.page.main.viewmodel.TutorialDialogViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GraciTutorialDialogFragment_MembersInjector
    implements MembersInjector<GraciTutorialDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TutorialDialogViewModel> viewModelProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until injectMembers runs.
   */
  public GraciTutorialDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TutorialDialogViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<GraciTutorialDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TutorialDialogViewModel> viewModelProvider) {
    return new GraciTutorialDialogFragment_MembersInjector(
        androidInjectorProvider, analyticsManagerProvider, viewModelFactoryProvider, viewModelProvider);
  }

  /**
   * Accepts javax.inject.Provider values and adapts each one with Providers.asDaggerProvider, so
   * callers holding either provider type reach the same constructor.
   */
  public static MembersInjector<GraciTutorialDialogFragment> create(
      javax.inject.Provider<DispatchingAndroidInjector<Object>>
              androidInjectorProvider,
      javax.inject.Provider<AnalyticsManager> analyticsManagerProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<TutorialDialogViewModel> viewModelProvider) {
    return new GraciTutorialDialogFragment_MembersInjector(
        Providers.asDaggerProvider(androidInjectorProvider),
        Providers.asDaggerProvider(analyticsManagerProvider),
        Providers.asDaggerProvider(viewModelFactoryProvider),
        Providers.asDaggerProvider(viewModelProvider));
  }

  /**
   * The inherited Android injector is set before this class's own fields, so superclass members
   * are injected first. Whether each get() call yields a fresh or a shared object depends on how
   * that binding is scoped.
   */
  @Override
  public void injectMembers(GraciTutorialDialogFragment instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the field directly, so analyticsManager in the fragment must stay visible to this
   * package; making it private would break this assignment.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.main.fragment.GraciTutorialDialogFragment.analyticsManager")
  public static void injectAnalyticsManager(
      GraciTutorialDialogFragment instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * Like the other setters, this stores whatever argument it receives, null included, with no
   * check here.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.main.fragment.GraciTutorialDialogFragment.viewModel")
  public static void injectViewModel(
          GraciTutorialDialogFragment instance, TutorialDialogViewModel viewModel) {
    instance.viewModel = viewModel;
  }


  /**
   * Called from injectMembers after the analytics manager and before the view model, so the
   * factory field is set before viewModel is.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.main.fragment.GraciTutorialDialogFragment.viewModelFactory")
  public static void injectViewModelFactory(
          GraciTutorialDialogFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }


}
