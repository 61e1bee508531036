/*
 * Runs as a started service that puts a small overlay window over other apps and plays a chat
 * room's live stream in it with the AliPlayer SDK. The companion functions check overlay
 * permission and send show or hide intents, and onStartCommand passes those on to showFloatingView
 * or dismissFloatingView. The window is inflated once and kept while it exists, so a later show
 * only swaps the player bound to the same SurfaceView. A touch listener moves the window by
 * editing its WindowManager layout params, and snapToEdge then animates it to the nearer side.
 * Dismissal releases the player, removes the view and stops the service, and a weak static
 * reference lets other code reach the running instance to pause, resume or set callbacks.
 */
package com.torrenor.gratus.core

import android.animation.ValueAnimator
import android.app.Activity
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.net.Uri
import android.os.Build
import android.os.IBinder
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.View
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator

import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.source.UrlSource
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewFloatingLivestreamPlayerBinding
import com.torrenor.gratus.model.ChatRoom
import com.torrenor.gratus.ui.livestreaming.pull.LiveStreamingPlayActivity

import java.lang.ref.WeakReference

import kotlin.math.abs

import timber.log.Timber

/**
 * 浮動 SurfaceView PiP 服務，支援拖曳與播放器預覽。
 */
class FloatingLiveStreamService : Service() {

    // === 單例模式 ===
    companion object {
        /**
         * Request code passed to startActivityForResult, so the calling Activity can match the
         * result in onActivityResult.
         */
        const val REQUEST_OVERLAY_PERMISSION = 1021

        /**
         * Weak, so this static field does not keep a destroyed service alive; it is set in
         * onCreate and cleared in onDestroy.
         */
        private var instanceRef: WeakReference<FloatingLiveStreamService>? = null

        /**
         * 取得目前的 FloatingLiveStreamService 實例
         */
        fun getInstance(): FloatingLiveStreamService? = instanceRef?.get()

        /**
         * 浮動視窗是否正在顯示
         */
        fun isShowing(): Boolean = getInstance()?.rootView?.visibility == View.VISIBLE

        /**
         * 檢查是否有繪製覆蓋層權限
         */
        fun canDrawOverlays(context: Context): Boolean =
            Settings.canDrawOverlays(context)

        /**
         * 請求繪製覆蓋層權限（通常在 Activity 中呼叫）
         */
        fun requestOverlayPermission(activity: Activity) {
            // When permission is already granted, no settings screen is opened.
            if (!Settings.canDrawOverlays(activity)) {
                val intent = Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:${activity.packageName}")
                )
                activity.startActivityForResult(intent, REQUEST_OVERLAY_PERMISSION)
            }
        }

        /**
         * 顯示浮動視窗
         */
        fun show(context: Context, chatRoom: ChatRoom) {
            // Without permission the service is never started and the call only logs a warning.
            if (!canDrawOverlays(context)) {
                Timber.w("FloatingLiveStreamService: No overlay permission")
                return
            }
            val intent = Intent(context, FloatingLiveStreamService::class.java).apply {
                action = ACTION_SHOW
                // This key must match the one read back in onStartCommand.
                putExtra("extra_chat_room", chatRoom)
            }
            // Each call delivers a new intent to onStartCommand; if the service already runs, its
            // existing window is reused.
            context.startService(intent)
        }

        /**
         * 隱藏浮動視窗
         */
        fun hide(context: Context) {
            // Hiding also goes through startService; if the service was not running, it is created
            // and then at once dismisses and stops itself.
            val intent = Intent(context, FloatingLiveStreamService::class.java).apply {
                action = ACTION_HIDE
            }
            context.startService(intent)
        }

        private const val ACTION_SHOW = "action_show"
        private const val ACTION_HIDE = "action_hide"
    }

    // === UI Components ===
    private var windowManager: WindowManager? = null
    /**
     * Non-null only between createFloatingView and dismissFloatingView; showFloatingView uses it
     * to decide whether to inflate.
     */
    private var rootView: View? = null
    private var binding: ViewFloatingLivestreamPlayerBinding? = null
    private var layoutParams: WindowManager.LayoutParams? = null
    private var player: AliPlayer? = null
    /**
     * Kept so the callback bound to the previous player can be removed before a new one is added.
     */
    private var surfaceCallback: SurfaceHolder.Callback? = null

    // === 拖曳狀態 ===
    private var initialParamX = 0
    /**
     * Raw screen pixels, not dp, so the drag threshold is a fixed pixel count on every density.
     */
    private var initialParamY = 0
    private var touchDownX = 0f
    private var touchDownY = 0f
    private var dragging = false
    private val touchSlop = 10

    // === 資料 ===
    private var currentChatRoom: ChatRoom? = null
    private var roomGuid: String? = null

    // === Callbacks ===
    var onCloseClick: (() -> Unit)? = null
    /**
     * Gets the room guid; when set, it replaces the default launch of LiveStreamingPlayActivity.
     */
    var onPlayerClick: ((String) -> Unit)? = null

    /**
     * Started-only service; binding is not supported.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        // Registers this instance before any intent arrives, so getInstance works as soon as the
        // service exists.
        instanceRef = WeakReference(this)
        windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_SHOW -> {
                // From API 33 the typed overload is used, and older releases use the untyped form.
                val chatRoom = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra("extra_chat_room", ChatRoom::class.java)
                } else {
                    intent.getParcelableExtra<ChatRoom>("extra_chat_room")
                }
                // An intent with no chat room is ignored.
                chatRoom?.let { showFloatingView(it) }
            }
            ACTION_HIDE -> {
                dismissFloatingView()
            }
        }
        // If the process is killed, the service is not recreated.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        dismissFloatingView()
        instanceRef = null
        super.onDestroy()
    }

    private fun showFloatingView(chatRoom: ChatRoom) {
        Timber.d("FloatingLiveStreamService: showFloatingView called, roomGuid=${chatRoom.chatRoomGuid}")
        currentChatRoom = chatRoom
        roomGuid = chatRoom.chatRoomGuid

        // Only the first show inflates and adds the window; later shows keep its position and just
        // restart playback.
        if (rootView == null) {
            Timber.d("FloatingLiveStreamService: Creating floating view...")
            createFloatingView()
        }

        startPlayer(chatRoom)
        rootView?.visibility = View.VISIBLE
        Timber.d("FloatingLiveStreamService: Floating view visibility set to VISIBLE")
    }

    private fun createFloatingView() {
        binding = ViewFloatingLivestreamPlayerBinding.inflate(LayoutInflater.from(this))
        rootView = binding?.root

        // 設定事件
        binding?.ivClose?.setOnClickListener {
            // The external callback runs before the window and player are torn down.
            onCloseClick?.invoke()
            dismissFloatingView()
        }
        binding?.cardView?.setOnClickListener {
            // The dragging flag keeps a click from firing while the window is being moved.
            if (!dragging) {
                roomGuid?.let { guid ->
                    if (onPlayerClick != null) {
                        onPlayerClick?.invoke(guid)
                    } else {
                        // A service context has no task, so FLAG_ACTIVITY_NEW_TASK is needed to
                        // start an Activity.
                        val intent = LiveStreamingPlayActivity.newIntent(this, guid, null)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                    }
                    // The overlay closes once the full player is opened or handed off.
                    dismissFloatingView()
                }
            }
        }

        // SurfaceView 設定
        binding?.surfaceView?.apply {
            // Places the video surface above the window's own content, and the translucent format
            // lets the rounded card show through.
            setZOrderOnTop(true)
            holder?.setFormat(PixelFormat.TRANSLUCENT)
        }

        layoutParams = createLayoutParams()
        rootView?.setOnTouchListener(createTouchListener())

        try {
            windowManager?.addView(rootView, layoutParams)
            Timber.d("FloatingLiveStreamService: Successfully added view to WindowManager")
        } catch (e: Exception) {
            Timber.e(e, "FloatingLiveStreamService: Failed to add view to WindowManager")
        }
    }

    private fun createLayoutParams(): WindowManager.LayoutParams {
        // TYPE_APPLICATION_OVERLAY needs the overlay permission checked in show;
        // FLAG_NOT_FOCUSABLE passes key input to the app behind while the window still gets
        // touches.
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            0
                or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
            PixelFormat.TRANSLUCENT
        )
        // 初始位置設定為左上角
        params.gravity = Gravity.TOP or Gravity.START
        // These are resource ids, not sizes; getDimensionPixelSize turns them into pixels for the
        // current density.
        val BUBBLE_EDGE_MARGIN_DP = R.dimen.bubble_edge_margin_dp
        val BUBBLE_VIEW_WIDTH_DP = R.dimen.bubble_view_width_dp
        // 轉換為實際像素並計算初始位置
        val margin = resources.getDimensionPixelSize(BUBBLE_EDGE_MARGIN_DP)
        val itemWidth = resources.getDimensionPixelSize(BUBBLE_VIEW_WIDTH_DP)
        // The height follows 16:9 from the width, so a 320 px width gives 180 px.
        val itemHeight = 9 * itemWidth / 16
        val screenHeight = resources.displayMetrics.heightPixels
        // 定位到左上角
        params.x = margin
        // 定位到左下角，考慮系統導航欄高度
        val navBarHeight = getNavigationBarHeight()
        // Puts the bottom edge just above the margin and navigation bar, e.g. screen 2000, height
        // 180, margin 20, bar 100 gives y = 1700.
        params.y = screenHeight - itemHeight - margin - navBarHeight
        return params
    }

    private fun getNavigationBarHeight(): Int {
        // Looks up the platform dimen by name; if it is missing, the id is 0 and no space is
        // reserved.
        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else {
            0
        }
    }

    /**
     * Returning true for down, move and up keeps the rest of the gesture coming to this listener.
     */
    private fun createTouchListener() = View.OnTouchListener { _, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Stores the window origin and the finger's raw position so each move sets an
                // absolute position from a delta, not a running sum.
                initialParamX = layoutParams?.x ?: 0
                initialParamY = layoutParams?.y ?: 0
                touchDownX = event.rawX
                touchDownY = event.rawY
                dragging = false
                true
            }
            MotionEvent.ACTION_MOVE -> {
                // Moving past the slop on either axis turns dragging on, and it stays on until the
                // finger lifts.
                if (abs(event.rawX - touchDownX) > touchSlop ||
                    abs(event.rawY - touchDownY) > touchSlop) {
                    dragging = true
                }
                if (dragging) {
                    // For example, a start x of 20 and a finger moving from 100 to 250 gives x =
                    // 170.
                    layoutParams?.x = initialParamX + (event.rawX - touchDownX).toInt()
                    layoutParams?.y = initialParamY + (event.rawY - touchDownY).toInt()
                    windowManager?.updateViewLayout(rootView, layoutParams)
                }
                true
            }
            MotionEvent.ACTION_UP -> {
                if (dragging) {
                    // A plain tap does not snap, so the window stays where it was.
                    snapToEdge()
                }
                dragging = false
                true
            }
            else -> false
        }
    }

    /**
     * 拖曳結束後，磁吸至螢幕左方與右方的最近邊界
     * 高度限制為螢幕上方至下方
     */
    private fun snapToEdge() {
        // Runs after a drag ends and animates from the current params to the snapped spot.
        val metrics = resources.displayMetrics
        val screenW = metrics.widthPixels
        val screenH = metrics.heightPixels
        val BUBBLE_EDGE_MARGIN_DP = R.dimen.bubble_edge_margin_dp
        val margin = resources.getDimensionPixelSize(BUBBLE_EDGE_MARGIN_DP)
        val viewW = rootView?.width ?: 0
        val viewH = rootView?.height ?: 0
        val startX = layoutParams?.x ?: 0
        val startY = layoutParams?.y ?: 0
        // Compares the view's centre with the screen's: screen 1080, view 320, margin 20 and x 300
        // gives centre 460, so it snaps left to 20; x 500 gives centre 660, so it snaps right to
        // 740.
        val targetX = if (startX + viewW / 2 < screenW / 2) {
            margin
        } else {
            screenW - viewW - margin
        }
        // coerceIn throws when screenH - viewH - margin is below margin, so this relies on the
        // view fitting on screen with both margins.
        val targetY = startY.coerceIn(margin, screenH - viewH - margin)
        animateToPosition(startX, targetX, startY, targetY)
    }

    /**
     * 流暢地動畫到新位置
     */
    private fun animateToPosition(fromX: Int, toX: Int, fromY: Int, toY: Int) {
        // Animates a 0 to 1 fraction over 200 ms and moves both axes linearly by it, so they
        // arrive together.
        val anim = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 200
            interpolator = DecelerateInterpolator()
            addUpdateListener { va ->
                val t = va.animatedValue as Float
                layoutParams?.x = (fromX + (toX - fromX) * t).toInt()
                layoutParams?.y = (fromY + (toY - fromY) * t).toInt()
                // The window may be removed by a dismiss while the animation still runs.
                try {
                    windowManager?.updateViewLayout(rootView, layoutParams)
                } catch (_: Exception) {
                    // View may be detached while animating
                }
            }
        }

        anim.start()
    }

    private fun dismissFloatingView() {
        // Releases the player first so it stops drawing to the surface before the view goes away.
        releasePlayer()

        rootView?.let {
            try {
                windowManager?.removeView(it)
            } catch (e: Exception) {
                Timber.e(e, "Error removing floating view")
            }
        }
        // Clearing these makes the next show inflate and add a new window.
        rootView = null
        binding = null
        layoutParams = null
        // Ends the service; onDestroy then calls this method again, which finds nothing left and
        // only releases and clears nulls.
        stopSelf()
    }

    private fun startPlayer(chatRoom: ChatRoom) {
        // RTMP is preferred over M3U8; with neither, it returns before changing anything, so any
        // current player keeps running.
        val streamUrl = (chatRoom.videoStream?.streamingUrlRtmp ?: chatRoom.videoStream?.streamingUrlM3u8)
            ?: return
        Timber.d("FloatingLiveStreamService: Setting up player with URL: $streamUrl")

        // 顯示 loading
        binding?.pbLoading?.visibility = View.VISIBLE

        // 釋放舊播放器
        releasePlayer()

        // 建立播放器
        val newPlayer = AliPlayerFactory.createAliPlayer(this)

        // 設定播放來源
        val urlSource = UrlSource()
        // Before prepare, the source is set on the new instance, and the old player was released
        // above.
        urlSource.uri = streamUrl
        newPlayer.setDataSource(urlSource)

        // 設定播放器
        newPlayer.isAutoPlay = true
        // Fills the small card and crops the stream, with no letterboxing.
        newPlayer.scaleMode = IPlayer.ScaleMode.SCALE_ASPECT_FILL

        // 設定播放器回呼
        newPlayer.setOnPreparedListener {
            Timber.d("FloatingLiveStreamService: Player prepared")
            binding?.pbLoading?.visibility = View.GONE
            newPlayer.start()
        }

        newPlayer.setOnErrorListener { errorInfo ->
            Timber.e("FloatingLiveStreamService: Player error - ${errorInfo.msg}")
            binding?.pbLoading?.visibility = View.GONE
        }

        newPlayer.setOnRenderingStartListener {
            Timber.d("FloatingLiveStreamService: Rendering started")
            binding?.pbLoading?.visibility = View.GONE
        }

        // 設定 SurfaceHolder
        surfaceCallback?.let { binding?.surfaceView?.holder?.removeCallback(it) }
        // The prepared, error and rendering listeners above all hide the loading spinner, so it
        // clears on success or failure.
        surfaceCallback = object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                newPlayer.setDisplay(holder)
                newPlayer.redraw()
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
                newPlayer.redraw()
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                newPlayer.setDisplay(null)
            }
        }
        surfaceCallback?.let { binding?.surfaceView?.holder?.addCallback(it) }

        // 如果 Surface 已經存在，直接設定
        binding?.surfaceView?.holder?.let { holder ->
            if (holder.surface.isValid) {
                // On a reused view the surface already exists and surfaceCreated will not fire
                // again, so the new player is bound here.
                newPlayer.setDisplay(holder)
            }
        }

        // 準備播放
        newPlayer.prepare()
        // prepare works asynchronously and playback starts in the prepared listener; the field is
        // set so the next release reaches this instance.
        player = newPlayer
    }

    private fun releasePlayer() {
        // Stop comes before release, and nulling makes a second call a no-op.
        player?.stop()
        player?.release()
        player = null
    }

    fun pausePlayer() {
        // Does nothing when no player exists; reached from outside through getInstance.
        player?.pause()
    }

    fun resumePlayer() {
        player?.start()
    }

    /**
     * Returns the room from the most recent show, and dismissal does not clear it.
     */
    fun getCurrentChatRoom(): ChatRoom? = currentChatRoom
}
