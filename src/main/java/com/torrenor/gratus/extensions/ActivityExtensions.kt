/*
 * Extension helpers for an Activity's window and soft keyboard. They block or allow touches, read
 * the display size, hide or show the input method, and turn layout changes into a stream of
 * keyboard states. keyboardStatusChanges attaches a global layout listener to the content root
 * through the private helpers. Each layout pass measures the visible frame against the screen
 * height, and disposing the stream removes the listener.
 */
package com.torrenor.gratus.extensions

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.os.IBinder
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import com.torrenor.gratus.model.KeyboardStatus
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import timber.log.Timber

/**
 * The window ignores all touches until enableUserInteraction clears this same flag.
 */
fun Activity.disableUserInteraction() {
    window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
    )
}

fun Activity.enableUserInteraction() {
    window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
}

/**
 * A null activity yields a single CLOSED and then completes. Screen height is read once here, and
 * every later layout pass compares against that value. Nothing is emitted before the first layout
 * pass after subscribing, and repeated equal states are dropped.
 */
fun Activity?.keyboardStatusChanges(): Observable<KeyboardStatus> {
    if (this == null) {
        Timber.w("Activity is null")
        return Observable.just(KeyboardStatus.CLOSED)
    }

    val rootView = findViewById<ViewGroup>(android.R.id.content)
    val screenHeight = getScreenHeight()

    return Observable.create<KeyboardStatus> { emitter -> addKeyboardListener(rootView, screenHeight, emitter) }
            .distinctUntilChanged()
}

fun Activity.getScreenHeight(): Int {
    val size = Point()
    windowManager.defaultDisplay.getSize(size)
    return size.y
}

fun Activity.getScreenWidth(): Int {
    val size = Point()
    windowManager.defaultDisplay.getSize(size)
    return size.x
}

/**
 * Each subscription registers its own listener. When the root view is null nothing is registered,
 * so the stream never emits.
 */
private fun addKeyboardListener(rootView: ViewGroup?, screenHeight: Int, emitter: ObservableEmitter<KeyboardStatus>) {
    val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        emitKeyboardStatus(rootView, emitter, screenHeight)
    }

    rootView?.let {
        rootView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        emitter.setCancellable { removeKeyboardListener(rootView, globalLayoutListener) }
    }
}

private fun removeKeyboardListener(rootView: ViewGroup, globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener) {
    rootView.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
}

private fun emitKeyboardStatus(rootView: ViewGroup?, emitter: ObservableEmitter<KeyboardStatus>, screenHeight: Int) {
    if (rootView == null) {
        Timber.w("Root view is null")
        emitter.onNext(KeyboardStatus.CLOSED)
        return
    }

    val rect = Rect()
    rootView.getWindowVisibleDisplayFrame(rect)
    // Example: with screenHeight 2000 the threshold is 300, so a visible frame of 1200 (diff 800)
    // gives OPENED and one of 1900 (diff 100) gives CLOSED.
    val heightDiff = screenHeight - rect.height()

    // if more than 15% of the screen, its probably a keyboard
    if (heightDiff > screenHeight * 0.15) {
        emitter.onNext(KeyboardStatus.OPENED)
    } else {
        emitter.onNext(KeyboardStatus.CLOSED)
    }
}

fun Activity.hideSoftInput(windowToken: IBinder) {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Does nothing when no view has focus, because the focused view supplies the window token.
 */
fun Activity.hideSoftInput() {
    val focusedView = currentFocus
    val windowToken = focusedView?.windowToken
    windowToken?.let { hideSoftInput(it) }
}

fun Activity.showSoftInput() {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
}
