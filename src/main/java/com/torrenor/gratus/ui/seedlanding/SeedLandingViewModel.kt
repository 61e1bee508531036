/*
 * Builds and updates the state of a landing screen that is backed by one app page. It fetches that
 * page's section list, makes one repository call for each known section id, and folds each
 * response into a single list of controller items that is published through a LiveData view state.
 * Every write goes through currentState().copy, so each method changes only the fields it names
 * and keeps the rest, including items built by earlier calls. Separate calls load a coupon popup
 * and a rule popup, and the reset methods clear those fields once they have been shown. Click
 * events and member actions are sent as requests whose results are only logged, and every
 * subscription is disposed in onCleared.
 */
package com.torrenor.gratus.ui.seedlanding

import android.app.Application
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.torrenor.gratus.R
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.SeedRepository
import com.torrenor.gratus.api.model.request.GetAppPageSectionsForAppPageRequestModel
import com.torrenor.gratus.api.model.request.SaveMemberActionForMemberActionRequestModel
import com.torrenor.gratus.core.AccessLogManager
import com.torrenor.gratus.model.GetContentsForAppPageSectionResponse
import com.torrenor.gratus.model.GetContentsForPopUpResponse
import com.torrenor.gratus.model.GetMissionsForSeedLandingResponse
import com.torrenor.gratus.model.GetRewardsForSeedLandingResponse
import com.torrenor.gratus.model.IgnoredResponse
import com.torrenor.gratus.ui.seedlanding.SeedLandingControllerItem.BorderedContentItem.ActionButtonsItem
import com.torrenor.gratus.ui.seedlanding.SeedLandingControllerItem.BorderedContentItem.DividerItem
import com.torrenor.gratus.ui.seedlanding.SeedLandingControllerItem.BorderedContentItem.ImageTitleItem
import com.torrenor.gratus.ui.seedlanding.SeedLandingControllerItem.BorderedContentItem.MissionTitleItem
import com.torrenor.gratus.ui.seedlanding.SeedLandingControllerItem.BorderedContentItem.RemarkItem
import com.torrenor.gratus.ui.seedlanding.SeedLandingControllerItem.BorderedContentItem.TaskCompletedItem
import com.torrenor.gratus.ui.seedlanding.SeedLandingControllerItem.SeedLandingBannerSection
import com.torrenor.gratus.ui.seedlanding.SeedLandingControllerItem.SeedLandingCouponSection
import com.torrenor.gratus.ui.seedlanding.SeedLandingControllerItem.SeedLandingMissionSection
import com.torrenor.gratus.ui.seedlanding.SeedLandingControllerItem.SeedLandingMissionTncSection
import com.torrenor.gratus.ui.seedlanding.SeedLandingControllerItem.SeedLandingRuleSection
import com.torrenor.gratus.ui.seedlanding.SeedLandingViewState.CouponPopupContent
import com.torrenor.gratus.ui.seedlanding.SeedLandingViewState.CouponPopupContent.CouponButton
import com.torrenor.gratus.ui.seedlanding.SeedLandingViewState.PopupContent
import com.torrenor.gratus.utils.formatDate
import com.torrenor.gratus.utils.fromHtml
import com.orhanobut.logger.Logger
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * Exposes one SeedLandingViewState through viewStateLiveData. Each public method either replaces
 * part of that state or sends a request whose result is only logged. The Application held by
 * AndroidViewModel is used only to resolve string resources.
 */
class SeedLandingViewModel @Inject constructor(
    private val repository: SeedRepository,
    private val apiManager: ApiManager,
    private val accessLogManager: AccessLogManager,
    private val gson: Gson,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Holds every subscription made here, so onCleared can dispose all in-flight requests
     * together. clear() keeps the container usable for later adds.
     */
    private val disposables = CompositeDisposable()

    /**
     * Starts from SeedLandingViewState.initial(), so observers receive a state before any request
     * runs.
     */
    private val viewState = MutableLiveData<SeedLandingViewState>().apply {
        value = SeedLandingViewState.initial()
    }
    /**
     * Hands out the read-only type, so only this class can write state.
     */
    fun viewStateLiveData(): LiveData<SeedLandingViewState> = viewState

    /**
     * Loads the page's sections and rebuilds the item list as each section's data arrives. The
     * list starts from the items already in state, so a repeat call replaces only the sections
     * that answer again and keeps the others until then. Each handled branch first removes its own
     * section type, which keeps a second load from duplicating items.
     */
    fun getSections() {
        // Set before the page request. The subscriber clears it once a non-empty list arrives, and
        // the error path clears it on failure.
        viewState.value = currentState().copy(isLoading = true)
        // flatMap merges the per-section requests, so responses reach scan in completion order,
        // not display order; the sort at the end of each branch restores display order.
        // SectionsByDisplaySeq turns the page response into pairs whose first value, named
        // appPageId, becomes the displaySeq of every item built for that section.
        disposables += apiManager.getAppPageSectionsForAppPage(
            GetAppPageSectionsForAppPageRequestModel(15169)
        )
            .flatMap(SectionsByDisplaySeq)
            .flatMap { (appPageId, section) ->
                when (section.appPageSectionId) {
                    // Each request carries the section pair along as a Triple, so scan chooses its
                    // branch by section id and response type together. A response of an unexpected
                    // type falls to the case that leaves the list unchanged.
                    15493 ->
                        repository.getContentsForAppPageSection(15493)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .map { Triple(appPageId, section, it) }
                    // The popup response both sets the popup content and adds the toggle row in
                    // scan.
                    15494 ->
                        repository.getContentsForPopUp()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .map { Triple(appPageId, section, it) }
                    // Both ids make the same missions request, one call per id. scan uses the
                    // 15495 response for the mission items and the 15499 response only for the
                    // terms row.
                    15495, 15499 ->
                        repository.getMissionsForSeedLanding()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .map { Triple(appPageId, section, it) }
                    // The rewards response feeds the coupon branch of scan.
                    15496 ->
                        repository.getRewardsForSeedLanding()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .map { Triple(appPageId, section, it) }
                    else ->
                        Observable.just(Triple(appPageId, section, IgnoredResponse(200, "")))
                }
            }
            .scan(currentState().controllerItems.toMutableList()) { currentItems, (appPageId, section, response) ->
                when {
                    // Banner branch. The image urls come from the first content's first child,
                    // keeping only media named main_media and dropping null paths. If any step is
                    // missing, a banner with an empty url list is still added. Example: media
                    // main_media with path a, thumb with path b, and main_media with a null path
                    // give imageUrls [a].
                    section.appPageSectionId == 15493 && response is GetContentsForAppPageSectionResponse -> {
                        // Remove all banner related items.
                        currentItems.removeAll { it is SeedLandingBannerSection }
                        // Add banner.
                        currentItems.add(
                            SeedLandingBannerSection.BannerItem(
                                id = "banner",
                                imageUrls = response.responseResult?.getContentsForAppPageSection?.content
                                    ?.firstOrNull()?.contentChild?.firstOrNull()?.multimedia
                                    ?.filter { media -> media.multimediaName == "main_media" }
                                    ?.mapNotNull { media -> media.filePath }
                                    ?: emptyList(),
                                displaySeq = appPageId
                            )
                        )
                        // Sort with displaySeq
                        currentItems.sortedBy { it.displaySeq }.toMutableList()
                    }
                    // Popup branch. The popup text is the first multimedia description of the
                    // first content, and both action ids come from that content's first action,
                    // with -1 when either is absent. setPopupContent writes state at once from
                    // inside scan, with popupFromToggle false, unlike the load in
                    // getContentsForPopUp. The rule section then gets one toggle row titled with
                    // the section description.
                    section.appPageSectionId == 15494 && response is GetContentsForPopUpResponse -> {
                        // Set Popup content to view state.
                        setPopupContent(
                            PopupContent(
                                popupContent = response.responseResult?.getContentsForPopUp?.contents
                                    ?.firstOrNull()?.multiMedias?.firstOrNull()?.multimediaDesc
                                    ?: "",
                                actionIdClickButton = response.responseResult?.getContentsForPopUp?.contents
                                    ?.firstOrNull()?.actions?.firstOrNull()?.actionIdClickButton
                                    ?: -1,
                                actionIdClose = response.responseResult?.getContentsForPopUp?.contents
                                    ?.firstOrNull()?.actions?.firstOrNull()?.actionIdClose
                                    ?: -1
                            )
                        )

                        // Remove all rule related items.
                        currentItems.removeAll { it is SeedLandingRuleSection }

                        // Add rule popup toggle button item.
                        currentItems.add(
                            SeedLandingRuleSection.PopupToggleItem(
                                title = section.appPageSectionDesc ?: "",
                                displaySeq = appPageId
                            )
                        )

                        // Sort with displaySeq
                        currentItems.sortedBy { it.displaySeq }.toMutableList()
                    }
                    // Mission branch, built in this order: reminder rows, the mission title, the
                    // joined description, one bordered block per mission group, then an optional
                    // extra title and one bordered block per extra group. All these items share
                    // the section's displaySeq, and sortedBy is stable, so the final sort keeps
                    // this build order inside the section. If the payload is null, the section's
                    // old items are only removed.
                    section.appPageSectionId == 15495 && response is GetMissionsForSeedLandingResponse -> {
                        // Remove all mission related items.
                        currentItems.removeAll { it is SeedLandingMissionSection }

                        // Add missions.
                        response.responseResult?.getMissionsForSeedLanding?.run {
                            // Add mission reminder item.
                            multimediaReminders?.forEachIndexed { index, multimediaReminder ->
                                when (multimediaReminder?.multimediaName) {
                                    "desc" -> {
                                        // A reminder named desc becomes a description row only
                                        // when its text is non-empty. The index in the id keeps
                                        // the reminder rows' ids distinct.
                                        if (!multimediaReminder?.multimediaDesc.isNullOrEmpty()) {
                                            currentItems.add(
                                                SeedLandingMissionSection.DescriptionItem(
                                                    id = "reminder_description_$index",
                                                    description = multimediaReminder?.multimediaDesc.fromHtml()
                                                        ?: "",
                                                    displaySeq = appPageId
                                                )
                                            )
                                        }
                                    }
                                    "redirect_url" -> {
                                        val reminderDesc = multimediaReminder?.multimediaDesc
                                        val reminderUrl = multimediaReminder?.url
                                        // A call-to-action row needs both a label and a url; if
                                        // either is missing, the reminder is dropped.
                                        if (!reminderDesc.isNullOrEmpty() && !reminderUrl.isNullOrEmpty()) {
                                            // Example: reminderUrl /subscription gives buttonUrl
                                            // /subscription?is_allow_back_press=true&is_show_bottom_bar=false
                                            // and buttonAction subscribe_now. The action is chosen
                                            // from the raw url, before the query is added. Here
                                            // /mission/freetrial maps to discover_more, while
                                            // mission buttons map the same path to refer_now.
                                            val urlWithStatus = reminderUrl.appendBackPressParams()
                                            currentItems.add(
                                                SeedLandingMissionSection.ReminderCtaItem(
                                                    id = multimediaReminder?.multimediaId
                                                        ?: -1,
                                                    buttonText = reminderDesc,
                                                    buttonUrl = urlWithStatus,
                                                    buttonAction = when (reminderUrl) {
                                                        "/subscription" -> "subscribe_now"
                                                        "/mission/freetrial" -> "discover_more"
                                                        else -> ""
                                                    },
                                                    trackingObject = multimediaReminder?.trackingObject,
                                                    displaySeq = appPageId
                                                )
                                            )
                                        }
                                    }
                                }
                            }

                            // Add mission title.
                            currentItems.add(
                                SeedLandingMissionSection.TitleItem(
                                    id = "mission_title",
                                    title = multimedias?.find { it?.multimediaName == "title" }?.multimediaDesc
                                        ?: "",
                                    bgColorRes = R.color.white,
                                    displaySeq = appPageId
                                )
                            )

                            // Add mission description.
                            currentItems.add(
                                SeedLandingMissionSection.DescriptionItem(
                                    id = "mission_description",
                                    description = multimedias
                                        ?.filter { it?.multimediaName == "desc" }
                                        ?.joinToString("\n") { it?.multimediaDesc ?: "" }
                                        ?: "",
                                    displaySeq = appPageId
                                )
                            )

                            // Add mission groups.
                            missions?.forEachIndexed { groupIndex, missionGroup ->
                                val missionGroupItems =
                                    mutableListOf<SeedLandingControllerItem.BorderedContentItem>()

                                // Mission group title(multimedia).
                                missionGroupItems.add(
                                    MissionTitleItem(
                                        id = "mission_group_${groupIndex}_title",
                                        iconUrl = missionGroup?.multimedias?.find { it?.multimediaName == "icon" }?.filePath
                                            ?: "",
                                        value = missionGroup?.multimedias?.find { it?.multimediaName == "value" }?.multimediaDesc
                                            ?: "",
                                        desc = missionGroup?.multimedias?.find { it?.multimediaName == "desc" }?.multimediaDesc.fromHtml()
                                            ?: "",
                                        displaySeq = appPageId
                                    )
                                )

                                // Mission groups.
                                missionGroup?.missions?.run {
                                    // Each mission yields, in order: an image row, then either a
                                    // completed row or a button row, an optional remark row, and a
                                    // divider unless it is the last mission of the group.
                                    forEachIndexed { missionIndex, mission ->
                                        // Mission item image title.
                                        val missionStatus = mission?.statusId ?: -1
                                        // Status 3602 dims the image row to 0.3 alpha. Every other
                                        // status, including the -1 used when statusId is null,
                                        // keeps it at 1.
                                        missionGroupItems.add(
                                            ImageTitleItem(
                                                id = mission?.missionId ?: -1,
                                                imageUrl = mission?.multimedias
                                                    ?.find { it?.multimediaName == "icon" }?.filePath
                                                    ?: "",
                                                description = mission?.multimedias
                                                    ?.find { it?.multimediaName == "desc" }?.multimediaDesc.fromHtml()
                                                    ?: "",
                                                alpha = when (missionStatus) {
                                                    3602 -> 0.3f // 30%
                                                    else -> 1f // 100%
                                                },
                                                displaySeq = appPageId
                                            )
                                        )

                                        // Action buttons.
                                        if (missionStatus == 3602) {
                                            // With status 3602 the completed row takes the place
                                            // of the buttons, so no button row is built for that
                                            // mission.
                                            missionGroupItems.add(
                                                TaskCompletedItem(
                                                    id = "${mission?.missionId}_task_completed",
                                                    imageResource = R.drawable.green_checked,
                                                    titleStringResource = R.string.seed_task_completed,
                                                    displaySeq = appPageId
                                                )
                                            )
                                        } else {
                                            (mission?.multimedias
                                                ?.filter { it?.multimediaName == "cta_button" }
                                                ?: emptyList())
                                                .apply {
                                                    // Only the first two cta_button entries are used:
                                                    // the first drives the left button and the second
                                                    // the right one, and any further entries are
                                                    // ignored. With none, a button row is still added
                                                    // with id -1 and empty texts and urls.
                                                    val action1 = getOrNull(0)
                                                    val action2 = getOrNull(1)
                                                    // Buttons are enabled only for status 3601 and drawn
                                                    // at 0.5 alpha only for 3604. Example: status 3604
                                                    // gives both buttons disabled and half transparent,
                                                    // 3601 gives both enabled at full alpha, and any
                                                    // other status gives them disabled at full alpha.
                                                    // The right button is visible only when a second
                                                    // entry exists.
                                                    missionGroupItems.add(
                                                        ActionButtonsItem(
                                                            // Mission item action 1.
                                                            id = action1?.multimediaId
                                                                ?: -1,
                                                            isRightButtonVisible = size >= 2,
                                                            isLeftButtonEnabled = (missionStatus == 3601),
                                                            leftButtonText = action1?.multimediaDesc
                                                                ?: "",
                                                            leftButtonUrl = action1?.url?.appendBackPressParams()
                                                                ?: "",
                                                            leftButtonAlpha = when (missionStatus) {
                                                                3604 -> 0.5f // 50%
                                                                else -> 1f // 100%
                                                            },
                                                            leftButtonAction = action1?.url?.urlToButtonText()
                                                                ?: "",
                                                            // Mission item action 2.
                                                            isRightButtonEnabled = (missionStatus == 3601),
                                                            rightButtonText = action2?.multimediaDesc
                                                                ?: "",
                                                            rightButtonUrl = action2?.url?.appendBackPressParams()
                                                                ?: "",
                                                            rightButtonAlpha = when (missionStatus) {
                                                                3604 -> 0.5f // 50%
                                                                else -> 1f // 100%
                                                            },
                                                            rightButtonAction = action2?.url?.urlToButtonText()
                                                                ?: "",
                                                            trackingObject = mission?.trackingObject,
                                                            displaySeq = appPageId
                                                        )
                                                    )
                                                }
                                        }

                                        // Mission item remark.
                                        with(mission?.multimedias?.find { it?.multimediaName == "remark" }) {
                                            // The remark row is added only when a multimedia named
                                            // remark exists. It follows the image row's dimming
                                            // for status 3602.
                                            this?.run {
                                                missionGroupItems.add(
                                                    RemarkItem(
                                                        id = multimediaId ?: -1,
                                                        remark = multimediaDesc ?: "",
                                                        alpha = when (missionStatus) {
                                                            3602 -> 0.3f // 30%
                                                            else -> 1f // 100%
                                                        },
                                                        displaySeq = appPageId
                                                    )
                                                )
                                            }
                                        }

                                        // Mission item divider.
                                        if (missionIndex + 1 != size) {
                                            // size is the group's mission count, so a group of
                                            // three missions gets dividers after indexes 0 and 1
                                            // and none after the last.
                                            missionGroupItems.add(
                                                DividerItem(
                                                    id = "mission_${missionIndex}_divider",
                                                    displaySeq = appPageId
                                                )
                                            )
                                        }
                                    }
                                }

                                // Each group becomes one bordered item, with an id taken from the
                                // group index, that holds its title row and all the mission rows
                                // built above.
                                currentItems.add(
                                    SeedLandingMissionSection.BorderedContentsItem(
                                        id = "mission_group_$groupIndex",
                                        borderedContentItems = missionGroupItems,
                                        displaySeq = appPageId
                                    )
                                )
                            }

                            // Add mission extras.
                            missionExtras?.firstOrNull()?.run {
                                // The extra title is read from the first extra group only. It is
                                // added only when that group has a multimedia named title with a
                                // non-null description.
                                multimedias?.find { it?.multimediaName == "title" }?.multimediaDesc
                            }?.let {
                                currentItems.add(
                                    SeedLandingMissionSection.TitleItem(
                                        id = "extra_mission_title",
                                        title = it,
                                        bgColorRes = R.color.white,
                                        displaySeq = appPageId
                                    )
                                )
                            }

                            // Add mission extra groups.
                            missionExtras?.forEachIndexed { groupIndex, extraMissionGroup ->
                                val extraMissionGroupItems =
                                    mutableListOf<SeedLandingControllerItem.BorderedContentItem>()

                                // Extra mission group title(multimedia).
                                extraMissionGroupItems.add(
                                    MissionTitleItem(
                                        id = "extra_mission_group_${groupIndex}_title",
                                        iconUrl = extraMissionGroup?.multimedias?.find { it?.multimediaName == "icon" }?.filePath
                                            ?: "",
                                        value = extraMissionGroup?.multimedias?.find { it?.multimediaName == "value" }?.multimediaDesc
                                            ?: "",
                                        desc = extraMissionGroup?.multimedias?.find { it?.multimediaName == "desc" }?.multimediaDesc.fromHtml()
                                            ?: "",
                                        displaySeq = appPageId
                                    )
                                )

                                // Mission groups.
                                extraMissionGroup?.missions?.run {
                                    // Builds the extra-group rows with the same status rules as
                                    // the regular groups above: 3602 dims the rows and shows the
                                    // completed row, 3601 enables the buttons, and 3604 halves the
                                    // button alpha.
                                    forEachIndexed { missionIndex, mission ->
                                        // Mission item image title.
                                        val missionStatus = mission?.statusId ?: -1
                                        extraMissionGroupItems.add(
                                            ImageTitleItem(
                                                id = mission?.missionId ?: -1,
                                                imageUrl = mission?.multimedias
                                                    ?.find { it?.multimediaName == "icon" }?.filePath
                                                    ?: "",
                                                description = mission?.multimedias
                                                    ?.find { it?.multimediaName == "desc" }?.multimediaDesc.fromHtml()
                                                    ?: "",
                                                alpha = when (missionStatus) {
                                                    3602 -> 0.3f // 30%
                                                    else -> 1f // 100%
                                                },
                                                displaySeq = appPageId
                                            )
                                        )

                                        // Action buttons.
                                        if (missionStatus == 3602) {
                                            extraMissionGroupItems.add(
                                                TaskCompletedItem(
                                                    id = "${mission?.missionId}_task_completed",
                                                    imageResource = R.drawable.green_checked,
                                                    titleStringResource = R.string.seed_task_completed,
                                                    displaySeq = appPageId
                                                )
                                            )
                                        } else {
                                            (mission?.multimedias
                                                ?.filter { it?.multimediaName == "cta_button" }
                                                ?: emptyList())
                                                .apply {
                                                    // The same left and right split as for regular
                                                    // missions; entries beyond the second cta_button are
                                                    // ignored.
                                                    val action1 = getOrNull(0)
                                                    val action2 = getOrNull(1)
                                                    extraMissionGroupItems.add(
                                                        ActionButtonsItem(
                                                            // Mission item action 1.
                                                            id = action1?.multimediaId
                                                                ?: -1,
                                                            isRightButtonVisible = size >= 2,
                                                            isLeftButtonEnabled = (missionStatus == 3601),
                                                            leftButtonText = action1?.multimediaDesc
                                                                ?: "",
                                                            leftButtonUrl = action1?.url?.appendBackPressParams()
                                                                ?: "",
                                                            leftButtonAlpha = when (missionStatus) {
                                                                3604 -> 0.5f // 50%
                                                                else -> 1f // 100%
                                                            },
                                                            leftButtonAction = action1?.url?.urlToButtonText()
                                                                ?: "",
                                                            // Mission item action 2.
                                                            isRightButtonEnabled = (missionStatus == 3601),
                                                            rightButtonText = action2?.multimediaDesc
                                                                ?: "",
                                                            rightButtonUrl = action2?.url?.appendBackPressParams()
                                                                ?: "",
                                                            rightButtonAlpha = when (missionStatus) {
                                                                3604 -> 0.5f // 50%
                                                                else -> 1f // 100%
                                                            },
                                                            rightButtonAction = action2?.url?.urlToButtonText()
                                                                ?: "",
                                                            trackingObject = mission?.trackingObject,
                                                            displaySeq = appPageId
                                                        )
                                                    )
                                                }
                                        }

                                        // Mission item remark.
                                        with(mission?.multimedias?.find { it?.multimediaName == "remark" }) {
                                            this?.run {
                                                extraMissionGroupItems.add(
                                                    RemarkItem(
                                                        id = multimediaId ?: -1,
                                                        remark = multimediaDesc ?: "",
                                                        alpha = when (missionStatus) {
                                                            3602 -> 0.3f // 30%
                                                            else -> 1f // 100%
                                                        },
                                                        displaySeq = appPageId
                                                    )
                                                )
                                            }
                                        }

                                        // Mission item divider.
                                        if (missionIndex + 1 != size) {
                                            extraMissionGroupItems.add(
                                                DividerItem(
                                                    id = "mission_${missionIndex}_divider",
                                                    displaySeq = appPageId
                                                )
                                            )
                                        }
                                    }
                                }

                                // Extra groups get ids prefixed with extra_, so they differ from
                                // the ids of regular groups with the same index.
                                currentItems.add(
                                    SeedLandingMissionSection.BorderedContentsItem(
                                        id = "extra_mission_group_$groupIndex",
                                        borderedContentItems = extraMissionGroupItems,
                                        displaySeq = appPageId
                                    )
                                )
                            }
                        }

                        // Sort with displaySeq
                        currentItems.sortedBy { it.displaySeq }.toMutableList()
                    }
                    // Terms branch. It uses the second missions response and reads only the terms
                    // type id. When that id is null, the old terms row is removed and nothing
                    // replaces it.
                    section.appPageSectionId == 15499 && response is GetMissionsForSeedLandingResponse -> {
                        // Remove all mission tnc related items.
                        currentItems.removeAll { it is SeedLandingMissionTncSection }

                        // Add mission tnc, always placed last.
                        with(response.responseResult?.getMissionsForSeedLanding?.termAndConditionTypeIdTnc) {
                            // A displaySeq of Int.MAX_VALUE makes the sort put this row after
                            // every section, whatever order the responses arrive in.
                            this?.run {
                                currentItems.add(
                                    SeedLandingMissionTncSection.TermsAndConditionsItem(
                                        stringResource = R.string.group_buy_terms_and_conditions,
                                        termsAndConditionsTypeId = this,
                                        trackingObject = null,
                                        displaySeq = Int.MAX_VALUE
                                    )
                                )
                            }
                        }

                        // Sort with displaySeq
                        currentItems.sortedBy { it.displaySeq }.toMutableList()
                    }
                    // Rewards branch. The title and the coupon block appear only for a non-empty
                    // reward list; an empty or null list just removes the previous coupon items.
                    section.appPageSectionId == 15496 && response is GetRewardsForSeedLandingResponse -> {
                        // Remove all reward related items.
                        currentItems.removeAll { it is SeedLandingCouponSection }

                        // Add rewards.
                        response.responseResult?.getRewardsForSeedLanding?.mItemType?.run {
                            if (isNotEmpty()) {
                                // Add reward title.
                                currentItems.add(
                                    SeedLandingCouponSection.TitleItem(
                                        id = "reward_title",
                                        title = section.appPageSectionDesc ?: "",
                                        bgColorRes = R.color.grey_bg,
                                        displaySeq = appPageId
                                    )
                                )
                                // Add reward items.
                                val rewardsContentItems =
                                    mutableListOf<SeedLandingControllerItem.NoBorderedContentItem.CouponRecordItem>()
                                // Each reward becomes one coupon row. Its button is enabled only
                                // when statusId equals COUPON_STATUS_ENABLE_ID, its icon is the
                                // first multimedia path, and isShowDivider is false only for the
                                // last reward. The end date is the expiry prefix string followed
                                // by redeemEndDt formatted by formatDate with yyyy/MM/dd, or empty
                                // when there is no end date.
                                forEachIndexed { index, reward ->
                                    rewardsContentItems.add(
                                        SeedLandingControllerItem.NoBorderedContentItem.CouponRecordItem(
                                            id = "reward_item_$index",
                                            itemTypeId = reward?.itemTypeId ?: -1,
                                            iconUrl = reward?.mMULTIMEDIA?.firstOrNull()?.filePath
                                                ?: "",
                                            value = reward?.itemTypeShortName ?: "",
                                            desc = reward?.itemTypeDesc ?: "",
                                            btnText = reward?.statusName
                                                ?: "",
                                            isBtnEnable = reward?.statusId == COUPON_STATUS_ENABLE_ID,
                                            endDt = reward?.redeemEndDt?.run {
                                                "${getStringWithArg(R.string.seed_coupon_expiry_date)}${
                                                    formatDate("yyyy/MM/dd")
                                                }"
                                            }
                                                ?: "",
                                            isShowDivider = index + 1 != size,
                                            trackingObject = reward?.trackingObject,
                                            displaySeq = appPageId
                                        )
                                    )
                                }

                                // All the coupon rows go into one borderless item with a fixed id.
                                // It is added after the title, so the stable sort keeps the title
                                // first.
                                currentItems.add(
                                    SeedLandingCouponSection.NoBorderedContentsItem(
                                        id = "get_rewards_contents",
                                        contentItems = rewardsContentItems,
                                        displaySeq = appPageId
                                    )
                                )
                            }
                        }
                        // Sort with displaySeq
                        currentItems.sortedBy { it.displaySeq }.toMutableList()
                    }
                    else -> currentItems
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // isLoading is derived from the list: an empty seed emission leaves it true.
                // copy() keeps popupContent, which setPopupContent may have
                // written while the stream was running.
                viewState.value = currentState().copy(
                    isLoading = it.isEmpty(),
                    controllerItems = it
                )
            }, { throwable ->
                throwable.printStackTrace()
                // Any failure in the page request or in one section request ends the whole stream.
                // The items already shown are kept and the error is reported.
                viewState.value = currentState().copy(
                    isLoading = false,
                    errorMessage = throwable.message
                )
            })

    }

    /**
     * Loads the coupon popup from the contents request for section 15496 and writes it into
     * couponPopupContent. When the response has no first content, the map yields null; RxJava 2
     * rejects a null mapped value as an error, so onErrorReturn handles it and the state gets an
     * errorMessage instead of a popup.
     */
    fun redeemNow() {
        // Cleared on both paths: the map sets isLoading false together with the popup, and
        // onErrorReturn sets it false together with the message.
        viewState.value = currentState().copy(isLoading = true)
        disposables += repository.getContentsForAppPageSection(
            sectionId = 15496
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { response ->
                response.responseResult
                    ?.getContentsForAppPageSection?.content?.firstOrNull()?.let { content ->
                        currentState().copy(
                            isLoading = false,
                            couponPopupContent = CouponPopupContent(
                                title = content.multimedia
                                    ?.find { it.multimediaName == "title" }?.multimediaDesc
                                    ?: "",
                                btnList = content.multimedia
                                    ?.filter {
                                        // Any multimedia whose name contains button becomes a
                                        // popup button, in the order the list gives. A null name
                                        // fails the == true check and is skipped.
                                        it.multimediaName?.contains("button") == true
                                    }
                                    ?.map {
                                        // Each button keeps its raw url as deepLink and derives
                                        // its action key through urlToButtonText, so an unmapped
                                        // or missing url gives an empty action. Every button
                                        // carries the content's tracking object.
                                        CouponButton(
                                            title = it.multimediaDesc ?: "",
                                            deepLink = it.url ?: "",
                                            action = it.url.urlToButtonText(),
                                            trackingObject = content.trackingObject?.asJsonObject()
                                        )
                                    }
                                    ?: emptyList()
                            )
                        )
                    }
            }
            .onErrorReturn { throwable ->
                Timber.e(throwable)
                // On failure the stream ends after this one error state, and couponPopupContent
                // keeps its previous value.
                currentState().copy(isLoading = false, errorMessage = throwable.message)
            }
            .subscribe {
                // Runs on the main thread because of observeOn above, which the LiveData value
                // setter requires.
                viewState.value = it
            }
    }

    /**
     * Loads the rule popup on demand. It reads the popup text and action ids the same way as the
     * popup branch of getSections, but sets popupFromToggle true, so the state marks this popup
     * apart from the one set during page load.
     */
    fun getContentsForPopUp() {
        viewState.value = currentState().copy(isLoading = true)
        disposables += repository.getContentsForPopUp()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { response ->
                currentState().copy(
                    isLoading = false,
                    popupContent = PopupContent(
                        popupContent = response.responseResult?.getContentsForPopUp?.contents
                            ?.firstOrNull()?.multiMedias?.firstOrNull()?.multimediaDesc
                            ?: "",
                        actionIdClickButton = response.responseResult?.getContentsForPopUp?.contents
                            ?.firstOrNull()?.actions?.firstOrNull()?.actionIdClickButton
                            ?: -1,
                        actionIdClose = response.responseResult?.getContentsForPopUp?.contents
                            ?.firstOrNull()?.actions?.firstOrNull()?.actionIdClose
                            ?: -1
                    ),
                    popupFromToggle = true
                )
            }
            .onErrorReturn { throwable ->
                Timber.e(throwable)
                // On failure only isLoading is cleared: no error message is set, and popupContent
                // keeps its previous value.
                currentState().copy(isLoading = false)
            }
            .subscribe { viewState.value = it }
    }

    /**
     * Sends the given action id, which may be null. The result is only logged and the view state
     * is never touched. No scheduler is set here, so the request runs on whatever thread the
     * returned stream uses.
     */
    fun saveMemberAction(
        actionId: Int?
    ) {
        disposables += apiManager.saveMemberActionForMemberAction(
            SaveMemberActionForMemberActionRequestModel(
                actionId = actionId
            )
        ).subscribe(
            {
                Logger.d(it)
            },
            {
                Timber.e(it)
            }
        )
    }

    fun resetCouponPopupContent() {
        // Every later copy() carries couponPopupContent forward, so a popup stays in state until
        // this sets it to null.
        viewState.value = currentState().copy(couponPopupContent = null)
    }

    fun resetPopupContent() {
        // Clears both popup fields together, because popupContent would otherwise persist through
        // every later copy.
        viewState.value = currentState().copy(popupContent = null, popupFromToggle = false)
    }

    fun resetErrorMessage() {
        // No success path clears errorMessage, so it stays in state until this is called.
        viewState.value = currentState().copy(errorMessage = null)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes every in-flight request, so no callback writes state after the ViewModel is
        // cleared.
        disposables.clear()
    }

    private fun setPopupContent(popupContent: PopupContent) {
        // Called from inside the scan of getSections. It writes state directly rather than through
        // the item list, and the subscriber's later copy() keeps the value.
        viewState.value = currentState().copy(popupContent = popupContent, popupFromToggle = false)
    }

    /**
     * Falls back to initial() when the value is null, so callers never have to handle a missing
     * state.
     */
    private fun currentState() = viewState.value ?: SeedLandingViewState.initial()

    /**
     * Resolves the string through the Application context, passing arg as its only format
     * argument.
     */
    private fun getStringWithArg(@StringRes resId: Int, arg: String = "") = getApplication<Application>().getString(resId, arg)

    /**
     * Maps a path to the action key used on mission and coupon buttons; a null or unknown path
     * gives an empty string. It is matched against raw urls, before appendBackPressParams is
     * applied.
     */
    private fun String?.urlToButtonText() = when (this) {
        "/skinsnap" -> "snap_now"
        "/mission/freetrial" -> "refer_now"
        "/member/subscriptionretention" -> "my_subscription"
        "/member/treatmenthistory/smartplanner/selection" -> "book_now"
        "/product" -> "aesthetic_products"
        "/community" -> "take_me_there"
        else -> ""
    }

    /**
     * Appends the back-press query to the path, joined with "&" when the url already has a query.
     */
    private fun String.appendBackPressParams() = "${this}${if (contains('?')) '&' else '?'}is_allow_back_press=true&is_show_bottom_bar=false"
    /**
     * Removes only the exact suffix that appendBackPressParams adds to a url that had no query.
     * Example: /skinsnap?is_allow_back_press=true&is_show_bottom_bar=false becomes /skinsnap; any
     * other string is returned as is.
     */
    private fun String.stripBackPressParams() = removeSuffix("?is_allow_back_press=true&is_show_bottom_bar=false")

    companion object {
        // The reward status that enables the coupon button; any other status id, or a null one,
        // leaves the button disabled.
        const val COUPON_STATUS_ENABLE_ID = 3801
        const val COUPON_STATUS_EXPIRED = 3802
        const val COUPON_STATUS_USED = 3803

        // Tags a caller passes to saveAccessLogForUserClick to separate the two uses of
        // /mission/freetrial: reminder clicks log click_discover_more, and mission clicks log
        // click_refer_now.
        const val TAG_REMINDER = "TAG_REMINDER"
        const val TAG_MISSION = "TAG_MISSION"
        const val TAG_COUPON = "TAG_COUPON"
    }

    /**
     * Fills the given JSON with fixed page fields and the section id, adds an action, and sends
     * it. The object is changed in place, so a caller-supplied object keeps these properties
     * afterwards, and addProperty replaces any value already under the same key. The default
     * argument creates a new object on each call.
     */
    fun saveAccessLogForUserClick(
        appPageSectionId: Int,
        jsonObj: JsonObject = JsonObject(),
        action: String? = null,
        url: String? = null,
        tag: String? = null
    ) {
        with(jsonObj) {
            // The same page id that getSections requests.
            addProperty("app_page_id", 15169)
            addProperty("screen_name_key", "seed_landing_page")
            addProperty("module", "seed_program")
            addProperty("app_page_section_id", appPageSectionId)
            // An explicit action takes priority; the action is derived from the url only when
            // action is null.
            if (action != null) {
                addProperty("action", action)
            } else {
                Logger.d("url: $url")
                // Urls are compared after stripping the back-press suffix, so urls built by
                // appendBackPressParams for paths without a query match these cases. Example:
                // /product?is_allow_back_press=true&is_show_bottom_bar=false logs
                // click_aesthetic_products. An unknown or null url adds no action property.
                when (url?.stripBackPressParams()) {
                    "/member/subscriptionretention" ->
                        addProperty("action", "click_my_subscription")
                    "/subscription" ->
                        addProperty("action", "click_subscribe_now")
                    "/mission/freetrial" -> {
                        // For this path the tag decides; any other tag, or none, adds no action.
                        when (tag) {
                            TAG_REMINDER -> addProperty("action", "click_discover_more")
                            TAG_MISSION -> addProperty("action", "click_refer_now")
                        }
                    }
                    "/member/treatmenthistory/smartplanner/selection" ->
                        addProperty("action", "click_book_now")
                    "/product" ->
                        addProperty("action", "click_aesthetic_products")
                    "/community", "/community/beauty" ->
                        addProperty("action", "click_take_me_there")
                    "/skinsnap" ->
                        addProperty("action", "click_snap_now")
                    else -> {
                    }
                }
            }
        }
        // The log request is kept in disposables so onCleared can cancel it; nothing here reads
        // its result.
        disposables += accessLogManager.saveAccessLogForUserClick(
            jsonObject = jsonObj
        )
    }
}
