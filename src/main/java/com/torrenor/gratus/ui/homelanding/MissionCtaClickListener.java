/*
 * Click handler for a mission item: on each click it packs the item's id, name and payload into a
 * q_2 triple and passes it through a to the controller's mission CTA relay.
 */
package com.torrenor.gratus.ui.homelanding;

import android.view.View;

import java.util.List;

import k.q_2;

final class MissionCtaClickListener implements View.OnClickListener {
    final HomeLandingController $homeLandingController;
    final HomeLandingItems.MissionItems $item;

    MissionCtaClickListener(HomeLandingItems.MissionItems missionItems, HomeLandingItems.ListSection listSection, List list, HomeLandingItems homeLandingItems, HomeLandingController homeLandingController, List list2) {
        this.$item = missionItems;
        this.$homeLandingController = homeLandingController;
    }

    @Override
    public final void onClick(View view) {
        // The item must be a MissionItem; the three getters are read at click time, not when the
        // listener is built.
        this.$homeLandingController.getBtnMissionCtaClickRelay().a(new q_2(((HomeLandingItems.MissionItems.MissionItem) this.$item).getId(), ((HomeLandingItems.MissionItems.MissionItem) this.$item).getName(), ((HomeLandingItems.MissionItems.MissionItem) this.$item).getPayload()));
    }
}
