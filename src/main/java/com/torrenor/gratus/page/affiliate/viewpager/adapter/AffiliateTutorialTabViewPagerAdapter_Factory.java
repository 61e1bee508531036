/*
 * Creates AffiliateTutorialTabViewPagerAdapter instances for Dagger from a Context provider and a
 * FragmentManager provider. The constructor or create only store the providers. get resolves the
 * Context first and the FragmentManager second, then newInstance calls the adapter's constructor.
 * Each get therefore yields a new adapter with its own newly made mechanism and FAQ fragments.
 */
package com.torrenor.gratus.page.affiliate.viewpager.adapter;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AffiliateTutorialTabViewPagerAdapter_Factory implements Factory<AffiliateTutorialTabViewPagerAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  public AffiliateTutorialTabViewPagerAdapter_Factory(Provider<Context> contextProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    this.contextProvider = contextProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public AffiliateTutorialTabViewPagerAdapter get() {
    // Both values are fetched on every call rather than when the factory is built, so the
    // providers decide whether the same Context or manager comes back.
    return newInstance(contextProvider.get(), fragmentManagerProvider.get());
  }

  public static AffiliateTutorialTabViewPagerAdapter_Factory create(
      Provider<Context> contextProvider, Provider<FragmentManager> fragmentManagerProvider) {
    return new AffiliateTutorialTabViewPagerAdapter_Factory(contextProvider, fragmentManagerProvider);
  }

  public static AffiliateTutorialTabViewPagerAdapter newInstance(Context context,
      FragmentManager fm) {
    return new AffiliateTutorialTabViewPagerAdapter(context, fm);
  }
}
