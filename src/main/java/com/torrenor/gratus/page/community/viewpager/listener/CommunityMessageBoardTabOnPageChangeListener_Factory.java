/*
 * Creates the page-change listener for the message-board tab pager and hands it the tab pager
 * adapter. The single provider is stored at construction and queried again on every get(), so each
 * listener wraps whatever adapter the provider returns at that moment. The factory keeps no
 * listener of its own.
 */
package com.torrenor.gratus.page.community.viewpager.listener;

import com.torrenor.gratus.page.community.viewpager.adapter.CommunityMessageBoardTabViewPagerAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Tagged with the fragment scope, unlike the two community factories above, which use the
 * sub-fragment scope.
 */
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunityMessageBoardTabOnPageChangeListener_Factory implements Factory<CommunityMessageBoardTabOnPageChangeListener> {
  private final Provider<CommunityMessageBoardTabViewPagerAdapter> adapterProvider;

  public CommunityMessageBoardTabOnPageChangeListener_Factory(
      Provider<CommunityMessageBoardTabViewPagerAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  @Override
  public CommunityMessageBoardTabOnPageChangeListener get() {
    // The adapter is fetched here rather than in the constructor, so it is not obtained until a
    // listener is requested.
    return newInstance(adapterProvider.get());
  }

  public static CommunityMessageBoardTabOnPageChangeListener_Factory create(
      Provider<CommunityMessageBoardTabViewPagerAdapter> adapterProvider) {
    return new CommunityMessageBoardTabOnPageChangeListener_Factory(adapterProvider);
  }

  public static CommunityMessageBoardTabOnPageChangeListener newInstance(
      CommunityMessageBoardTabViewPagerAdapter adapter) {
    return new CommunityMessageBoardTabOnPageChangeListener(adapter);
  }
}
