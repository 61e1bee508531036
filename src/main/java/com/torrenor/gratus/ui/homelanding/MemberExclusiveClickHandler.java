/*
 * Handles a click on the seed-program button. When isSeedProgramEnabled is true, it sends the
 * seed-program link, its params and the tag "seed_program" to the member-exclusive relay, which
 * MedicalChannelClickHandler shares using "medical_channel". A disabled flag turns the click into
 * a no-op.
 */
package com.torrenor.gratus.ui.homelanding;

import android.view.View;

import com.airbnb.epoxy.o0;
import com.airbnb.epoxy.t;
import com.torrenor.gratus.epoxy.ExclusiveButtonHolder;
import com.torrenor.gratus.epoxy.ExclusiveClickModel;

import java.util.List;

import k.q_2;

final class MemberExclusiveClickHandler<T extends t<?>, V> implements o0<ExclusiveClickModel, ExclusiveButtonHolder> {
    final HomeLandingController $controller;
    final HomeLandingItems $homeItems;

    @Override
    public final void a(ExclusiveClickModel exclusiveClickModel, ExclusiveButtonHolder exclusiveButtonHolder, View view, int position) {
        if (((HomeLandingItems.ActionItems.MemberExclusiveItem) this.$homeItems).isSeedProgramEnabled()) {
            Object challengeData = ((HomeLandingItems.ActionItems.MemberExclusiveItem) this.$homeItems).getSeedProgramLink();
            // The tag is the only part of this call that is fixed, rather than read from the item,
            // and it differs from the medical-channel handler's tag even though both feed the same
            // relay.
            this.$controller.getBtnMemberExclusiveClickRelay().a(new q_2(challengeData, ((HomeLandingItems.ActionItems.MemberExclusiveItem) this.$homeItems).getSeedProgramParams(), "seed_program"));
        }
    }

    MemberExclusiveClickHandler(HomeLandingItems homeLandingItems, HomeLandingController homeLandingController, List list) {
        this.$homeItems = homeLandingItems;
        this.$controller = homeLandingController;
    }
}
