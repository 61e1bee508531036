/*
 * Supplies the InBodyController bound by InBodyModule. get() delegates to the static
 * provideInBodyController, which calls the module's method and passes the result through
 * Preconditions.checkNotNullFromProvides, so a null return fails there instead of reaching the
 * fragment. This class caches nothing, so each get() asks the module again.
 */
package com.torrenor.gratus.ui.inbody;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class InBodyModule_ProvideInBodyControllerFactory implements Factory<InBodyController> {
  private final InBodyModule module;

  public InBodyModule_ProvideInBodyControllerFactory(InBodyModule module) {
    this.module = module;
  }

  @Override
  public InBodyController get() {
    return provideInBodyController(module);
  }

  public static InBodyModule_ProvideInBodyControllerFactory create(InBodyModule module) {
    return new InBodyModule_ProvideInBodyControllerFactory(module);
  }

  public static InBodyController provideInBodyController(InBodyModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideInBodyController());
  }
}
