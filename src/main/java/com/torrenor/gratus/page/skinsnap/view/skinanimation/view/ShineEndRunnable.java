/*
 * Posted once when the shine phase ends; it starts the L3 animation on the last visible level,
 * whose completion callback then restarts it, and does nothing when no level is visible.
 */
package com.torrenor.gratus.page.skinsnap.view.skinanimation.view;

import kotlin.collections.CollectionsKt;

final class ShineEndRunnable implements Runnable {

    ShineEndRunnable(ShineTimerTask timerTask) {
        this.timerTask = timerTask;
    }

    @Override
    public final void run() {
        SkinLevelView level = CollectionsKt.lastOrNull(SkinAnimationView.getVisibleLevels(this.timerTask.owner));
        if (level != null) {
            level.animateL3();
        }
    }

    final ShineTimerTask timerTask;
}
