/*
 * Steps through the owner's levels for the L2 phase the same way the L1 task does, posting one
 * L2TickRunnable per index; past the last level it starts the shine phase and cancels itself.
 */
package com.torrenor.gratus.page.skinsnap.view.skinanimation.view;

import java.util.TimerTask;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;

public final class L2TimerTask extends TimerTask {

    public L2TimerTask(SkinAnimationView owner, Ref.IntRef counter) {
        this.owner = owner;
        this.counter = counter;
    }

    @Override
    public void run() {
        int index = this.counter.element;
        if (index == this.posted) {
            return;
        }
        SkinLevelView level = CollectionsKt.getOrNull(SkinAnimationView.getLevels(this.owner), index);
        if (level != null) {
            this.posted = index;
            this.owner.getActivity().runOnUiThread(new L2TickRunnable(level, this));
        } else {
            // This runs on this timer's own thread, so the shine timer is scheduled from here
            // rather than from the UI thread.
            SkinAnimationView.scheduleShine(this.owner);
            this.cancel();
        }
    }

    final SkinAnimationView owner;
    final Ref.IntRef counter;
    private int posted = -1;
}
