/*
 * Supplies the ProductController by calling provideProductController on a ProductModule kept since
 * construction, and rejects a null result. The ScopeMetadata records FragmentScope, but get() does
 * no caching and calls the module each time.
 */
package com.torrenor.gratus.ui.product;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
public final class ProductModule_ProvideProductControllerFactory
        implements Factory<ProductController> {
    private final ProductModule module;

    public ProductModule_ProvideProductControllerFactory(ProductModule module) {
        this.module = module;
    }

    @Override
    public ProductController get() {
        // Routes through the static form, so both entry points share the null check.
        return provideProductController(module);
    }

    public static ProductModule_ProvideProductControllerFactory create(ProductModule module) {
        return new ProductModule_ProvideProductControllerFactory(module);
    }

    public static ProductController provideProductController(ProductModule module) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
        // the fragment's controller field never receives null from this path.
        return Preconditions.checkNotNullFromProvides(module.provideProductController());
    }
}
