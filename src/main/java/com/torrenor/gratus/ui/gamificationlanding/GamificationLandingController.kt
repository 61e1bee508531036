/*
 * Turns a mixed list of gamification content into Epoxy models for the landing screen. buildModels
 * dispatches each entry by type to one of three builders, which add a banner, a member-point card,
 * or a mission header followed by one row per mission. Click listeners push a ClickTrackedSubject
 * to the inherited click relay, then either open a deep link through FragmentFlowManager or post
 * an Event to a LiveData. Visibility callbacks push impression subjects to the inherited enter and
 * leave relays. Those subjects and their TrackingProperties are cached in two maps keyed by string
 * ids, so a view that leaves and re-enters reports the same instances.
 */
package com.torrenor.gratus.ui.gamificationlanding

import android.graphics.Color
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.airbnb.epoxy.VisibilityState
import com.torrenor.gratus.R
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.common.GamificationLandingBannerModel_
import com.torrenor.gratus.epoxy.gamification.GamificationMemberPointView
import com.torrenor.gratus.epoxy.gamification.GamificationMemberPointViewModel_
import com.torrenor.gratus.epoxy.gamification.GamificationMissionListItemViewModel_
import com.torrenor.gratus.epoxy.gamification.GamificationMissionListViewModel_
import com.torrenor.gratus.model.GetContentsForGamificationResponse
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * builderOfTrackingProperties is invoked on every click and on every cache miss in
 * getTrackingProperties. Impression subjects therefore keep their first result, while each click
 * takes a new one.
 */
class GamificationLandingController(
    private val builderOfTrackingProperties: () -> TrackingProperties,
    private val fragmentFlowManager: FragmentFlowManager
) : GratusController<List<Any>>() {

    /**
     * Pairs point content with a banner because one GamificationMemberPointViewModel_ draws both.
     * buildModels routes it to onBuildMemberPointModel.
     */
    data class MemberPointModel(
        val pointContent: GetContentsForGamificationResponse.PointContent,
        val bannerContent: GetContentsForGamificationResponse.BannerContent
    )

    /**
     * Expands into a header model plus one item model per mission in onBuildMissionListModel.
     */
    data class MissionListModel(
        val missionContent: GetContentsForGamificationResponse.MissionContent
    )

    /**
     * Becomes one banner whose image, tracking and deep link come from the content's first
     * multimedia entry.
     */
    data class CardLevelBannerModel(
        val cardLevelContent: GetContentsForGamificationResponse.CardLevelContent
    )

    /**
     * Each current-level click posts a new Event(Unit), so repeated clicks give distinct values.
     */
    private val _onScrollToCardBanner = MutableLiveData<Event<Unit>>()
    val onScrollToCardBanner: LiveData<Event<Unit>>
        get() = _onScrollToCardBanner

    /**
     * Carries the clicked Mission out of the controller. The controller does no navigation for
     * mission clicks itself.
     */
    private val _onMissionClick = MutableLiveData<Event<GetContentsForGamificationResponse.Mission>>()
    val onMissionClick: LiveData<Event<GetContentsForGamificationResponse.Mission>>
        get() = _onMissionClick

    /**
     * Keys are a model id plus a suffix such as _card_section. Entries are never removed, so an id
     * that reappears after a rebuild reuses the subject built from the first model seen under it.
     */
    private val mapOfImpressionTrackedSubject: MutableMap<String, ImpressionTrackedSubject> = hashMapOf()

    /**
     * Keyed by the same impression ids as the map above, so each cached subject has its own
     * properties.
     */
    private val mapOfTrackingProperties: MutableMap<String, TrackingProperties> = hashMapOf()

    /**
     * Returns the cached subject for id, or builds it with builder(id) and stores it. The !!
     * cannot fail because result is assigned on the null branch.
     */
    private fun getImpressionTrackedSubject(id: String, builder: (id: String) -> ImpressionTrackedSubject): ImpressionTrackedSubject {
        var result: ImpressionTrackedSubject? = mapOfImpressionTrackedSubject[id]
        if (result == null) {
            result = builder(id)
            mapOfImpressionTrackedSubject[id] = result
        }
        return result!!
    }

    /**
     * Same cache pattern as above, using ?: and also. The default builder ignores the id and calls
     * builderOfTrackingProperties; every call in this class uses that default.
     */
    private fun getTrackingProperties(id: String, builder: (id: String) -> TrackingProperties = { builderOfTrackingProperties() }): TrackingProperties {
        return mapOfTrackingProperties[id] ?: builder(id).also {
            mapOfTrackingProperties[id] = it
        }
    }

    /**
     * Adds one banner model for the card-level content at position index of the data list.
     */
    private fun onBuildCardLevelBannerModel(index: Int, model: CardLevelBannerModel) {
        GamificationLandingBannerModel_()
            .also {
                // For example, index 2 and contentId 15 give gamificationLandingBanner_2_15. The
                // impression keys below append _card_section and _card to it.
                val id = "gamificationLandingBanner_${index}_${model.cardLevelContent.contentId}"
                it.id(id)
                // Only the first multimedia entry is read. A null list, an empty list or a null
                // filePath all pass null as the image.
                val filePath = model.cardLevelContent.multiMedias?.firstOrNull()?.filePath
                it.bannerImage(filePath)
                it.onVisibilityStateChanged { _, _, visibilityState ->
                    // section tracking
                    val cardSection = getImpressionTrackedSubject("${id}_card_section") {
                        ImpressionTrackedSubject(
                            impressionAction = "section",
                            impressionTrackingObject = model.cardLevelContent.trackingObject,
                            appPageSectionId = 16970 + 1,
                            trackingProperties = getTrackingProperties(it))
                    }
                    // banner tracking
                    val cardBanner = getImpressionTrackedSubject("${id}_card") {
                        ImpressionTrackedSubject(
                            impressionAction = "banner",
                            impressionTrackingObject = model.cardLevelContent.trackingObject,
                            appPageSectionId = 16970 + 1,
                            trackingProperties = getTrackingProperties(it))
                    }
                    // Only VISIBLE and INVISIBLE are handled. Other Epoxy visibility states fall
                    // through the when without tracking.
                    when (visibilityState) {
                        VisibilityState.VISIBLE -> {
                            // The section is reported before the banner, both on enter and on
                            // leave.
                            trackingSubjectViewEnterRelay.accept(cardSection)
                            trackingSubjectViewEnterRelay.accept(cardBanner)
                        }
                        VisibilityState.INVISIBLE -> {
                            trackingSubjectViewLeaveRelay.accept(cardSection)
                            trackingSubjectViewLeaveRelay.accept(cardBanner)
                        }
                    }
                }
                // The listener is keyed by the whole model. The click tracks "banner" and then
                // opens the first multimedia url.
                it.onBannerClickListener(
                    KeyedListener.create(model, View.OnClickListener {
                        // Unlike impressions, clicks build fresh TrackingProperties and take the
                        // section id from them rather than from a fixed number.
                        val trackingProperties = builderOfTrackingProperties()
                        trackingSubjectClickRelay.accept(
                            ClickTrackedSubject(
                                clickAction = "banner",
                                clickTrackingObject = model.cardLevelContent.trackingObject,
                                appPageSectionId = trackingProperties.appPageSectionId,
                                trackingProperties = trackingProperties
                            )
                        )

                        // The url comes from the same first entry as the image and may be null.
                        val deepLink = model.cardLevelContent.multiMedias?.firstOrNull()?.url
                        fragmentFlowManager.addFragmentWithDeepLink(deepLink)
                    })
                )
            }
            .also {
                // Epoxy does not allow model attributes to change once the model is added, so add
                // comes after all setters.
                add(it)
            }
    }

    /**
     * Adds one combined banner and member-point card, with its five click listeners and three
     * impressions.
     */
    private fun onBuildMemberPointModel(index: Int, model: MemberPointModel) {
        GamificationMemberPointViewModel_()
            .also {
                val id = "gamificationMemberPointView_${index}_${model.pointContent.contentId}"
                it.id(id)
                it.bannerImage(model.bannerContent.multiMedias?.firstOrNull()?.filePath)
                it.levelImage(model.pointContent.levelImage?.filePath)
                it.memberPointTitle(model.pointContent.title?.multimediaDesc)
                it.pointHistoryTitle(model.pointContent.buttonPointHistory?.buttonName)
                val point = model.pointContent.point
                // A missing point object or a missing redemption point shows "0".
                val memberPoint = point?.currentRedemptionPoint ?: 0
                it.memberPoint(memberPoint.toString())
                it.currentLevelTitle(point?.currentLevelTitle)
                it.currentLevelDescription(point?.currentLevelDesc)
                val currentPoint = point?.currentLevelPoint
                val nextPoint = point?.nextLevelPoint
                // Builds the current/next label. Current 120 and next 300 give "120/300"; only
                // current gives "120"; only next gives "/300"; neither gives an empty string.
                val currentLevelPoint = buildString {
                    currentPoint?.let { append(it) }
                    nextPoint?.let { append("/").apply { append(it) } }
                }
                it.currentLevelPoint(currentLevelPoint)
                // The first ProgressModel argument is nextPoint, falling back to currentPoint; the
                // second is always currentPoint. For example, 120 and 300 give ProgressModel(300,
                // 120), and 120 with no next level gives ProgressModel(120, 120).
                val progress = (nextPoint ?: currentPoint).run { GamificationMemberPointView.Companion.ProgressModel(this, currentPoint) }
                it.currentProgress(progress)
                // With no next level, the description is null rather than an empty string.
                it.nextLevelDescription(nextPoint?.toString())
                it.levelQuestionImage(model.pointContent.buttonQuestionMark?.buttonImage?.filePath)
                // left button stuff
                val leftButton = model.pointContent.buttonReward
                // A missing button counts as enabled, so its text uses redTheme. Only an explicit
                // isEnabled of false selects gray9.
                val leftEnable = leftButton?.isEnabled ?: true
                it.isLeftButtonEnable(leftEnable)
                it.leftButtonTextColor(if (leftEnable) R.color.redTheme else R.color.gray9)
                // The button is shown only when isShow is exactly true. A null button or a null
                // isShow hides it, even though it counts as enabled.
                val hideLeft = leftButton?.isShow != true
                it.isLeftButtonVisible(hideLeft.not())
                val leftButtonName = leftButton?.buttonName
                it.leftButtonTitle(leftButtonName)
                val leftButtonImage = leftButton?.buttonImage?.filePath
                it.leftButtonImage(leftButtonImage)
                // right button stuff
                val rightButton = model.pointContent.buttonShop
                // Mirrors the left-button rules with buttonShop.
                val rightEnable = rightButton?.isEnabled ?: true
                it.isRightButtonEnable(rightEnable)
                it.rightButtonTextColor(if (rightEnable) R.color.redTheme else R.color.gray9)
                val hideRight = rightButton?.isShow != true
                it.isRightButtonVisible(hideRight.not())
                val rightButtonName = rightButton?.buttonName
                it.rightButtonTitle(rightButtonName)
                val rightButtonImage = rightButton?.buttonImage?.filePath
                it.rightButtonImage(rightButtonImage)
                // listeners
                it.onPointHistoryClickListener(
                    KeyedListener.create(model.pointContent.buttonPointHistory, View.OnClickListener {
                        val trackingProperties = builderOfTrackingProperties()
                        trackingSubjectClickRelay.accept(
                            ClickTrackedSubject(
                                clickAction = "history",
                                clickTrackingObject = model.pointContent.buttonPointHistory?.trackingObject,
                                appPageSectionId = trackingProperties.appPageSectionId,
                                trackingProperties = trackingProperties
                            )
                        )

                        val deepLink = model.pointContent.buttonPointHistory?.url
                        fragmentFlowManager.addFragmentWithDeepLink(deepLink)
                    })
                )
                it.onCurrentLevelClickListener(
                    KeyedListener.create(id, View.OnClickListener {
                        val trackingProperties = builderOfTrackingProperties()
                        trackingSubjectClickRelay.accept(
                            ClickTrackedSubject(
                                clickAction = "scroll_to_card_level",
                                clickTrackingObject = model.pointContent.point?.trackingObject,
                                appPageSectionId = trackingProperties.appPageSectionId,
                                trackingProperties = trackingProperties
                            )
                        )

                        // Assigning .value calls LiveData.setValue, which must run on the main
                        // thread, where view click callbacks run.
                        _onScrollToCardBanner.value = Event(Unit)
                    })
                )
                it.onLevelQuestionClickListener(
                    KeyedListener.create(model.pointContent.buttonQuestionMark, View.OnClickListener {
                        val trackingProperties = builderOfTrackingProperties()
                        trackingSubjectClickRelay.accept(
                            ClickTrackedSubject(
                                clickAction = "benefits",
                                clickTrackingObject = model.pointContent.buttonQuestionMark?.trackingObject,
                                appPageSectionId = trackingProperties.appPageSectionId,
                                trackingProperties = trackingProperties
                            )
                        )

                        val deepLink = model.pointContent.buttonQuestionMark?.url
                        fragmentFlowManager.addFragmentWithDeepLink(deepLink)
                    })
                )
                // leftButton is the same buttonReward read above. The click is tracked as
                // "reward".
                it.onLeftButtonClickListener(
                    KeyedListener.create(leftButton, View.OnClickListener {
                        // track
                        val trackingProperties = builderOfTrackingProperties()
                        trackingSubjectClickRelay.accept(
                            ClickTrackedSubject(
                                clickAction = "reward",
                                clickTrackingObject = model.pointContent.buttonReward?.trackingObject,
                                appPageSectionId = trackingProperties.appPageSectionId,
                                trackingProperties = trackingProperties
                            )
                        )
                        // route
                        val deepLink = model.pointContent.buttonReward?.url
                        fragmentFlowManager.addFragmentWithDeepLink(deepLink)
                    })
                )
                // rightButton is buttonShop. The click is tracked as "shop".
                it.onRightButtonClickListener(
                    KeyedListener.create(rightButton, View.OnClickListener {
                        // track
                        val trackingProperties = builderOfTrackingProperties()
                        trackingSubjectClickRelay.accept(
                            ClickTrackedSubject(
                                clickAction = "shop",
                                clickTrackingObject = model.pointContent.buttonShop?.trackingObject,
                                appPageSectionId = trackingProperties.appPageSectionId,
                                trackingProperties = trackingProperties
                            )
                        )
                        // route
                        val deepLink = model.pointContent.buttonShop?.url
                        fragmentFlowManager.addFragmentWithDeepLink(deepLink)
                    })
                )
                // One callback reports three impressions because this view combines the banner and
                // member sections. The banner impression uses the first multimedia's
                // trackingObject, while the banner section uses bannerContent's own.
                it.onVisibilityStateChanged { _, _, visibilityState ->
                    // banner section tracking
                    val bannerSection = getImpressionTrackedSubject("${id}_banner_section") {
                        ImpressionTrackedSubject(
                            impressionAction = "section",
                            impressionTrackingObject = model.bannerContent.trackingObject,
                            appPageSectionId = 16857 + 1,
                            trackingProperties = getTrackingProperties(it)
                        )
                    }
                    // banner tracking
                    val banner = getImpressionTrackedSubject("${id}_banner") {
                        ImpressionTrackedSubject(
                            impressionAction = "banner",
                            impressionTrackingObject = model.bannerContent.multiMedias?.firstOrNull()?.trackingObject,
                            appPageSectionId = 16857 + 1,
                            trackingProperties = getTrackingProperties(it)
                        )
                    }
                    // member section tracking
                    val memberSection = getImpressionTrackedSubject("${id}_member_section") {
                        ImpressionTrackedSubject(
                            impressionAction = "section",
                            impressionTrackingObject = model.pointContent.trackingObject,
                            appPageSectionId = 16858 + 1,
                            trackingProperties = getTrackingProperties(it)
                        )
                    }
                    // Enter and leave report in the same order: banner section, banner, member
                    // section. Other visibility states are ignored.
                    when (visibilityState) {
                        VisibilityState.VISIBLE -> {
                            trackingSubjectViewEnterRelay.accept(bannerSection)
                            trackingSubjectViewEnterRelay.accept(banner)
                            trackingSubjectViewEnterRelay.accept(memberSection)
                        }
                        VisibilityState.INVISIBLE -> {
                            trackingSubjectViewLeaveRelay.accept(bannerSection)
                            trackingSubjectViewLeaveRelay.accept(banner)
                            trackingSubjectViewLeaveRelay.accept(memberSection)
                        }
                    }
                }
            }
            .also { add(it) }
    }

    /**
     * One data entry yields 1 + missions.size Epoxy models: the header first, then the items in
     * list order.
     */
    private fun onBuildMissionListModel(index: Int, model: MissionListModel) {
        GamificationMissionListViewModel_()
            .also {
                // Unlike the other builders, this id also includes contentTypeId.
                val id = "gamificationMissionListView_${index}_${model.missionContent.contentId}_${model.missionContent.contentTypeId}"
                it.id(id)
                it.missionTitle(model.missionContent.title?.multimediaDesc)
                // Inside styleBuilder, the inner it is the style builder and shadows the model.
                it.styleBuilder { it.backgroundRes(android.R.color.white) }
            }
            .also {
                add(it)
            }
        // Null missions produce only the header.
        val missions = model.missionContent.missions ?: listOf()
        // This index is the position within missions and shadows the data-list index, so item ids
        // do not contain the outer position.
        missions.forEachIndexed { index, mission ->
            GamificationMissionListItemViewModel_()
                .also {
                    // The id embeds buttonMissionStatus?.toString(), which is "null" when the
                    // status is absent. Whatever that string reflects becomes part of the id and
                    // of the impression key built from it.
                    val id = "gamificationMissionListItemView_${index}_${mission.missionId}_${mission.contentId}_${mission.buttonMissionStatus?.toString()}"
                    it.id(id)
                    // The icon and the name are both picked by multimediaName from the same list.
                    // No match gives null.
                    val missionIcon = mission.multiMedias?.firstOrNull { it.multimediaName == "mission_icon" }?.filePath
                    it.missionIcon(missionIcon)
                    val missionName = mission.multiMedias?.firstOrNull { it.multimediaName == "mission_name" }?.multimediaDesc
                    it.missionName(missionName)
                    val buttonMissionStatus = mission.buttonMissionStatus
                    it.missionStatusButtonName(buttonMissionStatus?.buttonName)
                    val isRedeemed = (buttonMissionStatus?.isRedeem == true)
                    // isPopUp must be explicitly false. With isRedeem true and isPopUp false the
                    // row gets button_grey and white text. With isRedeem true and isPopUp null it
                    // keeps button_black_border and the colourCode text colour.
                    val isRedeemedAndWontPopUp = (isRedeemed && mission.buttonMissionStatus?.isPopUp == false)
                    it.missionStatusButtonBackground(if (isRedeemedAndWontPopUp) R.drawable.button_grey else R.drawable.button_black_border)
                    // The tint always receives the raw colourCode string, even when the button is
                    // greyed.
                    it.missionStatusButtonBackgroundTintList(buttonMissionStatus?.colourCode)
                    // When not greyed, a non-null colourCode must be a colour string that
                    // Color.parseColor accepts, such as "#RRGGBB". Otherwise parseColor throws while
                    // the list is being built. A missing colourCode gives black.
                    it.missionStatusButtonTextColor(if (isRedeemedAndWontPopUp) Color.WHITE else buttonMissionStatus?.colourCode?.let { code -> Color.parseColor(code) } ?: Color.BLACK)
                    // Unlike the member-card buttons, a missing status makes the button disabled
                    // and hidden.
                    it.isMissionStatusButtonEnable(buttonMissionStatus?.isEnabled ?: false)
                    it.isMissionStatusButtonVisible(buttonMissionStatus?.isShow?: false)
                    it.missionStatusName(buttonMissionStatus?.buttonRemarks)
                    // This parse runs whatever the redeemed state, so the colourCode rule above
                    // applies here as well.
                    it.missionStatusTextColor(buttonMissionStatus?.colourCode?.let { code -> Color.parseColor(code) } ?: Color.BLACK)
                    // The status label shares isShow with the button, so both show or hide
                    // together.
                    it.isMissionStatusVisible(buttonMissionStatus?.isShow?: false)
                    it.missionPoint(mission.missionPoint?.pointDesc)
                    // A non-null missionPoint.colourCode must also parse as a colour.
                    it.missionPointTextColor(mission.missionPoint?.colourCode?.let { code -> Color.parseColor(code) } ?: Color.BLACK)
                    it.styleBuilder { it.backgroundRes(android.R.color.white) }
                    it.onMissionButtonClickListener(
                        KeyedListener.create(mission, View.OnClickListener {
                            val trackingProperties = builderOfTrackingProperties()
                            trackingSubjectClickRelay.accept(
                                ClickTrackedSubject(
                                    clickAction = "mission",
                                    clickTrackingObject = mission.trackingObject,
                                    appPageSectionId = trackingProperties.appPageSectionId,
                                    trackingProperties = trackingProperties
                                )
                            )

                            _onMissionClick.value = Event(mission)
                        })
                    )
                    it.onVisibilityStateChanged { _, _, visibilityState ->
                        // mission tracking
                        val banner = getImpressionTrackedSubject("${id}_mission") {
                            ImpressionTrackedSubject(
                                impressionAction = "mission",
                                impressionTrackingObject = mission.trackingObject,
                                appPageSectionId = 16859 + 1,
                                trackingProperties = getTrackingProperties(it)
                            )
                        }
                        // Only VISIBLE and INVISIBLE produce enter and leave events.
                        when (visibilityState) {
                            VisibilityState.VISIBLE -> {
                                trackingSubjectViewEnterRelay.accept(banner)
                            }
                            VisibilityState.INVISIBLE -> {
                                trackingSubjectViewLeaveRelay.accept(banner)
                            }
                        }
                    }
                }
                .also {
                    // Each item is added after the header, in the order of the missions list.
                    add(it)
                }
        }
    }

    /**
     * Null data builds nothing. Entries of any other type are skipped but still use up an index,
     * so ids match data-list positions. For example, [MemberPointModel, MissionListModel] gives
     * ids starting gamificationMemberPointView_0_ and gamificationMissionListView_1_.
     */
    override fun buildModels(data: List<Any>?) {
        data?.forEachIndexed { index, model ->
            when (model) {
                is MemberPointModel -> onBuildMemberPointModel(index, model)
                is MissionListModel -> onBuildMissionListModel(index, model)
                is CardLevelBannerModel -> onBuildCardLevelBannerModel(index, model)
            }
        }
    }
}
