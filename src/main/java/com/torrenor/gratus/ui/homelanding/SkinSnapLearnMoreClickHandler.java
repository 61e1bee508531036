/*
 * On a learn-more click for the skin-snap item, sends the skin-snap link, its params and the tag
 * "skin_snap_learn_more" to the controller's skin-snap relay. This happens only while
 * isSkinSnapEnabled is true. The flag is read at click time, so the item's current state decides.
 */
package com.torrenor.gratus.ui.homelanding;

import android.view.View;

import java.util.List;

import k.q_2;

final class SkinSnapLearnMoreClickHandler implements View.OnClickListener {
    final HomeLandingController $controller;
    final HomeLandingItems $homeItems;

    @Override
    public final void onClick(View it) {
        // $homeItems must be a SkinSnapItem for these casts to succeed.
        if (((HomeLandingItems.ActionItems.SkinSnapItem) this.$homeItems).isSkinSnapEnabled()) {
            Object challengeData = ((HomeLandingItems.ActionItems.SkinSnapItem) this.$homeItems).getSkinSnapLink();
            this.$controller.getBtnSkinSnapClickRelay().a(new q_2(challengeData, ((HomeLandingItems.ActionItems.SkinSnapItem) this.$homeItems).getSkinSnapParams(), "skin_snap_learn_more"));
        }
    }

    SkinSnapLearnMoreClickHandler(HomeLandingItems homeLandingItems, HomeLandingController homeLandingController, List list) {
        this.$homeItems = homeLandingItems;
        this.$controller = homeLandingController;
    }
}
