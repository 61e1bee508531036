/*
 * Fills the injectable fields of a KM4QuizDialogFragment from three providers. injectMembers()
 * takes a value from each provider at call time and hands the two ancestor-declared fields to
 * those types' own static injectors. It sets the dialog's view-model factory through
 * injectKm4QuizDialogViewModelFactory(). create() builds the injector from the providers.
 */
package com.torrenor.gratus.page.km4quizdialog;

import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.page.BaseDaggerAppCompatDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class KM4QuizDialogFragment_MembersInjector implements MembersInjector<KM4QuizDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<KM4QuizDialogViewModelFactory> quizViewModelFactoryProvider;

  public KM4QuizDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<KM4QuizDialogViewModelFactory> quizViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.quizViewModelFactoryProvider = quizViewModelFactoryProvider;
  }

  public static MembersInjector<KM4QuizDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<KM4QuizDialogViewModelFactory> quizViewModelFactoryProvider) {
    return new KM4QuizDialogFragment_MembersInjector(androidInjectorProvider, analyticsManagerProvider, quizViewModelFactoryProvider);
  }

  /**
   * Each provider is read once per call, in this order, and its value is stored unchecked, so a
   * null result leaves a null field. An exception from a later provider leaves the earlier fields
   * already written.
   */
  @Override
  public void injectMembers(KM4QuizDialogFragment instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerAppCompatDialogFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectKm4QuizDialogViewModelFactory(instance, quizViewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, which requires it to be non-private. The annotation records the
   * fully qualified field it writes.
   */
  @InjectedFieldSignature("com.torrenor.gratus.page.km4quizdialog.KM4QuizDialogFragment.km4QuizDialogViewModelFactory")
  public static void injectKm4QuizDialogViewModelFactory(KM4QuizDialogFragment instance,
      KM4QuizDialogViewModelFactory km4QuizDialogViewModelFactory) {
    instance.km4QuizDialogViewModelFactory = km4QuizDialogViewModelFactory;
  }
}
