/*
 * Supplies SelectAddressController objects by calling the SelectAddressModule's
 * provideGroupBuySelectAddressController and rejecting a null result. The ScopeMetadata records
 * FragmentScope for the binding, but this factory caches nothing itself. Each get calls the module
 * method again.
 */
package com.torrenor.gratus.ui.selectaddress;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class SelectAddressModule_ProvideGroupBuySelectAddressControllerFactory implements Factory<SelectAddressController> {
    /**
     * The module instance comes from the caller of create; this factory never builds one.
     */
    private final SelectAddressModule module;

    public SelectAddressModule_ProvideGroupBuySelectAddressControllerFactory(SelectAddressModule module) {
        this.module = module;
    }

    @Override
    public SelectAddressController get() {
        return provideGroupBuySelectAddressController(module);
    }

    public static SelectAddressModule_ProvideGroupBuySelectAddressControllerFactory create(
            SelectAddressModule module) {
        return new SelectAddressModule_ProvideGroupBuySelectAddressControllerFactory(module);
    }

    public static SelectAddressController provideGroupBuySelectAddressController(
            SelectAddressModule instance) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so get never hands out null.
        return Preconditions.checkNotNullFromProvides(instance.provideGroupBuySelectAddressController());
    }
}
