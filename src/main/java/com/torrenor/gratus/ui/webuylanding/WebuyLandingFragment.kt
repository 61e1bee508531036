/*
 * Shows a group-buy landing screen: a list of composed rows fed by a view model, plus a small
 * draggable floating video player. The view model is built from the Request in the arguments. Its
 * LiveData events drive the loading bar, toasts, navigation, sharing and the playlist handed to
 * the player. Player callbacks are turned into click and view tracking, and a two-slot replay
 * relay pairs each newly started video with the one it replaced. The view is set up in
 * onViewCreated, where initView must run before bindView, and the player is sized in onStart.
 */
package com.torrenor.gratus.ui.webuylanding

import android.app.Activity
import android.graphics.Point
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxrelay2.ReplayRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.ComposeAdapter
import com.torrenor.gratus.compose.ComposeBaseFragment
import com.torrenor.gratus.compose.composeWith
import com.torrenor.gratus.compose.plugin.tracking.ComposeTrackingPlugin
import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityTracker
import com.torrenor.gratus.coordinator.GroupBuyCoordinator
import com.torrenor.gratus.coordinator.ShareCoordinator
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.livedata.observeEvent
import com.torrenor.gratus.databinding.FragmentWebuyLandingBinding
import com.torrenor.gratus.extensions.autoPauseOrResumeGlideRequest
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.model.MultiMedia
import com.torrenor.gratus.model.ShareContent
import com.torrenor.gratus.page.common.viewmodel.BottomMenuBarViewModel
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.ui.video.VideoActivity
import com.torrenor.gratus.utils.IntentUtils
import com.torrenor.gratus.widget.WeBuyVideoView
import io.github.hyuwah.draggableviewlib.DraggableUtils
import io.github.hyuwah.draggableviewlib.DraggableView
import kotlinx.parcelize.Parcelize
import java.lang.ref.WeakReference
import java.util.UUID
import javax.inject.Inject

class WebuyLandingFragment : ComposeBaseFragment("group_buy_listing", "group_buy", 16012) {
    @Inject
    internal lateinit var navigationBarViewModel: NavigationBarViewModel
    @Inject
    internal lateinit var fragmentFlowManager: FragmentFlowManager
    @Inject
    lateinit var shareCoordinator: ShareCoordinator
    @Inject
    lateinit var groupBuyCoordinator: GroupBuyCoordinator
    @Inject
    internal lateinit var bottomMenuBarViewModel: BottomMenuBarViewModel
    @Inject
    lateinit var vmf: WebuyLandingViewModelFactory

    private var binding: FragmentWebuyLandingBinding? = null
    /**
     * Throws if used before onCreateView has set the binding.
     */
    private inline val b get() = binding!!

    /**
     * Created lazily on first access, so the request is read from the arguments and passed to the
     * factory at that point.
     */
    private val viewModel by viewModels<WebuyLandingViewModel> { vmf.create(request, fragmentTracker) }
    private lateinit var draggableView: DraggableView<WeBuyVideoView>
    /**
     * Keeps only the two most recent videos, so its values are the previous and the current video
     * once a second transition has happened.
     */
    private val videoRelay by lazy { ReplayRelay.createWithSize<WeBuyVideoView.Video>(2) }
    /**
     * Read from the arguments on every access; null when the fragment was not created through
     * newInstance.
     */
    private val request: Request? get() = arguments?.getParcelable(ARGS_REQUEST)

    override fun allowBackPress(): Boolean {
        return true
    }

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(
            R.drawable.app_logo,
            R.drawable.btn_back,
            R.drawable.gratus_ic_share
        )
    }

    fun initView() {
        // Lets the player be dragged and, after release, animated to stick along both axes.
        draggableView = DraggableUtils
            .setupDraggable(b.weBuyVideoView)
            .setAnimated(true)
            .setStickyMode(DraggableView.Mode.STICKY_XY)
            .build()

        b.weBuyVideoView.setOnClickListener {
            // A tap does nothing until the player holds a video.
            val video = b.weBuyVideoView.currentVideo ?: return@setOnClickListener
            val url = video.url
            val startPosition = b.weBuyVideoView.currentPosition.toInt()
            val intent = VideoActivity.newIntent(requireContext(), startPosition, true, url)
            // Opens the full-screen player at the floating player's current position, in
            // milliseconds truncated to Int.
            this.startActivityForResult(intent, REQUEST_SIZE)
        }

        b.weBuyVideoView.onCloseClickListener = {
            val video = b.weBuyVideoView.currentVideo
            video?.let {
                // Closing counts as a "close_video" click and, for videos that have an impression
                // subject, ends that view.
                trackClick(it.copy(clickAction = "close_video"))
                if (it.itemViewTrackingSubject != null) {
                    trackViewLeave(it.itemViewTrackingSubject)
                }
            }
        }

        // A fresh tracking id is made before the video is pushed, so each play is tracked apart
        // from earlier plays of the same video.
        b.weBuyVideoView.onMediaItemTransitionListener = { video ->
            video.trackingProperties.trackingUuid.generateNew()
            videoRelay.accept(video)
        }

        // Tapping the item shown on a video tracks the click in section 20221, then follows its
        // button deep link.
        b.weBuyVideoView.onItemClickListener = { video ->
            fragmentTracker.trackClick(
                ClickTrackedSubject(
                    "item",
                    video.itemTypeImage?.trackingObject,
                    20221,
                    fragmentTracker.trackingProperties.spawn()
                )
            )
            fragmentFlowManager.addFragmentWithDeepLink(video.buttonAction?.url)
        }

        b.vList.apply {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = DefaultItemAnimator()
            // Rows get a tracking plugin that measures visibility through a weak reference to the
            // activity, plus the shared action view model.
            adapter = ComposeAdapter(
                this@WebuyLandingFragment.composeWith(
                    listOf({
                        ComposeTrackingPlugin(
                            fragmentTracker,
                            ComposeVisibilityTracker(WeakReference(requireActivity()))
                        )
                    }),
                    listOf({ composeActionViewModel })
                )
            )
            autoPauseOrResumeGlideRequest()
        }
    }


    fun bindView() {
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            b.pbLoading.visibility = if (isLoading) View.VISIBLE else View.INVISIBLE
        }
        viewModel.toastMessage.observeEvent(viewLifecycleOwner) { message ->
            showToast(message)
        }
        viewModel.deepLink.observeEvent(viewLifecycleOwner) { url ->
            fragmentFlowManager.addFragmentWithDeepLink(url)
        }
        viewModel.goToDetail.observeEvent(viewLifecycleOwner) { fragment ->
            fragmentFlowManager.addFragment(fragment)
        }
        viewModel.videoPlay.observeEvent(viewLifecycleOwner) { url ->
            IntentUtils.externalBrowse(context, url)
        }
        // The safe cast drops the list if the adapter from initView is not yet in place, which is
        // why onViewCreated calls initView first.
        viewModel.listOfModel.observe(viewLifecycleOwner) { list ->
            (b.vList.adapter as? ComposeAdapter)?.submitList(list)
        }


        // Only the fragment that is currently on top answers the shared navigation bar's share
        // button.
        disposables += navigationBarViewModel.actionShareClickRelay
            .preventMultipleClicks()
            .filter { fragmentFlowManager.currentFragment == this }
            .subscribe { viewModel.share() }

        viewModel.share.observeEvent(viewLifecycleOwner) { (shareContent, appPageSectionId) ->
            share(shareContent, appPageSectionId)
        }

        // Each transition is turned into a snapshot of the relay's buffer. For videos A then B,
        // the first emission is [A], which tracks A as auto-played. The second is [A, B], which
        // tracks A as auto-paused and B as auto-played. A later C gives [B, C].
        disposables += videoRelay
            .map { videoRelay.values.filterIsInstance<WeBuyVideoView.Video>() }
            .subscribe {
                when (it.size) {
                    1 -> {
                        trackClick(it.first().copy(clickAction = "auto_play_video"))
                        if (it.first().itemViewTrackingSubject != null) {
                            trackViewEnter(it.first().itemViewTrackingSubject!!)
                        }
                    }
                    2 -> {
                        trackClick(it.first().copy(clickAction = "auto_pause_video"))
                        if (it.first().itemViewTrackingSubject != null) {
                            trackViewLeave(it.first().itemViewTrackingSubject!!)
                        }
                        trackClick(it[1].copy(clickAction = "auto_play_video"))
                        if (it[1].itemViewTrackingSubject != null) {
                            trackViewEnter(it[1].itemViewTrackingSubject!!)
                        }
                    }
                }
            }

        viewModel.playVideo.observeEvent(viewLifecycleOwner) {
            bindVideos(it)
        }
    }

    /**
     * The playlist is set only while the player is empty, so later playVideo events leave the
     * current videos in place.
     */
    private fun bindVideos(videos: List<MultiMedia>) {
        if (b.weBuyVideoView.videosSize == 0) {
            //init video player
            b.weBuyVideoView.visibility = View.VISIBLE
            // Media lacking a file path or a ratio tag are dropped, so three items with one
            // missing a path give two videos.
            b.weBuyVideoView.setVideos(videos.mapNotNull {
                val url = it.filePath
                val tag = it.tagNameRatio
                if (url != null && tag != null) {
                    WeBuyVideoView.Video(
                        url = url,
                        ratio = tag,
                        itemTypeName = it.itemTypeName,
                        itemTypeImage = it.itemTypeImage,
                        buttonAction = it.buttonAction,
                        itemViewTrackingSubject = if (it.buttonAction != null) ImpressionTrackedSubject(
                            "item",
                            impressionTrackingObject = it.itemTypeImage?.trackingObject,
                            appPageSectionId = 20221,
                            trackingProperties = trackingProperties.spawn()
                        ) else null,
                        clickAction = "auto_play_video",
                        clickTrackingObject = it.trackingObject,
                        appPageSectionId = 20221,
                        trackingProperties = trackingProperties
                    )
                } else null
            })
        }
    }


    /**
     * Does nothing when the fragment is not attached to an activity. A null shareContent shares
     * empty url, title and message strings.
     */
    fun share(shareContent: ShareContent?, appPageSectionId: Int? = 18868) {
        activity?.let {
            fragmentTracker.trackClick(
                ClickTrackedSubject(
                    "share",
                    shareContent?.trackingObject,
                    appPageSectionId,
                    fragmentTracker.trackingProperties.spawn()
                )
            )
            // The page name, group name and page id passed here are the same values this fragment
            // gives its base class.
            shareCoordinator.startShare(
                it,
                shareContent?.shareUrl ?: "",
                shareContent?.shareTitle ?: "",
                shareContent?.shareMessage ?: "",
                "",
                "",
                null,
                null,
                "group_buy_listing",
                "group_buy",
                16012,
                appPageSectionId,
                shareContent?.trackingObject?.asJsonObject()
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the enter tracked in onResume, so section 18868 is tracked as leaving each
        // time the fragment pauses.
        trackLeave("section", null, 18868)
    }

    override fun onResume() {
        super.onResume()
        trackEnter("section", null, 18868)
    }

    override fun onStart() {
        super.onStart()
        activity?.let {
            // Posted so the width is set once the view has been attached and measured.
            b.weBuyVideoView.post {
                val width = getScreenWidth(activity = it)
                // The player is a quarter of the screen width, for example 270 px on a 1080 px
                // screen.
                b.weBuyVideoView.setPlayerViewWidth((width * 0.25).toInt())
            }
        }
    }


    /**
     * Returns the default display's width in pixels as reported by getSize.
     */
    private fun getScreenWidth(activity: Activity): Int {
        val size = Point()
        activity.windowManager.defaultDisplay.getSize(size)
        return size.x
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWebuyLandingBinding.inflate(inflater, container, false)
        return b.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The next view gets its own player, so this view's player is released with it.
        b.weBuyVideoView.release()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The Rx subscriptions made in bindView live until the fragment itself is destroyed, not
        // just its view.
        disposables.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        bindView()
    }

    override fun isBottomBarShown(): Boolean = false

    /**
     * The id defaults to a random UUID, so two requests made without arguments are never equal.
     */
    @Parcelize
    data class Request(
        val id: String = UUID.randomUUID().toString()
    ) : Parcelable

    companion object {
        /**
         * Request code used when opening VideoActivity from the floating player.
         */
        private const val REQUEST_SIZE = 20
        private const val ARGS_REQUEST = "ARGS_REQUEST"

        /**
         * Puts the request in the arguments under ARGS_REQUEST, where the request property reads
         * it back.
         */
        fun newInstance(request: Request) =
            WebuyLandingFragment().apply {
                arguments = bundleOf(ARGS_REQUEST to request)
            }
    }
}
