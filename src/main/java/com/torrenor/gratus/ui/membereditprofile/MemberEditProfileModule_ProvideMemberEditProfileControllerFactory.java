/*
 * Supplies a MemberEditProfileController by calling provideMemberEditProfileController on the
 * MemberEditProfileModule instance kept from construction. The result must not be null. The
 * factory keeps no cache, so each get() calls the module method again. The FragmentScope name in
 * ScopeMetadata records the binding's scope for the component that uses this factory.
 */
package com.torrenor.gratus.ui.membereditprofile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MemberEditProfileModule_ProvideMemberEditProfileControllerFactory implements Factory<MemberEditProfileController> {
  private final MemberEditProfileModule module;

  public MemberEditProfileModule_ProvideMemberEditProfileControllerFactory(
      MemberEditProfileModule module) {
    this.module = module;
  }

  @Override
  public MemberEditProfileController get() {
    return provideMemberEditProfileController(module);
  }

  public static MemberEditProfileModule_ProvideMemberEditProfileControllerFactory create(
      MemberEditProfileModule module) {
    return new MemberEditProfileModule_ProvideMemberEditProfileControllerFactory(module);
  }

  public static MemberEditProfileController provideMemberEditProfileController(
      MemberEditProfileModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null. A
    // null controller therefore never reaches a fragment's controller field.
    return Preconditions.checkNotNullFromProvides(instance.provideMemberEditProfileController());
  }
}
