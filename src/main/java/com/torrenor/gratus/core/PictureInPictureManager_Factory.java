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
public final class PictureInPictureManager_Factory implements Factory<PictureInPictureManager> {
  @Override
  public PictureInPictureManager get() {
    return newInstance();
  }

  public static PictureInPictureManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PictureInPictureManager newInstance() {
    return new PictureInPictureManager();
  }

  private static final class InstanceHolder {
    private static final PictureInPictureManager_Factory INSTANCE = new PictureInPictureManager_Factory();
  }
}
