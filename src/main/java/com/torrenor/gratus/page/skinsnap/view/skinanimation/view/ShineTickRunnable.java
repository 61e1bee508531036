/*
 * Runs one shine step on the UI thread: it makes the level's bubble shine, then advances the
 * shared counter so the timer task can post the next level.
 */
package com.torrenor.gratus.page.skinsnap.view.skinanimation.view;

final class ShineTickRunnable implements Runnable {

    ShineTickRunnable(SkinLevelView level, ShineTimerTask timerTask) {
        this.level = level;
        this.timerTask = timerTask;
    }

    @Override
    public final void run() {
        this.level.shineBubble();
        this.timerTask.counter.element++;
    }

    final SkinLevelView level;
    final ShineTimerTask timerTask;
}
