/*
 * Runs one L1 step on the UI thread: it shows and animates the level, then advances the shared
 * counter so the timer task can post the next level.
 */
package com.torrenor.gratus.page.skinsnap.view.skinanimation.view;

final class L1TickRunnable implements Runnable {

    L1TickRunnable(SkinLevelView level, L1TimerTask timerTask) {
        this.level = level;
        this.timerTask = timerTask;
    }

    @Override
    public final void run() {
        this.level.showL1();
        this.level.animateL1();
        this.timerTask.counter.element++;
    }

    final SkinLevelView level;
    final L1TimerTask timerTask;
}
