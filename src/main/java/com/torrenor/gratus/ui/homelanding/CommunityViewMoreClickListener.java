/*
 * Click handler for a community "view more" model. On click it sends the section's id and section
 * item, wrapped together in an m_2, to the controller's community view-more relay. Of the
 * constructor arguments, only the section and the controller are kept.
 */
package com.torrenor.gratus.ui.homelanding;

import android.view.View;

import com.airbnb.epoxy.o0;
import com.airbnb.epoxy.t;
import com.torrenor.gratus.epoxy.CommunityViewMoreHolder;
import com.torrenor.gratus.epoxy.CommunityViewMoreModel;

import java.util.List;

import k.m_2;

final class CommunityViewMoreClickListener<T extends t<?>, V> implements o0<CommunityViewMoreModel, CommunityViewMoreHolder> {
    final HomeLandingItems.ContentSection section;
    final HomeLandingController controller;

    CommunityViewMoreClickListener(int i, HomeLandingItems.ContentSection contentSection, List list, HomeLandingItems homeLandingItems, HomeLandingController homeLandingController, List list2) {
        this.section = contentSection;
        this.controller = homeLandingController;
    }

    @Override
    public final void a(CommunityViewMoreModel communityViewMoreModel, CommunityViewMoreHolder communityViewMoreHolder, View view, int i) {
        HomeLandingController homeLandingController = this.controller;
        homeLandingController.getBtnCommunityViewMoreClickRelay().a(new m_2(((HomeLandingItems.ContentSection.ViewMore) this.section).getSectionId(), ((HomeLandingItems.ContentSection.ViewMore) this.section).getSectionItem()));
    }
}
