// Stand-in for RxPermissions: asks the activity for runtime permissions (through its activity result registry)
// and emits true only when every listed permission is granted, once per request or upstream item;
// requestEachCombined emits one Permission that sums up all of them.
package com.tbruyelle.rxpermissions2

import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import java.util.concurrent.atomic.AtomicInteger

/**
 * Asks through the activity's result registry, one new key per request, where RxPermissions itself
 * adds a headless fragment.
 */
class RxPermissions {
    private val activity: () -> FragmentActivity

    constructor(activity: FragmentActivity) {
        this.activity = { activity }
    }

    constructor(fragment: Fragment) {
        this.activity = { fragment.requireActivity() }
    }

    fun request(vararg permissions: String): Observable<Boolean> =
        Observable.just(Unit).compose(ensure(*permissions))

    fun requestEachCombined(vararg permissions: String): Observable<Permission> =
        ask(arrayOf(*permissions)).map { granted ->
            val activity = activity()
            Permission(permissions.joinToString(), granted, permissions.any {
                ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED &&
                    activity.shouldShowRequestPermissionRationale(it)
            })
        }

    fun <T> ensure(vararg permissions: String): ObservableTransformer<T, Boolean> =
        ObservableTransformer { upstream -> upstream.flatMap { ask(arrayOf(*permissions)) } }

    private fun granted(activity: FragmentActivity, permissions: Array<String>) = permissions.all {
        ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
    }

    private fun ask(permissions: Array<String>): Observable<Boolean> = Observable.create { emitter ->
        val activity = activity()
        // An empty list passes as all granted and emits true, where RxPermissions itself throws
        // IllegalArgumentException.
        if (granted(activity, permissions)) {
            emitter.onNext(true)
            emitter.onComplete()
            return@create
        }
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(
            "rxpermissions#" + keys.getAndIncrement(),
            ActivityResultContracts.RequestMultiplePermissions()
        ) {
            launcher?.unregister()
            emitter.onNext(granted(activity, permissions))
            emitter.onComplete()
        }
        launcher.launch(permissions)
    }

    private companion object {
        val keys = AtomicInteger()
    }
}
