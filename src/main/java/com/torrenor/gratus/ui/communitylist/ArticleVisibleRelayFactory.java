/*
 * Builds a new PublishRelay of article contents on each invoke. The shared INSTANCE is passed to a
 * Kotlin lazy delegate, so the relay is made on first access and that same instance is reused
 * afterwards.
 */
package com.torrenor.gratus.ui.communitylist;

import com.jakewharton.rxrelay2.PublishRelay;
import com.torrenor.gratus.model.community.GetContentsForCommunityContentResponse;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class ArticleVisibleRelayFactory extends Lambda<PublishRelay<GetContentsForCommunityContentResponse.Content>>  implements Function0<PublishRelay<GetContentsForCommunityContentResponse.Content>> {
    public static final ArticleVisibleRelayFactory INSTANCE = new ArticleVisibleRelayFactory();

    ArticleVisibleRelayFactory() {
        super(0);
    }

    @Override
    public final PublishRelay<GetContentsForCommunityContentResponse.Content> invoke() {
        return PublishRelay.create();
    }
}
