/*
 * Supplies the activity-scoped FragmentManager binding by resolving MainActivity from its provider
 * and passing it to the module's createFragmentManager. The FragmentManager it returns feeds the
 * back-stack listener binding, which in turn feeds FragmentFlowManager.
 */
package com.torrenor.gratus.page.main.module;

import androidx.fragment.app.FragmentManager;

import com.torrenor.gratus.page.main.activity.MainActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.torrenor.gratus.di.core.scope.ActivityScope")
public final class MainActivityModule_ProvideFragmentManagerFactory
    implements Factory<FragmentManager> {
  private final MainActivityModule module;

  private final Provider<MainActivity> activityProvider;

  public MainActivityModule_ProvideFragmentManagerFactory(
      MainActivityModule module, Provider<MainActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentManager get() {
    // The activity is fetched on every call, so each get asks the module afresh rather than
    // reusing an earlier FragmentManager.
    return provideFragmentManager(module, activityProvider.get());
  }

  public static MainActivityModule_ProvideFragmentManagerFactory create(
      MainActivityModule module, Provider<MainActivity> activityProvider) {
    return new MainActivityModule_ProvideFragmentManagerFactory(module, activityProvider);
  }

  public static FragmentManager provideFragmentManager(
      MainActivityModule instance, MainActivity activity) {
    // A null from createFragmentManager is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.createFragmentManager(activity));
  }
}
