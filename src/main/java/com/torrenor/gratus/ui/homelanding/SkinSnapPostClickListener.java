/*
 * On click, sends the title and data of one community post to the controller's community-post
 * relay. Both are picked from the section's title and data lists by a position fixed at
 * construction, so each post view needs its own listener.
 */
package com.torrenor.gratus.ui.homelanding;

import android.view.View;

import d.g.c.o_2;

import java.util.List;

import k.m_2;

final class SkinSnapPostClickListener implements View.OnClickListener {
    final HomeLandingItems.ContentSection.ContentSectionPost $contentSectionPost;
    final HomeLandingController $controller;
    final int $position;

    @Override
    public final void onClick(View it) {
        HomeLandingController homeLandingController = this.$controller;
        // Missing entries fall back to an empty title and empty data.
        String postTitle = k.x.j_2.a(this.$contentSectionPost.getPostTitles(), this.$position);
        String title = postTitle != null ? postTitle : "";
        // Titles and data are looked up separately by the same position, so one may fall back to
        // its default while the other still carries a real entry.
        o_2 postData = k.x.j_2.a(this.$contentSectionPost.getPostData(), this.$position);
        if (postData == null) {
            postData = new o_2();
        }
        homeLandingController.getBtnCommunityPostClickRelay().a(new m_2(title, postData));
    }

    SkinSnapPostClickListener(int i, HomeLandingItems.ContentSection.ContentSectionPost contentSectionPost, HomeLandingItems.ContentSection contentSection, List list, HomeLandingItems homeLandingItems, HomeLandingController homeLandingController, List list2) {
        this.$position = i;
        this.$contentSectionPost = contentSectionPost;
        this.$controller = homeLandingController;
    }
}
