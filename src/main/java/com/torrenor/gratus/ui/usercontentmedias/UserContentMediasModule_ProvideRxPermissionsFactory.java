/*
 * Supplies the named RxPermissions binding. Each get() takes the current fragment from
 * fragmentProvider, hands it to the module's provideRxPermissions and rejects a null result.
 * ScopeMetadata marks the binding as FragmentScope, and QualifierMetadata records its
 * javax.inject.Named qualifier.
 */
package com.torrenor.gratus.ui.usercontentmedias;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class UserContentMediasModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
    private final UserContentMediasModule module;

    /**
     * The fragment is read through a provider only when get() runs, so this factory can be built
     * before any fragment instance is available.
     */
    private final Provider<UserContentMediasFragment> fragmentProvider;

    public UserContentMediasModule_ProvideRxPermissionsFactory(UserContentMediasModule module,
            Provider<UserContentMediasFragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public RxPermissions get() {
        return provideRxPermissions(module, fragmentProvider.get());
    }

    public static UserContentMediasModule_ProvideRxPermissionsFactory create(
        UserContentMediasModule module,
        Provider<UserContentMediasFragment> fragmentProvider) {
        return new UserContentMediasModule_ProvideRxPermissionsFactory(module, fragmentProvider);
    }

    /**
     * If the module method returns null, this throws a NullPointerException here, so nothing is
     * injected.
     */
    public static RxPermissions provideRxPermissions(UserContentMediasModule instance,
            UserContentMediasFragment fragment) {
        return Preconditions.checkNotNullFromProvides(instance.provideRxPermissions(fragment));
    }
}
