/*
 * Dagger members injector that fills the analyticsManager field of an existing LiveChatGuestView.
 * injectMembers takes an AnalyticsManager from the stored provider and hands it to the static
 * injectAnalyticsManager, which assigns the field directly. For that reason the field must be
 * reachable from this package.
 */
package com.torrenor.gratus.widget;

import com.torrenor.gratus.core.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class LiveChatGuestView_MembersInjector implements
    MembersInjector<LiveChatGuestView> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public LiveChatGuestView_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<LiveChatGuestView> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new LiveChatGuestView_MembersInjector(analyticsManagerProvider);
  }

  /**
   * Adapts a javax.inject provider into a Dagger provider before storing it.
   */
  public static MembersInjector<LiveChatGuestView> create(
      javax.inject.Provider<AnalyticsManager> analyticsManagerProvider) {
    return new LiveChatGuestView_MembersInjector(Providers.asDaggerProvider(analyticsManagerProvider));
  }

  @Override
  public void injectMembers(LiveChatGuestView instance) {
    // Calls the provider once per injected instance.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  @InjectedFieldSignature("com.torrenor.gratus.widget.LiveChatGuestView.analyticsManager")
  public static void injectAnalyticsManager(LiveChatGuestView instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
