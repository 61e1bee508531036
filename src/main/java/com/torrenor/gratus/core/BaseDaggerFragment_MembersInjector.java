/*
 * Fills the injectable fields of an existing BaseDaggerFragment rather than constructing one. It
 * holds five providers: the dispatching Android injector, ApiHelper, GlobalStatusManager,
 * LocaleManager and TrackingHelper. injectMembers pulls a value from each provider and writes it
 * into the fragment. It sets the inherited Android injector first, through
 * DaggerFragment_MembersInjector, and then the four BaseDaggerFragment fields through the static
 * inject methods. Each static method assigns a single field and can be called on its own when only
 * that dependency needs setting.
 */
package com.torrenor.gratus.core;

import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.TrackingHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BaseDaggerFragment_MembersInjector implements MembersInjector<BaseDaggerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<GlobalStatusManager> globalStatusManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  public BaseDaggerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.globalStatusManagerProvider = globalStatusManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
  }

  public static MembersInjector<BaseDaggerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<GlobalStatusManager> globalStatusManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider) {
    return new BaseDaggerFragment_MembersInjector(androidInjectorProvider, apiHelperProvider, globalStatusManagerProvider, localeManagerProvider, trackingHelperProvider);
  }

  /**
   * The annotation names the field this method writes. The assignment reaches the field directly,
   * so apiHelper must stay visible to this package, and the same holds for the other three
   * injected fields.
   */
  @InjectedFieldSignature("com.torrenor.gratus.core.BaseDaggerFragment.apiHelper")
  public static void injectApiHelper(BaseDaggerFragment instance, ApiHelper apiHelper) {
    instance.apiHelper = apiHelper;
  }

  @InjectedFieldSignature("com.torrenor.gratus.core.BaseDaggerFragment.globalStatusManager")
  public static void injectGlobalStatusManager(BaseDaggerFragment instance,
      GlobalStatusManager globalStatusManager) {
    instance.globalStatusManager = globalStatusManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.core.BaseDaggerFragment.localeManager")
  public static void injectLocaleManager(BaseDaggerFragment instance, LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }

  @InjectedFieldSignature("com.torrenor.gratus.core.BaseDaggerFragment.trackingHelper")
  public static void injectTrackingHelper(BaseDaggerFragment instance,
      TrackingHelper trackingHelper) {
    instance.trackingHelper = trackingHelper;
  }

  @Override
  public void injectMembers(BaseDaggerFragment instance) {
    // The inherited Android injector field is set before the fields declared on
    // BaseDaggerFragment. If any provider throws, the fields after it in this sequence stay unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectApiHelper(instance, apiHelperProvider.get());
    injectGlobalStatusManager(instance, globalStatusManagerProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
    injectTrackingHelper(instance, trackingHelperProvider.get());
  }
}
