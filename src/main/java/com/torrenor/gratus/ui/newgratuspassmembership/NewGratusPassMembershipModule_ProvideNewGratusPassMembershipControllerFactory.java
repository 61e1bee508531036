/*
 * Supplies the NewGratusPassMembershipController by calling the module's no-argument
 * provideNewGratusPassMembershipController on the module passed in at construction. get keeps no
 * copy, so each call asks the module again. The static helper throws instead of returning null.
 */
package com.torrenor.gratus.ui.newgratuspassmembership;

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
public final class NewGratusPassMembershipModule_ProvideNewGratusPassMembershipControllerFactory implements Factory<NewGratusPassMembershipController> {
  private final NewGratusPassMembershipModule module;

  public NewGratusPassMembershipModule_ProvideNewGratusPassMembershipControllerFactory(
      NewGratusPassMembershipModule module) {
    this.module = module;
  }

  @Override
  public NewGratusPassMembershipController get() {
    return provideNewGratusPassMembershipController(module);
  }

  public static NewGratusPassMembershipModule_ProvideNewGratusPassMembershipControllerFactory create(
      NewGratusPassMembershipModule module) {
    return new NewGratusPassMembershipModule_ProvideNewGratusPassMembershipControllerFactory(module);
  }

  // Static, so a caller holding only the module can obtain a controller without creating this
  // factory.
  public static NewGratusPassMembershipController provideNewGratusPassMembershipController(
      NewGratusPassMembershipModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNewGratusPassMembershipController());
  }
}
