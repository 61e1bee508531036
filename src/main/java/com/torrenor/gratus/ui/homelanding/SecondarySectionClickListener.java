/*
 * Click handler for a call-to-action section that sends the section's id, payload and route as a
 * q_2 triple into the controller's mission CTA relay, the same relay MissionCtaClickListener
 * feeds.
 */
package com.torrenor.gratus.ui.homelanding;

import android.view.View;

import java.util.List;

import k.q_2;

final class SecondarySectionClickListener implements View.OnClickListener {
    final HomeLandingController $homeLandingController;
    final HomeLandingItems.ListSection $section;

    SecondarySectionClickListener(HomeLandingItems.ListSection listSection, List list, HomeLandingItems homeLandingItems, HomeLandingController homeLandingController, List list2) {
        this.$section = listSection;
        this.$homeLandingController = homeLandingController;
    }

    @Override
    public final void onClick(View view) {
        // Unlike MissionCtaClickListener, the second slot holds the payload and the third the
        // route, so consumers of the relay get differently ordered triples from the two listeners;
        // the section must be a CtaItem.
        this.$homeLandingController.getBtnMissionCtaClickRelay().a(new q_2(((HomeLandingItems.ListSection.CtaItem) this.$section).getId(), ((HomeLandingItems.ListSection.CtaItem) this.$section).getPayload(), ((HomeLandingItems.ListSection.CtaItem) this.$section).getRoute()));
    }
}
