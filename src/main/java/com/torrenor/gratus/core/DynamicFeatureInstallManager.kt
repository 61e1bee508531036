/*
 * Installs the single "ffmpeg" dynamic feature module on demand through Play Feature Delivery,
 * then loads a list of native libraries from it. Callers run init with an activity first, which
 * creates the real SplitInstallManager and a confirmation launcher. They also pair onResume and
 * onPause so the session-state listener is registered only in between. installModule or
 * checkForActiveDownloads start a session and keep the caller's callback in installCallback, and
 * onSessionStateChanged later reports progress, asks for confirmation, reports failures to that
 * callback and, on INSTALLED, notifies installedListener and loads the libraries. Error codes
 * become user-facing messages through a map, and status text goes through one reused toast.
 */
package com.torrenor.gratus.core

import android.app.Application
import android.text.TextUtils
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

import com.getkeepsafe.relinker.ReLinker
import com.torrenor.gratus.R
import com.google.android.play.core.splitinstall.SplitInstallException
import com.google.android.play.core.splitinstall.SplitInstallManager
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import com.google.android.play.core.splitinstall.SplitInstallRequest
import com.google.android.play.core.splitinstall.SplitInstallSessionState
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener
import com.google.android.play.core.splitinstall.model.SplitInstallErrorCode
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus
import com.google.android.play.core.splitinstall.testing.FakeSplitInstallManagerFactory

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

/**
 * Marked as an injectable singleton, but the companion's getInstance builds a separate object, so
 * listeners, launcher and init state set on one are not seen by the other.
 */
@Singleton
class DynamicFeatureInstallManager @Inject constructor(private val application: Application) {
    /**
     * Set only by init, and selectSplitManager returns it, so any method reaching it before init
     * runs throws on this lateinit property.
     */
    private lateinit var realSplitInstallManager: SplitInstallManager

    /**
     * Built once per instance for the ffmpeg module only, and shared by installModule and
     * checkForActiveDownloads.
     */
    private val installRequest = SplitInstallRequest.newBuilder()
        .addModule(Module.FFMPEG.moduleName)
        .build()
    /**
     * Stays null if init's registration throws, and then REQUIRES_USER_CONFIRMATION states are
     * passed over without a dialog.
     */
    private var confirmationLauncher: ActivityResultLauncher<IntentSenderRequest>? = null
    /**
     * Keeps the last toast so showToast can cancel it before showing the next one.
     */
    private var toast: Toast? = null

    /**
     * Lazy, so the fake manager and its local_testing directory are only touched when
     * selectSplitManager picks this branch.
     */
    private val fakeManager by lazy {
        FakeSplitInstallManagerFactory.create(
            application,
            application.getExternalFilesDir("local_testing")
        )
    }

    /**
     * Receives download progress in MiB from the DOWNLOADING branch of onSessionStateChanged.
     */
    private var progressListener: ProgressListener? = null
    /**
     * Called with the module name once ffmpeg is seen installed, either at once in installModule
     * or on the INSTALLED session update, just before the libraries load.
     */
    private var installedListener: ((moduleName: String) -> Unit)? = null
    /**
     * Callback of the most recently started session; a new successful start overwrites it, FAILED
     * calls and clears it, INSTALLED only clears it.
     */
    private var installCallback: ((Boolean, message: String?) -> Unit)? = null

    /**
     * One listener object, so onResume and onPause register and unregister the same instance.
     */
    private val stateListener = SplitInstallStateUpdatedListener { state ->
        onSessionStateChanged(state)
    }

    /**
     * registerForActivityResult throws once the activity is past CREATED; runCatching swallows
     * that and leaves confirmationLauncher null.
     */
    fun init(activity: AppCompatActivity) {
        realSplitInstallManager = SplitInstallManagerFactory.create(activity)

        runCatching {
            confirmationLauncher = activity.registerForActivityResult(
                ActivityResultContracts.StartIntentSenderForResult()
            ) { result ->
                ignoreResult(result)
            }
        }
    }

    /**
     * The result is discarded; after the dialog closes, the session's next states come in through
     * stateListener.
     */
    private fun ignoreResult(result: ActivityResult) {

    }

    private fun fakeSplitManager() = fakeManager

    // dev and uat environments use the fake manager for local testing
    private fun selectSplitManager(): SplitInstallManager {
        // With the value fixed at "prod", neither substring matches and the real manager is
        // returned.
        val nowEnv = "prod"
        return if (nowEnv.contains("dev") || nowEnv.contains("uat")) {
            fakeSplitManager()
        } else {
            realSplitInstallManager
        }
    }

    /**
     * Answers true at once when the installed check passes; otherwise only a failure to start is
     * reported here, and later outcomes come through onSessionStateChanged.
     */
    fun installModule(callback: ((Boolean, message: String?) -> Unit)? = null) {
        Timber.tag("InstallManager").d("splitInstallManager: ready to install Module")

        // Compares counts only: with one Module entry, any single installed module makes this
        // true, and the contains check below decides whether the libraries load.
        val isAllInstalled =
            selectSplitManager().installedModules.size >= Module.entries.size
        // All module already installed
        if (isAllInstalled) {
            Timber.tag("InstallManager").d("splitInstallManager: All module already installed")
            if (selectSplitManager().installedModules.contains(
                    Module.FFMPEG.moduleName
                )
            ) {
                installedListener?.invoke(Module.FFMPEG.moduleName)
                loadFfmpegLibraries()
            }
            // Reached whenever the count check passed, whether or not ffmpeg was among the
            // installed modules.
            callback?.invoke(true, null)
            return
        }

        // Not all module is not install
        Timber.tag("InstallManager").d("splitInstallManager: Not all module is not install")
        // The callback is stored only after the session starts; a start failure goes straight to
        // onInstallFailed and nothing is stored.
        selectSplitManager().startInstall(installRequest)
            .addOnSuccessListener { sessionId ->
                installCallback = callback
                Timber.tag("InstallManager")
                    .d("splitInstallManager: Module install started with session ID: $sessionId")
            }
            .addOnFailureListener { exception ->
                onInstallFailed(callback, exception)
            }
    }

    /**
     * A SplitInstallException is mapped by its error code; any other exception gets a generic
     * message carrying its own text.
     */
    private fun onInstallFailed(
        callback: ((Boolean, message: String?) -> Unit)?,
        exception: Exception
    ) {
        Timber.tag("InstallManager")
            .d("splitInstallManager: Module installation failed $exception")

        val message = when (exception) {
            is SplitInstallException -> {
                errorMessage(exception.errorCode)
            }

            else -> {
                "未知錯誤: ${exception.message}"
            }
        }

        callback?.invoke(false, message)
    }

    /**
     * Keys are the SplitInstallErrorCode values from NO_ERROR (0) down to APP_NOT_OWNED (-15),
     * plus INTERNAL_ERROR (-100), each paired with a user-facing message.
     */
    private val installErrorMap = mapOf(
        0 to "無錯誤",
        -1 to "下載會話數超限，請稍後重試",
        -2 to "模組不可用",
        -3 to "無效請求",
        -4 to "會話未找到",
        -5 to "API 不可用，請更新應用",
        -6 to "網絡連接失敗，請檢查網絡設置",
        -7 to "權限不足，無法下載",
        -8 to "與現有會話不兼容",
        -9 to "服務已停止",
        -10 to "存儲空間不足，請清理一些空間",
        -11 to "驗證錯誤",
        -12 to "模擬錯誤",
        -13 to "複製錯誤",
        -14 to "未找到 Play Store",
        -15 to "應用未擁有，無法下載",
        -100 to "內部錯誤，請重試"
    )

    private fun errorMessage(errorCode: Int): String {
        // Codes outside the map fall back to a generic failure text, e.g. -20 yields that text
        // with "-20" appended.
        return installErrorMap[errorCode] ?: "下載失敗，錯誤代碼: $errorCode"
    }

    /**
     * Returns nothing; it only toasts the set, e.g. "installedModules [ffmpeg]".
     */
    fun installedModules() {
        val mods = selectSplitManager().installedModules
        showToast("installedModules ${mods.toList()}")
    }

    /**
     * True when any module is installed, unlike isModulesInstalled, which checks for ffmpeg by
     * name.
     */
    fun isInstalledModules() =
        selectSplitManager().installedModules.isNotEmpty()

    /**
     * Runs only while stateListener is registered; statuses not listed here, such as PENDING or
     * CANCELED, do nothing.
     */
    private fun onSessionStateChanged(state: SplitInstallSessionState) {
        val moduleNames = state.moduleNames()
        when (state.status()) {
            SplitInstallSessionStatus.FAILED -> {
                Timber.tag("InstallManager").d("splitInstallManager: FAILED")
                installCallback?.invoke(false, errorMessage(state.errorCode()))
                installCallback = null
            }

            SplitInstallSessionStatus.DOWNLOADING -> {
                // Byte counts become MiB: 5242880 of 10485760 bytes gives progress 5.0, total 10.0
                // and fraction 0.5, and fraction is only logged.
                val totalBytes = state.totalBytesToDownload() / 1048576F
                val progress = state.bytesDownloaded() / 1048576F
                val fraction: Float = progress / totalBytes

                progressListener?.progress(progress, totalBytes)

                Timber.tag("InstallManager")
                    .d("splitInstallManager: DOWNLOADING: ${progress * 1}/${totalBytes * 1}, $fraction")
            }

            SplitInstallSessionStatus.REQUIRES_USER_CONFIRMATION -> {
                // The dialog opens through the launcher created in init, whose result is ignored;
                // later states still arrive through the listener.
                confirmationLauncher?.apply {
                    selectSplitManager().startConfirmationDialogForResult(
                        state, this
                    )
                }
            }

            SplitInstallSessionStatus.INSTALLING -> {
                Timber.tag("InstallManager")
                    .d("splitInstallManager: INSTALLING")
            }

            SplitInstallSessionStatus.INSTALLED -> {
                Timber.tag("InstallManager")
                    .d("splitInstallManager: INSTALLED: $moduleNames")
                // The stored callback is dropped without being called; completion is signalled
                // through installedListener and library loading instead.
                installCallback = null

                if (moduleNames.contains(Module.FFMPEG.moduleName)) {
                    installedListener?.invoke(Module.FFMPEG.moduleName)
                    loadFfmpegLibraries()
                }
            }
        }
    }

    private fun loadFfmpegLibraries() {
        Timber.tag("InstallManager")
            .d("splitInstallManager: loadFfmpegLibrary")

        // An os.arch containing "64", such as "aarch64", selects the list that adds "dvf";
        // anything else, including a null property, uses the other list.
        val libList = if (System.getProperty("os.arch")?.contains("64") == true) {
            onlineConsultationArm64Libs
        } else {
            onlineConsultationLibs
        }

        libList.forEach {
            // Each load is caught separately, so one failing library is logged and the loop goes
            // on; ReLinker.recursively also loads a library's own dependencies before it.
            val result = runCatching {
                Timber.tag("InstallManager")
                    .d("splitInstallManager: loadFfmpegLibrary: $it")
                ReLinker.recursively().loadLibrary(application, it)
            }


            if (result.isSuccess) {
                Timber.tag("InstallManager")
                    .i("splitInstallManager: loadLibrary success: $it")
            }

            result.exceptionOrNull()?.let { e ->
                Timber.tag("InstallManager")
                    .e("splitInstallManager: loadFfmpegLibrary: $it, e: ${e.message}")
            }
        }
    }

    /**
     * Asks for deferred removal of every installed module, so Play removes them later rather than
     * at once; the success toast only means the request was accepted.
     */
    fun uninstall() {
        val mods = selectSplitManager().installedModules
        val installedList = mods.toList()
        val task = selectSplitManager().deferredUninstall(installedList)
        task.addOnSuccessListener {
            showToast("Uninstalling $installedList")
        }.addOnFailureListener {
            onUninstallFailed(installedList, it)
        }
    }

    /**
     * Prints the exception and shows the module list with the exception text in a toast.
     */
    private fun onUninstallFailed(installedList: List<String>, it: Exception) {
        it.printStackTrace()
        it.printStackTrace()
        showToast("Failed installation of ${installedList}: $it")
    }

    fun onPause() {
        // Must mirror onResume; after this, session updates such as INSTALLED are not seen until
        // the listener is registered again.
        selectSplitManager().unregisterListener(stateListener)
    }

    fun onResume() {
        selectSplitManager().registerListener(stateListener)
    }

    fun isModulesInstalled(): Boolean {
        // Checks for ffmpeg by name, so unlike isInstalledModules another installed module does
        // not make this true.
        return selectSplitManager().installedModules.contains(
            Module.FFMPEG.moduleName
        )
    }

    fun setProgressListener(listener: ProgressListener) {
        progressListener = listener
    }

    fun setInstalledListener(listener: (String) -> Unit) {
        installedListener = listener
    }

    /**
     * If any session is DOWNLOADING, those are cancelled and no install starts in this call, so
     * the caller must call again; sessions in other states do not block a new install.
     */
    fun checkForActiveDownloads(callback: ((Boolean, message: String?) -> Unit)? = null) {
        selectSplitManager().sessionStates.addOnSuccessListener { sessions ->
            val activeSessions = sessions.filter {
                it.status() == SplitInstallSessionStatus.DOWNLOADING
            }
            if (activeSessions.isNotEmpty()) {
                // Cancel active downloads
                activeSessions.forEach {
                    selectSplitManager().cancelInstall(it.sessionId())
                }
            } else {
                // No active downloads, proceed with requesting the module
                selectSplitManager().startInstall(installRequest)
                    .addOnSuccessListener { sessionId ->
                        Timber.tag("InstallManager")
                            .d("splitInstallManager: checkForActiveDownloads Module installed successfully $sessionId")
                        // A failure of the started session is reported to callback.
                        installCallback = callback
                    }
                    .addOnFailureListener { exception ->
                        onActiveDownloadFailed(callback, exception)
                    }
            }
        }
    }

    private fun onActiveDownloadFailed(
        callback: ((Boolean, message: String?) -> Unit)?,
        exception: Exception
    ) {
        Timber.tag("InstallManager")
            .d("splitInstallManager: checkForActiveDownloads Module installation failed $exception")

        // Order matters: ACTIVE_SESSIONS_LIMIT_EXCEEDED (-1) lies inside the -15..0 range below,
        // so it is matched first and gets the mapped message.
        when ((exception as SplitInstallException).errorCode) {
            // Too many sessions: report the limit to the caller
            SplitInstallErrorCode.ACTIVE_SESSIONS_LIMIT_EXCEEDED -> {
                callback?.invoke(
                    false,
                    errorMessage(SplitInstallErrorCode.ACTIVE_SESSIONS_LIMIT_EXCEEDED)
                )
            }

            // Other codes from -15 to 0, and -100, pass the raw exception message; any other code
            // leaves the callback uncalled.
            SplitInstallErrorCode.INTERNAL_ERROR,
            in SplitInstallErrorCode.APP_NOT_OWNED..SplitInstallErrorCode.NO_ERROR -> {
                callback?.invoke(false, exception.message)
            }

            else -> {

            }
        }
    }

    /**
     * An empty message is replaced by the dfm_install_failed string; the previous toast is
     * cancelled first so messages replace rather than queue, and errors in either step are only
     * printed.
     */
    fun showToast(toastMsg: String) {
        val text: String =
            if (TextUtils.isEmpty(toastMsg)) application.getString(R.string.dfm_install_failed) else toastMsg
        try {
            if (toast != null) {
                toast?.cancel()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            toast = Toast.makeText(application, text, Toast.LENGTH_SHORT)
            toast?.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Both values are in MiB, as computed in the DOWNLOADING branch of onSessionStateChanged.
     */
    fun interface ProgressListener {
        fun progress(downloadedSize: Float, totalSize: Float)
    }

    /**
     * moduleName is the string sent in installRequest and matched against installedModules and
     * session module names.
     */
    enum class Module(val moduleName: String) {
        FFMPEG("ffmpeg")
    }

    companion object {
        private var instance: DynamicFeatureInstallManager? = null

        /**
         * Creates the instance on the first call and returns it afterwards; the application passed
         * to later calls is ignored.
         */
        fun getInstance(application: Application): DynamicFeatureInstallManager {
            if (instance == null) {
                instance = DynamicFeatureInstallManager(application)
            }
            return instance!!
        }


        /**
         * Native library names loaded in this order by loadFfmpegLibraries when os.arch does not
         * contain "64".
         */
        val onlineConsultationLibs = listOf(
            "c++_shared",
            "zlib",
            "sodium",
            "ssl_sb",
            "crypto_sb",
            "zContext",
            "zoombase_shared",
            "zReflection",
            "looper",
            "zoom_util",
            "ZoomTask",
            "zoombase_crypto_shared",
            "cmmlib",
            "ZMDB",
            "cmmbiz",
            "cptcommon",
            "zm2d",
            "annotate",
            "cptshare",
            "protoc",
            "cares",
            "zmNotiEcies",
            "zNetUtils",
            "zUnifyWebView",
            "hybrid",
            "zoom_tp",
            "ssb_sdk",
            "zoomtensorflowlite_gpu_jni",
            "zoomtensorflowlite_jni",
            "usb-1.0",
            "zoomuvc",
            "nydus",
            "viper_neon",
            "mcm_neon",
            "viper",
            "mcm",
            "media_endpoint",
            "pdfium_wrap",
            "zApp",
            "zAppConfUI",
            "zAppJNI",
            "zAppPTUI",
            "zEventTracker",
            "zPSApp",
            "zAudioSettingJNI",
            "zbt",
            "zWebService",
            "zMsgAppCommon",
            "zPTApp",
            "zLoader",
            "zChatUI",
            "zConfUniversalUI",
            "zData",
            "zKBCrypto",
            "zlt",
            "zMsgUI",
            "zoom_pdfium",
            "ZoomMeetingBridge",
            "zSdkCore",
            "zVideoApp",
            "zVideoUI",
            "zContinuityMedia",
            "zinstrumentor",
            "zmkv",
            "zNet",
            "ZoomTelemetry",
            "zPTKBCrypto",
            "zTelemetryBiz",
            "zTelemetryJNI",
        )

        /**
         * The same names in the same order as onlineConsultationLibs, with "dvf" added after
         * "media_endpoint"; used when os.arch contains "64".
         */
        val onlineConsultationArm64Libs = listOf(
            "c++_shared",
            "zlib",
            "sodium",
            "ssl_sb",
            "crypto_sb",
            "zContext",
            "zoombase_shared",
            "zReflection",
            "looper",
            "zoom_util",
            "ZoomTask",
            "zoombase_crypto_shared",
            "cmmlib",
            "ZMDB",
            "cmmbiz",
            "cptcommon",
            "zm2d",
            "annotate",
            "cptshare",
            "protoc",
            "cares",
            "zmNotiEcies",
            "zNetUtils",
            "zUnifyWebView",
            "hybrid",
            "zoom_tp",
            "ssb_sdk",
            "zoomtensorflowlite_gpu_jni",
            "zoomtensorflowlite_jni",
            "usb-1.0",
            "zoomuvc",
            "nydus",
            "viper_neon",
            "mcm_neon",
            "viper",
            "mcm",
            "media_endpoint",
            "dvf",
            "pdfium_wrap",
            "zApp",
            "zAppConfUI",
            "zAppJNI",
            "zAppPTUI",
            "zEventTracker",
            "zPSApp",
            "zAudioSettingJNI",
            "zbt",
            "zWebService",
            "zMsgAppCommon",
            "zPTApp",
            "zLoader",
            "zChatUI",
            "zConfUniversalUI",
            "zData",
            "zKBCrypto",
            "zlt",
            "zMsgUI",
            "zoom_pdfium",
            "ZoomMeetingBridge",
            "zSdkCore",
            "zVideoApp",
            "zVideoUI",
            "zContinuityMedia",
            "zinstrumentor",
            "zmkv",
            "zNet",
            "ZoomTelemetry",
            "zPTKBCrypto",
            "zTelemetryBiz",
            "zTelemetryJNI",
        )
    }
}
