/*
 * Runs the broadcaster's side of a live stream. It opens a camera preview on creation and lets the
 * host change camera, mirror, mute and beauty settings. Pushing starts only after the view model
 * reports the room saved for start and a countdown finishes. Clicks go through RxViewUtils with
 * preventMultipleClicks and call the view model or liveStreamManager, while the view model's
 * subjects and relay drive the views. Chat and reactions are wired in setupChat only once the
 * countdown ends, and liveStreamManager is started in onStart, stopped in onStop and destroyed in
 * onDestroy.
 */
package com.torrenor.gratus.ui.livestreaming

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.PointF
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.SeekBar

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.jakewharton.rxbinding3.view.clicks
import com.torrenor.gratus.R
import com.torrenor.gratus.api.helper.ApiHelper
import com.torrenor.gratus.coordinator.ShareCoordinator
import com.torrenor.gratus.core.LiveStreamManager
import com.torrenor.gratus.databinding.ActivityLiveStreamingPushBinding
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.model.ChatRoom
import com.torrenor.gratus.page.BaseActivity
import com.torrenor.gratus.ui.chatroomrecommendations.ChatRoomRecommendationsFragment
import com.torrenor.gratus.ui.livestreaming.pull.adapter.ChatMessageAdapter
import com.torrenor.gratus.ui.livestreaming.push.view.CountDownAnimation
import com.torrenor.gratus.utils.RxViewUtils
import com.torrenor.gratus.utils.wrapper.SignalrWrapper
import com.orhanobut.logger.Logger
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

import javax.inject.Inject

import timber.log.Timber

/**
 * Expects its room id in the extra written by newIntent; without it chatRoomGuid stays empty and
 * that empty value still reaches every view model call below.
 */
class LiveStreamingPushActivity : BaseActivity() {

    @Inject
    lateinit var liveStreamManager: LiveStreamManager
    @Inject
    lateinit var viewModel: LiveStreamingPushViewModel
    /**
     * Receives the click streams, the countdown trigger and the room info subscription set up in
     * initListeners.
     */
    @Inject
    lateinit var disposable: CompositeDisposable
    @Inject
    lateinit var apiHelper: ApiHelper
    @Inject
    lateinit var rxPermissions: RxPermissions
    @Inject
    lateinit var shareCoordinator: ShareCoordinator

    lateinit var binding: ActivityLiveStreamingPushBinding
    lateinit var aniSlideInBottom: Animation
    lateinit var aniSlideOutBottom: Animation

    /**
     * Local copy of the mirror state, flipped with each switchMirror call and used only to pick
     * the toast text; it starts false.
     */
    private var isMirrorOn: Boolean = false
    /**
     * Unlike the mirror flag, this value is handed to setMute as an absolute state, and it also
     * picks the mic icon and toast.
     */
    private var isMuted: Boolean = false
    /**
     * Filled once in onCreate and used for the room detail request, the recommendations sheet, the
     * start request and initSignalr.
     */
    private var chatRoomGuid = ""

    /**
     * Holds the error-message and start-button subscriptions and is cleared first in onDestroy,
     * before the listener and stream manager are torn down.
     */
    private val localDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        apiHelper.updateAppPageTimestamp()
        // orEmpty turns a null intent or a missing extra into an empty string, so the field is
        // never null.
        chatRoomGuid = intent?.getStringExtra(LiveStreamingPushActivity.CHAT_ROOM_GUID).orEmpty()
        // Inflated before anything reads binding; the preview, listeners and layout callback below
        // all depend on it.
        binding = ActivityLiveStreamingPushBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // 防止螢幕轉暗
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // One instance of each animation is shared by every panel, so showView and hideView
        // reattach and restart the same object.
        aniSlideInBottom = AnimationUtils.loadAnimation(this, R.anim.slide_in_bottom)
        aniSlideOutBottom = AnimationUtils.loadAnimation(this, R.anim.slide_out_bottom)

        // init is called before startPreview, and both before any listener that calls into the
        // manager is attached.
        liveStreamManager.init(this)
        liveStreamManager.startPreview(binding.aliLiveRenderView)

        initListeners()

        // These requests go out after initListeners has subscribed to the view model's outputs, so
        // their results have a receiver.
        viewModel.getAppPageSectionsForAppPage()
        viewModel.getChatRoomForLiveStreamingDetail(chatRoomGuid)

        // Every layout pass of the heart layer is forwarded so the heart start point can follow
        // its new size.
        binding.flutteringLayout.addOnLayoutChangeListener { v, l, t, r, b, oldL, oldT, oldR, oldB ->
            onLayoutChanged(v, l, t, r, b, oldL, oldT, oldR, oldB)
        }
    }

    /**
     * Posts to the UI thread because onReceiveIcon, its caller, runs without runOnUiThread; amount
     * carries the incoming orderIndex.
     */
    private fun showHeart(heartRes: Int, amount: Int) {
        runOnUiThread {
            binding.flutteringLayout.addHeart(heartRes, amount)
        }
    }

    /**
     * Only a moved left edge triggers a recalculation. The start point is then set a fixed
     * dimension in from the right edge at the bottom, e.g. a 1080x1920 layout with a 60px margin
     * gives (1020, 1920), and enterDuration is set to 0.
     */
    private fun onLayoutChanged(v: View?, l: Int, t: Int, r: Int, b: Int, oldL: Int, oldT: Int, oldR: Int, oldB: Int) {
        if (l != oldL) {
            binding.flutteringLayout.enterDuration = 0
            binding.flutteringLayout.startPointF = PointF(binding.flutteringLayout.width - resources.getDimension(R.dimen.live_streaming_play_action_view_animation_start_position_end_margin), binding.flutteringLayout.height * 1F)
        }
    }

    /**
     * Visibility changes at once; the shared slide-out animation is then attached and started.
     */
    private fun hideView(view: View) {
        view.visibility = View.GONE
        view.animation = aniSlideOutBottom
        aniSlideOutBottom.start()
    }

    private fun showView(view: View) {
        view.visibility = View.VISIBLE
        view.animation = aniSlideInBottom
        aniSlideInBottom.start()
    }

    /**
     * Called once from onCreate, after the preview has started.
     */
    private fun initListeners() {
        // A background tap closes one panel at a time, effects before the bottom bar, in the same
        // order onBackPressed uses.
        disposable += RxViewUtils.clicks(binding.root)
            .preventMultipleClicks()
            .subscribe {
                if (binding.llEffect.visibility == View.VISIBLE) {
                    hideView(binding.llEffect)
                } else if (binding.llBottomControl.visibility == View.VISIBLE) {
                    hideView(binding.llBottomControl)
                }
            }

        disposable += RxViewUtils.clicks(binding.ivClose)
            .preventMultipleClicks()
            .subscribe {
                // The end-room message is sent before the dialog is dismissed and the activity
                // finished; the ?. call skips it while signalrWrapper is null.
                showStopDialog(DialogInterface.OnClickListener { dialog, _ ->
                    viewModel.signalrWrapper?.sendEndChatRoom()
                    dialog?.dismiss()
                    finish()
                })
            }

        disposable += RxViewUtils.clicks(binding.ivMenu)
            .preventMultipleClicks()
            .subscribe {
                // Only GONE and VISIBLE are handled, so a bar in any other state is left as it is.
                if (binding.llBottomControl.visibility == View.GONE) {
                    showView(binding.llBottomControl)
                } else if (binding.llBottomControl.visibility == View.VISIBLE) {
                    hideView(binding.llBottomControl)
                }
            }

        disposable += RxViewUtils.clicks(binding.ivShop)
            .preventMultipleClicks()
            .subscribe {
                ChatRoomRecommendationsFragment.newInstance(chatRoomGuid = chatRoomGuid, isPush = true)
                    .show(supportFragmentManager, "chat_room_recommendations")
            }

        disposable += RxViewUtils.clicks(binding.btnStart)
            .preventMultipleClicks()
            .subscribe {
                // The click only logs and asks the view model to save the room; the countdown and
                // push begin when saveChatRoomForStartSubject emits.
                analyticsManager.logClickEvent(
                    screenNameKey = "live_streaming_room",
                    module = "live_streaming",
                    appPageId = 15190,
                    appPageSectionId = 15532,
                    action = "start_live_streaming")
                viewModel.saveChatRoomForStart(chatRoomGuid)
            }

        disposable += RxViewUtils.clicks(binding.llSettingsSwitch)
            .preventMultipleClicks()
            .subscribe {
                // The toast is shown before the camera is switched.
                showToast(getString(R.string.live_streaming_setting_switched))
                liveStreamManager.switchCamera()
            }

        disposable += RxViewUtils.clicks(binding.llSettingsMirror)
            .preventMultipleClicks()
            .subscribe {
                isMirrorOn = !isMirrorOn
                liveStreamManager.switchMirror()
                showToast(getString(if (isMirrorOn) R.string.live_streaming_settings_mirror_enable else R.string.live_streaming_settings_mirror_disable))
            }

        disposable += RxViewUtils.clicks(binding.llSettingsShare)
            .preventMultipleClicks()
            .subscribe {
                // The same message value fills both title and description; each missing field
                // falls back to an empty string and no image URL is given.
                shareCoordinator.startShare(
                    activity = this,
                    shareTitle = viewModel.shareMessage?.value ?: "",
                    shareUrl = viewModel.shareMessage?.url ?: "",
                    shareDescription = viewModel.shareMessage?.value ?: "",
                    shareImageUrl = "",
                    contentName = "live_streaming",
                    actionIdFacebook = 98,
                    actionIdWhatsapp = 97
                )
            }

        disposable += RxViewUtils.clicks(binding.ivMute)
            .preventMultipleClicks()
            .subscribe {
                isMuted = !isMuted
                liveStreamManager.setMute(isMuted)
                showToast(getString(if (isMuted) R.string.live_steaming_settings_mic_disable else R.string.live_steaming_settings_mic_enable))
                binding.ivMute.setImageDrawable(ContextCompat.getDrawable(this, if (isMuted) R.drawable.round_mic_off_white else R.drawable.round_mic_white))
            }

        // Either beauty entry opens the effect panel; merging them first puts both taps through
        // one preventMultipleClicks chain.
        disposable += Observable.merge(binding.llSettingsBeauty.clicks(), binding.llBeauty.clicks())
            .preventMultipleClicks()
            .subscribe {
                analyticsManager.logClickEvent(
                    screenNameKey = "live_streaming_room",
                    module = "live_streaming",
                    appPageId = 15190,
                    appPageSectionId = 15532,
                    action = "effect")
                showView(binding.llEffect)
            }

        localDisposable += viewModel.showErrorMessageSubject.subscribe {
            showToast(it)
        }

        localDisposable += viewModel.startBtnEnableSubject.subscribe {
            binding.btnStart.isEnabled = it
        }

        // When the save is reported, the setup panel is hidden and a countdown built with 3 runs
        // on tvCountDown. When it ends, the live panel is shown, chat is set up and pushing starts
        // with the ingest URL, or an empty string when videoStream or its URL is null.
        disposable += viewModel.saveChatRoomForStartSubject.subscribe {
            binding.preAnchorView.visibility = View.GONE
            val countDownAnimation = CountDownAnimation(binding.tvCountDown, 3)
            countDownAnimation.setCountDownListener(object : CountDownAnimation.CountDownListener {
                override fun onCountDownEnd(animation: CountDownAnimation) {
                    // The countdown can outlast the activity, so this check keeps setupChat and
                    // startPush from running on a destroyed screen.
                    if (!isDestroy(this@LiveStreamingPushActivity)) {
                        binding.anchorView.visibility = View.VISIBLE
                        setupChat()
                        liveStreamManager.startPush(viewModel.videoStream?.ingestUrl.orEmpty())
                    }
                }
            })
            countDownAnimation.start()
        }

        disposable += viewModel.roomInfoRelay
            .subscribe { chatRoom ->
                bindChatRoom(chatRoom)
            }

        // Only the ACTION_DOWN of Enter sends; the text goes out as typed, then the field is
        // cleared. Returning true consumes the key so no newline is inserted, and every other key
        // returns false.
        binding.etChatInput.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
                if (event.action == KeyEvent.ACTION_DOWN) when (keyCode) {
                    KeyEvent.KEYCODE_ENTER -> {
                        Timber.d("KeyEvent.KEYCODE_ENTER")
                        viewModel.sendMsg(binding.etChatInput.text.toString())
                        binding.etChatInput.text.clear()
                        return true
                    }
                    else -> {
                    }
                }
                return false
            }
        })

        // Both bars share one listener that tells them apart by view id.
        binding.sbEffectWhite.setOnSeekBarChangeListener(seekBarChangeListener)
        binding.sbEffectSkinSmooth.setOnSeekBarChangeListener(seekBarChangeListener)
    }

    /**
     * Runs only after the countdown; initSignalr is called first so that signalrWrapper exists
     * when setListener is reached, and the chat list starts with a fresh adapter.
     */
    private fun setupChat() {
        viewModel.initSignalr(chatRoomGuid)
        binding.rvChat.adapter = ChatMessageAdapter()
        binding.rvChat.layoutManager = LinearLayoutManager(this)
        viewModel.signalrWrapper?.setListener(object : SignalrWrapper.MsgListener {
            override fun onError(errorMsg: String) {
                runOnUiThread {
                    showToast(errorMsg)
                }
            }

            override fun onReceiveIcon(accountId: String, iconInt: Int, orderIndex: Int) {
                // Unknown icon types are ignored; each of the three known ones maps to its own
                // drawable.
                when (iconInt) {
                    SignalrWrapper.Icon.LIKE.type -> {
                        showHeart(R.drawable.livestreaming_play_like, orderIndex)
                    }
                    SignalrWrapper.Icon.HEART.type -> {
                        showHeart(R.drawable.livestreaming_play_heart, orderIndex)
                    }
                    SignalrWrapper.Icon.SMILE.type -> {
                        showHeart(R.drawable.livestreaming_play_smile, orderIndex)
                    }
                }
            }

            // Appends, notifies only the new last position and scrolls there, e.g. a list growing
            // to 5 items inserts and scrolls to index 4.
            override fun onReceiveMessage(chatMessage: SignalrWrapper.ChatMessage) {
                runOnUiThread {
                    (binding.rvChat.adapter as ChatMessageAdapter).list.add(chatMessage)
                    binding.rvChat.adapter?.notifyItemInserted((binding.rvChat.adapter as ChatMessageAdapter).list.size - 1)
                    binding.rvChat.scrollToPosition((binding.rvChat.adapter as ChatMessageAdapter).list.size - 1)
                }
            }

            override fun onUpdateViewCount(viewCount: Int) {
                runOnUiThread {
                    binding.tvViewCount.text = viewCount.toString()
                }
            }
        })
    }

    /**
     * With neither panel open, back asks to stop; confirming ends the room and goes through
     * super.onBackPressed rather than finish.
     */
    override fun onBackPressed() {
        if (binding.llEffect.visibility == View.VISIBLE) {
            hideView(binding.llEffect)
        } else if (binding.llBottomControl.visibility == View.VISIBLE) {
            hideView(binding.llBottomControl)
        } else {
            showStopDialog(DialogInterface.OnClickListener { dialog, _ ->
                viewModel.signalrWrapper?.sendEndChatRoom()
                dialog?.dismiss()
                super.onBackPressed()
            })
        }
    }

    /**
     * Not cancelable, so only the buttons close it; the negative button has no listener and just
     * dismisses, leaving the stream running.
     */
    private fun showStopDialog(listener: DialogInterface.OnClickListener) {
        AlertDialog.Builder(this, R.style.AppDialogTheme)
            .setMessage(R.string.live_streaming_stop_live_title)
            .setPositiveButton(R.string.live_streaming_stop_now, listener)
            .setNegativeButton(R.string.live_streaming_continue_live, null)
            .setCancelable(false)
            .show()
    }

    /**
     * The Glide load is wrapped in runCatching so a failure there still lets the username be set;
     * a null channel sets null text.
     */
    private fun bindChatRoom(chatRoom: ChatRoom) {
        runCatching {
            Glide.with(this)
                .load(chatRoom.communityChannel?.profileImage?.value)
                .circleCrop()
                .into(binding.avatarLayout.avatar)
        }
        binding.avatarLayout.username.text = chatRoom.communityChannel?.communityChannelName
    }

    /**
     * The listener is detached before the manager is destroyed, so late SignalR callbacks no
     * longer reach this activity's views; an IllegalStateException from either call is printed and
     * onDestroy still completes.
     */
    override fun onDestroy() {
        localDisposable.clear()
        try {
            viewModel.signalrWrapper?.setListener(null)
            liveStreamManager.destroy()
        } catch (ise: IllegalStateException) {
            ise.printStackTrace()
        }
        super.onDestroy()
    }

    /**
     * IllegalStateException and IllegalArgumentException from start are printed and swallowed so
     * the activity still comes to the foreground.
     */
    override fun onStart() {
        super.onStart()
        try {
            liveStreamManager.start()
        } catch (ise: IllegalStateException) {
            ise.printStackTrace()
        } catch (iae: IllegalArgumentException) {
            iae.printStackTrace()
        }
    }

    /**
     * An IllegalStateException from stop is printed and swallowed.
     */
    override fun onStop() {
        super.onStop()
        try {
            liveStreamManager.stop()
        } catch (ise: IllegalStateException) {
            ise.printStackTrace()
        }
    }

    /**
     * Only user drags change beauty levels, and the value applied is read back from the matching
     * bar. A null seekBar maps to id 0, which selects neither branch, so nothing is applied.
     */
    private val seekBarChangeListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            Logger.d("onProgressChanged: ${seekBar?.id.toString()}, $progress")
            if (fromUser) {
                when (seekBar?.id ?: 0) {
                    binding.sbEffectWhite.id -> {
                        Logger.d("onProgressChanged: ${binding.sbEffectWhite.id}")
                        liveStreamManager.setBeautyWhite(binding.sbEffectWhite.progress)
                    }
                    binding.sbEffectSkinSmooth.id -> {
                        Logger.d("onProgressChanged: ${binding.sbEffectSkinSmooth.id}")
                        liveStreamManager.setBeautyBuffing(binding.sbEffectSkinSmooth.progress)
                    }
                }
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
        }

    }

    companion object {
        private const val CHAT_ROOM_GUID = "chat_room_guid"

        /**
         * The only place the extra key is written, matching the read in onCreate.
         */
        fun newIntent(context: Context, chatRoomGuid: String): Intent {
            return Intent(context, LiveStreamingPushActivity::class.java).apply {
                putExtra(CHAT_ROOM_GUID, chatRoomGuid)
            }
        }

    }
}
