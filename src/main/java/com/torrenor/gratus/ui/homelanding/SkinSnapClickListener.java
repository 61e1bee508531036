/*
 * On click, sends a skin snap's id, its name and the fixed string "skin_snap_view_report", wrapped
 * in a q_2, to the controller's skin-snap relay.
 */
package com.torrenor.gratus.ui.homelanding;

import android.view.View;

import java.util.List;

import k.q_2;

final class SkinSnapClickListener implements View.OnClickListener {
    final HomeLandingItems item;
    final HomeLandingController controller;

    SkinSnapClickListener(HomeLandingItems homeLandingItems, HomeLandingController homeLandingController, List list) {
        this.item = homeLandingItems;
        this.controller = homeLandingController;
    }

    @Override
    public final void onClick(View view) {
        // Items that are not reportable send nothing, and an item of any other type fails the
        // cast.
        if (((HomeLandingItems.SkinSnapSection.SkinSnapItem) this.item).isReportable()) {
            this.controller.getBtnSkinSnapClickRelay().a(new q_2(((HomeLandingItems.SkinSnapSection.SkinSnapItem) this.item).getSkinSnapId(), ((HomeLandingItems.SkinSnapSection.SkinSnapItem) this.item).getSkinSnapName(), "skin_snap_view_report"));
        }
    }
}
