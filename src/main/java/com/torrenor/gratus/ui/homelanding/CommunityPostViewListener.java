/*
 * Reports community post data to the controller when the model's callback receives position 0.
 */
package com.torrenor.gratus.ui.homelanding;

import com.airbnb.epoxy.s0;
import com.airbnb.epoxy.t;
import com.torrenor.gratus.epoxy.CommunityPostHolder;
import com.torrenor.gratus.epoxy.CommunityPostModel;

import java.util.List;

final class CommunityPostViewListener<T extends t<V>, V> implements s0<CommunityPostModel, CommunityPostHolder> {
    final HomeLandingItems.ContentSection.ContentSectionPost $contentSectionPost;
    final HomeLandingController $controller;

    @Override
    public final void a(CommunityPostModel model, CommunityPostHolder holder, int position) {
        // Every other position is ignored, and the event carries the full getPostData() result
        // rather than an entry chosen by position.
        if (position == 0) {
            this.$controller.getCommunityPostViewRelay().a(this.$contentSectionPost.getPostData());
        }
    }

    CommunityPostViewListener(HomeLandingItems.ContentSection.ContentSectionPost contentSectionPost, HomeLandingItems.ContentSection contentSection, List list, HomeLandingItems homeLandingItems, HomeLandingController homeLandingController, List list2) {
        this.$contentSectionPost = contentSectionPost;
        this.$controller = homeLandingController;
    }
}
