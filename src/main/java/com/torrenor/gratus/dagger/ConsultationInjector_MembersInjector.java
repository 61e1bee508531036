/*
 * Fills the androidInjector field of a ConsultationInjector. injectMembers takes one
 * DispatchingAndroidInjector from the stored provider and passes it to the static
 * injectAndroidInjector, which assigns the field. Callers that already hold an injector can call
 * the static method and skip the provider.
 */
package com.torrenor.gratus.dagger;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ConsultationInjector_MembersInjector implements MembersInjector<ConsultationInjector> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public ConsultationInjector_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<ConsultationInjector> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new ConsultationInjector_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(ConsultationInjector instance) {
    // The provider is asked on every call. Each injected instance therefore gets whatever the
    // provider returns at that moment.
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  @InjectedFieldSignature("com.torrenor.gratus.dagger.ConsultationInjector.androidInjector")
  public static void injectAndroidInjector(
      ConsultationInjector instance, DispatchingAndroidInjector<Object> androidInjector) {
    // Plain field write, so the field must be visible from this package. A null argument is stored
    // as is, because nothing here checks it.
    instance.androidInjector = androidInjector;
  }
}
