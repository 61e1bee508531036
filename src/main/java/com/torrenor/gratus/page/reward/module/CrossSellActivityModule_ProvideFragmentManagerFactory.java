/*
 * Dagger-generated factory that supplies the activity-scoped FragmentManager by resolving the
 * CrossSellActivity from its provider and passing it to the module's provideFragmentManager, with
 * a null result rejected.
 */
package com.torrenor.gratus.page.reward.module;

import androidx.fragment.app.FragmentManager;

import com.torrenor.gratus.page.reward.activity.CrossSellActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata records the binding's scope for the component; get() below still calls the
 * module afresh each time.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.torrenor.gratus.di.core.scope.ActivityScope")
public final class CrossSellActivityModule_ProvideFragmentManagerFactory implements Factory<FragmentManager> {
  private final CrossSellActivityModule module;

  /**
   * The activity is looked up on every get(), not captured at construction.
   */
  private final Provider<CrossSellActivity> activityProvider;

  public CrossSellActivityModule_ProvideFragmentManagerFactory(CrossSellActivityModule module,
      Provider<CrossSellActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentManager get() {
    // Resolves the activity, then delegates to the static method so both paths apply the same null
    // check.
    return provideFragmentManager(module, activityProvider.get());
  }

  public static CrossSellActivityModule_ProvideFragmentManagerFactory create(
      CrossSellActivityModule module, Provider<CrossSellActivity> activityProvider) {
    return new CrossSellActivityModule_ProvideFragmentManagerFactory(module, activityProvider);
  }

  public static FragmentManager provideFragmentManager(CrossSellActivityModule instance,
      CrossSellActivity activity) {
    // Throws NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentManager(activity));
  }
}
