package com.torrenor.gratus.ui.brand

import androidx.fragment.app.viewModels
import com.jakewharton.rxrelay2.ReplayRelay
import com.torrenor.gratus.coordinator.ShareCoordinator
import com.torrenor.gratus.core.GratusBaseFragment
import com.torrenor.gratus.model.GetBrandPageResponse
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.utils.RxNull
import io.reactivex.Observable
import javax.inject.Inject

class BrandFragment : GratusBaseFragment() {
    @Inject lateinit var shareCoordinator: ShareCoordinator

    private val viewModel: BrandViewModel by viewModels()

    /**
     * Replays at most the last two images to each new subscriber, and is created on first access.
     */
    private val brandImageRelay by lazy { ReplayRelay.createWithSize<BrandControllerItem.Image>(2) }

    private val similarProductImageRelay by lazy { ReplayRelay.createWithSize<BrandControllerItem.Image>(2) }

    /**
     * Tracking and sharing both read the shareContent captured when this was bound.
     */
    fun bindShareClick(
        shareClicks: Observable<RxNull>,
        shareContent: GetBrandPageResponse.Data.ShareContent,
    ) {
        shareClicks
            // Only react while this fragment is the one on top
            .filter { fragmentFlowManager.currentFragment == this@BrandFragment }
            .subscribe {
                trackClick(
                    ClickTrackedSubject("share", shareContent.trackingObject, 17703, trackingPage()),
                )
                // The click is tracked even when the fragment has no activity, in which case the
                // share is skipped. Missing share fields are passed as empty strings.
                activity?.let { activity ->
                    shareCoordinator.startShare(
                        activity,
                        shareContent.shareUrl ?: "",
                        shareContent.shareTitle ?: "",
                        shareContent.shareMessage ?: "",
                        shareContent.shareBanner ?: "",
                        "",
                        null,
                        null,
                        screenNameKey,
                        module,
                        appPageId,
                        null,
                        shareContent.trackingObject?.asJsonObject(),
                    )
                }
            }
    }
}
