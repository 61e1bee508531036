/*
 * Handles a click on the medical-channel button. When the item reports the channel enabled, it
 * sends the link, the params and the tag "medical_channel" to the member-exclusive relay.
 * MemberExclusiveClickHandler feeds the same relay with "seed_program", so the tag string marks
 * which button was pressed. While the channel is disabled, the click does nothing.
 */
package com.torrenor.gratus.ui.homelanding;

import android.view.View;

import com.airbnb.epoxy.o0;
import com.airbnb.epoxy.t;
import com.torrenor.gratus.epoxy.ExclusiveButtonHolder;
import com.torrenor.gratus.epoxy.ExclusiveClickModel;

import java.util.List;

import k.q_2;

final class MedicalChannelClickHandler<T extends t<?>, V> implements o0<ExclusiveClickModel, ExclusiveButtonHolder> {
    final HomeLandingController $controller;
    final HomeLandingItems $homeItems;

    @Override
    public final void a(ExclusiveClickModel exclusiveClickModel, ExclusiveButtonHolder exclusiveButtonHolder, View view, int position) {
        // $homeItems must be a MemberExclusiveItem, because each of the three casts here throws
        // otherwise.
        if (((HomeLandingItems.ActionItems.MemberExclusiveItem) this.$homeItems).isMedicalChannelEnabled()) {
            Object articleData = ((HomeLandingItems.ActionItems.MemberExclusiveItem) this.$homeItems).getMedicalChannelLink();
            this.$controller.getBtnMemberExclusiveClickRelay().a(new q_2(articleData, ((HomeLandingItems.ActionItems.MemberExclusiveItem) this.$homeItems).getMedicalChannelParams(), "medical_channel"));
        }
    }

    MedicalChannelClickHandler(HomeLandingItems homeLandingItems, HomeLandingController homeLandingController, List list) {
        this.$homeItems = homeLandingItems;
        this.$controller = homeLandingController;
    }
}
