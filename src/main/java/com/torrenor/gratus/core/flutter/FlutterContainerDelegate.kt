/*
 * Lets a host fragment share one Flutter fragment held by FlutterEngineManager, and serves native
 * requests from Flutter: login, image picking, camera capture, tracking and sharing. The lifecycle
 * methods move that fragment onto this host and route it with a session id; onPause marks the
 * session so the next onResume starts a new one, and onDestroyView detaches it and destroys the
 * engine state for that id. Each image request from Flutter parks its MethodChannel.Result in a
 * pending field. The matching launcher callback takes and clears that field, compresses the image,
 * and replies with a path or null. The launchers are registered in property initializers, so the
 * delegate must be built before its fragment passes the created state.
 */
package com.torrenor.gratus.core.flutter

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.google.gson.Gson
import com.torrenor.gratus.R
import com.torrenor.gratus.core.flutter.utils.compressAndSaveImage
import com.torrenor.gratus.model.TrackingUuid
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties
import io.flutter.plugin.common.FlutterException
import io.flutter.plugin.common.MethodChannel
import java.util.UUID
import timber.log.Timber

/**
 * Shared delegate that manages everything common to Flutter container hosts:
 *
 *  - Result launchers for login, image picker, and camera
 *  - [attachFlutterFragment] / [detachFlutterFragment]
 *  - Engine setup / restore / teardown
 *  - invokeFlutter communication
 *  - Image picker & camera logic
 *  - Fragment tracking
 */
class FlutterContainerDelegate(
    private val host: FlutterContainerHost
) {

    /**
     * Fetched from FlutterEngineManager.getInstance() on first access rather than at construction.
     */
    private val engineManager by lazy { FlutterEngineManager.getInstance() }
    /**
     * Passed to setupRoute, restoreForFragment and destroyCurrent; it keeps the constructor value
     * until a resume that follows a pause replaces it.
     */
    private var sessionId: String = UUID.randomUUID().toString()
    /**
     * Set by onPause and consumed by the next onResume, which is where the session id actually
     * changes.
     */
    private var paused: Boolean = false
    /**
     * Cleared by the first attachFlutterFragment, so only that attach calls setupRoute; later
     * resumes rely on restoreForFragment alone.
     */
    var isFirstTimeToLoadPage: Boolean = true
    /**
     * Posting here runs the delayed back-press callback on the main thread, whichever thread
     * called handleBackPressWithDelay.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Used only by nativeShare, to turn the tracking map from Flutter into a JSON tree.
     */
    private val gson = Gson()

    // Callback for login result
    private var loginCallback: ((Boolean) -> Unit)? = null

    // Callback for image picker result
    private var pickImageResult: MethodChannel.Result? = null

    // Callback for camera result
    private var cameraResult: MethodChannel.Result? = null
    /**
     * FileProvider Uri the camera app writes into; set together with cameraResult in launchCamera
     * and cleared together in handleCameraResult.
     */
    private var cameraUri: Uri? = null

    // Callback for camera permission result
    private var cameraPermissionResult: MethodChannel.Result? = null

    // Login launcher
    val mLoginLauncher: ActivityResultLauncher<Intent> = host.fragment.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        val isLogin = result.resultCode == Activity.RESULT_OK
        Timber.d("registerForActivityResult: parseResult: $result, ${Activity.RESULT_OK}")
        // Any result code other than RESULT_OK, including a cancel, counts as not logged in; the
        // callback is then dropped so a later result without a new getLoginLauncher call reaches
        // nobody.
        loginCallback?.invoke(isLogin)
        loginCallback = null
    }

    // Image picker launcher
    val imagePickerLauncher: ActivityResultLauncher<PickVisualMediaRequest> = host.fragment.registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri: Uri? ->
        Timber.d("flutter# imagePickerLauncher: uri=$uri")
        // The pending Flutter reply is read from pickImageResult, since the picker contract only
        // returns the Uri.
        handleImagePickerResult(uri)
    }

    // Camera launcher
    val cameraLauncher: ActivityResultLauncher<Uri> = host.fragment.registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { success: Boolean ->
        Timber.d("flutter# cameraLauncher: success=$success, uri=$cameraUri")
        // success is true only when the camera app reports it saved a picture to the Uri given at
        // launch.
        handleCameraResult(success)
    }

    // Camera permission launcher
    val cameraPermissionLauncher: ActivityResultLauncher<String> = host.fragment.registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted: Boolean ->
        Timber.d("flutter# cameraPermissionLauncher: granted=$granted")
        // Taken and cleared before branching, so a second permission callback finds nothing and
        // cannot answer the same Flutter result twice.
        val result = cameraPermissionResult
        cameraPermissionResult = null
        if (granted && result != null) {
            launchCamera(result)
        } else if (result != null) {
            Timber.d("flutter# cameraPermissionLauncher: permission denied")
            // A denial is answered with the same null takePhotoPath shape as a cancelled photo, so
            // Flutter handles both alike.
            result.success(mapOf("takePhotoPath" to null))
        }
    }

    // -----------------------------------------------------------------------
    // Fragment attach / detach
    // -----------------------------------------------------------------------

    fun attachFlutterFragment() {
        val fm = host.fragment.childFragmentManager
        val flutterFragment = engineManager.flutterFragment

        // A fragment can belong to only one FragmentManager, so if another host still holds the
        // shared Flutter fragment it is removed there first, and the pending transactions run at
        // once so the removal is done before the add below.
        if (flutterFragment.parentFragment != null && flutterFragment.parentFragment != host.fragment) {
            flutterFragment.parentFragment?.childFragmentManager?.beginTransaction()?.apply {
                remove(flutterFragment)
                commitAllowingStateLoss()
            }
            flutterFragment.parentFragment?.childFragmentManager?.executePendingTransactions()
        }

        // The isAdded guard lets this run from both onViewCreated and onResume without adding the
        // fragment twice.
        if (!flutterFragment.isAdded) {
            fm.beginTransaction().apply {
                add(R.id.flutter_container, flutterFragment, "flutter_fragment")
                commitAllowingStateLoss()
            }
            // Runs the add now, so the fragment is attached before setupRoute is called.
            fm.executePendingTransactions()
        }

        // Only call setupRoute on the very first page load.
        if (isFirstTimeToLoadPage) {
            // The flag is cleared before setupRoute, so even if that call throws, later attaches
            // will not route again.
            isFirstTimeToLoadPage = false
            engineManager.setupRoute(
                route = host.path,
                fragmentTracker = host.fragmentTracker,
                sessionId = sessionId,
                fragmentFlowManager = host.fragmentFlowManager,
            )
        }
    }

    fun detachFlutterFragment() {
        // Returns early while the host is not added, when its child fragment manager is not
        // usable.
        if (!host.fragment.isAdded) return
        val flutterFragment = engineManager.flutterFragment
        // Removes the fragment only if this host is its parent; if another host has already taken
        // it, that host's copy is left alone.
        if (flutterFragment.isAdded && flutterFragment.parentFragment == host.fragment) {
            host.fragment.childFragmentManager.beginTransaction().apply {
                remove(flutterFragment)
                commitAllowingStateLoss()
            }
            host.fragment.childFragmentManager.executePendingTransactions()
        }
    }

    // -----------------------------------------------------------------------
    // Lifecycle helpers
    // -----------------------------------------------------------------------

    /** Call from onResume. */
    fun onResume() {
        // Any pending pop is handled before the Flutter fragment is re-attached and restored.
        host.fragmentFlowManager.checkAndExecutePendingPop()

        // Example: the first resume keeps the constructor id; pause then resume generates a fresh
        // UUID, which restoreForFragment and a later destroyCurrent then use.
        if (this.paused) {
            sessionId = UUID.randomUUID().toString()
            this.paused = false
        }
        attachFlutterFragment()
        // Runs after attachFlutterFragment, so restoreForFragment is called with the fragment
        // already added to this host.
        engineManager.restoreForFragment(
            routePath = host.path,
            fragmentTracker = host.fragmentTracker,
            sessionId = sessionId,
            fragmentFlowManager = host.fragmentFlowManager
        )

        host.fragmentTracker.onResume(host.fragment.activity)
    }

    /** Call from onPause. */
    fun onPause() {
        // Only flags the pause; the session id is swapped on the next onResume.
        this.paused = true
        host.fragmentTracker.onPause(host.fragment.activity)
    }

    /** Call from onDestroyView. */
    fun onDestroyView() {
        detachFlutterFragment()
        host.fragmentTracker.onDestroyView()
        // Destroys the engine state for the id of the most recent resume, after the fragment has
        // left this host.
        engineManager.destroyCurrent(sessionId = sessionId)
    }

    /** Call from onViewCreated. */
    fun onViewCreated() {
        attachFlutterFragment()
    }

    // -----------------------------------------------------------------------
    // Login launcher access
    // -----------------------------------------------------------------------

    fun getLoginLauncher(callback: (Boolean) -> Unit): ActivityResultLauncher<Intent> {
        // Only one login callback is kept; calling again before a result replaces the earlier
        // callback.
        this.loginCallback = callback
        return mLoginLauncher
    }

    // -----------------------------------------------------------------------
    // Engine / invokeFlutter
    // -----------------------------------------------------------------------

    fun handleBackPressWithDelay(onComplete: () -> Unit) {
        Timber.d("$LOG_PREFIX handleBackPressWithDelay: Starting...")
        // onComplete fires after a fixed 500 ms, not when Flutter confirms the pop, and the posted
        // callback is not cancelled if the host goes away first.
        engineManager.popRoute()
        mainHandler.postDelayed({
            Timber.d("$LOG_PREFIX handleBackPressWithDelay: Delay complete, calling onComplete")
            onComplete()
        }, 500L)
    }

    fun invokeFlutter(
        arguments: Map<String, Any>? = null,
        completion: (Map<String, Any?>) -> Unit
    ) {
        // Every outcome is folded into one completion map: the Flutter reply as a map, or an
        // "error" entry holding a code or "method_not_implemented".
        engineManager.generalChannel.invokeMethod(
            "invokeFlutter",
            arguments,
            object : MethodChannel.Result {
                override fun success(result: Any?) {
                    when (result) {
                        is FlutterException -> {
                            // 可能返回FlutterException對象
                            Timber.e("$LOG_PREFIX Error: code=${result.code}, message=${result.message}")
                            completion(mapOf("error" to result.code))
                        }

                        // A null reply is treated the same as notImplemented.
                        null -> {
                            Timber.d("$LOG_PREFIX method_not_implemented")
                            completion(mapOf("error" to "method_not_implemented"))
                        }

                        else -> {
                            // A non-map reply, for example a plain String, becomes an empty map;
                            // the key and value types are not checked by this cast.
                            val resultMap = result as? Map<String, Any?> ?: emptyMap()
                            completion(resultMap)
                        }
                    }
                }

                override fun error(
                    errorCode: String,
                    errorMessage: String?,
                    errorDetails: Any?
                ) {
                    Timber.e("$LOG_PREFIX Error: code=$errorCode, message=$errorMessage")
                    // Only the code reaches the completion; errorMessage and errorDetails are only
                    // logged or dropped.
                    completion(mapOf("error" to errorCode))
                }

                override fun notImplemented() {
                    Timber.d("$LOG_PREFIX method_not_implemented")
                    completion(mapOf("error" to "method_not_implemented"))
                }
            }
        )
    }

    // -----------------------------------------------------------------------
    // Image picker & camera
    // -----------------------------------------------------------------------

    fun pickImage(result: MethodChannel.Result) {
        Timber.d("flutter# pickImage: launching image picker")
        // Held until handleImagePickerResult, which answers it and clears it.
        pickImageResult = result
        imagePickerLauncher.launch(
            PickVisualMediaRequest(
                ActivityResultContracts.PickVisualMedia.ImageOnly
            )
        )
    }

    fun takePhoto(result: MethodChannel.Result) {
        // A null context means the fragment is not attached, so the request is answered with a
        // null path at once.
        val context = host.fragment.context
        if (context == null) {
            Timber.e("flutter# takePhoto: context is null")
            result.success(mapOf("takePhotoPath" to null))
            return
        }

        // With CAMERA already granted the camera starts directly; otherwise the result waits in
        // cameraPermissionResult for the permission callback.
        if (ContextCompat.checkSelfPermission(
                context,
                android.Manifest.permission.CAMERA
            ) == android.content.pm.PackageManager.PERMISSION_GRANTED
        ) {
            launchCamera(result)
        } else {
            Timber.d("flutter# takePhoto: requesting CAMERA permission")
            cameraPermissionResult = result
            cameraPermissionLauncher.launch(android.Manifest.permission.CAMERA)
        }
    }

    private fun handleImagePickerResult(uri: Uri?) {
        // Taken and cleared first, so the reply is sent at most once.
        val result = pickImageResult
        pickImageResult = null

        if (result == null) {
            Timber.e("flutter# handleImagePickerResult: no result callback")
            return
        }

        // A null Uri means the user closed the picker without choosing.
        if (uri == null) {
            Timber.d("flutter# handleImagePickerResult: user cancelled")
            result.success(mapOf("pickImagePath" to null))
            return
        }

        // Every path ends in a success reply with key pickImagePath, holding either the saved path
        // or null; a null context, a null return from compressAndSaveImage and an exception all
        // give null.
        try {
            val savedPath = host.fragment.context?.compressAndSaveImage(uri, LOG_PREFIX)
            if (savedPath != null) {
                Timber.d("flutter# handleImagePickerResult: image saved to $savedPath")
                result.success(mapOf("pickImagePath" to savedPath))
            } else {
                Timber.e("flutter# handleImagePickerResult: failed to save image")
                result.success(mapOf("pickImagePath" to null))
            }
        } catch (e: Exception) {
            Timber.e(e, "flutter# handleImagePickerResult: error processing image")
            result.success(mapOf("pickImagePath" to null))
        }
    }

    private fun launchCamera(result: MethodChannel.Result) {
        val context = host.fragment.context
        if (context == null) {
            Timber.e("flutter# launchCamera: context is null")
            result.success(mapOf("takePhotoPath" to null))
            return
        }

        try {
            // Each shot gets a unique file name in the cache directory; the camera app writes the
            // file through the content Uri.
            val cacheDir = context.cacheDir
            val photoFile =
                java.io.File(cacheDir, "camera_${java.util.UUID.randomUUID()}.jpg")
            // The authority is the package name plus ".provider"; getUriForFile throws
            // IllegalArgumentException when the file is outside the provider's configured paths,
            // which the catch below turns into a null reply.
            val uri = FileProvider.getUriForFile(
                context,
                "${context.packageName}.provider",
                photoFile
            )

            // Stored only after the Uri has been built, so a failure above replies directly and
            // leaves no pending state.
            cameraResult = result
            cameraUri = uri

            Timber.d("flutter# launchCamera: uri=$uri")
            cameraLauncher.launch(uri)
        } catch (e: Exception) {
            Timber.e(e, "flutter# launchCamera: failed to create camera URI")
            result.success(mapOf("takePhotoPath" to null))
        }
    }

    private fun handleCameraResult(success: Boolean) {
        // Both fields are read and then cleared, so a stray second callback sees no pending
        // result.
        val result = cameraResult
        val uri = cameraUri

        cameraResult = null
        cameraUri = null

        if (result == null) {
            Timber.e("flutter# handleCameraResult: no result callback")
            return
        }

        // A failed or cancelled capture, or a missing Uri, is answered with a null takePhotoPath.
        if (!success || uri == null) {
            Timber.d("flutter# handleCameraResult: cancelled or failed")
            result.success(mapOf("takePhotoPath" to null))
            return
        }

        try {
            // The image is compressed from the camera's output Uri, and the saved copy's path is
            // what Flutter receives.
            val savedPath = host.fragment.context?.compressAndSaveImage(uri, LOG_PREFIX)
            if (savedPath != null) {
                Timber.d("flutter# handleCameraResult: photo saved to $savedPath")
                result.success(mapOf("takePhotoPath" to savedPath))
            } else {
                Timber.e("flutter# handleCameraResult: failed to save photo")
                result.success(mapOf("takePhotoPath" to null))
            }
        } catch (e: Exception) {
            Timber.e(e, "flutter# handleCameraResult: error processing photo")
            result.success(mapOf("takePhotoPath" to null))
        }
    }

    // -----------------------------------------------------------------------
    // Tracking delegation
    // -----------------------------------------------------------------------

    fun trackViewEnter(
        impressionTrackingSubject: ImpressionTrackingSubject,
        shouldPerformTracking: Boolean? = null
    ) {
        // A null flag falls back to whether the host fragment is resumed, so a call made while
        // paused with no flag is passed false.
        host.fragmentTracker.trackViewEnter(
            impressionTrackingSubject,
            shouldPerformTracking ?: host.fragment.isResumed
        )
    }

    fun trackViewLeave(
        impressionTrackingSubject: ImpressionTrackingSubject,
        shouldPerformTracking: Boolean? = null
    ) {
        host.fragmentTracker.trackViewLeave(
            impressionTrackingSubject,
            shouldPerformTracking ?: host.fragment.isResumed
        )
    }

    fun trackClick(
        clickTrackingSubject: ClickTrackingSubject,
        shouldPerformTracking: Boolean? = null
    ) {
        host.fragmentTracker.trackClick(
            clickTrackingSubject,
            shouldPerformTracking ?: host.fragment.isResumed
        )
    }

    // -----------------------------------------------------------------------
    // Share
    // -----------------------------------------------------------------------

    fun nativeShare(args: Map<String, Any?>) {
        // The payload is read from args["nativeShare"], with keys trackingObject, metadata,
        // shareUrl, shareTitle, shareMessage and shareBanner; a missing or non-map value becomes
        // null.
        val shareArgs = args["nativeShare"] as? Map<String, Any?>
        Timber.tag("nativeShare").d(shareArgs.toString())

        val trackingObjectList =
            shareArgs?.get("trackingObject") as? Map<String, Any?>

        // When no tracking map is sent, Gson's toJsonTree(null) yields JsonNull, which is what
        // TrackingObject receives.
        val trackingObject = TrackingObject(gson.toJsonTree(trackingObjectList))
        Timber.d("flutter# trackingObject: $trackingObject")

        val metadata = shareArgs?.get("metadata") as? Map<String, Any?>
        Timber.d("flutter# metadata: $metadata")

        // Values go through toString before toIntOrNull: an Int 12 gives "12" and so 12, but a
        // Double 12.0 gives "12.0" and so null, which falls back to the tracker's own value.
        val appPageId = metadata?.get("appPageId")?.toString()?.toIntOrNull()
        val appPageSectionId = metadata?.get("appPageSectionId")?.toString()?.toIntOrNull()
        val screenNameKey = metadata?.get("screenNameKey")?.toString()
        val module = metadata?.get("module")?.toString()

        // The engine manager's tracker is preferred, with the host's tracker as the fallback.
        val tracker = engineManager.fragmentTracker ?: host.fragmentTracker

        Timber.d("flutter# nativeShare: tp=${tracker.trackingProperties}")

        // The share click is tracked before the share sheet opens, and it is tracked even when
        // there is no activity to share from.
        tracker.trackClick(
            ClickTrackedSubject(
                clickAction = "share",
                clickTrackingObject = trackingObject,
                appPageSectionId = appPageSectionId ?: tracker.appPageSectionId,
                trackingProperties = TrackingProperties(
                    screenNameKey = screenNameKey ?: tracker.screenNameKey,
                    module = module ?: tracker.module,
                    appPageId = appPageId ?: tracker.appPageId,
                    trackingUuid = TrackingUuid(),
                ),
            )
        )

        // Sharing starts only while the fragment has an activity; missing text fields are sent as
        // empty strings, and the tracking values use the same fallbacks as the click above.
        host.fragment.activity?.let { fa ->
            host.shareCoordinator.startShare(
                activity = fa,
                shareUrl = shareArgs?.get("shareUrl")?.toString() ?: "",
                shareTitle = shareArgs?.get("shareTitle")?.toString() ?: "",
                shareDescription = shareArgs?.get("shareMessage")?.toString() ?: "",
                shareImageUrl = shareArgs?.get("shareBanner")?.toString() ?: "",
                contentName = "",
                actionIdFacebook = null,
                actionIdWhatsapp = null,
                screenNameKey = screenNameKey ?: tracker.screenNameKey,
                module = module ?: tracker.module,
                appPageId = appPageId ?: tracker.appPageId,
                appPageSectionId = appPageSectionId ?: tracker.appPageSectionId,
                trackingJson = trackingObject.asJsonObject()
            )
        }
    }

    companion object {
        /**
         * Prefix for log lines, also passed to compressAndSaveImage.
         */
        const val LOG_PREFIX = "flutter#"
    }
}
