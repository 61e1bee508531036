package com.torrenor.gratus.core;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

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
public final class RecaptchaClientManager_Factory implements Factory<RecaptchaClientManager> {
  @Override
  public RecaptchaClientManager get() {
    return newInstance();
  }

  public static RecaptchaClientManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecaptchaClientManager newInstance() {
    return new RecaptchaClientManager();
  }

  private static final class InstanceHolder {
    private static final RecaptchaClientManager_Factory INSTANCE = new RecaptchaClientManager_Factory();
  }
}
