/*
 * Supplies the UserContentMediasController by calling provideCropImagesController on a held
 * UserContentMediasModule and rejecting a null result. The ScopeMetadata marks the binding as
 * FragmentScope.
 */
package com.torrenor.gratus.ui.usercontentmedias;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class UserContentMediasModule_ProvideCropImagesControllerFactory implements Factory<UserContentMediasController> {
    private final UserContentMediasModule module;

    public UserContentMediasModule_ProvideCropImagesControllerFactory(
        UserContentMediasModule module) {
        this.module = module;
    }

    @Override
    public UserContentMediasController get() {
        return provideCropImagesController(module);
    }

    public static UserContentMediasModule_ProvideCropImagesControllerFactory create(
        UserContentMediasModule module) {
        return new UserContentMediasModule_ProvideCropImagesControllerFactory(module);
    }

    /**
     * checkNotNullFromProvides throws a NullPointerException when the module method returns null.
     * A null controller therefore fails here at get() and never reaches the fragment's controller
     * field.
     */
    public static UserContentMediasController provideCropImagesController(
        UserContentMediasModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideCropImagesController());
    }
}
