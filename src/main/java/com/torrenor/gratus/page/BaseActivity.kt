/*
 * Base activity that receives injected helpers, wraps its base context through LocaleManager and
 * reports the screen set by setScreen to analytics between onResume and onPause. It also runs a
 * login-then-deep-link flow: loginAndChangeToDeepLink stores the URL and starts LoginActivity for
 * a result, onActivityResult marks success on RESULT_OK, and the next onResume hands the URL to
 * the subclass's FragmentFlowManager. One toast and one progress dialog are kept per activity, so
 * new calls replace or reuse them instead of stacking.
 */
package com.torrenor.gratus.page

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast

import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle

import com.torrenor.gratus.R
import com.torrenor.gratus.api.helper.ApiHelper
import com.torrenor.gratus.api.helper.DeviceHelper
import com.torrenor.gratus.api.helper.TrackingHelper
import com.torrenor.gratus.core.AnalyticsManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.GlobalStatusManager
import com.torrenor.gratus.core.LocaleManager
import com.torrenor.gratus.core.SharedPreferencesManager
import com.torrenor.gratus.page.loading.activity.LoadingActivity
import com.torrenor.gratus.page.login.activity.LoginActivity
import com.torrenor.gratus.page.main.activity.MainActivity
import com.torrenor.gratus.page.main.activity.MainActivityCN
import com.orhanobut.logger.Logger

import dagger.android.support.DaggerAppCompatActivity

import javax.inject.Inject

abstract class BaseActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var deviceHelper: DeviceHelper

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    @Inject
    lateinit var localeManager: LocaleManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var globalStatusManager: GlobalStatusManager

    @Inject
    lateinit var trackingHelper: TrackingHelper

    /**
     * Null until setScreen is called; while null, onResume and onPause make no analytics calls.
     */
    private var screenName: String? = null

    private var progressDialog: ProgressDialog? = null

    /**
     * Set only by a RESULT_OK for the deep-link request code and read in onResume.
     */
    private var loginSucceeded: Boolean = false

    /**
     * Kept until onResume hands it to the flow manager, even when the login result is not
     * RESULT_OK.
     */
    private var pendingDeepLink: String? = null

    @IdRes
    fun getFragmentContainerResId(): Int = R.id.fragmentContainer

    /**
     * The default null stops onResume from replaying a pending deep link; subclasses that host
     * fragments override it.
     */
    open fun getFragmentFlowManager(): FragmentFlowManager? = null

    /**
     * Hook with no default behaviour; subclasses with a bottom menu bar override this and the
     * height getter below.
     */
    open fun handleBottomMenuBarVisibility(isBottomMenuBarShown: Boolean) {}

    open fun getBottomMenuBarHeight(): Int = 0

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleManager.updateBaseContext(base))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        localeManager.updateResources(this)

        // Logging is wrapped so a logger failure cannot abort onCreate.
        try {
            Logger.d("current activity: " + javaClass.simpleName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()

        screenName?.let {
            analyticsManager.setScreenEnd(this, it)
        }

        // When navigation set the flag, leaving any activity other than the loading or main ones
        // clears the push, deep-link and timestamp flags.
        if (globalStatusManager.isFromNavigation &&
                this !is LoadingActivity &&
                this !is MainActivity &&
                this !is MainActivityCN) {
            ApiHelper.isUseAppInitTSAsAppPageTS = false
            globalStatusManager.isFromPush = false
            globalStatusManager.isFromDeepLink = false
        }
    }

    override fun onResume() {
        super.onResume()

        // All three must hold: login returned RESULT_OK, a link is pending and a flow manager
        // exists; otherwise the flag and link stay stored for a later resume.
        if (loginSucceeded && !TextUtils.isEmpty(pendingDeepLink) && getFragmentFlowManager() != null) {
            // The flag is cleared before dispatching so a second onResume does not open the same
            // link again.
            loginSucceeded = false
            getFragmentFlowManager()!!.addFragmentWithDeepLink(pendingDeepLink!!)
            pendingDeepLink = null
        }

        screenName?.let {
            analyticsManager.setScreen(this, it)
        }
    }

    override fun onDestroy() {
        // Dismissed before super so the dialog is not left attached to a destroyed window.
        progressDialog?.dismiss()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Only the deep-link code is handled here and not passed to super; every other request
            // code goes to the superclass.
            ACTIVITY_REQUEST_CODE_DEEP_LINK -> if (resultCode == RESULT_OK) {
                loginSucceeded = true
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Holds the last toast so the next showToast can cancel it, letting rapid calls replace
     * messages instead of queueing them.
     */
    private var currentToast: Toast? = null

    fun showToast(toastMsg: String) {
        var toastMsg = toastMsg
        // An empty message falls back to the generic retry text, so a toast is always shown with
        // some text.
        if (TextUtils.isEmpty(toastMsg)) {
            toastMsg = getString(R.string.common_error_retry)
        }

        try {
            if (currentToast != null) {
                currentToast!!.cancel()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            currentToast = Toast.makeText(this, toastMsg, Toast.LENGTH_SHORT)
            currentToast!!.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun setScreen(screenName: String) {
        this.screenName = screenName
    }

    /**
     * True only while the lifecycle is RESUMED; STARTED or CREATED gives false.
     */
    fun isActivityResumed(): Boolean = lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

    /**
     * Checks the given activity, not this one; null, finishing and destroyed all count as gone.
     */
    fun isDestroy(activity: AppCompatActivity?): Boolean = activity == null || activity.isFinishing || activity.isDestroyed

    fun loginAndChangeToDeepLink(url: String) {
        // save deep link for launching in onResume after a successful login
        pendingDeepLink = url

        // go to login page
        val changeIntent = Intent(this, LoginActivity::class.java)
        // The result comes back to onActivityResult under ACTIVITY_REQUEST_CODE_DEEP_LINK.
        startActivityForResult(changeIntent, ACTIVITY_REQUEST_CODE_DEEP_LINK)
    }

    fun getStatusBarHeight(context: Context): Int {
        // Looks up the platform dimension by name; getIdentifier returns 0 when it is not found,
        // which yields a height of 0.
        val res = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (res > 0) {
            context.resources.getDimensionPixelSize(res)
        } else {
            0
        }
    }

    /**
     * Show a non-cancelable progress dialog which blocks user input until it is hidden,
     * or update the message of the one already showing. Runs on the UI thread.
     *
     * @param title: message shown in the dialog
     */
    fun showBlockingProgressDialog(title: String) {
        // The activity is captured so the finishing check inside the UI-thread block refers to it.
        val activity = this
        try {
            runOnUiThread {
                // Blocking progress bar
                if (progressDialog == null || !progressDialog!!.isShowing) {
                    if (!activity.isFinishing) {
                        progressDialog = ProgressDialog(this, R.style.Base_ThemeOverlay_AppCompat_Dialog)
                        progressDialog!!.setCancelable(false)
                        progressDialog!!.setProgressStyle(android.R.style.Widget_ProgressBar_Small)
                        progressDialog!!.setMessage(title)
                        progressDialog!!.show()
                    }
                    // Returns from the lambda only, skipping the update branch for a dialog just
                    // created.
                    return@runOnUiThread
                }
                progressDialog!!.setProgressStyle(R.style.Base_ThemeOverlay_AppCompat_Dialog)
                progressDialog!!.setMessage(title)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Show a non-cancelable progress dialog without a message which blocks user input until it is hidden.
     * Runs on the UI thread.
     */
    fun showBlockingProgressDialog() {
        val activity = this
        try {
            runOnUiThread {
                // Blocking progress bar
                if (progressDialog == null || !progressDialog!!.isShowing) {
                    // Same reuse rule as the titled version, but with the Dialog_Theme style and
                    // no message.
                    if (!activity.isFinishing) {
                        progressDialog = ProgressDialog(activity, R.style.Dialog_Theme)
                        progressDialog!!.setCancelable(false)
                        progressDialog!!.setProgressStyle(android.R.style.Widget_ProgressBar_Small)
                        progressDialog!!.show()
                    }
                    return@runOnUiThread
                }
                progressDialog!!.setProgressStyle(R.style.Dialog_Theme)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Hide current progress dialog
     */
    fun hideBlockingProgressDialog() {
        try {
            runOnUiThread {
                // Does nothing if no dialog was ever shown.
                if (progressDialog != null) {

                    // The instance is kept after hiding; because it is then not showing, the next
                    // show call builds a fresh dialog and replaces this reference.
                    progressDialog!!.cancel()
                    progressDialog!!.setMessage("")
                    progressDialog!!.hide()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Request codes shared with subclasses; BaseActivity itself reacts only to
     * ACTIVITY_REQUEST_CODE_DEEP_LINK in onActivityResult.
     */
    companion object {

        // Activity request codes
        const val ACTIVITY_REQUEST_CODE_DEEP_LINK = 0
        const val ACTIVITY_REQUEST_CODE_LOGIN = 1
        const val ACTIVITY_REQUEST_CODE_CHANGE_TO_SUBSCRIPTION_CART = 2

        const val ACTIVITY_REQUEST_CODE_CART_ACTIVITY = 5
        const val ACTIVITY_REQUEST_CODE_TREATMENT_DETAIL = 6
        const val ACTIVITY_REQUEST_CODE_PAID_TRIAL = 7
        const val ACTIVITY_REQUEST_CODE_E_BOOKING_ACTIVITY = 8
        const val ACTIVITY_REQUEST_CODE_CHANGE_TO_OFFER = 9
        const val ACTIVITY_REQUEST_CODE_CHANGE_TO_EBOOKING = 10
        const val ACTIVITY_REQUEST_CODE_CHANGE_TO_REPORT = 11
        const val ACTIVITY_REQUEST_CODE_LOGIN_THEN_GO_TO_CHATBOT = 12
        const val ACTIVITY_REQUEST_CODE_CHANGE_TO_PRODUCT_CART = 13
        const val ACTIVITY_REQUEST_CODE_CHANGE_TO_SKINSNAP = 14
        const val ACTIVITY_REQUEST_CODE_FILTER_ACTIVITY = 15
        const val ACTIVITY_REQUEST_CODE_CAMERA = 16
        const val ACTIVITY_REQUEST_CODE_CHANGE_TO_COMBINED_CART = 17
        const val ACTIVITY_REQUEST_CODE_ADD_TO_PRODUCT_CART = 18
        const val ACTIVITY_REQUEST_CODE_TREATMENT_BOOKING_ACTIVITY = 19
        const val ACTIVITY_REQUEST_CODE_PLAY_VIDEO = 20
        const val ACTIVITY_REQUEST_CODE_GAMIFICATION = 21
        const val ACTIVITY_REQUEST_CODE_OCTOPUS_APP = 22

        // Request code of permissions
        const val PERMISSION_REQUEST_CODE_CAMERA = 101
    }
}
