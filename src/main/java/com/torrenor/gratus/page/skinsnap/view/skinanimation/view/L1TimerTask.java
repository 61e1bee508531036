/*
 * Timer task for the L1 phase that posts the owner's levels to the UI thread one index at a time,
 * and cancels itself once the shared counter passes the last level.
 */
package com.torrenor.gratus.page.skinsnap.view.skinanimation.view;

import java.util.TimerTask;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;

public final class L1TimerTask extends TimerTask {

    public L1TimerTask(SkinAnimationView owner, Ref.IntRef counter) {
        this.owner = owner;
        this.counter = counter;
    }

    @Override
    public void run() {
        int index = this.counter.element;
        // The counter moves only when the posted runnable runs, so this check stops the same level
        // from being posted again while the UI thread is behind.
        if (index == this.posted) {
            return;
        }
        SkinLevelView level = CollectionsKt.getOrNull(SkinAnimationView.getLevels(this.owner), index);
        if (level != null) {
            this.posted = index;
            this.owner.getActivity().runOnUiThread(new L1TickRunnable(level, this));
        } else {
            this.cancel();
        }
    }

    final SkinAnimationView owner;
    final Ref.IntRef counter;
    private int posted = -1;
}
