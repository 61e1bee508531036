/*
 * Fills the sharedPreferencesManager field of a DeferredDeepLinkReceiver from a Provider.
 * injectMembers asks the provider for a value on every call and passes it to the static setter.
 * The setter can also be called alone with a value already in hand.
 */
package com.torrenor.gratus.deeplink;

import com.torrenor.gratus.core.SharedPreferencesManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DeferredDeepLinkReceiver_MembersInjector implements MembersInjector<DeferredDeepLinkReceiver> {
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public DeferredDeepLinkReceiver_MembersInjector(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  public static MembersInjector<DeferredDeepLinkReceiver> create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new DeferredDeepLinkReceiver_MembersInjector(sharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(DeferredDeepLinkReceiver instance) {
    // Whether receivers get separate managers or share one depends on how the provider is scoped,
    // not on this class.
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
  }

  @InjectedFieldSignature("com.torrenor.gratus.deeplink.DeferredDeepLinkReceiver.sharedPreferencesManager")
  public static void injectSharedPreferencesManager(DeferredDeepLinkReceiver instance,
      SharedPreferencesManager sharedPreferencesManager) {
    // Plain field write, so the field cannot be private.
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }
}
