/*
 * Supplies ArticleController instances by calling ArticleModule.provideArticleController and
 * rejecting a null result. The class holds nothing but the module. get does no caching, so each
 * call runs the module method again, and any reuse per fragment depends on the code that holds
 * this factory.
 */
package com.torrenor.gratus.ui.article;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class ArticleModule_ProvideArticleControllerFactory implements Factory<ArticleController> {
    private final ArticleModule module;

    public ArticleModule_ProvideArticleControllerFactory(ArticleModule articleModule) {
        this.module = articleModule;
    }

    public static ArticleModule_ProvideArticleControllerFactory create(ArticleModule articleModule) {
        return new ArticleModule_ProvideArticleControllerFactory(articleModule);
    }

    /**
     * checkNotNullFromProvides throws if the module returns null, so a null controller never
     * reaches an injected field.
     */
    public static ArticleController provideArticleController(ArticleModule articleModule) {
        return Preconditions.checkNotNullFromProvides(articleModule.provideArticleController());
    }

    @Override
    public ArticleController get() {
        return provideArticleController(this.module);
    }
}
