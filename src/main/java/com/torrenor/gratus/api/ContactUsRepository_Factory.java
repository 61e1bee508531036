package com.torrenor.gratus.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContactUsRepository_Factory implements Factory<ContactUsRepository> {
  private final Provider<ContactUsService> contactUsServiceProvider;

  public ContactUsRepository_Factory(Provider<ContactUsService> contactUsServiceProvider) {
    this.contactUsServiceProvider = contactUsServiceProvider;
  }

  @Override
  public ContactUsRepository get() {
    return newInstance(contactUsServiceProvider.get());
  }

  public static ContactUsRepository_Factory create(
      Provider<ContactUsService> contactUsServiceProvider) {
    return new ContactUsRepository_Factory(contactUsServiceProvider);
  }

  public static ContactUsRepository newInstance(ContactUsService contactUsService) {
    return new ContactUsRepository(contactUsService);
  }
}
