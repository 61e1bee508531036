/*
 * On click, sends the section's tag id and tag name, wrapped together in m_2, to the controller's
 * tag relay. Both values are read from the captured section data when the click happens, so unlike
 * the community-tag listener this one carries no position.
 */
package com.torrenor.gratus.ui.homelanding;

import android.view.View;

import java.util.List;

import k.m_2;

final class JtbdTagClickListener implements View.OnClickListener {
    final HomeLandingItems.ContentSection.ContentSectionData $contentSectionData;
    final HomeLandingController $controller;

    @Override
    public final void onClick(View it) {
        this.$controller.getBtnJtbdTagClickRelay().a(new m_2(Integer.valueOf(this.$contentSectionData.getTagId()), this.$contentSectionData.getTagName()));
    }

    JtbdTagClickListener(HomeLandingItems.ContentSection.ContentSectionData contentSectionData, List list, HomeLandingItems homeLandingItems, HomeLandingController homeLandingController, List list2) {
        this.$contentSectionData = contentSectionData;
        this.$controller = homeLandingController;
    }
}
