/*
 * Hosts one shared Flutter fragment, taken from the singleton FlutterEngineManager, inside this
 * fragment's child container, and bridges Flutter channel requests to native login, image picking,
 * sharing and back navigation. On view creation the fragment is moved from any earlier parent into
 * this container, and the initial route is set once. loginCallback and pendingPickResult each hold
 * at most one pending reply, and a newer request replaces it. onResume hands the tracker to the
 * engine manager, and onDestroyView removes the fragment synchronously before the engine's current
 * state is destroyed.
 */
package com.torrenor.gratus.core.flutter

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf

import com.google.gson.Gson
import com.torrenor.gratus.R
import com.torrenor.gratus.coordinator.ShareCoordinator
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.databinding.FragmentFlutterContainerBinding
import com.torrenor.gratus.model.TrackingUuid
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.Tracker
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

import io.flutter.plugin.common.FlutterException
import io.flutter.plugin.common.MethodChannel

import java.io.File
import java.io.FileOutputStream
import java.util.UUID

import javax.inject.Inject

import timber.log.Timber

open class BaseFlutterContainerFragment : BaseFragment() {

    /**
     * Random id passed to setupRoute on first attach; onResume replaces it only after an onPause,
     * so the first resume keeps the id created here.
     */
    private var sessionId = UUID.randomUUID().toString()

    /**
     * Set by onPause and cleared by onResume, which uses it to tell a return from the background
     * apart from the first resume.
     */
    private var paused: Boolean = false

    @Inject
    lateinit var flutterConfigs: FlutterConfigs

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    // 通过 startActivityForResult / parseResult 回传的登录 callback
    private var loginCallback: ((Boolean) -> Unit)? = null

    @Inject
    lateinit var tracker: Tracker

    @Inject
    lateinit var shareCoordinator: ShareCoordinator

    override fun allowBackPress(): Boolean = true

    protected companion object {

        const val LOG_PREFIX = "flutter#"
        const val PATH = "path"

        fun newInstance(path: String): BaseFlutterContainerFragment {
            return BaseFlutterContainerFragment().apply {
                // removePrefix strips at most one leading slash: "/home/feed" is stored as
                // "home/feed", while "//a" becomes "/a".
                arguments = bundleOf(PATH to path.removePrefix("/"))
            }
        }
    }

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    open lateinit var binding: FragmentFlutterContainerBinding

    /**
     * Main-looper handler, so attach, detach and the delayed back close run in posting order on
     * the UI thread, after the current callback returns.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private val gson = Gson()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        attachFlutterFragment()
    }

    /**
     * setupRoute runs only while this is true; attachFlutterFragment clears it inside the posted
     * block, so later re-attaches keep the engine's current route.
     */
    var isFirstTimeToLoadPage = true

    fun attachFlutterFragment() {
        mainHandler.post {
            val flutterFragment = engineManager.flutterFragment
            
            // 1. 如果已被加入，先從原本的 FragmentManager 移除
            if (flutterFragment.isAdded) {
                // A fragment can belong to only one FragmentManager, so the shared instance is
                // removed from its current parent; executePendingTransactions finishes the removal
                // so isAdded reads false below.
                val currentParent = flutterFragment.parentFragmentManager
                currentParent.beginTransaction().remove(flutterFragment).commitAllowingStateLoss()
                currentParent.executePendingTransactions()
            }

            // 2. 加入到當前容器
            if (!flutterFragment.isAdded) {
                val transaction = childFragmentManager.beginTransaction()
                transaction.add(R.id.nav_host_fragment, flutterFragment, "flutter_fragment")
                transaction.commitAllowingStateLoss()
                childFragmentManager.executePendingTransactions()
            }

            // 3. 設置路由 (僅首次)
            if (isFirstTimeToLoadPage) {
                isFirstTimeToLoadPage = false
                engineManager.setupRoute(initialPath, fragmentTracker, sessionId, fragmentFlowManager)
            }
        }
    }

    /**
     * Removes the fragment only if this container is its parent, so a container that has lost the
     * fragment to another one leaves it in place; posted on the same handler, it runs after any
     * attach posted earlier.
     */
    fun detachFlutterFragment() {
        mainHandler.post {
            val flutterFragment = engineManager.flutterFragment
            if (flutterFragment.isAdded && flutterFragment.parentFragment == this) {
                val transaction = childFragmentManager.beginTransaction()
                transaction.remove(flutterFragment)
                transaction.commitAllowingStateLoss()
                childFragmentManager.executePendingTransactions()
            }
        }
    }

    override fun isBottomBarShown(): Boolean = false

    /**
     * No title, a back icon on the left and a close cross on the right.
     */
    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(
            title = null,
            leftButtonDrawableResId = R.drawable.icon_nav_back,
            rightButtonDrawableResId = R.drawable.icon_flutter_cross,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFlutterContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Remove Flutter fragment from view
        // The removal runs now, before destroyCurrent and super.onDestroyView, and only while this
        // container owns the shared fragment.
        val flutterFragment = engineManager.flutterFragment
        if (flutterFragment.isAdded && flutterFragment.parentFragment == this) {
            childFragmentManager.beginTransaction().remove(flutterFragment).commitNowAllowingStateLoss()
        }
        fragmentTracker.onDestroyView()
        // Runs after the synchronous removal above, so the shared fragment has already left this
        // container when the engine's current state is destroyed.
        engineManager.destroyCurrent()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        if (paused) {
            sessionId = UUID.randomUUID().toString()
            paused = false
        }
        // Re-registers on every resume, so engine-level code such as nativeShare uses the tracker
        // of the container resumed most recently.
        engineManager.updateFragmentTracker(fragmentTracker)
        fragmentTracker.onResume(activity)
    }

    override fun onPause() {
        super.onPause()
        paused = true
        fragmentTracker.onPause(activity)
    }

    /**
     * Empty when there are no arguments or no path key, for example for an instance not built by
     * newInstance.
     */
    private val initialPath: String
        get() = arguments?.getString(PATH).orEmpty()

    /**
     * Lazy, so the singleton is looked up only when the engine manager is first used.
     */
    private val engineManagerLazy = lazy { FlutterEngineManager.getInstance() }
    private val engineManager: FlutterEngineManager
        get() = engineManagerLazy.value

    /**
     * Each read builds a new FragmentTracker from the injected tracker; subclasses override this
     * to supply their own.
     */
    protected open val fragmentTracker: FragmentTracker
        get() {
            Timber.d("flutter# BaseFlutterContainerFragment getFragmentTracker: getAppPageId: -1")
            return FragmentTracker(tracker)
        }

    /**
     * Stores the callback that the next login result will receive; calling this again before that
     * result arrives replaces the earlier callback, which then never fires.
     */
    fun getLoginLauncher(callback: (Boolean) -> Unit): ActivityResultLauncher<Intent> {
        // 暫存 callback — 由 loginLauncher 的回調觸發
        loginCallback = callback
        return loginLauncher
    }

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment reaches CREATED.
     */
    private val loginLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        Timber.d("registerForActivityResult: parseResult: $it, ${Activity.RESULT_OK}")
        // Any result code other than RESULT_OK, including RESULT_CANCELED, reports false; the
        // callback is then cleared, so it fires at most once.
        val success = it.resultCode == Activity.RESULT_OK
        loginCallback?.invoke(success)
        loginCallback = null
    }

    /**
     * Channel reply for the picker now open; a second pickImage before the picker returns replaces
     * it, and the earlier Result gets no reply.
     */
    private var pendingPickResult: MethodChannel.Result? = null

    private val imagePickerLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri ->
        Timber.d("flutter# imagePickerLauncher: uri=$uri")
        handleImagePickerResult(uri)
    }

    fun pickImage(result: MethodChannel.Result) {
        Timber.d("flutter# pickImage: launching image picker")
        pendingPickResult = result
        imagePickerLauncher.launch("image/*")
    }

    /**
     * Always answers through success and never through error: cancel, save failure and exceptions
     * all send pickImagePath null, so the Flutter side only has to check for null.
     */
    private fun handleImagePickerResult(uri: Uri?) {
        // With no stored reply the URI is dropped, because there is nobody to answer.
        val result = pendingPickResult ?: run {
            Timber.e("flutter# handleImagePickerResult: no result callback")
            return
        }
        // Cleared before the slow decode and save, so this reply is used once.
        pendingPickResult = null // 清空 callback

        if (uri == null) {
            Timber.d("flutter# handleImagePickerResult: user cancelled")
            result.success(mapOf("pickImagePath" to null))
            return
        }

        // 存檔壓縮圖片
        try {
            val imagePath = compressAndSaveImage(uri)
            if (imagePath != null) {
                Timber.d("flutter# handleImagePickerResult: image saved to $imagePath")
                result.success(mapOf("pickImagePath" to imagePath))
            } else {
                Timber.e("flutter# handleImagePickerResult: failed to save image")
                result.success(mapOf("pickImagePath" to null))
            }
        } catch (e: Exception) {
            Timber.e(e, "flutter# handleImagePickerResult: error processing image")
            result.success(mapOf("pickImagePath" to null))
        }
    }

    /**
     * The close is tied to a fixed 500 ms timer, not to any signal that Flutter finished popping
     * the route.
     */
    fun handleBackPressWithDelay(onComplete: () -> Unit) {
        Timber.d("flutter# handleBackPressWithDelay: Starting...")
        
        // 先呼叫 popRoute
        engineManager.popRoute()
        
        // 延遲 500ms 後再執行關閉頁面
        mainHandler.postDelayed({
            Timber.d("flutter# handleBackPressWithDelay: Delay complete, calling onComplete")
            onComplete()
        }, 500)
    }

    /**
     * Turns every outcome into one map for completion: a null success or notImplemented gives
     * error "method_not_implemented", a FlutterException or error gives error set to its code, and
     * any other value passes through if it is a map.
     */
    fun invokeFlutter(
        arguments: Map<String, Any?>? = null,
        completion: (Map<String, Any?>) -> Unit
    ) {
        engineManager
            .generalChannel
            .invokeMethod("invokeFlutter", arguments, object : MethodChannel.Result {
                override fun success(result: Any?) {
                    when (result) {
                        null -> {
                            Timber.d("flutter# method_not_implemented")
                            completion.invoke(mapOf("error" to "method_not_implemented"))
                        }

                        is FlutterException -> {
                            Timber.e("flutter# Error: code=${result.code}, message=${result.message}")
                            completion.invoke(mapOf("error" to result.code))
                        }

                        else -> {
                            // A result that is not a map becomes an empty map; for example, a list
                            // from Flutter gives emptyMap().
                            completion.invoke((result as? Map<String, Any?>).orEmpty())
                        }
                    }
                }

                override fun error(code: String, message: String?, details: Any?) {
                    Timber.e("flutter# Error: code=$code, message=$message")
                    completion.invoke(mapOf("error" to code))
                }

                override fun notImplemented() {
                    Timber.d("flutter# method_not_implemented")
                    completion.invoke(mapOf("error" to "method_not_implemented"))
                }
            })
    }

    fun nativeShare(args: Map<String, Any?>) {
        val share = args["nativeShare"] as? Map<*, *>
        Timber.tag("nativeShare").d(share.toString())
        // With no trackingObject map in the payload, Gson's toJsonTree(null) yields JsonNull, so a
        // TrackingObject is still built.
        val trackingObject = TrackingObject(gson.toJsonTree(share?.get("trackingObject") as? Map<*, *>))
        Timber.d("flutter# trackingObject: $trackingObject")
        
        // 從 payload 的 metadata 中嘗試獲取 tracking 資料 (優先)
        val payloadMetadata = share?.get("metadata") as? Map<*, *>
        Timber.d("flutter# metadata: $payloadMetadata")

        // Metadata values win over the tracker defaults; toString plus toIntOrNull accepts both 12
        // and "12", while "abc" or a missing key falls back to tp.appPageId.
        val appPageId = payloadMetadata?.get("appPageId")?.toString()?.toIntOrNull()
        val appPageSectionId = payloadMetadata?.get("appPageSectionId")?.toString()?.toIntOrNull()
        val screenNameKey = payloadMetadata?.get("screenNameKey")?.toString()
        val module = payloadMetadata?.get("module")?.toString()

        // 從 engineManager 或本頁的 fragmentTracker 中獲取預設值作為後備值 (二順位)
        val tp = engineManager.fragmentTracker ?: fragmentTracker
        Timber.d("flutter# nativeShare: tp=${tp.trackingProperties}")

        tp.trackClick(
            clickTrackingSubject = ClickTrackedSubject(
                clickAction = "share",
                clickTrackingObject = trackingObject,
                appPageSectionId = appPageSectionId ?: tp.appPageSectionId,
                trackingProperties = TrackingProperties(
                    screenNameKey = screenNameKey ?: tp.screenNameKey,
                    module = module ?: tp.module,
                    appPageId = appPageId ?: tp.appPageId,
                    trackingUuid = TrackingUuid()
                )
            )
        )


        // The click is tracked even when no activity is attached; the share sheet opens only with
        // one, and missing share fields are sent as empty strings.
        activity?.let {
            val shareUrl = share?.get("shareUrl")?.toString() ?: ""
            val shareTitle = share?.get("shareTitle")?.toString() ?: ""
            val shareMessage = share?.get("shareMessage")?.toString() ?: ""
            val shareBanner = share?.get("shareBanner")?.toString() ?: ""

            shareCoordinator.startShare(
                it,
                shareUrl,
                shareTitle,
                shareMessage,
                shareBanner,
                "",
                null,
                null,
                screenNameKey ?: tp.screenNameKey,
                module ?: tp.module,
                appPageId ?: tp.appPageId,
                appPageSectionId ?: tp.appPageSectionId,
                trackingObject.asJsonObject(),
            )
        }
    }

    /**
     * Decodes the whole image at full size, re-encodes it as JPEG at quality 80 into cacheDir
     * under a UUID file name, so each pick makes a new file, and returns its absolute path. It
     * returns null when there is no context, when decoding fails or when an exception is thrown.
     */
    private fun compressAndSaveImage(uri: Uri): String? {
        return try {
            val context = context ?: return null

            // 通過 ContentResolver 打開輸入流
            val inputStream = context.contentResolver.openInputStream(uri)
            val originalBitmap = BitmapFactory.decodeStream(inputStream)
            inputStream?.close()

            if (originalBitmap == null) {
                Timber.e("flutter# compressAndSaveImage: failed to decode bitmap")
                return null
            }

            // 生成唯一的檔名
            val fileName = "picked_image_${UUID.randomUUID()}.jpg"
            val file = File(context.cacheDir, fileName)

            // 寫入檔案
            FileOutputStream(file).use { out ->
                originalBitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)
            }

            // 釋放 bitmap
            originalBitmap.recycle()

            Timber.d("flutter# compressAndSaveImage: saved to ${file.absolutePath}")
            file.absolutePath
        } catch (e: Exception) {
            Timber.e(e, "flutter# compressAndSaveImage: failed to compress image")
            null
        }
    }

    /**
     * A null shouldPerformTracking falls back to isResumed, so a paused fragment passes false
     * unless the caller forces true; trackClick and trackViewLeave below follow the same rule.
     */
    protected fun trackViewEnter(
        impressionTrackingSubject: ImpressionTrackingSubject,
        shouldPerformTracking: Boolean? = null
    ) {
        fragmentTracker.trackViewEnter(impressionTrackingSubject, shouldPerformTracking ?: isResumed)
    }

    protected fun trackClick(
        clickTrackingSubject: ClickTrackingSubject,
        shouldPerformTracking: Boolean? = null
    ) {
        fragmentTracker.trackClick(clickTrackingSubject, shouldPerformTracking ?: isResumed)
    }

    protected fun trackViewLeave(
        impressionTrackingSubject: ImpressionTrackingSubject,
        shouldPerformTracking: Boolean? = null
    ) {
        fragmentTracker.trackViewLeave(impressionTrackingSubject, shouldPerformTracking ?: isResumed)
    }
}
