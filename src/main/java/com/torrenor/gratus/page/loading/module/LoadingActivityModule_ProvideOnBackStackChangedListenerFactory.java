/*
 * Dagger factory behind LoadingActivityModule's back-stack listener binding. get() resolves the
 * activity and the FragmentManager and passes both to createOnBackStackChangedListener, so
 * resolving this binding also resolves the FragmentManager binding. Each call to the module
 * creates a new listener whose entry count starts at zero. Sharing one listener, and so one count,
 * across an activity therefore rests on the @ActivityScope recorded here being applied by the
 * component.
 */
package com.torrenor.gratus.page.loading.module;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentManager.OnBackStackChangedListener;

import com.torrenor.gratus.page.loading.activity.LoadingActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class LoadingActivityModule_ProvideOnBackStackChangedListenerFactory implements Factory<OnBackStackChangedListener> {
  private final LoadingActivityModule module;

  private final Provider<LoadingActivity> activityProvider;

  /**
   * This provider supplies the FragmentManager that the listener captures when it is built and
   * then queries on every back-stack change.
   */
  private final Provider<FragmentManager> fragmentManagerProvider;

  public LoadingActivityModule_ProvideOnBackStackChangedListenerFactory(LoadingActivityModule module,
      Provider<LoadingActivity> activityProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public OnBackStackChangedListener get() {
    return provideOnBackStackChangedListener(module, activityProvider.get(), fragmentManagerProvider.get());
  }

  public static LoadingActivityModule_ProvideOnBackStackChangedListenerFactory create(
      LoadingActivityModule module, Provider<LoadingActivity> activityProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    return new LoadingActivityModule_ProvideOnBackStackChangedListenerFactory(module, activityProvider, fragmentManagerProvider);
  }

  public static OnBackStackChangedListener provideOnBackStackChangedListener(
      LoadingActivityModule instance, LoadingActivity activity, FragmentManager fragmentManager) {
    return Preconditions.checkNotNullFromProvides(instance.createOnBackStackChangedListener(activity, fragmentManager));
  }
}
