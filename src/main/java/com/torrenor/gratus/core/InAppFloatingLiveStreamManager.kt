/*
 * Keeps one live-stream player floating over whichever activity is in front, with a draggable
 * card, an emoji overlay beside it, and a SignalR room connection that feeds reactions into that
 * overlay. show() records the room, starts an analytics view session, attaches the views to the
 * activity's decor view, builds the AliPlayer and connects SignalR; hide() clears all of that
 * state. Pause and destroy callbacks detach the views, and pause also saves the position. Resume
 * rebuilds the views for the new activity, while the same player and connection carry on
 * underneath. Dragging, snapping and reaction placement all work on floatingView and
 * flutteringLayout, which removeViews sets back to null.
 */
package com.torrenor.gratus.core

import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.PixelFormat
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout

import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.source.UrlSource
import com.google.gson.Gson
import com.torrenor.gratus.GratusApp
import com.torrenor.gratus.R
import com.torrenor.gratus.api.helper.ApiHelper
import com.torrenor.gratus.databinding.ViewFloatingLivestreamPlayerBinding
import com.torrenor.gratus.model.ChatRoom
import com.torrenor.gratus.page.BaseActivity
import com.torrenor.gratus.ui.livestreaming.pull.LiveStreamingPlayActivity
import com.torrenor.gratus.utils.wrapper.SignalrWrapper
import com.torrenor.gratus.widget.FlutteringLayout

import java.lang.ref.WeakReference
import java.util.UUID

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.math.abs

import timber.log.Timber

/**
 * Every method reads and writes these shared fields. Work that comes from SignalR callbacks is
 * posted to the main looper before it touches views.
 */
@Singleton
class InAppFloatingLiveStreamManager @Inject constructor(
    private val apiHelper: ApiHelper,
    private val analyticsManager: AnalyticsManager,
) {
    /**
     * Set together with binding by createFloatingView and nulled by removeViews, so both are null
     * whenever no widget is attached.
     */
    private var floatingView: View? = null
    private var binding: ViewFloatingLivestreamPlayerBinding? = null
    /**
     * Outlives view teardown: only setupPlayer creates it and only releasePlayer ends it, so
     * moving between activities keeps the same stream.
     */
    private var player: AliPlayer? = null
    /**
     * Kept so setupPlayer can remove the earlier callback before adding one for a new player on
     * the same holder.
     */
    private var surfaceCallback: SurfaceHolder.Callback? = null
    /**
     * Identifies the host activity for the lifecycle callbacks, which act only when the passed
     * activity is this one.
     */
    private var activityRef: WeakReference<Activity>? = null
    private var flutteringLayout: FlutteringLayout? = null
    private var chatRoom: ChatRoom? = null
    private var chatRoomGuid: String? = null
    /**
     * True from show until hide; onActivityResumed and addEmojiReaction do nothing while it is
     * false.
     */
    private var showing: Boolean = false
    /**
     * While true, attachToActivity refuses to attach. hide leaves it unchanged, so only
     * markDismissedByUser(false) allows the widget back.
     */
    private var dismissedByUser: Boolean = false
    /**
     * Analytics session id, replaced by rotateViewUuid after a leave event is logged for it.
     */
    private var viewUuid: String? = null

    // Drag state
    private var viewStartX: Float = 0f
    /**
     * Position of the card and the finger at ACTION_DOWN; moves are applied as offsets from these,
     * not as summed deltas.
     */
    private var viewStartY: Float = 0f
    private var touchDownRawX: Float = 0f
    private var touchDownRawY: Float = 0f
    /**
     * Becomes true once the finger strays more than 10px on either axis; on ACTION_UP it decides
     * between snapping and opening the full screen.
     */
    private var dragging: Boolean = false

    // Saved position across lifecycle changes
    private var savedX: Float? = null
    /**
     * Filled by savePosition on pause and restored by attachToActivity; hide clears them so the
     * next show starts from resetPosition.
     */
    private var savedY: Float? = null

    private var signalrWrapper: SignalrWrapper? = null

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * setupPlayer reads activityRef and binding, which only attachToActivity sets, so the attach
     * must come before it.
     */
    fun show(
        activity: Activity,
        chatRoom: ChatRoom,
        isMuteState: Boolean,
    ) {
        Timber.tag("InAppFloatingLiveStream").d("show called for roomGuid=${chatRoom.chatRoomGuid}, isMuteState: $isMuteState")

        this.chatRoom = chatRoom
        this.chatRoomGuid = chatRoom.chatRoomGuid
        this.showing = true

        // Generate new viewUuid for new session
        this.viewUuid = UUID.randomUUID().toString()
        Timber.tag("InAppFloatingLiveStream").d("Generated new viewUuid=${this.viewUuid}")

        // Log view enter event for new session
        analyticsManager.logViewEnterEvent(
            viewUuid = this.viewUuid,
            screenNameKey = "live_streaming_detail",
            module = "live_streaming",
            appPageId = 15188,
            appPageSectionId = 15529,
            action = "content",
            trackingJson = this.chatRoom?.trackingObject
        )

        attachToActivity(activity)
        setupPlayer(chatRoom, isMuteState)
        connectSignalr(chatRoom.chatRoomGuid)
        // setupPlayer already applies the mute. If it returned early because the room has no
        // stream URL, this line applies to any player left from before.
        player?.isMute = isMuteState
        Timber.tag("InAppFloatingLiveStream").d("show aliPlayer?.isMute = $isMuteState")
    }

    /**
     * Does not reset dismissedByUser or viewUuid. Clearing the saved position makes the next
     * attach fall back to the default corner.
     */
    fun hide() {
        Timber.d("InAppFloatingLiveStream: hide called")
        showing = false
        chatRoom = null
        chatRoomGuid = null
        savedX = null
        savedY = null
        removeViews()
        releasePlayer()
        disconnectSignalr()
    }

    fun markDismissedByUser(dismissedByUser: Boolean) {
        this.dismissedByUser = dismissedByUser
        Timber.d("InAppFloatingLiveStream: markDismissedByUser called, dismissedByUser=$dismissedByUser")
    }

    fun shouldAutoShowFromHome(): Boolean = !dismissedByUser

    fun isShowing(): Boolean = showing

    fun getCurrentChatRoom(): ChatRoom? = chatRoom

    /**
     * The position is saved before removeViews, because removeViews nulls the floatingView that
     * savePosition reads.
     */
    fun onActivityPaused(activity: Activity) {
        if (activityRef?.get() == activity) {
            Timber.d("InAppFloatingLiveStream: onActivityPaused, saving position")
            savePosition()
            removeViews()
            player?.pause()
        }
    }

    /**
     * Detaches only, without saving the position or pausing the player.
     */
    fun onActivityDestroyed(activity: Activity) {
        if (activityRef?.get() == activity) {
            Timber.d("InAppFloatingLiveStream: onActivityDestroyed")
            removeViews()
        }
    }

    /**
     * Accepts any activity; attachToActivity itself returns early when already attached to this
     * one or when dismissed by the user.
     */
    fun onActivityResumed(activity: Activity) {
        if (showing && chatRoom != null) {
            Timber.d("InAppFloatingLiveStream: onActivityResumed, reattaching to ${activity.javaClass.simpleName}")
            attachToActivity(activity)
            player?.start()
        }
    }

    fun pausePlayer() {
        player?.pause()
    }

    fun resumePlayer() {
        player?.start()
    }

    /**
     * Any existing connection is dropped first. If appComponent is null, the method returns with
     * signalrWrapper left null.
     */
    private fun connectSignalr(roomId: String) {
        disconnectSignalr()

        val appComponent = GratusApp.appComponent ?: return
        val userManager = appComponent.userManager
        val deviceHelper = appComponent.deviceHelper
        val trackingHelper = appComponent.trackingHelper
        val gson = Gson()

        signalrWrapper = SignalrWrapper(
            roomId, userManager, gson, deviceHelper,
            apiHelper, trackingHelper
        ).apply {
            setListener(object : SignalrWrapper.MsgListener {
                override fun onError(errorMsg: String) {
                    // Blank messages are ignored. Otherwise a toast is shown on a BaseActivity
                    // host and hide() tears down the widget, the player and this connection.
                    if (errorMsg.isNotBlank()) {
                        Timber.w("InAppFloatingLiveStream: SignalR error - $errorMsg")
                        mainHandler.post {
                            activityRef?.get()?.let { act ->
                                if (act is BaseActivity) {
                                    act.showToast(errorMsg)
                                }
                            }
                            // Close the floating widget on error
                            hide()
                        }
                    }
                }

                override fun onReceiveMessage(msg: SignalrWrapper.ChatMessage) {
                    // Not used in floating widget
                }

                override fun onUpdateViewCount(viewCount: Int) {
                    // Not used in floating widget
                }

                // Unknown icon types fall back to the heart. The reaction is posted to the main
                // thread because addEmojiReaction changes views.
                override fun onReceiveIcon(id: String, iconType: Int, qty: Int) {
                    val iconResId = when (iconType) {
                        SignalrWrapper.Icon.LIKE.type -> R.drawable.ic_emoji_thumbs_up
                        SignalrWrapper.Icon.HEART.type -> R.drawable.ic_emoji_heart
                        SignalrWrapper.Icon.SMILE.type -> R.drawable.ic_emoji_smiling_face
                        else -> R.drawable.ic_emoji_heart
                    }
                    mainHandler.post {
                        addEmojiReaction(iconResId, qty)
                    }
                }
            })
        }
        Timber.d("InAppFloatingLiveStream: SignalR initialized for room $roomId")
    }

    /**
     * Does nothing when no connection exists.
     */
    private fun disconnectSignalr() {
        signalrWrapper?.onCleared()
        signalrWrapper = null
    }


    /**
     * A fresh binding is inflated on every attach, so listeners and the surface callback are wired
     * again for each activity.
     */
    private fun createFloatingView(activity: Activity) {
        val context = activity
        val inflater = LayoutInflater.from(context)


        binding = ViewFloatingLivestreamPlayerBinding.inflate(inflater)
        floatingView = binding?.root
        floatingView?.translationZ = 1000f



        // Logs the click, then ends the view session (leave event plus new id). It marks the
        // dismissal before hide so no later resume reattaches.
        binding?.ivClose?.setOnClickListener {
            analyticsManager.logClickEvent(
                binding?.ivClose,
                screenNameKey = "live_streaming_detail",
                module = "live_streaming",
                appPageId = 15188,
                appPageSectionId = 15529,
                action = "close",
                trackingJson = chatRoom?.trackingObject
            )
            // Log view leave event when user manually closes
            rotateViewUuid()
            dismissedByUser = true
            Timber.d("InAppFloatingLiveStream: User manually closed floating view, dismissedByUser=true")
            hide()
        }

        // Use a translucent surface format for the video SurfaceView
        binding?.surfaceView?.holder?.setFormat(PixelFormat.TRANSLUCENT)

        binding?.cardView?.setOnTouchListener(createTouchListener(activity))

        // If player is already set up (e.g. returning from another Activity), wire up the SurfaceView
        player?.let { aliPlayer ->
            binding?.surfaceView?.holder?.addCallback(object : SurfaceHolder.Callback {
                override fun surfaceCreated(holder: SurfaceHolder) {
                    aliPlayer.setDisplay(holder)
                    aliPlayer.redraw()
                }

                override fun surfaceChanged(
                    holder: SurfaceHolder,
                    format: Int,
                    width: Int,
                    height: Int
                ) {
                    aliPlayer.redraw()
                }

                override fun surfaceDestroyed(holder: SurfaceHolder) {
                    aliPlayer.setDisplay(null)
                }
            }.also { surfaceCallback = it })
        }
    }

    /**
     * Reactions rise from the bottom centre over 2000ms, with a 200ms entrance at 0.6 scale;
     * clipping is off so they can draw past the layout bounds.
     */
    private fun createFlutteringLayout(activity: Activity) {
        val context = activity

        flutteringLayout = FlutteringLayout(context).apply {
            launchMode = FlutteringLayout.LaunchMode.BOTTOM_CENTER
            clipChildren = false
            clipToPadding = false

            duration = 2000
            enterDuration = 200
            scale = 0.6f
        }

        flutteringLayout?.translationZ = 1100f
    }

    /**
     * Works in raw screen coordinates so the moving view does not shift the frame of reference. It
     * consumes down, move and up to keep receiving the gesture.
     */
    private fun createTouchListener(activity: Activity) = View.OnTouchListener { _, event ->
        val v = floatingView ?: return@OnTouchListener false
        val act = activity

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                viewStartX = v.x
                viewStartY = v.y
                touchDownRawX = event.rawX
                touchDownRawY = event.rawY
                dragging = false
                true
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = abs(event.rawX - touchDownRawX)
                val dy = abs(event.rawY - touchDownRawY)
                // Example: a move of 6px in x and 8px in y is still a tap, while 12px in x starts
                // a drag. Once set, dragging stays true until ACTION_UP.
                if (dx > 10f || dy > 10f) dragging = true
                if (dragging) {
                    // Example: card at x=20, finger down at rawX=100 and now at 160, so the card
                    // moves to x=80; the overlay is realigned on every move.
                    v.x = viewStartX + (event.rawX - touchDownRawX)
                    v.y = viewStartY + (event.rawY - touchDownRawY)
                    alignFlutteringLayout()
                }
                true
            }

            MotionEvent.ACTION_UP -> {
                if (dragging) {
                    snapToEdge(act, v)
                } else {
                    // A tap logs a click, rotates the session and opens the full player. The
                    // widget is not hidden here; the pause of this activity detaches it.
                    chatRoomGuid?.let { roomGuid ->
                        Timber.d("InAppFloatingLiveStream: Player clicked, navigating to LiveStreamingPlayActivity")
                        analyticsManager.logClickEvent(
                            viewUuid = viewUuid,
                            screenNameKey = "live_streaming_detail",
                            module = "live_streaming",
                            appPageId = 15188,
                            appPageSectionId = 15529,
                            action = "content",
                            trackingJson = chatRoom?.trackingObject
                        )
                        rotateViewUuid()
                        val intent = LiveStreamingPlayActivity.newIntent(act, roomGuid, null)
                        act.startActivity(intent)
                    }
                }
                dragging = false
                true
            }

            else -> false
        }
    }

    /**
     * One 0→1 animator drives both axes over 200ms with deceleration, and the overlay is realigned
     * on every frame.
     */
    private fun animateTo(v: View, fromX: Float, toX: Float, fromY: Float, toY: Float) {
        val animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 200
            interpolator = DecelerateInterpolator()
            addUpdateListener { anim ->
                val t = anim.animatedValue as Float
                v.x = fromX + (toX - fromX) * t
                v.y = fromY + (toY - fromY) * t
                alignFlutteringLayout()
            }
        }
        animator.start()
    }

    /**
     * Returns silently if the card, overlay or activity is gone. Example: default_padding2 of 48px
     * gives 85px (integer math); the overlay sits 24px right of the card's left edge, with its
     * bottom 85px below the card's top.
     */
    private fun alignFlutteringLayout() {
        val v = floatingView ?: return
        val fl = flutteringLayout ?: return
        val act = activityRef?.get() ?: return
        val dp16 = act.resources.getDimensionPixelSize(R.dimen.default_padding2)
        val flutterHeight = dp16 * 16 / 9
        fl.x = v.x + dp16 / 2
        fl.y = v.y + flutterHeight - fl.height
    }

    /**
     * Snaps to the left or right margin depending on which half holds the card's centre, and
     * clamps y within the margins. Example: width 1080, card 300 wide at x=500 gives centre 650 ≥
     * 540, so it goes right.
     */
    private fun snapToEdge(activity: Activity, v: View) {
        val act = activity
        val metrics = act.resources.displayMetrics
        val screenWidth = metrics.widthPixels
        val screenHeight = metrics.heightPixels
        val dp5 = act.resources.getDimensionPixelSize(R.dimen.default_padding)

        val viewWidth = v.width
        val viewHeight = v.height
        val centerX = v.x + viewWidth / 2

        val snapX =
            if (centerX < screenWidth / 2) dp5.toFloat() else (screenWidth - viewWidth - dp5).toFloat()
        val snapY =
            v.y.coerceIn(dp5.toFloat(), (screenHeight - viewHeight - dp5).toFloat())

        animateTo(v, v.x, snapX, v.y, snapY)
    }

    /**
     * Reads the platform's dimension resource and returns 0 when it is not found; it does not
     * check whether the bar is actually shown.
     */
    private fun getNavigationBarHeight(activity: Activity): Int {
        val resourceId = activity.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            activity.resources.getDimensionPixelSize(resourceId)
        } else {
            0
        }
    }

    /**
     * Logs a leave event for the current id, if any, then always assigns a new id.
     */
    private fun rotateViewUuid() {
        viewUuid?.let {
            analyticsManager.logViewLeaveEvent(
                viewUuid = it,
                screenNameKey = "live_streaming_detail",
                module = "live_streaming",
                appPageId = 15188,
                appPageSectionId = 15529,
                action = "content",
                trackingJson = chatRoom?.trackingObject
            )
            Timber.d("InAppFloatingLiveStream: logViewLeaveEvent with viewUuid=$it")
        }
        viewUuid = UUID.randomUUID().toString()
    }

    /**
     * Returns early only if already attached to this same activity with the card still in a view
     * parent.
     */
    private fun attachToActivity(activity: Activity) {
        if (activityRef?.get() == activity && floatingView?.parent != null) return

        if (dismissedByUser) {
            return  // Don't reattach after user manually dismissed the widget
        }

        Timber.tag("InAppFloatingLiveStream").d("attachToActivity called for Activity=${activity.javaClass.simpleName}, dismissedByUser: $dismissedByUser")

        // Always fully tear down old views so subsequent screens always create a fresh widget
        removeViews()

        activityRef = WeakReference(activity)
        createFloatingView(activity)
        createFlutteringLayout(activity)

        // Attach to the activity's DecorView so the widget floats above its content
        val decorView = activity.window.decorView as? android.view.ViewGroup
        val context = activity

        if (decorView != null) {
            // Remove any stale live stream views from a previous activity before attaching new ones
            val staleWidget = decorView.findViewWithTag<View>("floating_live_stream_view")
            if (staleWidget != null) decorView.removeView(staleWidget)
            val staleFluttering = decorView.findViewWithTag<View>("floating_fluttering_layout")
            if (staleFluttering != null) decorView.removeView(staleFluttering)

            // Add FlutteringLayout FIRST (renders behind the player widget)
            flutteringLayout?.let {
                it.tag = "floating_fluttering_layout"
                // The overlay gets a fixed size from resources, while the card wraps its content.
                val dp60 = context.resources.getDimensionPixelSize(R.dimen.floatPlayerWidth)
                val dp85 = context.resources.getDimensionPixelSize(R.dimen.mini_player_height)
                val layoutParams = FrameLayout.LayoutParams(dp60, dp85).apply {
                    gravity = Gravity.START or Gravity.TOP
                }
                decorView.addView(it, layoutParams)
            }

            // Add floating player AFTER FlutteringLayout (always on top)
            floatingView?.let {
                it.tag = "floating_live_stream_view"
                val layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.START or Gravity.TOP
                }
                decorView.addView(it, layoutParams)

                // Positioning is posted so it runs after the view has been added; a saved position
                // wins over the default corner, and the card is made visible before the overlay is
                // aligned.
                it.post {
                    val sx = savedX
                    val sy = savedY
                    if (sx != null && sy != null) {
                        it.x = sx
                        it.y = sy
                    } else {
                        resetPosition(activity, it)
                    }
                    it.visibility = View.VISIBLE
                    alignFlutteringLayout()
                }
                Timber.d("InAppFloatingLiveStream: Successfully attached to ${activity.javaClass.simpleName}")
            }
            Timber.tag("InAppFloatingLiveStream").d("attachToActivity aliPlayer?.isMute = ${player?.isMute}")
        }
    }

    private fun savePosition() {
        floatingView?.let {
            savedX = it.x
            savedY = it.y
        }
    }

    /**
     * Places the card at the bottom-left above the navigation bar. Example: height 2340,
     * default_padding2 48 gives 85, margin 15, bar 126, so y=2340−85−15−126=2114.
     */
    private fun resetPosition(activity: Activity, v: View) {
        val act = activity
        val metrics = act.resources.displayMetrics

        val dp5 = act.resources.getDimensionPixelSize(R.dimen.default_padding)
        val dp16 = act.resources.getDimensionPixelSize(R.dimen.default_padding2)
        val playerHeight = dp16 * 16 / 9
        val navBarHeight = getNavigationBarHeight(activity)

        v.x = dp5.toFloat()
        v.y = (metrics.heightPixels - playerHeight - dp5 - navBarHeight).toFloat()
    }

    /**
     * Returns without touching the current player if there is no activity or no URL. The RTMP URL
     * is preferred over the m3u8 one when both exist.
     */
    private fun setupPlayer(chatRoom: ChatRoom, isMuteState: Boolean) {
        val activity = activityRef?.get() ?: return
        val ctx = activity

        val hlsUrl = chatRoom.videoStream?.streamingUrlRtmp
            ?: chatRoom.videoStream?.streamingUrlM3u8
            ?: return

        Timber.d("InAppFloatingLiveStream: Setting up player with URL: $hlsUrl")

        binding?.pbLoading?.visibility = View.VISIBLE

        // Releases the earlier player; player is only reassigned at the end, so this call still
        // refers to the old one.
        releasePlayer()

        val aliPlayer = AliPlayerFactory.createAliPlayer(ctx)

        val urlSource = UrlSource().apply {
            uri = hlsUrl
        }
        aliPlayer.setDataSource(urlSource)
        // Autoplay is on, and onPrepared also calls start.
        aliPlayer.isAutoPlay = true
        aliPlayer.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL)
        aliPlayer.isMute = isMuteState

        aliPlayer.setOnPreparedListener {
            Timber.d("InAppFloatingLiveStream: Player prepared")
            binding?.pbLoading?.visibility = View.GONE
            aliPlayer.start()
        }

        aliPlayer.setOnErrorListener { errorInfo ->
            Timber.e("InAppFloatingLiveStream: Player error - ${errorInfo.msg}")
            binding?.pbLoading?.visibility = View.GONE
        }

        aliPlayer.setOnRenderingStartListener {
            Timber.d("InAppFloatingLiveStream: Rendering started")
            binding?.pbLoading?.visibility = View.GONE
        }

        // Wire up SurfaceView — use SurfaceHolder callback so the surface is guaranteed to be ready
        surfaceCallback?.let { binding?.surfaceView?.holder?.removeCallback(it) }
        binding?.surfaceView?.holder?.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                aliPlayer.setDisplay(holder)
                aliPlayer.redraw()
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
                aliPlayer.redraw()
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                aliPlayer.setDisplay(null)
            }
        }.also { surfaceCallback = it })
        // If the surface is already valid at this point, set it immediately
        binding?.surfaceView?.holder?.let { holder ->
            if (holder.surface.isValid) aliPlayer.setDisplay(holder)
        }
        // Prepared only after the listeners and display are in place.
        aliPlayer.prepare()
        player = aliPlayer
    }

    private fun releasePlayer() {
        player?.stop()
        player?.release()
        player = null
    }

    /**
     * Detaches both views from whatever parent holds them and drops the view references and
     * activityRef; the player and the SignalR connection are left running.
     */
    private fun removeViews() {
        floatingView?.let {
            (it.parent as? ViewGroup)?.removeView(it)
        }
        flutteringLayout?.let {
            (it.parent as? ViewGroup)?.removeView(it)
        }
        floatingView = null
        flutteringLayout = null
        binding = null
        activityRef = null
    }

    /**
     * Adds an emoji reaction to the fluttering layout while the widget is showing.
     * @param iconResId Resource ID of the emoji
     * @param quantity Number of emojis to add
     */
    fun addEmojiReaction(iconResId: Int = R.drawable.ic_emoji_heart, quantity: Int = 1) {
        // Ignored while hidden or while no overlay is attached.
        if (showing) {
            flutteringLayout?.addHeart(iconResId, quantity)
        }
    }

    companion object
}
