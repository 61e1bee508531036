/*
 * Walks every level for the shine phase, not only the visible ones, posting one ShineTickRunnable
 * per index. Once the counter passes the last level, which means the last shine step has run, it
 * posts a ShineEndRunnable through the owner's handler and cancels itself.
 */
package com.torrenor.gratus.page.skinsnap.view.skinanimation.view;

import java.util.TimerTask;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;

public final class ShineTimerTask extends TimerTask {

    public ShineTimerTask(SkinAnimationView owner, Ref.IntRef counter) {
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
            this.owner.getActivity().runOnUiThread(new ShineTickRunnable(level, this));
        } else {
            this.owner.getHandler().post(new ShineEndRunnable(this));
            this.cancel();
        }
    }

    final SkinAnimationView owner;
    final Ref.IntRef counter;
    private int posted = -1;
}
