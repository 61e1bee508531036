/*
 * Supplies a TechnologyLandingController by asking TechnologyLandingModule for one on every get(),
 * and fails fast if the module returns null. The ScopeMetadata records FragmentScope for the
 * binding. This factory keeps no instance of its own, so any reuse within a fragment scope must
 * come from whatever wraps it.
 */
package com.torrenor.gratus.ui.technologylanding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
public final class TechnologyLandingModule_ProvideTechnologyLandingControllerFactory implements Factory<TechnologyLandingController> {
    private final TechnologyLandingModule module;

    public TechnologyLandingModule_ProvideTechnologyLandingControllerFactory(
            TechnologyLandingModule module) {
        this.module = module;
    }

    public static TechnologyLandingModule_ProvideTechnologyLandingControllerFactory create(
            TechnologyLandingModule module) {
        return new TechnologyLandingModule_ProvideTechnologyLandingControllerFactory(module);
    }

    /**
     * checkNotNullFromProvides throws NullPointerException when the module method returns null and
     * otherwise passes the value through unchanged.
     */
    public static TechnologyLandingController provideTechnologyLandingController(
            TechnologyLandingModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideTechnologyLandingController());
    }

    @Override
    public TechnologyLandingController get() {
        return provideTechnologyLandingController(module);
    }
}
