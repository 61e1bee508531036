/*
 * On click, sends the tag's position and name, wrapped together in m_2, to the controller's
 * community-tag relay. The position is fixed when the listener is built, so each tag view needs
 * its own instance. The tag name is read from the section tag at click time.
 */
package com.torrenor.gratus.ui.homelanding;

import android.view.View;

import java.util.List;

import k.m_2;

final class JtbdCommunityTagClickListener implements View.OnClickListener {
    final HomeLandingItems.ContentSection.ContentSectionTag $contentSectionTag;
    final HomeLandingController $controller;
    final int $position;

    @Override
    public final void onClick(View it) {
        this.$controller.getBtnJtbdCommunityTagClickRelay().a(new m_2(Integer.valueOf(this.$position), this.$contentSectionTag.getTagName()));
    }

    JtbdCommunityTagClickListener(int i, HomeLandingItems.ContentSection.ContentSectionTag contentSectionTag, HomeLandingItems.ContentSection contentSection, List list, HomeLandingItems homeLandingItems, HomeLandingController homeLandingController, List list2) {
        this.$position = i;
        this.$contentSectionTag = contentSectionTag;
        this.$controller = homeLandingController;
    }
}
