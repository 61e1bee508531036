package com.torrenor.gratus.ui.attention

import android.view.View
import androidx.core.content.ContextCompat
import com.torrenor.gratus.R
import com.torrenor.gratus.api.HomeRepository
import com.torrenor.gratus.api.TreatmentRepository
import com.torrenor.gratus.core.GlobalStatusManager
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.epoxy.NineGridImageView
import com.torrenor.gratus.epoxy.banner.AliCloudBanner
import com.torrenor.gratus.epoxy.banner.NetworkImageBanner
import com.torrenor.gratus.epoxy.banner.YoutubeBanner
import com.torrenor.gratus.extensions.getVersionName
import com.torrenor.gratus.extensions.getVideoId
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.model.BannerSource
import com.torrenor.gratus.model.BaseResponse
import com.torrenor.gratus.model.GetContentForBookingBarResponse
import com.torrenor.gratus.model.GetContentsForHomeResponse
import com.torrenor.gratus.model.tuples.Quintuple
import com.torrenor.gratus.model.tuples.Septuple
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.utils.format
import com.torrenor.gratus.utils.toDate
import com.torrenor.gratus.utils.toDecimal
import com.torrenor.gratus.utils.toYoutubeImageUrl
import com.torrenor.gratus.utils.visibility
import com.prolificinteractive.materialcalendarview.CalendarDay
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.ceil

/**
 * Builds the attention page's list of controller items from per-section responses. Requests run on
 * scheduler, and view state updates are delivered on the main thread.
 */
class AttentionViewModel(
    private val homeRepository: HomeRepository,
    private val treatmentRepository: TreatmentRepository,
    private val userManager: UserManager,
    private val disposables: CompositeDisposable,
    private val scheduler: Scheduler
) : GratusViewModel<AttentionViewState>() {

    /**
     * Loads every section of the attention page and publishes a new view state after each section
     * response. viewStateLiveData() must already hold a value. It is read with !! once when the
     * scan seed is built, and again on every emission.
     */
    fun getContents() {
        // Sections are requested in parallel through flatMap, so responses arrive in completion
        // order, not display order. scan folds each response into the item list, and every branch
        // that changes the list sorts it again by displaySeq. scan emits its seed before any
        // response arrives. The first state published is therefore the existing items minus retry
        // placeholders, already marked as loaded.
        val disposable = homeRepository.getAppPageSectionsForAttention(getAppPageId())
            .flatMap { response ->
                Observable.fromIterable(
                    response.responseResult?.appPageSections.orEmpty().map { appPageSection ->
                        Septuple(
                            appPageSection.displaySeq ?: 0,
                            appPageSection.sectionName ?: "",
                            appPageSection.appPageId ?: 0,
                            appPageSection.appPageSectionId ?: 0,
                            appPageSection.loadingMethodId,
                            appPageSection.lastUpdateDt ?: "",
                            appPageSection.trackingObject
                        )
                    }
                )
            }
            .flatMap { septuple ->
                val appPageSectionId = septuple.fourth
                // Every branch maps its response into the same Quintuple: displaySeq, section
                // name, section id, response and tracking object. scan can then handle all
                // sections the same way. A missing displaySeq was defaulted to 0, so such sections
                // sort first.
                when (appPageSectionId) {
                    40079 -> {
                        // the calendar asks for the whole current month
                        val firstDayOfCurrentMonth = Calendar.getInstance().apply {
                            set(Calendar.DAY_OF_MONTH, getActualMinimum(Calendar.DAY_OF_MONTH))
                        }.time
                        val firstDayOfNextMonth = Calendar.getInstance().apply {
                            // Adding a month first clamps the day to the next month's length, for
                            // example from the 31st to the 30th. Setting the day to its minimum
                            // afterwards always gives the 1st of the next month.
                            add(Calendar.MONTH, 1)
                            set(Calendar.DAY_OF_MONTH, getActualMinimum(Calendar.DAY_OF_MONTH))
                        }.time
                        // The calendar request covers the current month. startDate is the 1st of
                        // this month and endDate is the 1st of the next month. This call passes
                        // the current time where other sections pass their lastUpdateDt.
                        homeRepository.getContentsForHome(
                            septuple.third,
                            appPageSectionId,
                            septuple.fifth,
                            System.currentTimeMillis().toString(),
                            application.getVersionName(),
                            startDate = firstDayOfCurrentMonth.format("yyyy-MM-dd"),
                            endDate = firstDayOfNextMonth.format("yyyy-MM-dd")
                        )
                            .subscribeOn(scheduler)
                            .map { response ->
                                Quintuple<Int, String, Int, BaseResponse, TrackingObject?>(
                                    septuple.first, septuple.second, septuple.fourth, response, septuple.seventh
                                )
                            }
                    }

                    // A failed booking bar request becomes a plain BaseResponse. That response
                    // matches no branch in scan and leaves the list unchanged, so this section
                    // cannot fail the page. A failure in any other section request ends the whole
                    // stream. The outer onErrorReturn then replaces the state with a fresh
                    // AttentionViewState built only from the error.
                    42166 -> treatmentRepository.getContentForBookingBar()
                        .subscribeOn(scheduler)
                        .map { response ->
                            Quintuple<Int, String, Int, BaseResponse, TrackingObject?>(
                                septuple.first, septuple.second, septuple.fourth, response, septuple.seventh
                            )
                        }
                        .onErrorReturn {
                            // BaseResponse() is not a GetContentForBookingBarResponse, so the
                            // 42166 branch in scan is skipped and any booking bar already shown
                            // stays in place.
                            Quintuple<Int, String, Int, BaseResponse, TrackingObject?>(
                                septuple.first, septuple.second, septuple.fourth, BaseResponse(), septuple.seventh
                            )
                        }

                    else -> homeRepository.getContentsForHome(
                        septuple.third,
                        appPageSectionId,
                        septuple.fifth,
                        septuple.sixth,
                        application.getVersionName()
                    )
                        .subscribeOn(scheduler)
                        .map { response ->
                            Quintuple<Int, String, Int, BaseResponse, TrackingObject?>(
                                septuple.first, septuple.second, septuple.fourth, response, septuple.seventh
                            )
                        }
                }
            }
            .scan(
                // retry placeholders are dropped before the sections are loaded again
                viewStateLiveData().value!!.controllerItems
                    .filterNot { it is AttentionControllerItem.RetryItem }
                    .toMutableList()
            ) { accumulated: MutableList<AttentionControllerItem>,
                quintuple: Quintuple<Int, String, Int, BaseResponse, TrackingObject?> ->

                val displaySeq = quintuple.first
                // The Quintuple fields unpacked here are displaySeq, section name, section id,
                // response and tracking object, in that order.
                val cmsName = quintuple.second
                val appPageSectionId = quintuple.third
                val response = quintuple.fourth
                val trackingObject = quintuple.fifth
                // Only the shelf branch and the menu branch assign description.
                var description = ""

                // each response replaces the previous copy of its section
                if (appPageSectionId == 40078 && response is GetContentsForHomeResponse) {
                    val memberSurprises = response.responseResult?.getContentsForHome?.contents
                        ?.firstOrNull()?.memberSurprises

                    val section = accumulated.filterIsInstance<AttentionControllerItem.MemberSurpriseSection>().firstOrNull()
                    // The previous section is removed by equality. When none exists, section is
                    // null and nothing is removed. If the new response has no surprises, the old
                    // section is dropped and nothing replaces it.
                    accumulated.removeAll { it == section }

                    if (!memberSurprises.isNullOrEmpty()) {
                        val items = memberSurprises.map {
                            val id = it.contentId?.toString() ?: ""
                            val title = it.title ?: ""
                            val description = it.description ?: ""
                            // The date text is the start caption, the end caption, or both
                            // separated by a newline. With neither caption it is empty.
                            val date = StringBuilder().apply {
                                if (it.startDtCaption != null) {
                                    append(it.startDtCaption)
                                }
                                if (it.endDtCaption != null) {
                                    if (it.startDtCaption != null) {
                                        append("\n")
                                    }
                                    append(it.endDtCaption)
                                }
                            }.toString()
                            val leftButton = AttentionControllerItem.ButtonItem(
                                "left",
                                it.buttonLeft?.value ?: "",
                                it.buttonLeft?.url ?: "",
                                "learn_more",
                                it.buttonLeft?.trackingObject,
                                appPageSectionId,
                                getTrackingProperties()
                            )
                            // When a login button is present, it replaces the right button
                            // entirely: text, url, tracking label and tracking object.
                            val rightButton = AttentionControllerItem.ButtonItem(
                                "right",
                                if (it.buttonLogin != null) it.buttonLogin?.value
                                    ?: "" else it.buttonRight?.value ?: "",
                                if (it.buttonLogin != null) it.buttonLogin?.url
                                    ?: "" else it.buttonRight?.url ?: "",
                                if (it.buttonLogin != null) "log_in_register" else "offer",
                                if (it.buttonLogin != null) it.buttonLogin?.trackingObject else it.buttonRight?.trackingObject,
                                appPageSectionId,
                                getTrackingProperties()
                            )
                            // showTitle is derived from whether the left button has a value, not
                            // from the title text.
                            val showTitle = it.buttonLeft?.value != null
                            // The right button counts as shown if either the right button or the
                            // login button has a value, matching the fallback above.
                            val showRightButton =
                                it.buttonRight?.value != null || it.buttonLogin?.value != null

                            val trackingProperties = getTrackingProperties()
                            val trackingObject = it.trackingObject

                            AttentionControllerItem.MemberSurpriseItem(
                                id,
                                title,
                                description,
                                date,
                                leftButton,
                                rightButton,
                                showTitle,
                                showRightButton,
                                appPageSectionId,
                                trackingProperties,
                                "content",
                                trackingObject
                            )
                        }

                        // Banner sources and banner items are built from the same list in the same
                        // order, so position i in both describes the same surprise.
                        val bannerItemSources = memberSurprises.map {
                            when (it.video?.multimediaSource) {
                                // Without a video, the image comes from the thumbnail and falls
                                // back to the main media. If both are missing, the URL is empty.
                                null -> {
                                    val value = it.thumbnail?.value
                                        ?: it.mainMedia?.value ?: ""
                                    NetworkImageBanner(value)
                                }

                                BannerSource.YOUTUBE -> {
                                    // The YouTube thumbnail URL is derived from the video id. When
                                    // no id is obtained, the thumbnail is empty while the video
                                    // URL is kept.
                                    val thumbnailUrl = it.video?.value
                                        ?.getVideoId()
                                        ?.toYoutubeImageUrl() ?: ""
                                    val videoUrl = it.video?.value ?: ""
                                    YoutubeBanner(thumbnailUrl, videoUrl)
                                }

                                BannerSource.ALI_CLOUD -> {
                                    val thumbnailUrl = it.mainMedia?.value ?: ""
                                    val videoUrl = it.video?.value ?: ""
                                    // AliCloudBanner takes the video URL first, in the opposite
                                    // argument order to YoutubeBanner.
                                    AliCloudBanner(videoUrl, thumbnailUrl)
                                }
                            }
                        }

                        val bannersSource = memberSurprises.mapIndexed { index, memberSurpriseResponse ->
                            val model = AttentionControllerItem.BannerItem(
                                "banner_${memberSurpriseResponse.contentId?.toString() ?: ""}", // id should be unique
                                memberSurpriseResponse.thumbnail?.url ?: memberSurpriseResponse.mainMedia?.url
                                ?: "",
                                when (memberSurpriseResponse.video?.multimediaSource) {
                                    // Video banners are tracked as "play_video"; plain image
                                    // banners are tracked as "banner".
                                    null -> "banner"
                                    BannerSource.YOUTUBE, BannerSource.ALI_CLOUD -> "play_video"
                                },
                                memberSurpriseResponse.trackingObject,
                                appPageSectionId,
                                getTrackingProperties(),
                                when (memberSurpriseResponse.video?.multimediaSource) {
                                    null -> "banner"
                                    BannerSource.YOUTUBE, BannerSource.ALI_CLOUD -> ""
                                },
                                memberSurpriseResponse.trackingObject
                            )
                            model
                        }

                        val radius = application.resources.getDimension(R.dimen.corner_radius_s)

                        val bannersItem = AttentionControllerItem.BannersItem(
                            "bannersItem",
                            bannerItemSources,
                            bannersSource
                        )

                        val memberSurpriseItems = items

                        val memberSurprisesItem = AttentionControllerItem.MemberSurprisesItem(
                            "memberSurprisesItem",
                            memberSurpriseItems
                        )

                        // first() cannot throw, because memberSurprises was checked to be
                        // non-empty. The previous section's trackingProperties are reused when it
                        // existed, so a reload keeps them. Otherwise fresh ones are taken.
                        val memberSurpriseSection = AttentionControllerItem.MemberSurpriseSection(
                            radius,
                            radius,
                            0F,
                            0F,
                            bannersItem,
                            memberSurprisesItem,
                            memberSurpriseItems.first(),
                            displaySeq,
                            "member_surprise",
                            "section",
                            trackingObject,
                            appPageSectionId,
                            section?.trackingProperties ?: getTrackingProperties()
                        )
                        accumulated += memberSurpriseSection
                    }

                    // sortedBy is stable, so sections with equal displaySeq keep the order in
                    // which they were added. The result is a new list, and the next response in
                    // scan works on that list.
                    return@scan accumulated.sortedBy { it.displaySeq }.toMutableList()
                } else if (appPageSectionId == 40079 && response is GetContentsForHomeResponse) {
                    val calendar = Calendar.getInstance()
                    // currentMonth is today's date at midnight, not the 1st of the month. All the
                    // ranges below are derived from it.
                    calendar.set(Calendar.HOUR_OF_DAY, 0)
                    calendar.set(Calendar.MINUTE, 0)
                    calendar.set(Calendar.SECOND, 0)
                    calendar.set(Calendar.MILLISECOND, 0)
                    val currentMonth = calendar.time

                    // Setting DAY_OF_WEEK to its minimum moves within the current week, and that
                    // week may reach into the neighbouring month. The same applies to the maximum
                    // below.
                    val firstDayOfWeekOfCurrentMonth = Calendar.getInstance().apply {
                        time = currentMonth
                        set(Calendar.DAY_OF_WEEK, this.getActualMinimum(Calendar.DAY_OF_WEEK))
                    }.time

                    val firstDayOfCurrentMonth = Calendar.getInstance().apply {
                        time = currentMonth
                        set(Calendar.DAY_OF_MONTH, this.getActualMinimum(Calendar.DAY_OF_MONTH))
                    }.time

                    val lastDayOfWeekOfCurrentMonth = Calendar.getInstance().apply {
                        time = currentMonth
                        set(Calendar.DAY_OF_WEEK, this.getActualMaximum(Calendar.DAY_OF_WEEK))
                    }.time

                    val lastDayOfCurrentMonth = Calendar.getInstance().apply {
                        time = currentMonth
                        set(Calendar.DAY_OF_MONTH, this.getActualMaximum(Calendar.DAY_OF_MONTH))
                    }.time

                    val section = accumulated.filterIsInstance<AttentionControllerItem.CalendarSection>().firstOrNull()
                    accumulated.removeAll { it == section }
                    // A missing calendars list gives an empty detail list. NoActivityItem is then
                    // shown, because all() over an empty list is true.
                    val calendarDetailList = buildCalendarDetailItems(
                        response.responseResult?.getContentsForHome?.contents?.firstOrNull()?.calendars
                            ?: listOf(),
                        currentMonth,
                        appPageSectionId
                    )

                    // The calendar shows the current week clipped to the current month. It starts
                    // at the later of the 1st and the week's first day, and ends at the earlier of
                    // the month's last day and the week's last day. If today's week began in the
                    // previous month, the range starts on the 1st. calendar.get(Calendar.MONTH) is
                    // zero-based, 0 to 11.
                    val calendarSection = AttentionControllerItem.CalendarSection(
                        AttentionControllerItem.TitleItem(
                            "calendar",
                            cmsName
                        ),
                        AttentionControllerItem.ToggleItem(
                            "calendar",
                            SimpleDateFormat(
                                application.getString(R.string.header_date_format),
                                Locale.getDefault()
                            ).format(currentMonth),
                            R.string.home_expand_calendar,
                            R.drawable.ic_chevron_down,
                            "expand",
                            trackingObject,
                            appPageSectionId,
                            getTrackingProperties()
                        ),
                        AttentionControllerItem.CalendarItem(
                            "calendar",
                            if (firstDayOfCurrentMonth > firstDayOfWeekOfCurrentMonth)
                                firstDayOfCurrentMonth else firstDayOfWeekOfCurrentMonth,
                            if (lastDayOfCurrentMonth < lastDayOfWeekOfCurrentMonth)
                                lastDayOfCurrentMonth else lastDayOfWeekOfCurrentMonth,
                            R.array.calendar_weekday_array,
                            false,
                            listOf(
                                EventDecorator(
                                    ContextCompat.getColor(this@AttentionViewModel.application, R.color.redTheme),
                                    response.responseResult?.getContentsForHome?.contents?.firstOrNull()?.calendars?.mapNotNull {
                                        // A day is marked only if at least one of its activities
                                        // has contentTypeId 172, 173 or 174 and isPersonal true.
                                        // Every other day is dropped by mapNotNull.
                                        val eventType = it.activities?.any { activity ->
                                            (activity.contentTypeId == 173 || activity.contentTypeId == 172 || activity.contentTypeId == 174) && activity.isPersonal == true
                                        } == true
                                        if (eventType) CalendarDay.from(it.eventDt.toDate()) else null
                                    } ?: listOf()
                                )
                            ),
                            calendar.get(Calendar.MONTH),
                            true,
                            false,
                            CalendarDay.from(currentMonth),
                            response.responseResult?.getContentsForHome?.contents?.firstOrNull()?.calendars?.mapNotNull {
                                try {
                                    // Dates that fail to parse are skipped, including a missing
                                    // eventDt, which is parsed as "". If two entries share a date,
                                    // toMap keeps the later one.
                                    SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(it.eventDt ?: "") to
                                        ClickTrackedSubject(
                                            "select_date",
                                            it.trackingObject,
                                            appPageSectionId,
                                            getTrackingProperties()
                                        )
                                } catch (e: Exception) {
                                    null
                                }
                            }?.toMap() ?: mapOf()
                        ),
                        calendarDetailList,
                        AttentionControllerItem.NoActivityItem(
                            "calendar",
                            calendarDetailList.all { !it.isVisible() }
                        ),
                        displaySeq,
                        "calendar",
                        "section",
                        trackingObject,
                        appPageSectionId,
                        section?.trackingProperties ?: getTrackingProperties()
                    )
                    accumulated += calendarSection

                    return@scan accumulated.sortedBy { it.displaySeq }.toMutableList()
                } else if (appPageSectionId == 40080 && response is GetContentsForHomeResponse) {
                    val section = accumulated.filterIsInstance<AttentionControllerItem.MemberExclusiveSection>()
                        .firstOrNull()
                    accumulated.removeAll { it == section }
                    val titleItem = AttentionControllerItem.TitleItem(
                        "member_exclusive",
                        cmsName
                    )
                    // Unknown contentTypeId values are dropped, but ids still come from the
                    // original index, so the remaining ids can skip numbers. The section is added
                    // even when the resulting list is empty.
                    val memberExclusiveItems = response.responseResult?.getContentsForHome?.contents?.firstOrNull()?.memberExclusives?.mapIndexedNotNull { index, memberExclusive ->

                        when (memberExclusive.contentTypeId) {
                            169 -> {
                                // The description and buttons are shown only when their text is
                                // present. Missing buttons still get items with empty text and
                                // url.
                                AttentionControllerItem.MemberExclusiveItem.BookTreatmentItem(
                                    index.toString(),
                                    memberExclusive.title ?: "",
                                    memberExclusive.description ?: "",
                                    !memberExclusive.description.isNullOrBlank(),
                                    AttentionControllerItem.ButtonItem("left",
                                        memberExclusive.buttonLeft?.value ?: "",
                                        memberExclusive.buttonLeft?.url ?: "",
                                        "left_button",
                                        memberExclusive.buttonLeft?.trackingObject,
                                        appPageSectionId,
                                        getTrackingProperties()),
                                    AttentionControllerItem.ButtonItem("right",
                                        memberExclusive.buttonRight?.value ?: "",
                                        memberExclusive.buttonRight?.url ?: "",
                                        "right_button",
                                        memberExclusive.buttonRight?.trackingObject,
                                        appPageSectionId,
                                        getTrackingProperties()),
                                    !memberExclusive.buttonLeft?.value.isNullOrEmpty(),
                                    !memberExclusive.buttonRight?.value.isNullOrEmpty(),
                                    memberExclusive.brandLogoImage?.value ?: "",
                                    "content",
                                    memberExclusive.trackingObject,
                                    appPageSectionId,
                                    getTrackingProperties())
                            }

                            170 -> {
                                AttentionControllerItem.MemberExclusiveItem.SkinSnapReportItem(
                                    index.toString(),
                                    memberExclusive.memberProfileImage?.value.run {
                                        // Exactly one of the image URL and the placeholder
                                        // drawable is non-null. A blank profile image falls back
                                        // to the placeholder.
                                        if (!this.isNullOrBlank()) memberExclusive.memberProfileImage?.value
                                        else null
                                    },
                                    memberExclusive.memberProfileImage?.value.run {
                                        if (!this.isNullOrBlank()) null
                                        else R.drawable.profile_placeholder
                                    },
                                    memberExclusive.memberName ?: "",
                                    memberExclusive.description ?: "",
                                    AttentionControllerItem.ButtonItem(
                                        "report",
                                        memberExclusive.buttonRight?.value
                                            ?: "",
                                        memberExclusive.buttonRight?.url ?: "",
                                        "right_button",
                                        memberExclusive.buttonRight?.trackingObject,
                                        appPageSectionId,
                                        getTrackingProperties()),
                                    "content",
                                    memberExclusive.trackingObject,
                                    appPageSectionId,
                                    getTrackingProperties()
                                )
                            }

                            171 -> {

                                // Up to four mission slots are read and null slots are skipped.
                                // Both lists built from these slots hold the same missions in the
                                // same order.
                                val missionItems = arrayListOf(memberExclusive.mission1, memberExclusive.mission2, memberExclusive.mission3, memberExclusive.mission4)
                                    .mapNotNull { mission ->
                                        when (mission) {
                                            null -> null
                                            else -> {
                                                when (mission.statusId) {
                                                    // Only status 3601 gets an action button; every
                                                    // other status is shown as completed. Disabled
                                                    // missions are drawn at half opacity, and their
                                                    // button is not clickable. The tracking label is
                                                    // looked up from the mission url, and an unlisted
                                                    // url gives an empty label.
                                                    3601 -> AttentionControllerItem.MissionButtonItem.CtaItem(
                                                        mission.contentName ?: "",
                                                        mission.url ?: "",
                                                        mission.buttonName ?: "",
                                                        if (mission.isEnable == true) 1f else 0.5f,
                                                        mission.isEnable == true,
                                                        when (mission.url) {
                                                            "/member/treatmenthistory/smartplanner/selection" -> "ebooking"
                                                            "/skinsnap" -> "skin_snap"
                                                            "/community" -> "post"
                                                            "/mission/freetrial" -> "refer"
                                                            else -> ""
                                                        },
                                                        mission.trackingObject,
                                                        appPageSectionId,
                                                        getTrackingProperties()
                                                    )
                                                    else -> AttentionControllerItem.MissionButtonItem.CompletedItem(
                                                        mission.contentName ?: "",
                                                        R.drawable.green_checked,
                                                        R.string.seed_task_completed,
                                                        if (mission.isEnable == true) 1f else 0.5f)
                                                }
                                            }
                                        }
                                    }
                                val viewAll = AttentionControllerItem.ButtonItem(
                                    "view_all",
                                    "",
                                    "",
                                    "all",
                                    memberExclusive.trackingObject,
                                    appPageSectionId,
                                    getTrackingProperties()
                                )
                                val missionItem = arrayListOf(memberExclusive.mission1, memberExclusive.mission2, memberExclusive.mission3, memberExclusive.mission4)
                                    .mapNotNull { mission ->
                                        mission?.let {
                                            AttentionControllerItem.MissionItem(
                                                mission.contentImage?.value
                                                    ?: "",
                                                mission.contentName ?: "",
                                                if (mission.isEnable == true) 1f else 0.5f
                                            )
                                        }
                                    }

                                // Voucher parts are shown only when a voucher exists. A disabled
                                // voucher is drawn at half opacity, and its button is disabled.
                                AttentionControllerItem.MemberExclusiveItem.SeedItem(
                                    index.toString(),
                                    viewAll,
                                    missionItem,
                                    missionItems,
                                    missionItems.isNotEmpty(),
                                    memberExclusive.voucher != null,
                                    memberExclusive.voucher?.voucherLogoImage?.value
                                        ?: "",
                                    memberExclusive.voucher?.voucherName ?: "",
                                    if (memberExclusive.voucher?.isEnable == true) 1.0f else 0.5f,
                                    memberExclusive.voucher != null,
                                    AttentionControllerItem.ButtonItem(
                                        "voucher",
                                        memberExclusive.voucher?.voucherButton
                                            ?: "",
                                        memberExclusive.voucher?.url ?: "",
                                        "voucher",
                                        memberExclusive.voucher?.trackingObject,
                                        appPageSectionId,
                                        getTrackingProperties()
                                    ),
                                    if (memberExclusive.voucher?.isEnable == true) 1.0f else 0.5f,
                                    memberExclusive.voucher != null,
                                    memberExclusive.voucher?.isEnable == true,
                                    "content",
                                    memberExclusive.trackingObject,
                                    appPageSectionId,
                                    getTrackingProperties()
                                )
                            }
                            else -> null
                        }
                    } ?: emptyList()
                    accumulated += AttentionControllerItem.MemberExclusiveSection(
                        titleItem,
                        memberExclusiveItems,
                        displaySeq,
                        "member_exclusive",
                        "section",
                        trackingObject,
                        appPageSectionId,
                        section?.trackingProperties ?: getTrackingProperties()
                    )
                    return@scan accumulated.sortedBy { it.displaySeq }.toMutableList()
                } else if ((
                        appPageSectionId == 40097 ||
                        appPageSectionId == 40098 ||
                        appPageSectionId == 40099
                    ) && response is GetContentsForHomeResponse
                ) {

                    val product = when (appPageSectionId) {
                        40097 -> "trending_now"
                        40098 -> "purchase_history"
                        else -> "excitement_zone"
                    }

                    // The three shelf sections share one item type and are told apart by
                    // sectionDescription. Each response therefore replaces only its own shelf.
                    val section = accumulated.filterIsInstance<AttentionControllerItem.IBeautyShelfSection>()
                        .firstOrNull { it.sectionDescription == product }
                    accumulated.removeAll { it == section }

                    val content = response.responseResult?.getContentsForHome?.contents?.firstOrNull()

                    // Each real item is a third of the screen width when the shelf holds at most
                    // three items, otherwise a quarter. On a 1080 px screen that is 360 or 270 px.
                    // These widths must match the ones used for the padding below.
                    val items: List<AttentionControllerItem.IBeautyShelfItem> = content?.content?.items?.mapIndexed { index: Int, item: GetContentsForHomeResponse.Item ->
                        AttentionControllerItem.IBeautyShelfItem(
                            index.toString(),
                            if (content.content!!.items!!.size <= 3)
                                application.resources.displayMetrics.widthPixels / 3
                            else
                                application.resources.displayMetrics.widthPixels / 4,
                            item.thumbnail?.value ?: "",
                            item.flashOfferOverlayImage?.value ?: "",
                            item.overlayImage?.value ?: "",
                            item.title ?: "",
                            item.desc ?: "",
                            item.thumbnail?.url ?: "",
                            AttentionControllerItem.IBeautyShelfButtonItem.DeepLinkItem(
                                item.buttonLeft?.url ?: "",
                                "left",
                                item.buttonLeft?.buttonName ?: "",
                                "learn_more",
                                item.buttonLeft?.trackingObject,
                                appPageSectionId,
                                getTrackingProperties()
                            ),
                            when {
                                // The right button is chosen in priority order. A url makes it a
                                // deep link; otherwise isProductCart adds a product; otherwise it
                                // adds to a campaign. Missing type ids become -1.
                                item.buttonRight?.url != null ->
                                    AttentionControllerItem.IBeautyShelfButtonItem.DeepLinkItem(
                                        item.buttonRight?.url,
                                        "right",
                                        item.buttonRight?.buttonName ?: "",
                                        "add_to_cart",
                                        item.buttonRight?.trackingObject,
                                        appPageSectionId,
                                        getTrackingProperties()
                                    )

                                item.buttonRight?.isProductCart == true ->
                                    AttentionControllerItem.IBeautyShelfButtonItem.AddToProductItem(
                                        item.buttonRight?.itemTypeId ?: -1,
                                        item.buttonRight?.priceTypeId ?: -1,
                                        "right",
                                        item.buttonRight?.buttonName ?: "",
                                        "add_to_cart",
                                        item.buttonRight?.trackingObject,
                                        appPageSectionId,
                                        getTrackingProperties()
                                    )

                                else ->
                                    AttentionControllerItem.IBeautyShelfButtonItem.AddToCampaignItem(
                                        item.buttonRight?.isNewCart == true,
                                        item.buttonRight?.itemTypeId ?: -1,
                                        item.buttonRight?.priceTypeId ?: -1,
                                        "right",
                                        item.buttonRight?.buttonName ?: "",
                                        "add_to_cart",
                                        item.buttonRight?.trackingObject,
                                        appPageSectionId,
                                        getTrackingProperties()
                                    )
                            },
                            item.buttonLeft?.isShow == true,
                            item.buttonRight?.isShow == true,
                            "item",
                            item.trackingObject,
                            appPageSectionId,
                            getTrackingProperties(),
                            "item",
                            item.trackingObject
                        )
                    }?.let { list ->
                        // dummy items pad the ends of the shelf
                        val itemWidth = application.resources.displayMetrics.widthPixels / 3
                        val smallItemWidth = application.resources.displayMetrics.widthPixels / 4
                        // Padding depends on how many real items there are. One item gets front
                        // padding only. Two or three get one full-width pad at each end. Four or
                        // more get a half-width pad and a full-width pad at each end, using the
                        // quarter-screen width. On a 1080 px wide screen the pads are 360 px for
                        // up to three items, and 135 and 270 px beyond that.
                        when (list.size) {
                            1 -> buildDummyShelfItems(0, itemWidth) + list
                            2, 3 -> buildDummyShelfItems(0, itemWidth) +
                                    list + buildDummyShelfItems(2, itemWidth)
                            else -> buildDummyShelfItems(0, smallItemWidth / 2) +
                                    buildDummyShelfItems(1, smallItemWidth) +
                                    list + buildDummyShelfItems(2, smallItemWidth) +
                                    buildDummyShelfItems(3, smallItemWidth / 2)
                        }
                    } ?: listOf()

                    if (items.isNotEmpty()) {
                        // Only real items are counted here. Real items take their ids from their
                        // list index, so their ids never contain "dummy". If each
                        // buildDummyShelfItems call adds one item, the chosen index lands on the
                        // middle real item. One real item gives [pad, r1] and index 1. Three give
                        // [pad, r1, r2, r3, pad], and ceil(3 / 2.0) = 2 picks r2. Five give two
                        // pads in front, so middle 3 is shifted by one to index 4, which is r3.
                        val middle = ceil(items.filterNot { it.id.contains("dummy") }
                            .toMutableList().size / 2.0f).toInt()
                        val index = when (items.filterNot { it.id.contains("dummy") }
                            .toMutableList().size) {
                            1, 2, 3 -> middle
                            else -> middle + 1
                        }
                        // Inside this block items is non-empty, so data is the highlighted item at
                        // index.
                        val data =
                            if (items.isEmpty()) null else items[index]
                        // Only section 40097 shows the info icon; the other shelves pass 0.
                        val infoIconRes =
                            if (appPageSectionId == 40097) R.drawable.ic_i_beauty_shelf else 0

                        val headerDescription =
                            "${content?.header?.helloMsg
                                ?: ""} ${content?.header?.userName
                                ?: ""}\n${content?.header?.welcomeMsg ?: ""}"

                        // The header wrapper is shown only when a header exists and the user has a
                        // staffId.
                        val divHeadWrapperVisibility = when {
                            content?.header == null -> false
                            else -> userManager.userData.staffId != null
                        }
                        val title = content?.content?.title ?: ""
                        // Four or more real items fill the row, so there is no side padding.
                        // Otherwise the padding is a quarter of the width divided by six, which is
                        // 45 px on a 1080 px screen.
                        val mainContentPaddingHorizontal = when {
                            items.filterNot { it.id.contains("dummy") }
                                .toMutableList().size > 3
                            -> 0
                            else -> application.resources.displayMetrics.widthPixels / 4 / 6
                        }
                        val description1 = data?.url ?: ""
                        val title1 = data?.title ?: ""
                        // description takes the highlighted item's description in this branch.
                        description = data?.description ?: ""
                        val count = when {
                            // Three is used only when the highlighted item has neither button
                            // item; otherwise two.
                            data?.leftButtonItem == null && data?.rightButtonItem == null -> 3
                            else -> 2
                        }
                        val leftButtonItem = data?.leftButtonItem
                            ?: AttentionControllerItem.IBeautyShelfButtonItem.DeepLinkItem(
                                "",
                                "left",
                                "",
                                "learn_more",
                                null,
                                null,
                                titleProperties
                            )
                        val rightButtonItem = data?.rightButtonItem
                            ?: AttentionControllerItem.IBeautyShelfButtonItem.DeepLinkItem(
                                "",
                                "right",
                                "",
                                "learn_more",
                                null,
                                null,
                                titleProperties
                            )
                        val isLeftButtonVisible = data?.isLeftButtonVisible == true
                        val isRightButtonVisible = data?.isRightButtonVisible == true

                        // Members with isShowAnimation get the red header on section 40098 and the
                        // gold header on the other shelves. Everyone else gets the plain header.
                        val headerBackground = when {
                            userManager.memberPermission.isShowAnimation == true
                                    && appPageSectionId == 40098
                            -> R.drawable.bg_i_beauty_shelf_header_red
                            userManager.memberPermission.isShowAnimation == true
                            -> R.drawable.bg_i_beauty_shelf_header_gold
                            else
                            -> R.drawable.bg_i_beauty_shelf_header
                        }

                        val iBeautyShelfSection = AttentionControllerItem.IBeautyShelfSection(
                            index,
                            infoIconRes,
                            headerDescription,
                            divHeadWrapperVisibility,
                            title,
                            mainContentPaddingHorizontal,
                            items,
                            description1,
                            title1,
                            description,
                            count,
                            leftButtonItem,
                            rightButtonItem,
                            isLeftButtonVisible,
                            isRightButtonVisible,
                            headerBackground,
                            displaySeq,
                            product,
                            "section",
                            trackingObject,
                            appPageSectionId,
                            section?.trackingProperties
                                ?: getTrackingProperties()
                        )

                        accumulated += iBeautyShelfSection
                    }
                    return@scan accumulated.sortedBy { it.displaySeq }.toMutableList()
                } else if (appPageSectionId == 40116 && response is GetContentsForHomeResponse) {
                    val section = accumulated.filterIsInstance<AttentionControllerItem.IBeautyShelfGamificationSection>()
                        .firstOrNull()
                    accumulated.removeAll { it == section }

                    val content = response.responseResult?.getContentsForHome?.contents?.firstOrNull()
                    // Without content the previous gamification section stays removed and nothing
                    // replaces it.
                    if (content != null) {
                        val memberLevel = content.content?.memberLevel
                        val mission = content.content?.mission
                        val header = content.header
                        val greeting =
                            "${header?.helloMsg ?: ""} ${header?.userName ?: ""}\n${header?.welcomeMsg ?: ""}"
                        val levelProgress = memberLevel?.levelPointCurrent?.toFloat()
                            ?: (1f / (memberLevel?.levelPointNextLevel?.toFloat() ?: 1f))

                        val titleButtonItem = AttentionControllerItem.ButtonItem(
                            "ibs_gamification_title",
                            memberLevel?.gamificationButton?.buttonName ?: "",
                            memberLevel?.gamificationButton?.url ?: "",
                            "gratus_club",
                            memberLevel?.gamificationButton?.trackingObject,
                            appPageSectionId,
                            getTrackingProperties()
                        )
                        val redeemButtonItem = AttentionControllerItem.ButtonItem(
                            "ibs_gamification_redeem",
                            memberLevel?.redeemButton?.buttonName ?: "",
                            memberLevel?.redeemButton?.url ?: "",
                            "redeem",
                            memberLevel?.redeemButton?.trackingObject,
                            appPageSectionId,
                            getTrackingProperties()
                        )
                        val missionButtonItem = AttentionControllerItem.ButtonItem(
                            "ibs_gamification_misson",
                            "",
                            mission?.url ?: "",
                            "mission",
                            mission?.trackingObject,
                            appPageSectionId,
                            getTrackingProperties()
                        )

                        accumulated += AttentionControllerItem.IBeautyShelfGamificationSection(
                            greeting,
                            header != null,
                            levelProgress,
                            memberLevel?.profileMultimedia?.filePath ?: "",
                            memberLevel?.backgroundMultimedia?.filePath ?: "",
                            memberLevel?.levelTitle ?: "",
                            memberLevel?.levelDesc ?: "",
                            memberLevel?.levelName ?: "",
                            (memberLevel?.levelPointCurrent ?: 0.0).toDecimal(),
                            (memberLevel?.redeemPoint ?: 0.0).toDecimal(),
                            mission?.missionName ?: "",
                            mission?.missionDesc ?: "",
                            mission?.url ?: "",
                            titleButtonItem,
                            memberLevel?.redeemButton?.isEnabled == true,
                            redeemButtonItem,
                            missionButtonItem,
                            "section",
                            trackingObject,
                            appPageSectionId,
                            getTrackingProperties(),
                            displaySeq,
                            "ibs_gamification"
                        )
                    }
                    return@scan accumulated.sortedBy { it.displaySeq }.toMutableList()
                } else if (appPageSectionId == 40117 && response is GetContentsForHomeResponse) {
                    val section = accumulated.filterIsInstance<AttentionControllerItem.IBeautyShelfSubscriptionSection>()
                        .firstOrNull()
                    accumulated.removeAll { it == section }

                    val content = response.responseResult?.getContentsForHome?.contents?.firstOrNull()
                    // Without content the previous subscription section stays removed and nothing
                    // replaces it.
                    if (content != null) {
                        val subscription = content.content?.subscription
                        val currentPlan = subscription?.currentPlan
                        val header = content.header
                        val greeting =
                            "${header?.helloMsg ?: ""} ${header?.userName ?: ""}\n${header?.welcomeMsg ?: ""}"

                        // Both date lines are prefixed with localized labels. The next treatment
                        // line is hidden when its date is blank.
                        val validUntil = getString(R.string.common_valid_until) + " " +
                                currentPlan?.nextRetentionDt.toDate().format("yyyy-MM-dd")
                        // A missing balance is shown as an empty string.
                        val gratusDollarBalance = currentPlan?.gratusDollarBalance?.toDecimal() ?: ""
                        val subscriptionNameVisibility =
                            if (currentPlan?.subscriptionName.isNullOrBlank()) View.GONE else View.VISIBLE
                        val nextTreatment = getString(R.string.i_beauty_shelf_next_treatment) + ": " +
                                currentPlan?.nextTreatmentDt.toDate().format("yyyy-MM-dd  HH:mm:ss")
                        val nextTreatmentVisibility =
                            if (currentPlan?.nextTreatmentDt.isNullOrBlank()) View.GONE else View.VISIBLE

                        val moreDetailButtonItem = AttentionControllerItem.ButtonItem(
                            "ibs_subscription_more_detail",
                            subscription?.sectionDesc ?: "",
                            subscription?.url ?: "",
                            "subscription",
                            subscription?.trackingObject,
                            appPageSectionId,
                            getTrackingProperties()
                        )
                        val joinButtonItem = AttentionControllerItem.ButtonItem(
                            "ibs_subscription_right_${currentPlan?.buttonRight?.itemTypeId}",
                            currentPlan?.buttonRight?.buttonName ?: "",
                            currentPlan?.buttonRight?.url ?: "",
                            "join",
                            currentPlan?.buttonRight?.trackingObject,
                            appPageSectionId,
                            getTrackingProperties()
                        )
                        val joinButtonVisibility =
                            if (currentPlan?.buttonRight?.isShow == true) View.VISIBLE else View.GONE

                        accumulated += AttentionControllerItem.IBeautyShelfSubscriptionSection(
                            greeting,
                            header != null,
                            subscription?.backgroundMultimedia?.filePath ?: "",
                            subscription?.sectionTitle ?: "",
                            subscription?.sectionDesc ?: "",
                            subscription?.url ?: "",
                            currentPlan?.subscriptionName ?: "",
                            validUntil,
                            gratusDollarBalance,
                            subscriptionNameVisibility,
                            currentPlan?.multiMedia?.filePath ?: "",
                            currentPlan?.subscriptionDesc ?: "",
                            nextTreatment,
                            nextTreatmentVisibility,
                            moreDetailButtonItem,
                            joinButtonItem,
                            joinButtonVisibility,
                            "section",
                            trackingObject,
                            appPageSectionId,
                            getTrackingProperties(),
                            displaySeq,
                            "ibs_subscription"
                        )
                    }
                    return@scan accumulated.sortedBy { it.displaySeq }.toMutableList()
                } else if (appPageSectionId == 40121 && response is GetContentsForHomeResponse) {
                    val greeting = accumulated.filterIsInstance<AttentionControllerItem.IBeautyShelfV2Greeting>()
                        .firstOrNull()
                    // Section 40121 owns two items. Both are removed before either is rebuilt, and
                    // both disappear when the response has no content.
                    accumulated.removeAll { it == greeting }
                    val section = accumulated.filterIsInstance<AttentionControllerItem.IBeautyShelfV2BannerSection>()
                        .firstOrNull()
                    accumulated.removeAll { it == section }

                    val content = response.responseResult?.getContentsForHome?.contents?.firstOrNull()
                    if (content != null) {
                        val title = "${content.header?.helloMsg ?: ""}${content.header?.userName ?: ""}"
                        // Icons are looked up by name. A missing icon shows "-" as its text and
                        // has an empty image.
                        val gratusDollarIcon = content.icons?.firstOrNull { it.iconName == "gratus_dollar" }
                        val treatmentDollarIcon = content.icons?.firstOrNull { it.iconName == "treatment_dollar" }
                        val gratusPointIcon = content.icons?.firstOrNull { it.iconName == "gratus_point" }
                        val treatmentSwap = content.treatmentSwap

                        val gratusDollarButtonItem = AttentionControllerItem.ButtonItem(
                            "ibeauty_shelf_v2_banner_section_gratus_dollar_button_item",
                            "",
                            gratusDollarIcon?.url ?: "",
                            "redirect",
                            gratusDollarIcon?.trackingObject,
                            40121,
                            getTrackingProperties()
                        )
                        val treatmentDollarButtonItem = AttentionControllerItem.ButtonItem(
                            "ibeauty_shelf_v2_banner_section_treatment_dollar_button_item",
                            "",
                            treatmentDollarIcon?.url ?: "",
                            "redirect",
                            treatmentDollarIcon?.trackingObject,
                            40121,
                            getTrackingProperties()
                        )
                        val gratusPointButtonItem = AttentionControllerItem.ButtonItem(
                            "ibeauty_shelf_v2_banner_section_gratus_point_button_item",
                            "",
                            gratusPointIcon?.url ?: "",
                            "redirect",
                            gratusPointIcon?.trackingObject,
                            40121,
                            getTrackingProperties()
                        )
                        val bannerButtonItem = AttentionControllerItem.ButtonItem(
                            "ibeauty_shelf_v2_banner_section_banner_button_item",
                            "",
                            content.treatmentSwap?.url ?: "",
                            "banner",
                            content.treatmentSwap?.trackingObject,
                            40121,
                            getTrackingProperties()
                        )
                        val bannerImpression = ImpressionTrackedSubject(
                            "banner",
                            content.treatmentSwap?.trackingObject,
                            40121,
                            getTrackingProperties()
                        )

                        accumulated += AttentionControllerItem.IBeautyShelfV2BannerSection(
                            "ibeauty_shelf_v2_banner_section",
                            "ibeauty_shelf_v2_banner_section_title",
                            "ibeauty_shelf_v2_banner_section_dollar",
                            "ibeauty_shelf_v2_banner_section_personalized_banner",
                            title,
                            gratusDollarIcon?.text ?: "-",
                            gratusDollarIcon?.iconImage ?: "",
                            treatmentDollarIcon?.text ?: "-",
                            treatmentDollarIcon?.iconImage ?: "",
                            treatmentSwap?.isShow == true,
                            treatmentDollarIcon?.isShow == true,
                            gratusPointIcon?.text ?: "-",
                            gratusPointIcon?.iconImage ?: "",
                            content.treatmentSwap?.backgroundMultimedia ?: "",
                            displaySeq,
                            gratusDollarButtonItem,
                            treatmentDollarButtonItem,
                            gratusPointButtonItem,
                            bannerButtonItem,
                            bannerImpression,
                            "section",
                            content.trackingObject,
                            40121,
                            getTrackingProperties(),
                            "IBeautyShelfV2BannerSection"
                        )
                        // The greeting shares the banner section's displaySeq and is appended
                        // after it. The stable sort therefore keeps the banner ahead of the
                        // greeting.
                        accumulated += AttentionControllerItem.IBeautyShelfV2Greeting(
                            "ibeauty_shelf_v2_greeting",
                            content.header?.welcomeMsg ?: "",
                            displaySeq
                        )
                    }
                    return@scan accumulated.sortedBy { it.displaySeq }.toMutableList()
                } else if (appPageSectionId == 42145 && response is GetContentsForHomeResponse) {
                    val section = accumulated.filterIsInstance<AttentionControllerItem.GridsSection>().firstOrNull()
                    accumulated.removeAll { it == section }

                    val content = response.responseResult?.getContentsForHome?.contents?.firstOrNull()
                    // Without content the previous grid section stays removed and nothing replaces
                    // it.
                    if (content != null) {
                        // An animated image and duration are kept only for grids with an
                        // animateSeq. Other grids get an empty image and a duration of 0.
                        val grids = content.grids?.mapIndexed { index, grid ->
                            NineGridImageView.Grid(
                                index,
                                grid.animateSeq ?: -1,
                                if (grid.animateSeq != null) grid.animatedImage ?: "" else "",
                                if (grid.animateSeq != null) grid.animationDuration ?: 0L else 0L,
                                grid.image ?: "",
                                grid.overlayImage ?: "",
                                grid.gridName ?: "",
                                grid.url ?: "",
                                grid.styleType ?: "",
                                grid.text ?: ""
                            )
                        } ?: emptyList()
                        val gridItems = content.grids?.mapIndexed { index, grid ->
                            AttentionControllerItem.GridItem(
                                index,
                                grid.animateSeq ?: -1,
                                grid.animatedImage ?: "",
                                grid.animationDuration ?: 0L,
                                grid.gridName ?: "",
                                grid.image ?: "",
                                grid.styleType ?: "",
                                grid.tagId ?: -1,
                                grid.text ?: "",
                                ImpressionTrackedSubject(
                                    "grid_animation_play",
                                    grid.trackingObject,
                                    appPageSectionId,
                                    getTrackingProperties()
                                ),
                                "grid",
                                grid.trackingObject,
                                appPageSectionId,
                                getTrackingProperties(),
                                "grid",
                                grid.trackingObject
                            )
                        } ?: emptyList()
                        val bigAnimation = NineGridImageView.BigAnimation(
                            content.animation?.animatedImage ?: "",
                            content.animation?.animationDuration ?: 0L
                        )
                        val animationImpression = ImpressionTrackedSubject(
                            "animation",
                            null,
                            appPageSectionId,
                            section?.trackingProperties ?: getTrackingProperties()
                        )
                        accumulated += AttentionControllerItem.GridsSection(
                            "home_grids",
                            grids,
                            gridItems,
                            bigAnimation,
                            animationImpression,
                            displaySeq,
                            "section",
                            trackingObject,
                            appPageSectionId,
                            section?.trackingProperties ?: getTrackingProperties(),
                            "home_9_grid"
                        )
                    }
                    // This flag is reset after every grid response, even one without content, so
                    // it reads as not played after each reload.
                    GlobalStatusManager.nineGridBigAnimationPlayed = false
                    return@scan accumulated.sortedBy { it.displaySeq }.toMutableList()
                } else if (appPageSectionId == 42146 && response is GetContentsForHomeResponse) {
                    val section = accumulated.filterIsInstance<AttentionControllerItem.MenuSection>().firstOrNull()
                    accumulated.removeAll { it == section }

                    val content = response.responseResult?.getContentsForHome?.contents?.firstOrNull()
                    // Without content the previous menu section stays removed and nothing replaces
                    // it.
                    if (content != null) {
                        val menuItems = content.menus?.map { menu ->
                            AttentionControllerItem.MenuItem(
                                menu.displaySeq ?: 0,
                                menu.imageUrl ?: "",
                                menu.menuId ?: -1,
                                menu.menuName ?: "",
                                menu.url ?: "",
                                "grid",
                                menu.trackingObject,
                                "grid",
                                menu.trackingObject,
                                appPageSectionId,
                                getTrackingProperties()
                            )
                        } ?: emptyList()
                        // description holds the button name in this branch. It becomes the menu
                        // section's first argument.
                        description = content.buttonName ?: ""
                        accumulated += AttentionControllerItem.MenuSection(
                            description,
                            menuItems,
                            displaySeq,
                            "section",
                            trackingObject,
                            "more",
                            null,
                            appPageSectionId,
                            section?.trackingProperties ?: getTrackingProperties(),
                            "home_button_menu"
                        )
                    }
                    return@scan accumulated.sortedBy { it.displaySeq }.toMutableList()
                } else if (appPageSectionId == 42166 && response is GetContentForBookingBarResponse) {
                    val section = accumulated.filterIsInstance<AttentionControllerItem.BookingBarSection>().firstOrNull()
                    accumulated.removeAll { it == section }

                    // The action label prefers reconfirmation, then a redirect when the url is not
                    // blank, and is "none" otherwise. A missing brandId becomes -1.
                    val bookingBarItems = response.responseResult?.result?.bookingReminders?.mapIndexed { index, reminder ->
                        val label = reminder.label ?: ""
                        val isCallReconfirm = reminder.buttonAction?.isCallReconfirm == true
                        val url = reminder.buttonAction?.url ?: ""
                        val action = AttentionControllerItem.BookingBarAction(
                            reminder.buttonAction?.buttonName ?: "",
                            isCallReconfirm,
                            reminder.buttonAction?.brandId ?: -1,
                            reminder.buttonAction?.startDate ?: "",
                            reminder.buttonAction?.isCallSaveAccountPocket == true,
                            reminder.buttonAction?.selectedItems,
                            url,
                            appPageSectionId,
                            getTrackingProperties(),
                            if (isCallReconfirm) "reconfirm" else if (url.isNotBlank()) "redirect" else "none",
                            reminder.buttonAction?.trackingObject
                        )
                        AttentionControllerItem.BookingBarItem(
                            index,
                            reminder.mainMedia?.filePath ?: "",
                            reminder.title ?: "",
                            reminder.desc ?: "",
                            label,
                            label.visibility(),
                            reminder.remarks ?: "",
                            action,
                            "booking_bar",
                            reminder.trackingObject,
                            appPageSectionId,
                            getTrackingProperties()
                        )
                    } ?: emptyList()
                    // The section is added even when there are no reminders, with an empty list.
                    accumulated += AttentionControllerItem.BookingBarSection(
                        bookingBarItems,
                        displaySeq,
                        "section",
                        trackingObject,
                        appPageSectionId,
                        section?.trackingProperties ?: getTrackingProperties(),
                        "homepage_grids_booking_bar"
                    )
                    return@scan accumulated.sortedBy { it.displaySeq }.toMutableList()
                } else {
                    // Responses that match no branch, including a failed booking bar, leave the
                    // list as it is. scan still emits that list, so the view state is published
                    // again.
                    return@scan accumulated
                }
            }
            .map { controllerItems ->
                viewStateLiveData().value!!.copy(
                    isLoading = false,
                    controllerItems = controllerItems,
                    error = null,
                    isLoaded = true
                )
            }
            .onErrorReturn { AttentionViewState(error = it) }
            .subscribeOn(scheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { viewState.value = it }
        // The subscription is held in disposables, so clearing that composite cancels the requests
        // still running. Results are observed on the main thread because LiveData values must be
        // set there.
        disposables += disposable
    }

}
