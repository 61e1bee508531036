/*
 * Adapts the module method provideMemberEditPhoneController to Dagger's Factory interface. The
 * factory holds one MemberEditPhoneModule, and each get calls that module's method and null-checks
 * the result.
 */
package com.torrenor.gratus.ui.membereditphone;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope name is only recorded as metadata. get itself caches nothing and calls the module
 * method on every call.
 */
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MemberEditPhoneModule_ProvideMemberEditPhoneControllerFactory implements Factory<MemberEditPhoneController> {
  private final MemberEditPhoneModule module;

  public MemberEditPhoneModule_ProvideMemberEditPhoneControllerFactory(
      MemberEditPhoneModule module) {
    this.module = module;
  }

  @Override
  public MemberEditPhoneController get() {
    return provideMemberEditPhoneController(module);
  }

  public static MemberEditPhoneModule_ProvideMemberEditPhoneControllerFactory create(
      MemberEditPhoneModule module) {
    return new MemberEditPhoneModule_ProvideMemberEditPhoneControllerFactory(module);
  }

  public static MemberEditPhoneController provideMemberEditPhoneController(
      MemberEditPhoneModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null controller can never reach the fragment through this path.
    return Preconditions.checkNotNullFromProvides(instance.provideMemberEditPhoneController());
  }
}
