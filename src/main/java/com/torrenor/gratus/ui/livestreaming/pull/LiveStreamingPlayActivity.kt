/*
 * Plays a room's video next to a live chat and reaction overlay: a live stream or a recorded
 * playback, picked by the room's status. onCreate reads the room guid, binds the controls and
 * subscribes to login state; each login emission reloads room info and the chat room, and
 * roomInfoRelay then releases any current player and builds a new one. Both player builders attach
 * to one SurfaceView, swapping out the earlier surface callback, and report video size to
 * updateVideoRatio. That method stores aspectRatio, the shared state that the full-screen icon,
 * orientation requests and surface margins read. Minimize requests and sharing try
 * picture-in-picture, and the lifecycle callbacks pause, resume and release the player.
 */
package com.torrenor.gratus.ui.livestreaming.pull

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.app.PictureInPictureParams
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.PointF
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.util.Rational
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.InfoCode
import com.aliyun.player.source.UrlSource
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.api.LiveStreamingRepository
import com.torrenor.gratus.api.helper.ApiHelper
import com.torrenor.gratus.coordinator.LiveStreamingCoordinator
import com.torrenor.gratus.coordinator.LoadingCoordinator
import com.torrenor.gratus.coordinator.ShareCoordinator
import com.torrenor.gratus.core.DeepLinkManager
import com.torrenor.gratus.core.OrientationWatchDog
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.databinding.ActivityLiveStreamingPlayBinding
import com.torrenor.gratus.extensions.millisecondsToStr
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.model.ChatRoom
import com.torrenor.gratus.page.BaseActivity
import com.torrenor.gratus.ui.chatroomrecommendations.ChatRoomRecommendationsFragment
import com.torrenor.gratus.ui.livestreaming.pull.adapter.ChatMessageAdapter
import com.torrenor.gratus.utils.RxViewUtils
import com.torrenor.gratus.utils.wrapper.SignalrWrapper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

/**
 * Implements ChatRoomRecommendationDialogClose, so handleDialogClose receives a result bundle when
 * the recommendations dialog closes.
 */
class LiveStreamingPlayActivity : BaseActivity(), ChatRoomRecommendationDialogClose {

    companion object {
        /**
         * Duration in milliseconds used by the overlay fades and by the grow and shrink of the
         * reaction buttons.
         */
        const val UI_ANIMATION_DURATION = 300L

        /**
         * room_guid is required, because onCreate finishes at once without it. referral_code is
         * added only when non-null and is later passed to getRoomInfo.
         */
        fun newIntent(context: Context, roomGuid: String, referralCode: String?): Intent {
            return Intent(context, LiveStreamingPlayActivity::class.java).apply {
                putExtra("room_guid", roomGuid)
                if (referralCode != null) {
                    putExtra("referral_code", referralCode)
                }
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var shareCoordinator: ShareCoordinator

    @Inject
    lateinit var liveStreamCoordinator: LiveStreamingCoordinator

    /**
     * Holds every Rx subscription made by this activity; onDestroy clears it.
     */
    @Inject
    lateinit var disposable: CompositeDisposable

    @Inject
    lateinit var deepLinkManager: DeepLinkManager

    @Inject
    lateinit var loadingCoordinator: LoadingCoordinator

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var liveStreamingRepository: LiveStreamingRepository

    @Inject
    lateinit var apiHelper: ApiHelper

    lateinit var viewModel: LiveStreamingPlayViewModel
    lateinit var binding: ActivityLiveStreamingPlayBinding

    /**
     * The current player, built either for a live pull stream or for recorded playback. It is
     * replaced each time room info selects a player, and the old one is released first.
     */
    private var player: AliPlayer? = null
    private var orientationWatchDog: OrientationWatchDog? = null
    /**
     * The callback last added to the SurfaceView holder. Each player builder removes it before
     * adding its own, so surface events reach only the newest player.
     */
    private var surfaceCallback: SurfaceHolder.Callback? = null

    // Playback
    private var playbackState = -1
    /**
     * Last position reported by the pull player through InfoCode.CurrentPosition. The playback
     * player keeps its own local value instead and drives the seek bar directly.
     */
    private var currentPosition = -1L
    /**
     * Video width divided by height, and 0 until a player reports a positive size. For example,
     * 1920x1080 gives about 1.78. A value of 1 or more makes isFullScreen true.
     */
    private var aspectRatio = 0F
    /**
     * Written only by the playback player's state listener: true after the started state, false
     * after any state other than completion. The play button reads it to choose between pause and
     * start.
     */
    private var playing = false

    override fun onCreate(instanceState: Bundle?) {
        super.onCreate(instanceState)

        // The timestamp update and the page event run before the room guid check, so they happen
        // even when the activity finishes right away.
        apiHelper.updateAppPageTimestamp()
        analyticsManager.logViewEnterEvent(
            screenNameKey = "live_streaming_detail",
            module = "live_streaming",
            appPageId = 15188,
            appPageSectionId = 15529,
            action = "page"
        )
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(LiveStreamingPlayViewModel::class.java)

        // LiveData delivers values only once the activity is started, so binding is inflated
        // before updateFullScreenIcon touches it.
        viewModel.isConfirmFullScreen.observe(this) { isFullScreen ->
            updateFullScreenIcon(isFullScreen)
        }

        binding = ActivityLiveStreamingPlayBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }

        // Keeps the screen on while this window is visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Without a room_guid the activity finishes and returns before the orientation watcher,
        // the subscriptions or any player are set up. Click listeners are bound only when the guid
        // exists.
        intent.getStringExtra("room_guid")?.let {
            bindClickListeners()
        } ?: run {
            finish()
            return
        }

        binding.apply {
            // Update the position of view-enter animation when layout changed.
            flutteringLayout.addOnLayoutChangeListener { _, newLeft, _, _, _, oldLeft, _, _, _ ->
                if (newLeft != oldLeft) {
                    // Runs only when the left edge moves. It sets enterDuration to 0 and moves the
                    // reaction start point to the bottom edge, inset from the right by the
                    // dimension resource.
                    flutteringLayout.apply {
                        this.enterDuration = 0
                        this.startPointF = (
                            PointF(
                                this.width - this@LiveStreamingPlayActivity.resources.getDimension(R.dimen.live_streaming_play_action_view_animation_start_position_end_margin),
                                this.height * 1F
                            )
                        )
                    }
                }
            }

            // Update element layout padding and surface view margin for cutout display in Android P. 
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // The cutout's safe insets become padding on elementLayout, and the surface
                // margins are recomputed because updateSurfaceMargins reads the same cutout. The
                // insets are returned as they were received.
                rootLayout.setOnApplyWindowInsetsListener { _, windowInsets ->
                    windowInsets.displayCutout?.let { cutout ->
                        Timber.v("LiveStreaming inset: ${cutout.safeInsetLeft}, ${cutout.safeInsetTop}, ${cutout.safeInsetRight}, ${cutout.safeInsetBottom}")
                        elementLayout.setPadding(
                            cutout.safeInsetLeft,
                            cutout.safeInsetTop,
                            cutout.safeInsetRight,
                            cutout.safeInsetBottom
                        )
                        updateSurfaceMargins()
                    }
                    windowInsets
                }
            }
        }
        // OrientationWatchDog reports physical rotation. Each callback acts only when the device
        // crosses between portrait and landscape: it posts a full-screen flag and then locks
        // requestedOrientation. Watching starts in onResume and stops in onPause.
        orientationWatchDog = OrientationWatchDog(this).apply {
            setOnOrientationListener(object : OrientationWatchDog.OnOrientationListener {
                override fun changedToLandForwardScape(fromPort: Boolean) {
                    if (fromPort) {
                        // Rotating to landscape posts isFullScreen(). A landscape video therefore
                        // shows the cancel icon, and a portrait video shows the confirm icon.
                        viewModel.isConfirmFullScreen.postValue(isFullScreen())
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    }
                }

                override fun changedToLandReverseScape(fromPort: Boolean) {
                    if (fromPort) {
                        viewModel.isConfirmFullScreen.postValue(isFullScreen())
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                    }
                }

                override fun changedToPortrait(fromLand: Boolean) {
                    if (fromLand) {
                        // Rotating back posts the opposite flag. A landscape video now shows the
                        // confirm icon; a portrait video posts true, which updateFullScreenIcon
                        // turns into a hidden button.
                        viewModel.isConfirmFullScreen.postValue(!isFullScreen())
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    }
                }
            })
        }

        // Each emission reloads page sections and room info and sets up the chat room again. This
        // includes an emission after the user logs in from the login screen opened below.
        disposable += userManager.isLoggedInSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                viewModel.getAppPageSectionsForAppPage()

                viewModel.getRoomInfo(
                    intent.getStringExtra("room_guid") ?: "",
                    intent.getStringExtra("referral_code")
                )
                // initChatRoom installs a new, empty adapter each time, so chat shown before a
                // repeat emission is dropped.
                initChatRoom(intent.getStringExtra("room_guid") ?: "")
            }

        // Any emission from userNotAllowedRelay simply finishes the activity.
        disposable += viewModel.userNotAllowedRelay.subscribe {
            finish()
        }

        // While the user is logged out, a room that requires login opens the login screen and
        // binds nothing else. Otherwise the header is bound and statusId picks the action. Status
        // values not listed leave the current player untouched.
        disposable += viewModel.roomInfoRelay.subscribe {

            if (it.isRequireLogin == true && !userManager.isLoggedIn()) {

                loadingCoordinator.startLoginActivity(this)
                
            } else {
                
                bindRoomHeader(it)

                // 4301 closes the screen. 4302 builds a pull player on the RTMP URL, or on an
                // empty string when there is none. 4303 builds a playback player on the URL from
                // getNextPlaybackUrl. In both player cases the old player is released before the
                // new one is assigned.
                when (it.statusId) {
                    4301 -> {
                        finish()
                    }

                    4302 -> {
                        player?.release()
                        player = initPullPlayer(it.videoStream?.streamingUrlRtmp ?: "")
                    }

                    4303 -> {
                        player?.release()
                        player = initPlaybackPlayer(viewModel.getNextPlaybackUrl())
                    }
                }
            }
        }

        // The relay carries a flag. When picture-in-picture cannot be entered, because the system
        // is older than Android O or the request fails, the flag decides whether the activity
        // finishes instead.
        disposable += liveStreamingRepository.minimizeRelay
            .subscribe { isFinishActivityInMinimizeFailure ->
                if (!enterPictureInPicture()) {
                    if (isFinishActivityInMinimizeFailure) finish()
                }
            }
    }

    /**
     * Builds a player for the live stream. An error stops and prepares the same source again,
     * state changes and positions are only recorded, and the prepared callback starts playback.
     * The surface callback is swapped so creation, resize and destruction of the surface reach
     * this player. The holder is also handed to setDisplay right away, which covers a surface that
     * already exists.
     */
    private fun initPullPlayer(streamingUrl: String): AliPlayer {
        val player = AliPlayerFactory.createAliPlayer(this)
        // The player recovers from any error by preparing again; the prepared listener then starts
        // it.
        player.setOnErrorListener { ignored ->
            player.stop()
            player.prepare()
        }
        player.setOnStateChangedListener { newState ->
            Timber.d("ALIPLAY setOnStateChangedListener $newState.")
            playbackState = newState
        }
        player.setOnRenderingStartListener {
            Timber.d("ALIPLAY setOnRenderingStartListener")
        }
        // Position events update currentPosition. Every info event, whatever its code, also
        // rechecks the video size, so the layout follows the stream once its dimensions are known.
        player.setOnInfoListener { infoBean ->
            if (infoBean.code == InfoCode.CurrentPosition) {
                currentPosition = infoBean.extraValue
            }

            updateVideoRatio(player)
        }

        player.setDataSource(UrlSource().apply {
            uri = streamingUrl
        })

        player.setOnLoadingStatusListener(object : IPlayer.OnLoadingStatusListener {
            override fun onLoadingBegin() {
                Timber.d("ALIPLAY onLoadingBegin")
            }

            override fun onLoadingEnd() {
                Timber.d("ALIPLAY onLoadingEnd")
            }

            override fun onLoadingProgress(percent: Int, kbps: Float) {
                Timber.d("ALIPLAY onLoadingProgress, $percent, $kbps")
            }
        })
        player.prepare()
        player.setOnPreparedListener {
            Timber.d("ALIPLAY setOnPreparedListener")
            // Playback starts only after preparation completes, including after a restart from the
            // error listener.
            player.start()
        }
        // Removing the earlier callback keeps a previous, released player from receiving surface
        // events.
        surfaceCallback?.let { binding.surfaceView.holder.removeCallback(it) }
        binding.surfaceView.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceChanged(
                p0: SurfaceHolder,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
                // A size or format change only redraws; the display holder stays the same.
                player.redraw()
            }

            override fun surfaceCreated(holder: SurfaceHolder) {
                player.setDisplay(holder)
                player.redraw()
            }

            override fun surfaceDestroyed(p0: SurfaceHolder) {
                // Detaching on destroy stops rendering to the lost surface; surfaceCreated
                // attaches the new one.
                player.setDisplay(null)
            }
        }.also { surfaceCallback = it })
        player.setDisplay(binding.surfaceView.holder)
        // Aspect fill covers the whole surface and crops the video when the ratios differ.
        // updateVideoRatio sizes the surface to the video's own ratio.
        player.scaleMode = IPlayer.ScaleMode.SCALE_ASPECT_FILL
        return player
    }

    /**
     * True when the video is at least as wide as it is tall, such as 1280x720 (1.78) or a square
     * (1.0). False for portrait video, and while aspectRatio is still 0.
     */
    private fun isFullScreen(): Boolean {
        return aspectRatio >= 1F
    }

    /**
     * Compares the decor view's height with the bottom of the visible frame. With a 2000 px decor
     * view and a visible bottom at 1200, the 800 px gap is more than 15 percent (300 px), so the
     * keyboard counts as shown. A gap of 300 px or less counts as no keyboard.
     */
    private fun isKeyboardShown(activity: Activity): Boolean {
        val r = Rect()
        val activityRoot = activity.window.decorView
        activityRoot.getWindowVisibleDisplayFrame(r)
        val heightDiff = activityRoot.height - r.bottom
        val decorViewHeight = activity.window.decorView.height
        Timber.v("LiveStreaming decorViewHeight $decorViewHeight getWindowVisibleDisplayFrame$r")
        return heightDiff > decorViewHeight * 0.15
    }

    /**
     * Asks for picture-in-picture using the video's own ratio, or 16:9 when there is no player or
     * no size yet. Returns false before Android O, or when the request returns false or throws.
     * The system rejects ratios outside its allowed range, so a very tall or very wide video takes
     * the catch path.
     */
    private fun enterPictureInPicture(): Boolean {
        var success = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val player = player
            val aspectRatio = if (player != null && player.videoWidth > 0 && player.videoHeight > 0) {
                Rational(player.videoWidth, player.videoHeight)
            } else {
                Rational(16, 9)
            }
            // Any failure counts as not entering picture-in-picture mode.
            try {
                success = enterPictureInPictureMode(
                    PictureInPictureParams.Builder().setAspectRatio(aspectRatio).build()
                )
            } catch (e: Throwable) {
            }
        }

        return success
    }

    /**
     * true shows the cancel icon and false shows the confirm icon. The button is hidden only for a
     * true flag while isFullScreen is false, meaning a portrait video or no known size. Every
     * other combination leaves it visible.
     */
    private fun updateFullScreenIcon(isConfirmFullScreen: Boolean) {
        val icon = if (isConfirmFullScreen) {
            R.drawable.ic_cancel_fullscreen
        } else {
            R.drawable.ic_confirm_fullscreen
        }

        binding.ivFullScreen.setImageDrawable(ContextCompat.getDrawable(this, icon))

        if (isConfirmFullScreen && !isFullScreen()) {
            binding.ivFullScreen.visibility = View.INVISIBLE
        } else {
            binding.ivFullScreen.visibility = View.VISIBLE
        }
    }

    /**
     * Starts the SignalR connection through the view model, gives the chat list a new adapter, and
     * registers a listener on the wrapper the view model now holds. When signalrWrapper is null,
     * no listener is registered.
     */
    private fun initChatRoom(roomId: String) {
        viewModel.initSignalr(roomId, true)

        binding.rvChat.apply {
            adapter = ChatMessageAdapter()
            layoutManager = LinearLayoutManager(this@LiveStreamingPlayActivity)
        }

        // The chat, view-count and error callbacks move to the UI thread before touching views;
        // reactions do the same inside showReactionIcon.
        viewModel.signalrWrapper?.setListener(object : SignalrWrapper.MsgListener {

            override fun onReceiveIcon(id: String, iconType: Int, qty: Int) {
                // Icon types other than like, heart and smile are ignored. qty is passed on
                // unchanged.
                when (iconType) {
                    SignalrWrapper.Icon.LIKE.type -> showReactionIcon(
                        R.drawable.livestreaming_play_like,
                        qty
                    )
                    SignalrWrapper.Icon.HEART.type -> showReactionIcon(
                        R.drawable.livestreaming_play_heart,
                        qty
                    )
                    SignalrWrapper.Icon.SMILE.type -> showReactionIcon(
                        R.drawable.livestreaming_play_smile,
                        qty
                    )
                }
            }

            override fun onReceiveMessage(msg: SignalrWrapper.ChatMessage) {
                runOnUiThread {
                    (binding.rvChat.adapter as ChatMessageAdapter).apply {
                        // The message is appended to the adapter's own list, and the list scrolls
                        // so the newest message is visible.
                        list.add(msg)
                        notifyItemInserted(list.size - 1)
                        binding.rvChat.scrollToPosition(list.size - 1)
                    }
                }
            }

            override fun onUpdateViewCount(viewCount: Int) {
                runOnUiThread {
                    binding.tvViewCount.text = viewCount.toString()
                }
            }

            override fun onError(errorMsg: String) {
                runOnUiThread {
                    showToast(errorMsg)
                }
            }
        })
    }

    /**
     * Loads the channel avatar, cropped to a circle, and sets the channel name. runCatching keeps
     * an exception thrown by Glide from escaping the room-info callback.
     */
    private fun bindRoomHeader(chatRoom: ChatRoom) {
        runCatching {
            Glide.with(this)
                .load(chatRoom.communityChannel?.profileImage?.value)
                .circleCrop()
                .into(binding.avatarLayout.avatar)
        }

        binding.avatarLayout.username.text = chatRoom.communityChannel?.communityChannelName
    }

    /**
     * Builds a player for recorded playback and wires the seek bar, the play/pause button and the
     * loading spinner to it. When a recording completes, the same player is reset and loads the
     * next playback URL from the view model, and the chat restarts from time 0. Seek bar changes
     * ask the view model for chat at that time, and the end of a drag reseeks the chat.
     */
    private fun initPlaybackPlayer(url: String): AliPlayer {

        val player = AliPlayerFactory.createAliPlayer(this)

        player.setDataSource(UrlSource().apply {
            uri = url
        })

        player.prepare()

        player.setOnPreparedListener {
            binding.seekBarLayout.root.visibility = View.VISIBLE
            // Duration and positions are in milliseconds, as millisecondsToStr and seekTo treat
            // them, so seek bar progress equals the playback position.
            binding.seekBarLayout.seekBar.max = player.mediaInfo.duration
            binding.seekBarLayout.tvMaxPositionTime.text = player.mediaInfo.duration.toLong().millisecondsToStr()
            binding.seekBarLayout.tvCurrentPositionTime.text = "00:00"
            player.start()
        }

        player.setOnInfoListener {
            // This local value shadows the field, so the playback player never updates the field.
            // Setting progress in code fires onProgressChanged with fromUser false, which only
            // refreshes chat for that time.
            if (it.code == InfoCode.CurrentPosition) {
                val currentPosition = it.extraValue
                binding.seekBarLayout.seekBar.progress = currentPosition.toInt()
                binding.seekBarLayout.tvCurrentPositionTime.text = currentPosition.millisecondsToStr()
            }

            updateVideoRatio(player)
        }

        // Loading begin and end show and hide the spinner; progress reports are ignored.
        player.setOnLoadingStatusListener(object : IPlayer.OnLoadingStatusListener {
            override fun onLoadingBegin() {
                binding.pbLoading.visibility = View.VISIBLE
            }

            override fun onLoadingEnd() {
                binding.pbLoading.visibility = View.GONE
            }

            override fun onLoadingProgress(percent: Int, kbps: Float) {

            }

        })

        // started sets playing and shows the pause icon, and completion moves to the next
        // recording. Any other state clears playing and shows the play icon.
        player.setOnStateChangedListener {
            when (it) {
                IPlayer.started -> {
                    playing = true

                    binding.seekBarLayout.ivPlayBtn.setImageDrawable(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.livestreaming_ic_action_pause
                        )
                    )
                }

                IPlayer.completion -> {
                    // Reset and reuse keep this player's listeners and surface callback in place.
                    // Its prepared listener then sets up the seek bar for the next recording and
                    // starts it.
                    player.reset()
                    val urlSoruce = UrlSource().apply {
                        uri = viewModel.getNextPlaybackUrl()
                    }

                    // Chat is rewound to 0 and the visible list emptied, so the next recording's
                    // messages load from its start.
                    viewModel.resetMessageToSeek(0)
                    (binding.rvChat.adapter as ChatMessageAdapter).apply {
                        list.clear()
                        notifyDataSetChanged()
                    }

                    player.setDataSource(urlSoruce)
                    player.prepare()
                }

                else -> {
                    playing = false

                    binding.seekBarLayout.ivPlayBtn.setImageDrawable(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.livestreaming_ic_action_play
                        )
                    )
                }
            }
        }

        // The button relies on the playing flag set by the state listener rather than asking the
        // player.
        binding.seekBarLayout.ivPlayBtn.setOnClickListener {
            if (playing) {
                player.pause()
            } else {
                player.start()
            }
        }

        binding.seekBarLayout.seekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // activate message to display
                viewModel.getChatMessageFromTime(progress)

                // Only a user drag seeks the player and empties the chat list, so messages for the
                // new time replace the old ones.
                if (fromUser) {
                    binding.seekBarLayout.tvCurrentPositionTime.text =
                        progress.toLong().millisecondsToStr()
                    player.seekTo(progress.toLong())

                    (binding.rvChat.adapter as ChatMessageAdapter).apply {
                        list.clear()
                        notifyDataSetChanged()
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // Marks chat as loading for as long as the thumb is held.
                viewModel.isLoadingMessage = true
            }

            // Chat is reloaded from the position where the drag ended; resetMessageToSeek also
            // clears the messages loading flag set when the drag started.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                viewModel.resetMessageToSeek(currentPosition = seekBar.progress)
            }
        })

        // As in initPullPlayer, dropping the earlier callback leaves only this player following
        // the surface.
        surfaceCallback?.let { binding.surfaceView.holder.removeCallback(it) }
        binding.surfaceView.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceChanged(
                p0: SurfaceHolder,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
                player.redraw()
            }

            override fun surfaceCreated(holder: SurfaceHolder) {
                player.setDisplay(holder)
                player.redraw()
            }

            override fun surfaceDestroyed(p0: SurfaceHolder) {
                player.setDisplay(null)
            }

        }.also { surfaceCallback = it })

        player.setDisplay(binding.surfaceView.holder)
        player.scaleMode = IPlayer.ScaleMode.SCALE_ASPECT_FILL
        return player
    }

    /**
     * Called on every info event from either player. It returns early until both sizes are
     * positive and does nothing while the ratio is unchanged. On a change it sets the surface
     * ratio to width:height, pins landscape video to the top (bias 0) and centres portrait video
     * (bias 0.5). Example: 1920x1080 gives 1.78, ratio "1920:1080", bias 0 and a MATCH_CONSTRAINT
     * height.
     */
    private fun updateVideoRatio(player: AliPlayer) {
        if (player.videoWidth <= 0 || player.videoHeight <= 0) {
            return
        }

        val newRatio = 1F * player.videoWidth / player.videoHeight

        if (aspectRatio != newRatio) {
            // Cloning the current constraints and applying them back changes only the surface's
            // ratio and bias.
            ConstraintSet().apply {
                clone(binding.rootLayout)
                setDimensionRatio(
                    binding.surfaceView.id,
                    "${player.videoWidth}:${player.videoHeight}"
                )
                setVerticalBias(
                    binding.surfaceView.id,
                    if (newRatio >= 1F) 0F else 0.5F
                )
            }.applyTo(binding.rootLayout)

            (binding.surfaceView.layoutParams as ConstraintLayout.LayoutParams).apply {
                // A landscape video lets the dimension ratio decide the height. A portrait one,
                // such as 720x1280 (0.5625), fills the parent's height.
                height = if (newRatio >= 1) {
                    ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                } else {
                    ConstraintLayout.LayoutParams.MATCH_PARENT
                }

                binding.surfaceView.layoutParams = this
            }
            // Stored before the icon and margin updates below, because both read it through
            // isFullScreen.
            aspectRatio = newRatio

            // In portrait with a ratio between 0 and 1: a square video keeps the button visible
            // with the cancel icon, and a narrower video hides it. The view model's flag is not
            // changed here.
            if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                if (newRatio > 0 && newRatio <= 1) {
                    updateFullScreenIcon(isConfirmFullScreen = true)
                }
            }

            updateSurfaceMargins()
        }
    }

    /**
     * Called after inset changes, ratio changes and picture-in-picture switches. The cutout's safe
     * insets become margins only on Android P and later, for landscape video, in portrait
     * orientation and outside picture-in-picture. Any other case sets all margins to 0.
     */
    private fun updateSurfaceMargins() {
        // Keep a landscape video clear of the display cutout in portrait orientation
        (binding.surfaceView.layoutParams as ConstraintLayout.LayoutParams).apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                && aspectRatio >= 1F
                && resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
                && !isInPictureInPictureMode
            ) {
                // When there is no cutout, the margins keep whatever values they had before.
                window.decorView.rootWindowInsets.displayCutout?.let { cutout ->
                    this.setMargins(cutout.safeInsetLeft, cutout.safeInsetTop, cutout.safeInsetRight, cutout.safeInsetBottom)
                }
            } else {
                this.setMargins(0, 0, 0, 0)
            }
        }.also {
            binding.surfaceView.layoutParams = it
        }
    }

    /**
     * A single tap first hides the keyboard and clears focus from the chat input if the keyboard
     * is detected. Otherwise it fades the controls and their shadow in or out together, based on
     * the controls' current visibility.
     */
    private fun toggleOverlay() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (isKeyboardShown(this)) {
            imm.hideSoftInputFromWindow(binding.etChatInput.windowToken, 0)
            binding.etChatInput.clearFocus()
        } else {
            with(binding.elementLayout) {
                if (visibility == View.VISIBLE) {
                    fadeOutView(this)
                    fadeOutView(binding.shadowBackground)
                } else {
                    fadeInView(this)
                    fadeInView(binding.shadowBackground)
                }
            }
        }
    }

    /**
     * Posts the flag and picks an orientation: landscape when the flag matches the video's shape,
     * portrait otherwise. Example: a 1920x1080 stream with true, or a 720x1280 one with false,
     * requests landscape; a 1920x1080 stream with false requests portrait.
     */
    private fun setConfirmFullScreen(isConfirm: Boolean) {
        viewModel.isConfirmFullScreen.postValue(isConfirm)

        requestedOrientation = if ((isConfirm && isFullScreen()) || (!isConfirm && !isFullScreen())) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /**
     * Posts to the UI thread, so it can be called from the SignalR listener. qty goes to addHeart
     * unchanged.
     */
    private fun showReactionIcon(drawableRes: Int, qty: Int) {
        runOnUiThread {
            binding.flutteringLayout.addHeart(drawableRes, qty)
        }
    }

    /**
     * Shows the view at alpha 0 and animates it to 1. Clearing the listener on the view's shared
     * animator drops any pending fade-out end action, so it cannot hide the view after this
     * fade-in.
     */
    private fun fadeInView(view: View) {
        view.visibility = View.VISIBLE
        view.alpha = 0F
        with(view.animate().alpha(1F).setDuration(UI_ANIMATION_DURATION)) {
            setListener(null)
        }
    }

    /**
     * Fades to alpha 0 and sets INVISIBLE only at the end. Until then the view stays VISIBLE,
     * which is what toggleOverlay checks.
     */
    private fun fadeOutView(view: View) {
        view.animate().alpha(0F).setDuration(UI_ANIMATION_DURATION).setListener(object :
            AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                view.visibility = View.INVISIBLE
            }
        })
    }

    /**
     * Binds the controls once from onCreate, using Rx click streams collected in disposable plus
     * touch and key listeners. Most actions log an analytics click with the same page identifiers
     * before acting, and most pass the room's tracking object, which is null whenever
     * viewModel.roomInfo is.
     */
    private fun bindClickListeners() {
        disposable += RxViewUtils.clicks(binding.ivClose).subscribe {
            analyticsManager.logClickEvent(
                screenNameKey = "live_streaming_detail",
                module = "live_streaming",
                appPageId = 15188,
                appPageSectionId = 15529,
                action = "close"
            )
            finish()
        }

        disposable += RxViewUtils.clicks(binding.ivLike).subscribe {
            analyticsManager.logClickEvent(
                screenNameKey = "live_streaming_detail",
                module = "live_streaming",
                appPageId = 15188,
                appPageSectionId = 15529,
                action = "reaction_thumbs_up",
                trackingJson = viewModel.roomInfo?.trackingObject
            )
            viewModel.sendIcon(SignalrWrapper.Icon.LIKE)
        }

        disposable += RxViewUtils.clicks(binding.ivSmile).subscribe {
            analyticsManager.logClickEvent(
                screenNameKey = "live_streaming_detail",
                module = "live_streaming",
                appPageId = 15188,
                appPageSectionId = 15529,
                action = "reaction_smiley_face",
                trackingJson = viewModel.roomInfo?.trackingObject
            )
            viewModel.sendIcon(SignalrWrapper.Icon.SMILE)
        }

        disposable += RxViewUtils.clicks(binding.ivHeart).subscribe {
            analyticsManager.logClickEvent(
                screenNameKey = "live_streaming_detail",
                module = "live_streaming",
                appPageId = 15188,
                appPageSectionId = 15529,
                action = "reaction_heart",
                trackingJson = viewModel.roomInfo?.trackingObject
            )
            viewModel.sendIcon(SignalrWrapper.Icon.HEART)
        }

        disposable += RxViewUtils.clicks(binding.ivFullScreen).subscribe {
            // isConfirmFullScreen must already hold a value when this button is clicked, or the
            // `!!` throws.
            val isConfirm = !viewModel.isConfirmFullScreen.value!!
            analyticsManager.logClickEvent(
                screenNameKey = "live_streaming_detail",
                module = "live_streaming",
                appPageId = 15188,
                appPageSectionId = 15529,
                action = if (isConfirm) "fullscreen" else "close_fullscreen",
                trackingJson = viewModel.roomInfo?.trackingObject
            )
            setConfirmFullScreen(isConfirm)
        }

        // Reaction buttons grow to twice their size on press and shrink back on release. The
        // listener returns whatever Activity.onTouchEvent returns; when that is false, the button
        // handles the touch itself and its click stream still fires.
        val reactionOnTouchListener = View.OnTouchListener { v, event ->
            when (v.id) {
                R.id.ivHeart, R.id.ivLike, R.id.ivSmile -> {
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            v.animate().scaleX(2F).setDuration(UI_ANIMATION_DURATION).start()
                            v.animate().scaleY(2F).setDuration(UI_ANIMATION_DURATION).start()
                        }
                        MotionEvent.ACTION_UP -> {
                            // Cancelling first stops an unfinished grow, so the shrink starts from
                            // the current scale.
                            v.animate().cancel()
                            v.animate().scaleX(1F).setDuration(UI_ANIMATION_DURATION).start()
                            v.animate().scaleY(1F).setDuration(UI_ANIMATION_DURATION).start()
                        }
                    }
                }
            }
            super.onTouchEvent(event)
        }
        binding.ivLike.setOnTouchListener(reactionOnTouchListener)
        binding.ivHeart.setOnTouchListener(reactionOnTouchListener)
        binding.ivSmile.setOnTouchListener(reactionOnTouchListener)

        // A logged-out user is sent to login with no analytics and no share. Otherwise
        // picture-in-picture is attempted before the share parameters go to shareRelay, and the
        // result of that attempt is not checked.
        disposable += RxViewUtils.clicks(binding.ivShare).subscribe {

            if (!userManager.isLoggedIn()) {
                loadingCoordinator.startLoginActivity(this)
                return@subscribe
            }

            analyticsManager.logClickEvent(
                screenNameKey = "live_streaming_detail",
                module = "live_streaming",
                appPageId = 15188,
                appPageSectionId = 15529,
                action = "share",
                trackingJson = viewModel.roomInfo?.trackingObject
            )

            enterPictureInPicture()

            liveStreamingRepository.shareRelay.accept(
                LiveStreamingRepository.ShareParameters(
                    shareUrl = viewModel.shareMessage?.url ?: "",
                    shareTitle = "",
                    shareDescription = viewModel.shareMessage?.value ?: "",
                    shareImageUrl = "",
                    contentName = "live_streaming",
                    actionIdFacebook = 98,
                    actionIdWhatsapp = 97,
                    screenNameKey = "live_streaming_detail",
                    module = "live_streaming",
                    appPageId = 15188,
                    appPageSectionId = 15529,
                    trackingJson = viewModel.roomInfo?.trackingObject
                )
            )
        }

        // Opens the recommendations dialog for this room's guid; handleDialogClose receives its
        // result.
        disposable += RxViewUtils.clicks(binding.ivShop).preventMultipleClicks().subscribe {
            analyticsManager.logClickEvent(
                screenNameKey = "live_streaming_detail",
                module = "live_streaming",
                appPageId = 15188,
                appPageSectionId = 15529,
                action = "recommendation_list",
                trackingJson = viewModel.roomInfo?.trackingObject
            )
            ChatRoomRecommendationsFragment.newInstance(
                chatRoomGuid = intent.getStringExtra("room_guid")
            ).show(supportFragmentManager, "chat_room_recommendations")
        }

        // Consume touch event while SignalrWrapper is not connected yet to prevent EditText getting focus
        binding.etChatInput.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // Once connected, a logged-out user is sent to login and the press is consumed,
                // while a logged-in user's press passes through so the field can take focus. Only
                // ACTION_DOWN is checked; other events return false.
                if (viewModel.signalrWrapper?.isConnected == true) {
                    if (!userManager.isLoggedIn()) {
                        binding.etChatInput.clearFocus()
                        loadingCoordinator.startLoginActivity(this)
                        return@setOnTouchListener true
                    }
                } else {
                    binding.etChatInput.clearFocus()
                    return@setOnTouchListener true
                }
            }

            return@setOnTouchListener false
        }

        // Enter on key-down sends the text, stamped with the current seek bar progress, and clears
        // the field. A logged-out user gets a toast instead. Either way the Enter key-down is
        // consumed; every other key event returns false.
        binding.etChatInput.setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                Timber.d("ALIPLAY KeyEvent.KEYCODE_ENTER")

                if (userManager.isLoggedIn()) {

                    analyticsManager.logClickEvent(
                        screenNameKey = "live_streaming_detail",
                        module = "live_streaming",
                        appPageId = 15188,
                        appPageSectionId = 15529,
                        action = "send_message",
                        trackingJson = viewModel.roomInfo?.trackingObject
                    )

                    viewModel.sendMsg(
                        binding.etChatInput.text.toString(),
                        binding.seekBarLayout.seekBar.progress.toLong()
                    )
                    binding.etChatInput.text.clear()
                } else {
                    val msg = getString(R.string.common_please_login)
                    showToast(msg)
                }
                true
            } else {
                false
            }
        }

        // One tap detector is shared by the chat list and the overlay background, so a tap on
        // either toggles the overlay.
        val gestureDetector =
            GestureDetector(this@LiveStreamingPlayActivity, object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    toggleOverlay()
                    return super.onSingleTapUp(e)
                }
            })

        // Returning the detector's result lets events it does not handle reach the list for
        // scrolling.
        binding.rvChat.setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
        }

        // The background consumes all of its touches.
        binding.vElementLayoutBackground.setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
            true
        }
    }

    /**
     * A new intent does not reuse this screen. It finishes, then asks the coordinator to start a
     * new play screen for the new guid, or for an empty string when there is none.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        finish()
        liveStreamCoordinator.startLiveStreamingPlay(this, intent.getStringExtra("room_guid") ?: "")
    }

    /**
     * Every finish call in this class, including those from relays, status 4301 and leaving
     * picture-in-picture, ends and removes the activity's task.
     */
    override fun finish() {
        super.finishAndRemoveTask()
    }

    /**
     * Runs on the main thread. It first forwards the minimize flag to minimizeRelay, which leads
     * to picture-in-picture or a finish, as set up in onCreate. It then routes by key_navigation:
     * a deep link is forwarded if one is present, login is requested only with a real request
     * code, and the combined cart relay fires with no payload. Unknown codes do nothing more, and
     * errors go to the empty handler.
     */
    override fun handleDialogClose(bundle: Bundle) {
        // Delay 350ms after ChatRoomRecommendationsFragment dismissed
        disposable += Observable.just(Unit)
            .delay(350, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

                val isFinishActivityOnMinimizeFailure = bundle.getBoolean("key_is_finish_activity_on_minimize_failure")
                liveStreamingRepository.minimizeRelay.accept(isFinishActivityOnMinimizeFailure)

                when (bundle.getInt("key_navigation")) {
                    ChatRoomRecommendationDialogClose.Companion.NavigationAfterDialogClose.DEEP_LINK.code -> {
                        val deepLink = bundle.getString("key_deep_link") ?: return@subscribe
                        deepLinkManager.deepLinkReceiveRelay.accept(deepLink)
                    }
                    ChatRoomRecommendationDialogClose.Companion.NavigationAfterDialogClose.TO_LOGIN.code -> {
                        // A missing request code, stored as -1, sends no login request.
                        val requestCode = bundle.getInt("key_request_code", -1).takeIf { it != -1 }
                        liveStreamingRepository.loginRelay.accept(requestCode ?: return@subscribe)
                    }
                    ChatRoomRecommendationDialogClose.Companion.NavigationAfterDialogClose.COMBINED_SHOPPING_CART.code -> {
                        liveStreamingRepository.startCombinedShoppingCartRelay.accept(Unit)
                    }
                }
            },
                {}
            )
    }

    /**
     * Entering picture-in-picture also calls onPause, which is why onPictureInPictureModeChanged
     * starts the player again.
     */
    override fun onPause() {
        super.onPause()
        player?.pause()
        orientationWatchDog?.stopWatch()
    }

    /**
     * Restarts both the player and the orientation watcher that onPause stopped.
     */
    override fun onResume() {
        super.onResume()
        player?.start()
        orientationWatchDog?.startWatch()
    }

    /**
     * The listener is removed before release, so later SignalR callbacks no longer reach this
     * activity's views. Then the player is released and all Rx subscriptions are cleared,
     * including pending dialog-close work.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.signalrWrapper?.setListener(null)
        player?.release()
        disposable.clear()
    }

    /**
     * Entering picture-in-picture hides the controls and restarts the player that onPause paused.
     * Leaving while at least started shows the controls again; leaving while not started finishes
     * the activity. Margins are recomputed last, because updateSurfaceMargins checks
     * isInPictureInPictureMode.
     */
    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        if (isInPictureInPictureMode) {
            binding.elementLayout.visibility = View.INVISIBLE
            player?.start()
        } else {
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                binding.elementLayout.visibility = View.VISIBLE
            } else {
                finish()
            }
        }

        updateSurfaceMargins()
    }
}
