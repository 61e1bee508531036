/*
 * Adapts the module's provider method for GratusPassController into a Dagger Factory. get() calls
 * the module each time, and the FragmentScope metadata records the binding's scope while this
 * class itself caches nothing.
 */
package com.torrenor.gratus.ui.gratuspass;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class GratusPassModule_ProvideGratusPassControllerFactory implements Factory<GratusPassController> {
  private final GratusPassModule module;

  public GratusPassModule_ProvideGratusPassControllerFactory(GratusPassModule module) {
    this.module = module;
  }

  @Override
  public GratusPassController get() {
    return provideGratusPassController(module);
  }

  public static GratusPassModule_ProvideGratusPassControllerFactory create(GratusPassModule module) {
    return new GratusPassModule_ProvideGratusPassControllerFactory(module);
  }

  public static GratusPassController provideGratusPassController(GratusPassModule instance) {
    // Throws a NullPointerException if the module returns null, since the binding is not nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideGratusPassController());
  }
}
