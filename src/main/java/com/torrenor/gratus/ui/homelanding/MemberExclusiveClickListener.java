/*
 * Turns a click on a member-exclusive model into an action sent to the controller's
 * member-exclusive relay. The item is stored as the general HomeLandingItems type and cast to
 * MemberExclusiveItem on every click, so it must be that subtype or each click throws
 * ClassCastException.
 */
package com.torrenor.gratus.ui.homelanding;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.torrenor.gratus.epoxy.MemberExclusiveHolder;
import com.torrenor.gratus.epoxy.MemberExclusiveModel;

import java.util.List;

import k.q_2;

final class MemberExclusiveClickListener<T extends EpoxyModel<?>, V>
implements OnModelClickListener<MemberExclusiveModel, MemberExclusiveHolder> {

    @Override
    public final void onClick(MemberExclusiveModel memberExclusiveModel,
                              MemberExclusiveHolder holder,
                              View view,
                              int position) {
        // Only a clickable item sends anything; it passes a q_2 of the item's action type, its
        // action data and the fixed string subscription_club to the relay's a, while a
        // non-clickable item produces no call at all.
        if(((HomeLandingItems.MemberExclusiveSection.MemberExclusiveItem) this.item).isClickable())
            this.controller.getBtnMemberExclusiveClickRelay().a(new q_2<>(((HomeLandingItems.MemberExclusiveSection.MemberExclusiveItem) this.item).getActionType(), ((HomeLandingItems.MemberExclusiveSection.MemberExclusiveItem) this.item).getActionData(), "subscription_club"));
    }

    /**
     * Keeps only the item and the controller; both are read again on each click rather than copied
     * out here.
     */
    MemberExclusiveClickListener(HomeLandingItems item, HomeLandingController controller, List async) {
        this.item = item;
        this.controller = controller;
    }

    final HomeLandingItems item;

    final HomeLandingController controller;
}
