/*
 * Keeps one Flutter engine for the whole process, caches it under ENGINE_ID and builds a single
 * FlutterFragment on top of it, so every hosting page shows the same Dart instance. Four method
 * channels connect the two sides: config answers Flutter's request for settings, general receives
 * Flutter's commands (tracking, route pushes, parameters, AI messages, page id, deep links, image
 * picking, sharing, opening URLs), global_listen lets native invoke Flutter, and patch asks
 * Flutter to check for and apply code-push updates. A hosting page first calls setupRoute or
 * restoreForFragment to store its route, tracker, session and flow manager; the general handlers
 * read that state, and destroyCurrent clears it. A self-reposting main-thread runnable polls for
 * patch updates, records the result in state, posts a notification when a patch was applied, and
 * onStop exits the process once a restart is required.
 */
package com.torrenor.gratus.core.flutter

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.torrenor.gratus.R
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.extensions.getAsJsonObjectOrNull
import com.torrenor.gratus.model.TrackingUuid
import com.torrenor.gratus.page.login.activity.LoginActivity
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties
import com.torrenor.gratus.utils.IntentUtils
import com.torrenor.gratus.utils.toDeepLink
import com.torrenor.gratus.utils.toGratusDeepLink
import io.flutter.embedding.android.FlutterFragment
import io.flutter.embedding.android.RenderMode
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.FlutterException
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.GeneratedPluginRegistrant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Only init can create this, and it is registered elsewhere as a lifecycle observer; onStop and
 * onDestroy are its only lifecycle hooks.
 */
class FlutterEngineManager private constructor(
    private val application: Application,
    private val flutterConfigs: FlutterConfigs
) : DefaultLifecycleObserver {

    companion object {
        /**
         * The same key stores the engine in FlutterEngineCache and is used by withCachedEngine to
         * build the fragment, so both uses must stay equal.
         */
        const val ENGINE_ID = "my_engine_id"
        /**
         * Set once by init; getInstance uses !!, so calling it before init throws a
         * NullPointerException.
         */
        private var instance: FlutterEngineManager? = null

        fun getInstance(): FlutterEngineManager {
            return instance!!
        }

        /**
         * Double-checked creation: after the first call, later calls return the existing manager
         * and ignore the application and configs they pass.
         */
        fun init(application: Application, flutterConfigs: FlutterConfigs): FlutterEngineManager {
            if (instance == null) {
                synchronized(FlutterEngineManager::class.java) {
                    if (instance == null) {
                        instance = FlutterEngineManager(application, flutterConfigs)
                    }
                }
            }
            return instance!!
        }

        /**
         * Delay in milliseconds between two patch checks, starting at 10000 (10 s);
         * setNewRefreshTime overwrites it from each check result.
         */
        var REFRESH_TIME = 10000L
        /**
         * Used both as the method invoked on the patch channel and as the name the patch channel's
         * own handler answers.
         */
        const val INVOKE_FLUTTER_CHECK_AND_APPLY_UPDATE = "invokeFlutterCheckAndApplyUpdate"
    }

    /**
     * UP_TO_DATE, UPDATED and RESTART_REQUIRED are copied from the "status" Flutter returns; ERROR
     * and NOT_IMPLEMENTED are set natively on failed calls; NO_STATE is the value before any check
     * finishes.
     */
    class PatchUpdateState {
        companion object {
            const val UP_TO_DATE = "upToDate"
            const val UPDATED = "updated"
            const val RESTART_REQUIRED = "restartRequired"
            const val ERROR = "error"
            const val NOT_IMPLEMENTED = "notImplemented"
            const val NO_STATE = "noState"
        }
    }

    /**
     * Written by both invoke methods' result callbacks and read by onStop to decide whether to
     * exit the process.
     */
    var state: String = PatchUpdateState.NO_STATE
    /**
     * Last successful update map (an empty map when Flutter's reply is not a map); patchVersion
     * reads its "patchVersion" entry.
     */
    private var lastUpdateResult: Map<String, Any>? = null
    /**
     * Per-page tracker; every use goes through ?., so tracking and page-id lookups do nothing or
     * report -1 while it is null.
     */
    var fragmentTracker: FragmentTracker? = null
        private set
    private var fragmentFlowManager: FragmentFlowManager? = null
    /**
     * Route of the current page; pushed again whenever Flutter sends canPushRoute, and reset to an
     * empty string by destroyCurrent.
     */
    private var route: String = ""
    /**
     * Identifies the page that currently owns the engine; handed to getFlutterParameters and
     * compared by destroyCurrent(sessionId).
     */
    private var sessionId: String = ""
    /**
     * Runs the polling runnable and every deep-link, image and login action on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private val gson = Gson()

    var configChannel: MethodChannel // android -> flutter 傳遞初始化的設定
        private set
    var generalChannel: MethodChannel // flutter -> android 傳遞操作命令
        private set
    var globalListenChannel: MethodChannel // android -> flutter 全域監聽
        private set
    val flutterEngine: FlutterEngine // 外部取用的 flutter engine
    /**
     * Built once at the end of init and reused by every hosting page; parentFragment lookups below
     * reach whichever container currently holds it.
     */
    var flutterFragment: FlutterFragment
        private set
    /**
     * Starts at true; setIsShowView and AI pop-up messages emit into it.
     */
    private val showViewStateFlow = MutableStateFlow(true)
    /**
     * Runs one update check; the check's completion posts it again after REFRESH_TIME, and
     * onDestroy removes the pending post.
     */
    private var pollingRunnable: Runnable? = null

    val isShowViewState: StateFlow<Boolean>
        get() = showViewStateFlow

    /**
     * Holds the AI message content, its tracking_object metadata (or null) and whether to show a
     * pop-up.
     */
    private val messageLiveData = MutableLiveData<Triple<String, JsonObject?, Boolean>>()
    val message: LiveData<Triple<String, JsonObject?, Boolean>>
        get() = messageLiveData

    /**
     * Lazy, so the patch channel and its handler exist only once the first update check calls
     * invokeFlutterCheckAndApplyUpdate, not while the constructor runs.
     */
    private val patchChannel: MethodChannel by lazy {
        val patchChannel = MethodChannel(
            flutterEngine.dartExecutor.binaryMessenger,
            "com.torrenor.com.gratus/patch"
        )
        patchChannel.setMethodCallHandler { call, result ->
            handleShorebirdCall(call, result)
        }
        patchChannel
    }

    init {
        // Engine creation, caching, running the default Dart entrypoint and plugin registration
        // all happen before the fragment is built, because withCachedEngine looks the engine up by
        // ENGINE_ID.
        flutterEngine = FlutterEngine(application)
        FlutterEngineCache.getInstance().put(ENGINE_ID, flutterEngine)
        val entrypoint = DartExecutor.DartEntrypoint.createDefault()
        flutterEngine.dartExecutor.executeDartEntrypoint(entrypoint)
        GeneratedPluginRegistrant.registerWith(flutterEngine)

        // Posting instead of calling defers the first check until the main looper handles the
        // message, after this constructor has returned.
        pollingRunnable = Runnable { runInitialUpdateCheck() }
        mainHandler.post(pollingRunnable!!)

        configChannel = MethodChannel(
            flutterEngine.dartExecutor.binaryMessenger,
            "com.torrenor.com.gratus/config"
        ).apply {
            // Only invokeNativeConfig is answered with the config; any other method still gets
            // success, with an error map, rather than notImplemented.
            setMethodCallHandler { call, result ->
                when (call.method) {
                    "invokeNativeConfig" -> {
                        Timber.d("flutter# FlutterConfig: ${flutterConfigs.config}")
                        result.success(flutterConfigs.config)
                    }

                    else -> result.success(mapOf("error" to "method_not_implemented"))
                }
            }
        }

        generalChannel = MethodChannel(
            flutterEngine.dartExecutor.binaryMessenger,
            "com.torrenor.com.gratus/general"
        ).apply {
            // Branches are tried in order and the first match wins, so a map carrying both
            // isTracking = true and handleDeepLink is only tracked. Flag checks compare with ==
            // true, so only a Boolean true matches; a string "true" falls through to later
            // branches.
            setMethodCallHandler { call, result ->
                if (call.method == "invokeNative") {
                    // Read once before branching; -1 when no tracker is set.
                    val currentAppPageId = fragmentTracker?.appPageId ?: -1
                    Timber.d("flutter# invokeNative: getAppPageId: $currentAppPageId")
                    val arguments = call.arguments as? Map<*, *>
                    Timber.d("flutter# invokeNative: $arguments")
                    if (arguments != null) {
                        when {
                            arguments.getOrDefault("isTracking", false) == true -> {
                                trackFromFlutter(arguments)
                                result.success(arguments)
                            }

                            arguments.getOrDefault("canPushRoute", false) == true -> {
                                // Pushes the stored route, which is an empty string after
                                // destroyCurrent.
                                navigateToRoute(route) // 推入目前設定的路由
                                result.success(arguments)
                            }

                            arguments.getOrDefault("getFlutterParameters", false) == true -> {
                                // The reply is whatever the configs produce for the current
                                // session id.
                                result.success(flutterConfigs.getFlutterParameters(sessionId))
                            }

                            // When aiSystemMsg is not a map, nothing is handled, but Flutter still
                            // gets its arguments echoed back.
                            arguments.containsKey("aiSystemMsg") -> {
                                Timber.d("flutter# aiSystemMsg: ${arguments.javaClass.simpleName}")
                                @Suppress("UNCHECKED_CAST")
                                (arguments["aiSystemMsg"] as? Map<String, Any>)?.let {
                                    handleAISystemMessage(it)
                                }
                                result.success(arguments)
                            }

                            // The id is sent as a string, e.g. 42 becomes "42" and a missing
                            // tracker gives "-1".
                            arguments.getOrDefault("getAppPageId", false) == true -> {
                                Timber.d("flutter# invokeNative: currentAppPageId: getAppPageId: ${fragmentTracker?.appPageId ?: -1}")
                                result.success(
                                    mapOf("currentAppPageId" to currentAppPageId.toString())
                                )
                            }

                            // This handler and the two below send the reply themselves, possibly
                            // later, after work posted to the main thread.
                            arguments.containsKey("handleDeepLink") -> {
                                @Suppress("UNCHECKED_CAST")
                                handleDeepLink(arguments as Map<String, Any>, result)
                            }

                            arguments.containsKey("pickImage") -> {
                                @Suppress("UNCHECKED_CAST")
                                handlePickImage(arguments as Map<String, Any>, result)
                            }

                            arguments.containsKey("nativeShare") -> {
                                @Suppress("UNCHECKED_CAST")
                                handleNativeShare(arguments as Map<String, Any>, result)
                            }

                            else -> {
                                @Suppress("UNCHECKED_CAST")
                                val map = arguments as Map<String, Any>

                                result.success(
                                    handleOpenUrl(map)
                                )
                            }
                        }
                    } else {
                        // Arguments that are not a map are answered with an error map instead of a
                        // channel error.
                        result.success(mapOf("error" to "invalid_arguments"))
                    }
                } else {
                    // Unknown method names are answered with an error map instead of
                    // notImplemented.
                    result.success(mapOf("error" to "method_not_implemented"))
                }
            }
        }

        // 這個 channel 僅用來 invoke Flutter, 接收來自 Flutter 的訊息還是必須透過 generalChannel
        globalListenChannel = MethodChannel(
            flutterEngine.dartExecutor.binaryMessenger,
            "com.torrenor.com.gratus/global_listen"
        )

        // Runs while the constructor is still building the manager; its completion only logs the
        // reply.
        invokeFlutterStartToPollingAiNotification {
            Timber.d("flutter# invokeFlutterStartToPollingAiNotification: $it")
        }

        // Fragment 使用 Flutter 引擎
        flutterFragment = FlutterFragment
            .withCachedEngine(ENGINE_ID)
            .renderMode(RenderMode.texture) // 調整渲染模式
            .build()
    }

    /**
     * Body of the polling runnable; each run starts exactly one update check.
     */
    private fun runInitialUpdateCheck() {
        checkForShorebirdUpdates(application)
    }

    /**
     * Launches on IO but switches straight to Main, where the channel is invoked. Rescheduling
     * happens only inside the completion, so the next check is posted only after Flutter replies
     * to this one.
     */
    private fun checkForShorebirdUpdates(context: Context) {
        Timber.tag("FlutterEngineManager")
            .e("Shorebird: Checking for Shorebird updates...")

        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.Main) {
                // The ?. calls on instance do nothing while the singleton is not yet set.
                instance?.invokeFlutterCheckAndApplyUpdate {
                    Timber.tag("FlutterEngineManager").apply {
                        val refreshPatchSecond = it["refreshPatchSecond"]
                        val errorMsg =
                            "Shorebird: patchupdate#: result: ($it) ($refreshPatchSecond) (${refreshPatchSecond?.javaClass?.name})"
                        e(errorMsg)
                    }
                    // The new interval is stored before postDelayed, so it already governs the
                    // next poll; e.g. a refreshPatchSecond of 30.0 sets the next delay to 30000
                    // ms.
                    instance?.setNewRefreshTime(it["refreshPatchSecond"])
                    Timber.tag("FlutterEngineManager").apply {
                        e("Shorebird: REFRESH_TIME: $REFRESH_TIME")
                    }
                    pollingRunnable?.let {
                        mainHandler.postDelayed(it, REFRESH_TIME)
                    }
                    instance?.updateNotice(context, it)
                }
            }
        }
    }

    /**
     * Answers Flutter's own calls on the patch channel: the check method gets a fixed string,
     * anything else notImplemented.
     */
    private fun handleShorebirdCall(call: MethodCall, result: MethodChannel.Result) {
        Timber.d("Shorebird: setMethodCallHandler: $call, $result")
        when (call.method) {
            INVOKE_FLUTTER_CHECK_AND_APPLY_UPDATE -> {
                Timber.d("Shorebird: invokeFlutterCheckAndApplyUpdate: 返回結果")
                result.success("Shorebird: 返回結果")
            }

            else -> {
                Timber.d("Shorebird: notImplemented")
                result.notImplemented()
            }
        }
    }

    /**
     * Sends one check request and calls completion exactly once, with either Flutter's reply map
     * or a map holding an "error" key, while updating state on the way.
     */
    fun invokeFlutterCheckAndApplyUpdate(
        arguments: Map<String, Any>? = null,
        completion: (Map<String, Any?>) -> Unit
    ) {
        Timber.d("Shorebird: invokeFlutterCheckAndApplyUpdate")
        patchChannel.invokeMethod(
            INVOKE_FLUTTER_CHECK_AND_APPLY_UPDATE,
            arguments,
            object : MethodChannel.Result {
                override fun success(result: Any?) {
                    Timber.d("Shorebird: invokeFlutterCheckAndApplyUpdate: $result")
                    // A FlutterException returned as a success value is treated like a channel
                    // error, and a null reply like notImplemented.
                    when (result) {
                        is FlutterException -> {
                            Timber.d("Shorebird: flutter# Error: code=${result.code}, message=${result.message}")
                            state = PatchUpdateState.ERROR
                            completion(mapOf("error" to result.code))
                        }

                        null -> {
                            Timber.d("Shorebird: flutter# method_not_implemented")
                            state = PatchUpdateState.NOT_IMPLEMENTED
                            completion(mapOf("error" to "method_not_implemented"))
                        }

                        else -> {
                            Timber.d("Shorebird: flutter# success: $result")
                            @Suppress("UNCHECKED_CAST")
                            val map = result as? Map<String, Any> ?: emptyMap()
                            // Only the three known statuses change state; a missing or unknown
                            // status keeps the previous value, e.g. UPDATED stays UPDATED.
                            state = when (map["status"]) {
                                PatchUpdateState.UP_TO_DATE -> PatchUpdateState.UP_TO_DATE
                                PatchUpdateState.UPDATED -> PatchUpdateState.UPDATED
                                PatchUpdateState.RESTART_REQUIRED -> PatchUpdateState.RESTART_REQUIRED
                                else -> state
                            }
                            lastUpdateResult = map
                            completion(map)
                        }
                    }
                }

                override fun error(
                    errorCode: String,
                    errorMessage: String?,
                    errorDetails: Any?
                ) {
                    Timber.d("Shorebird: flutter# Error: code=$errorCode, message=$errorMessage")
                    state = PatchUpdateState.ERROR
                    completion(mapOf("error" to errorCode))
                }

                override fun notImplemented() {
                    Timber.d("Shorebird: flutter# notImplemented")
                    state = PatchUpdateState.NOT_IMPLEMENTED
                    completion(mapOf("error" to "method_not_implemented"))
                }
            }
        )
    }

    /**
     * Asks Flutter to start polling AI notifications; its errors also write the shared patch
     * state, which onStop reads.
     */
    fun invokeFlutterStartToPollingAiNotification(
        arguments: Map<String, Any>? = null,
        completion: (Map<String, Any?>) -> Unit
    ) {
        globalListenChannel.invokeMethod(
            "startToPollingAiNotification",
            arguments,
            object : MethodChannel.Result {
                override fun success(result: Any?) {
                    @Suppress("UNCHECKED_CAST")
                    val map = result as? Map<String, Any> ?: emptyMap()
                    completion(map)
                }

                override fun error(
                    errorCode: String,
                    errorMessage: String?,
                    errorDetails: Any?
                ) {
                    Timber.d("globalListenChannel: flutter# Error: code=$errorCode, message=$errorMessage")
                    state = PatchUpdateState.ERROR
                    completion(mapOf("error" to errorCode))
                }

                override fun notImplemented() {
                    Timber.d("globalListenChannel: flutter# notImplemented")
                    state = PatchUpdateState.NOT_IMPLEMENTED
                    completion(mapOf("error" to "method_not_implemented"))
                }
            }
        )
    }

    /**
     * Turns an AI message from Flutter into a LiveData update and, when its metadata asks for it,
     * a pop-up request.
     */
    private fun handleAISystemMessage(message: Map<String, Any>) {
        val strJson: String = Gson().toJson(message)
        Timber.tag("FlutterEngineManager").d("flutter# handleAISystemMessage strJson: $strJson")
        val aiID = if (message.containsKey("notification_id"))
            Integer.valueOf(message["notification_id"] as? String).toInt()
        else null
        val url = (message["url"] as? String)?.toGratusDeepLink()?.toDeepLink()
        val title = message["title"] as? String
        val body = message["body"] as? String
        val content = message["content"] as? String
        val metadata = message["metadata"] as? Map<*, *>
        // Any exception while serialising or parsing the metadata is swallowed, and then nothing
        // is posted to message.
        runCatching {
            val strMetadata: String = gson.toJson(metadata)
            Timber.tag("FlutterEngineManager")
                .d("flutter# handleAISystemMessage strMetadata: $strMetadata")
            val jsonObject = gson.fromJson(strMetadata, JsonObject::class.java)
            // Null when the key is missing or not a boolean, and then treated as false below.
            val isShowPopUp = runCatching {
                jsonObject.get("isShowPopUp").asBoolean
            }.getOrNull()
            Timber.tag("FlutterEngineManager")
                .d("flutter# handleAISystemMessage isShowPopUp: $isShowPopUp")

            // setValue needs the main thread, which is where the general channel handler runs.
            messageLiveData.value = Triple(
                content ?: "",
                jsonObject.getAsJsonObjectOrNull("tracking_object"),
                isShowPopUp == true
            )
            if (isShowPopUp == true) {
                // A StateFlow ignores equal values, so emitting true while it is already true does
                // not notify collectors again.
                CoroutineScope(Dispatchers.IO).launch {
                    showViewStateFlow.emit(true)
                }
            }
        }
    }


    /**
     * arguments["handleDeepLink"] contains
     * [url] originalUrl
     */
    private fun handleDeepLink(args: Map<String, Any>, result: MethodChannel.Result) {
        // Prefixes are tested in order; each action is posted to the main thread, which also sends
        // the reply once the action has run.
        val url = (args["handleDeepLink"] as? Map<*, *>)?.get("url") as? String
        if (url != null) {
            when {
                url.startsWith("mailto:") -> {
                    val mailURL = Uri.parse(url)
                    mainHandler.post { sendMailIntent(mailURL, result, args) }
                }

                url.startsWith("tel:") -> {
                    val phoneURL = Uri.parse(url)
                    mainHandler.post { dialPhoneIntent(phoneURL, result, args) }
                }

                url.startsWith("back:") -> {
                    // E.g. "back:abc" pops the current fragment and then opens "abc" as a deep
                    // link.
                    val targetUrl = url.removePrefix("back:")
                    mainHandler.post { popBackAndAddDeepLink(targetUrl, result, args) }
                }

                // The reply is sent when the login launcher reports back. When the parent is not
                // a BaseFlutterContainerFragment, nothing is launched and the reply reports false.
                url == "login" -> mainHandler.post { launchLoginFromDeepLink(result) }
                else -> mainHandler.post { addDeepLinkFragment(url, result, args) }
            }
        } else {
            // Without a url string, the arguments are echoed back immediately.
            result.success(args)
        }
    }

    private fun sendMailIntent(
        mailURL: Uri,
        result: MethodChannel.Result,
        args: Map<String, Any>
    ) {
        // The address is the url with its mailto: prefix removed.
        mailURL.toString().removePrefix("mailto:").also { email ->
            IntentUtils.sendEmail(application, email)
        }
        result.success(args)
    }

    private fun dialPhoneIntent(
        phoneURL: Uri,
        result: MethodChannel.Result,
        args: Map<String, Any>
    ) {
        // The number is the url with its tel: prefix removed.
        phoneURL.toString().removePrefix("tel:").also { phoneNumber ->
            IntentUtils.phoneCall(
                application,
                phoneNumber
            )
        }
        result.success(args)
    }

    private fun popBackAndAddDeepLink(
        targetUrl: String,
        result: MethodChannel.Result,
        args: Map<String, Any>
    ) {
        // Pop comes before add, so the new page replaces the current one; with no flow manager
        // both steps are skipped, but the reply still reports success.
        fragmentFlowManager?.popBackStackFragment()
        fragmentFlowManager?.addFragmentWithDeepLink(
            targetUrl.toGratusDeepLink().toDeepLink()
        )
        result.success(args)
    }

    /**
     * The reply waits for the login callback and carries its Boolean under nativeLoginSuccess.
     */
    private fun launchLoginFromDeepLink(result: MethodChannel.Result) {
        launchLoginForResult {
            Timber.d("registerForActivityResult: $it")
            result.success(mutableMapOf("nativeLoginSuccess" to it))
        }
    }

    private fun addDeepLinkFragment(url: String, result: MethodChannel.Result, args: Map<String, Any>) {
        fragmentFlowManager?.addFragmentWithDeepLink(
            url.toGratusDeepLink().toDeepLink()
        )
        result.success(args)
    }

    /**
     * Replies with the nested nativeShare map (null if absent), not the whole arguments; the share
     * itself runs right away instead of being posted.
     */
    private fun handleNativeShare(
        args: Map<String, Any?>,
        result: MethodChannel.Result
    ) {
        val nativeShareMap = args["nativeShare"] as? Map<*, *>
        nativeShareFromFragment(args)
        result.success(nativeShareMap)
    }

    private fun handlePickImage(
        args: Map<String, Any?>,
        result: MethodChannel.Result
    ) {
        // Only a Boolean true opens the picker; anything else replies with a null path at once.
        if (args["pickImage"] == true) {
            Timber.d("flutter# handlePickImage: pickImage requested")
            mainHandler.post { pickImageFromFragment(result) }
        } else {
            result.success(mapOf("pickImagePath" to null))
            return
        }
    }

    /**
     * The open_url value is turned into a string before opening; the map is returned unchanged so
     * the caller can echo it.
     */
    private fun handleOpenUrl(args: Map<String, Any>): Map<String, Any> {
        if (args.containsKey("open_url")) {
            args["open_url"]?.let {
                IntentUtils.externalBrowse(application, it.toString())
            }
        }
        return args
    }

    /**
     * When the parent container exists, it owns the reply and sends the picked path itself.
     */
    private fun pickImageFromFragment(result: MethodChannel.Result) {
        val handler = flutterFragment.parentFragment as? BaseFlutterContainerFragment
        if (handler != null) {
            handler.pickImage(result)
        } else {
            Timber.e("flutter# handlePickImage: parentFragment is not BaseFlutterContainerFragment")
            result.success(mapOf("pickImagePath" to null))
        }
    }

    /**
     * callback(false) runs whenever the parent is not a BaseFlutterContainerFragment or it returns
     * no launcher, so the reply is never left unsent.
     */
    private fun launchLoginForResult(callback: (Boolean) -> Unit) {
        val intent = Intent(application, LoginActivity::class.java)
        (flutterFragment.parentFragment as? BaseFlutterContainerFragment)
            ?.getLoginLauncher(callback)
            ?.launch(intent)
            ?: callback(false)
    }

    /**
     * Does nothing when the fragment's parent is not a BaseFlutterContainerFragment.
     */
    private fun nativeShareFromFragment(args: Map<String, Any?>) {
        (flutterFragment.parentFragment as? BaseFlutterContainerFragment)
            ?.nativeShare(args)
    }

    /**
     * The config is sent before the push, so Flutter receives the latest settings ahead of the new
     * route.
     */
    private fun navigateToRoute(routeName: String) {
        updateConfig()
        flutterEngine.navigationChannel.pushRoute(routeName)
    }

    fun popRoute() {
        updateConfig()
        flutterEngine.navigationChannel.popRoute()
    }

    /**
     * Fire-and-forget: no result callback, so replies or errors from Flutter are not observed.
     */
    fun updateConfig() {
        configChannel.invokeMethod("updateConfig", flutterConfigs.config)
    }

    fun updateFragmentTracker(tracker: FragmentTracker) {
        Timber.d("flutter# updateFragmentTracker: appPageId=${tracker.appPageId}")
        fragmentTracker = tracker
    }

    /**
     * Clears only page-bound state; the engine, fragment, channels and polling keep running.
     */
    fun destroyCurrent() {
        route = ""
        fragmentTracker = null
        sessionId = ""
        fragmentFlowManager = null
    }

    /**
     * Clears the page state only while it still belongs to the given session, so a host leaving
     * late does not wipe the state of the page shown after it.
     */
    fun destroyCurrent(sessionId: String) {
        if (this.sessionId == sessionId) {
            destroyCurrent()
        }
    }

    /**
     * Points the engine back at a returning page: its route, tracker, session and flow manager,
     * without navigating again, and sends it the current config.
     */
    fun restoreForFragment(
        routePath: String,
        fragmentTracker: FragmentTracker,
        sessionId: String,
        fragmentFlowManager: FragmentFlowManager
    ) {
        this.route = routePath
        this.fragmentTracker = fragmentTracker
        this.sessionId = sessionId
        this.fragmentFlowManager = fragmentFlowManager
        updateConfig()
    }

    /**
     * Unlike restoreForFragment, this one navigates, pushing the route after storing the page
     * state (navigateToRoute also sends the config).
     */
    fun setupRoute(
        route: String,
        fragmentTracker: FragmentTracker,
        sessionId: String,
        fragmentFlowManager: FragmentFlowManager
    ) {
        this.route = route
        this.fragmentTracker = fragmentTracker
        this.sessionId = sessionId
        this.fragmentFlowManager = fragmentFlowManager
        navigateToRoute(route)
    }

    /**
     * Adds a " Patch " prefix, e.g. patchVersion "2" gives " Patch 2", and blank gives "".
     */
    val fullPatchVersion: String
        get() {
            val version = patchVersion
            Timber.tag("FlutterEngineManager").e("Shorebird: getFullPatchVersion: $version")
            return if (version.isBlank()) "" else " Patch $version"
        }

    /**
     * Takes the last reported patchVersion minus one: 3 gives "2", 1 gives "" because the result
     * is 0, and a missing or non-numeric value gives "".
     */
    val patchVersion: String
        get() {
            val getPatchVersion = lastUpdateResult?.get("patchVersion")?.toString()?.toIntOrNull()
            val patchVersion = getPatchVersion?.minus(1)
            Timber.tag("FlutterEngineManager").e("Shorebird: getPatchVersion: $patchVersion")
            return if (patchVersion == 0) "" else patchVersion?.toString() ?: ""
        }

    /**
     * Posts a notice only when patchVersion parses as an Int and status is UPDATED; the title adds
     * one to the raw number, so a raw 2 shows "- 3".
     */
    fun updateNotice(context: Context, result: Map<String, Any?>) {
        val tag = "patch_update_channel"
        val versionNumber = result["patchVersion"]?.toString()?.toIntOrNull()
        if (versionNumber != null) {
            val notificationTitle = "${context.getString(R.string.patch_update_msg)} - ${versionNumber + 1}"
            val notificationContent = context.getString(R.string.patch_update_msg_content)
            val notificationManager = NotificationManagerCompat.from(context)

            if (result["status"] == PatchUpdateState.UPDATED) {
                val channelName = "Patch Update Notifications"
                val channelDescription = "Notifications for patch updates"
                val importance = NotificationManager.IMPORTANCE_HIGH

                val channel = NotificationChannel(tag, channelName, importance).apply {
                    description = channelDescription
                }

                // Notification Channel
                notificationManager.createNotificationChannel(channel)

                // Build Notification
                val notificationId = System.currentTimeMillis().toInt()
                val mBuilder: NotificationCompat.Builder =
                    NotificationCompat.Builder(context, tag)
                        .setSmallIcon(R.drawable.app_icon)
                        .setLargeIcon(
                            BitmapFactory.decodeResource(
                                context.resources,
                                R.drawable.ic_patch_update_icon
                            )
                        )
                        .setContentTitle(notificationTitle)
                        .setContentText(notificationContent)
                        .setColor(Color.parseColor("#D45657"))
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setAutoCancel(true)
                        .setFullScreenIntent(null, true)

                val builder: Notification = mBuilder.build()

                // Send notification after some delay
                CoroutineScope(Dispatchers.IO).launch {
                    // Blocks an IO thread for 100 ms before posting.
                    Thread.sleep(100)

                    // The permission is checked at posting time; without it the notice is silently
                    // dropped.
                    if (ContextCompat.checkSelfPermission(
                            context,
                            Manifest.permission.POST_NOTIFICATIONS
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        notificationManager.notify(notificationId, builder)
                    }
                }
            }
        }
    }

    /**
     * Only a Double is accepted, whole seconds times 1000: 2.7 becomes 2000 ms, while an Int or a
     * string leaves REFRESH_TIME unchanged.
     */
    fun setNewRefreshTime(refreshPatchSecond: Any?) {
        Timber.d("Shorebird: setNewRefreshTime: refreshPatchSecond: $refreshPatchSecond")
        (refreshPatchSecond as? Double)?.toDouble()?.let {
            Timber.d("Shorebird: setNewRefreshTime: second: $it")
            REFRESH_TIME = it.toLong() * 1000
        }
    }

    /**
     * Once Flutter reported restartRequired, leaving the foreground ends the process, so the next
     * launch starts fresh; other states do nothing.
     */
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        Timber.e("Shorebird: onStop: $state")
        when (state) {
            PatchUpdateState.RESTART_REQUIRED -> {
                Runtime.getRuntime().exit(0)
            }
        }
    }

    /**
     * Stops the pending poll; it is not restarted anywhere in this class.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        pollingRunnable?.let { mainHandler.removeCallbacks(it) }
    }

    /**
     * Emits from an IO coroutine, so collectors see the value asynchronously, not before this
     * returns.
     */
    fun setIsShowView(isShowView: Boolean) {
        CoroutineScope(Dispatchers.IO).launch {
            showViewStateFlow.emit(isShowView)
        }
    }

    /**
     * Maps a Flutter tracking event onto the page tracker by action prefix. Order matters:
     * view_enter and view_leave are tested before the wider view_, so "view_enter_banner" is an
     * enter with "banner" and "view_banner" is also an enter with "banner". "click_buy" gives
     * "buy", but "clickbuy" matches click and keeps "clickbuy" because the click_ prefix is
     * absent; any other action, or a null one, is ignored.
     */
    private fun trackFromFlutter(map: Map<*, *>) {
        val action = map["action"] as? String
        val trackingObject =
            TrackingObject(gson.toJsonTree(map["trackingObject"] as? Map<*, *>))
        // Values must already be Ints; anything else becomes null here and -1 for appPageId below.
        val appPageSectionId = map["appPageSectionId"] as? Int
        val trackingProperties = TrackingProperties(
            screenNameKey = map["screenNameKey"] as? String ?: "",
            module = map["module"] as? String ?: "",
            appPageId = map["appPageId"] as? Int ?: -1,
            trackingUuid = TrackingUuid(id = map["id"] as? String)
        )
        when {
            action?.startsWith("view_enter") == true -> {
                fragmentTracker?.trackViewEnter(
                    ImpressionTrackedSubject(
                        impressionAction = action.removePrefix("view_enter_"),
                        impressionTrackingObject = trackingObject,
                        appPageSectionId = appPageSectionId,
                        trackingProperties = trackingProperties
                    )
                )
            }

            action?.startsWith("view_leave") == true -> {
                fragmentTracker?.trackViewLeave(
                    ImpressionTrackedSubject(
                        impressionAction = action.removePrefix("view_leave_"),
                        impressionTrackingObject = trackingObject,
                        appPageSectionId = appPageSectionId,
                        trackingProperties = trackingProperties
                    )
                )
            }

            action?.startsWith("view_") == true -> {
                fragmentTracker?.trackViewEnter(
                    ImpressionTrackedSubject(
                        impressionAction = action.removePrefix("view_"),
                        impressionTrackingObject = trackingObject,
                        appPageSectionId = appPageSectionId,
                        trackingProperties = trackingProperties
                    )
                )
            }

            action?.startsWith("click") == true -> {
                fragmentTracker?.trackClick(
                    ClickTrackedSubject(
                        clickAction = action.removePrefix("click_"),
                        clickTrackingObject = trackingObject,
                        appPageSectionId = appPageSectionId,
                        trackingProperties = trackingProperties
                    )
                )
            }
        }
    }
}
