/*
 * Deletes the device's Firebase Messaging token as one step of the logout chain, then re-emits the
 * pair it was given. invoke wraps the callback-based Task in an Observable subscribed on the io
 * scheduler. The private helpers forward the unchanged pair to the emitter from the task's
 * listeners, so the chain moves on after success, failure or cancellation alike.
 */
package com.torrenor.gratus.ui.moremenu

import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.torrenor.gratus.model.SavePushNotificationDeviceTokenForLogoutResponse
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.schedulers.Schedulers
import kotlin.Pair

object FirebaseTokenDeleter :
    (Pair<MoreMenuViewState, SavePushNotificationDeviceTokenForLogoutResponse>)
    -> Observable<Pair<MoreMenuViewState, SavePushNotificationDeviceTokenForLogoutResponse>> {

    override fun invoke(
        p1: Pair<MoreMenuViewState, SavePushNotificationDeviceTokenForLogoutResponse>
    ): Observable<Pair<MoreMenuViewState, SavePushNotificationDeviceTokenForLogoutResponse>> {

        return Observable
            .create<Pair<MoreMenuViewState, SavePushNotificationDeviceTokenForLogoutResponse>> {
                createTokenDeleteEmitter(p1, it)
            }
            .subscribeOn(Schedulers.io())
    }

    private fun createTokenDeleteEmitter(
        result: Pair<MoreMenuViewState, SavePushNotificationDeviceTokenForLogoutResponse>,
        e: ObservableEmitter<Pair<MoreMenuViewState, SavePushNotificationDeviceTokenForLogoutResponse>>
    ) {
        // Both listeners sit on the same task, and a cancelled task fires the cancel listener as
        // well as the complete listener.
        FirebaseMessaging.getInstance()
            .deleteToken()
            .addOnCanceledListener { emitOnCanceled(e, result) }
            .addOnCompleteListener { emitOnComplete(e, result, it) }
    }

    private fun emitOnComplete(
        emitter: ObservableEmitter<Pair<MoreMenuViewState, SavePushNotificationDeviceTokenForLogoutResponse>>,
        result: Pair<MoreMenuViewState, SavePushNotificationDeviceTokenForLogoutResponse>,
        task: Task<Void>
    ) {
        // Returning on cancellation leaves emitOnCanceled as the only emitter in that case, so the
        // pair is emitted once. A failed task is not cancelled, so it still emits here.
        if (task.isCanceled) return
        emitter.onNext(result)
    }

    private fun emitOnCanceled(
        emitter: ObservableEmitter<Pair<MoreMenuViewState, SavePushNotificationDeviceTokenForLogoutResponse>>,
        result: Pair<MoreMenuViewState, SavePushNotificationDeviceTokenForLogoutResponse>
    ) {
        emitter.onNext(result)
    }
}
