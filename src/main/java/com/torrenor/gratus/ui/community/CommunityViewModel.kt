package com.torrenor.gratus.ui.community

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.torrenor.gratus.R
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.CommunityRepository
import com.torrenor.gratus.api.HomeRepository
import com.torrenor.gratus.api.UserContentRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.core.CommunityManager
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.FileCacheManager
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.core.SharedPreferencesManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.epoxy.banner.LocalCommunityImageBanner
import com.torrenor.gratus.epoxy.banner.LocalVideoBanner
import com.torrenor.gratus.epoxy.banner.NetworkVideoBanner
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class CommunityViewModel @Inject constructor(
    private val commonRepository: CommonRepository,
    internal val repository: CommunityRepository,
    private val userManager: UserManager,
    private val currencyManager: CurrencyManager,
    internal val fileCacheManager: FileCacheManager,
    private val sharedPreferencesManager: SharedPreferencesManager,
    internal val userContentRepository: UserContentRepository,
    private val communityRepository: CommunityRepository,
    internal val homeRepository: HomeRepository,
    internal val apiManager: ApiManager,
    private val apiExceptionHelperV2: ApiExceptionHelperV2,
    private val communityManager: CommunityManager,
    application: Application
) : GratusViewModel<CommunityViewState>(application) {

    /**
     * Each Event wraps one back-navigation request.
     */
    internal val popBackEvents: MutableLiveData<Event<Unit>> = MutableLiveData()

    /**
     * Collects the Rx subscriptions made by this view model.
     */
    private val disposables = CompositeDisposable()

    /**
     * CSS that scales images down to the available width and lets long link text wrap instead of
     * overflowing.
     */
    private val htmlPrefix =
        "<style>img { height: auto; max-width: 100%; } a{word-break: break-all; word-break: break-word;}</style>"

    init {
        // Seeds the view state so viewState() has a value before any builder below reads it.
        viewState.value = CommunityViewState.initial()
    }

    // Updates the matching network video banner in the slider section.
    private fun updateVideoBannerState(
        videoUrl: String,
        isVisible: Boolean,
        currentTimeMS: Int
    ): CommunityViewState {
        val state = viewState()
        val items = viewState().controllerItems.toMutableList()
        val sectionIndex =
            items.indexOfFirst { it is CommunityControllerItem.CommunitySliderBannerSection }
        if (sectionIndex != -1) {
            val section = items[sectionIndex] as CommunityControllerItem.CommunitySliderBannerSection
            val banners = section.sliderBanners.toMutableList()
            val bannerIndex =
                banners.indexOfFirst { it is NetworkVideoBanner && it.videoUrl == videoUrl }
            if (bannerIndex != -1) {
                banners[bannerIndex] = (banners[bannerIndex] as NetworkVideoBanner).copy(
                    isVisible = isVisible,
                    currentTimeMS = currentTimeMS
                )
            }
            // The section is written back even when no banner matched, so the state is rebuilt
            // either way.
            items[sectionIndex] = section.copy(sliderBanners = banners)
        }
        // Always returns a new state without applying it; the caller decides whether to publish
        // it.
        return state.copy(controllerItems = items)
    }

    /**
     * Replaces every controller item with three sections (a gallery of the named files, the
     * current user's post and one related product) and switches the mode to Preview.
     */
    private fun buildPreviewState(
        names: List<String>,
        title: String,
        description: String,
        selectedProductImageUrl: String,
        selectedProductDescription: String,
        selectedProductName: String,
        selectedProductOriginalPrice: String,
        selectedProductPrice: Int,
        selectedProductDiscountedPrice: String
    ): CommunityViewState {
        val state = viewState()
        val newItems = listOf(
            // preview gallery
            CommunityControllerItem.CommunitySliderBannerSection(
                "preview",
                names.map {
                    // The file cache decides per name whether it becomes an image banner or a
                    // video banner. Both use a 16:9 ratio.
                    if (fileCacheManager.isFileImage(it)) {
                        LocalCommunityImageBanner(fileCacheManager.getFileByName(it), "16:9")
                    } else {
                        LocalVideoBanner(fileCacheManager.getUriByName(it), "16:9")
                    }
                },
                emptyList(),
                true,
                1,
                null,
                "none",
                null,
                null,
                getPageTrackingProperties()
            ),
            // Author Profile
            CommunityControllerItem.CommunityPostSection(
                CommunityControllerItem.ProfileItem(
                    "community_profile",
                    -1,
                    sharedPreferencesManager.userProfileImgUrl
                        ?: sharedPreferencesManager.userProfileImg ?: "",
                    sharedPreferencesManager.userData.memberName ?: "",
                    "",
                    8,
                    "",
                    8,
                    CommunityControllerItem.BtnAction.FollowBtn(
                        false,
                        getStringResource(R.string.editor_landing_follow),
                        R.color.white,
                        R.drawable.shape_rectangle_gradient_button_bg_semicircle,
                        8,
                        "unfollow",
                        null,
                        15026,
                        getTrackingProperties("community")
                    ),
                    "none",
                    null,
                    null,
                    getTrackingProperties()
                ),
                "",
                CommunityControllerItem.CommunityBookmarkItem(
                    -1,
                    false,
                    0,
                    0,
                    "none",
                    null,
                    null,
                    getPageTrackingProperties()
                ),
                CommunityControllerItem.CommunityLikeItem(
                    -1,
                    false,
                    0,
                    0,
                    R.color.grey_88,
                    "none",
                    null,
                    null,
                    getPageTrackingProperties()
                ),
                8,
                8,
                CommunityControllerItem.CommunityPostContent(
                    title,
                    "",
                    description,
                    "",
                    "",
                    "none",
                    null,
                    null,
                    getPageTrackingProperties()
                ),
                false,
                false,
                CommunityControllerItem.ButtonItem(
                    "community_post_cta",
                    "",
                    "",
                    "cta_link",
                    null,
                    null,
                    getTrackingProperties()
                ),
                R.drawable.icon_heart_pink,
                -1,
                "",
                2,
                null,
                "none",
                null,
                null,
                getPageTrackingProperties()
            ),
            // related product
            CommunityControllerItem.CommunityRecommendedProductSection(
                getApplication<Application>().getString(R.string.composer_related_item),
                listOf(
                    CommunityControllerItem.CommunityRecommendedProductItem(
                        -1,
                        -1,
                        selectedProductImageUrl,
                        selectedProductDescription,
                        selectedProductName,
                        selectedProductOriginalPrice,
                        selectedProductPrice,
                        selectedProductDiscountedPrice,
                        "",
                        emptyList(),
                        "none",
                        null,
                        null,
                        getPageTrackingProperties(),
                        "none",
                        null
                    )
                ),
                true,
                3,
                null,
                "none",
                null,
                null,
                getPageTrackingProperties()
            )
        )

        // Returns the state without publishing it, so the screen only enters Preview once the
        // caller applies it.
        return state.copy(
            controllerItems = newItems,
            mode = CommunityViewState.Mode.Preview
        )
    }

    // Flips the expanded state of the comment section and recomputes which comments and replies show.
    private fun toggleCommentSectionState(): CommunityViewState {
        val state = viewState()
        val items = viewState().controllerItems.toMutableList()
        val sectionIndex =
            items.indexOfFirst { it is CommunityControllerItem.CommunityCommentSection }
        if (sectionIndex != -1) {
            val section = items[sectionIndex] as CommunityControllerItem.CommunityCommentSection
            // The new flag is stored on the section only; the visibility rules below read the
            // previous value.
            val isExpanded = !section.isExpanded
            val commentItems = section.commentItems.mapIndexed { index, comment ->
                val isCommentVisible = !section.isExpanded || index == 0
                val replyItems = comment.replyItems.map { reply ->
                    val isReplyVisible = when {
                        // When collapsing, replies under the first comment keep their current
                        // visibility, and replies under every other comment are hidden.
                        section.isExpanded -> index == 0 && reply.isVisible
                        // When expanding, a comment that is itself expanded shows all its replies;
                        // otherwise only its first reply shows.
                        !section.isExpanded && comment.isExpanded -> true
                        else -> reply.isFirstReply
                    }
                    reply.copy(isVisible = isReplyVisible)
                }
                comment.copy(isVisible = isCommentVisible, replyItems = replyItems)
            }
            // With no comment section present, the items come back unchanged.
            items[sectionIndex] = section.copy(isExpanded = isExpanded, commentItems = commentItems)
        }
        return state.copy(controllerItems = items)
    }
}
