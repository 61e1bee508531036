/*
 * Runs one L2 step on the UI thread: it starts the level's L2 animation, then advances the shared
 * counter so the timer task can post the next level.
 */
package com.torrenor.gratus.page.skinsnap.view.skinanimation.view;

final class L2TickRunnable implements Runnable {

    L2TickRunnable(SkinLevelView level, L2TimerTask timerTask) {
        this.level = level;
        this.timerTask = timerTask;
    }

    @Override
    public final void run() {
        this.level.animateL2();
        this.timerTask.counter.element++;
    }

    final SkinLevelView level;
    final L2TimerTask timerTask;
}
