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
public final class ClassPassRepository_Factory implements Factory<ClassPassRepository> {
  private final Provider<ClassPassService> classPassServiceProvider;

  public ClassPassRepository_Factory(Provider<ClassPassService> classPassServiceProvider) {
    this.classPassServiceProvider = classPassServiceProvider;
  }

  @Override
  public ClassPassRepository get() {
    return newInstance(classPassServiceProvider.get());
  }

  public static ClassPassRepository_Factory create(
      Provider<ClassPassService> classPassServiceProvider) {
    return new ClassPassRepository_Factory(classPassServiceProvider);
  }

  public static ClassPassRepository newInstance(ClassPassService classPassService) {
    return new ClassPassRepository(classPassService);
  }
}
