/*
 * A plain view click listener that passes the stored ListSection to the controller's mission
 * view-all relay through its a on every click; the section and the controller are fixed when the
 * listener is built.
 */
package com.torrenor.gratus.ui.homelanding;

import android.view.View;

import java.util.List;

final class MissionViewAllClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
        this.controller.getBtnMissionViewAllClickRelay().a(this.section);
    }

    MissionViewAllClickListener(HomeLandingItems.ListSection section, List sectionList, HomeLandingItems item, HomeLandingController controller, List list) {
        this.section = section;
        this.controller = controller;
    }

    final HomeLandingItems.ListSection section;

    final HomeLandingController controller;
}
