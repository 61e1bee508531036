package com.torrenor.gratus.ui.attention

import android.app.Application
import android.os.HandlerThread
import android.view.View
import com.torrenor.gratus.R
import com.torrenor.gratus.api.HomeRepository
import com.torrenor.gratus.api.NewGratusPassRepository
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.TreatmentRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.model.GetContentsForHomeResponse
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class AttentionViewModel
@Inject constructor(
    private val apiExceptionHelper: ApiExceptionHelperV2,
    private val homeRepository: HomeRepository,
    private val purchaseRepository: PurchaseRepository,
    private val newGratusPassRepository: NewGratusPassRepository,
    private val treatmentRepository: TreatmentRepository,
    private val currencyManager: CurrencyManager,
    private val userManager: UserManager,
    application: Application
) : GratusViewModel<AttentionViewState>(application) {

    private val disposables = CompositeDisposable()

    // The scheduler built in init posts work to this thread's looper, so anything observed on it
    // runs off the main thread.
    private val handlerThread: HandlerThread = HandlerThread("gratus_attention")
    private val scheduler: Scheduler

    init {
        // The looper only exists once the thread has started, so this must come before
        // AndroidSchedulers.from.
        handlerThread.start()
        scheduler = AndroidSchedulers.from(handlerThread.looper)
        // Seeding the state here lets the selection helpers below dereference the current value
        // with !!.
        viewState.value = AttentionViewState.initial()
    }

    companion object {
        private fun AttentionViewModel.applyIBeautyShelfSelection(
            viewModel: AttentionViewModel,
            selectedIBeautyShelfSectionDescription: String,
            displaySeq: Int,
            selectedIBeautyShelfItem: AttentionControllerItem.IBeautyShelfItem
        ): AttentionViewState {
            val state = viewModel.viewStateLiveData().value!!
            val modifiedList =
                viewModel.viewStateLiveData().value!!.controllerItems.toMutableList()

            // Only the first section whose description matches is replaced. If none matches, the
            // list is left as is, but a new state with isRequireRefresh = false is still returned.
            modifiedList.indexOfFirst {
                it is AttentionControllerItem.IBeautyShelfSection &&
                        it.sectionDescription == selectedIBeautyShelfSectionDescription
            }.also { index ->
                if (index != -1) {
                    (modifiedList[index] as AttentionControllerItem.IBeautyShelfSection)
                        .also { shelfSectionItem ->
                            modifiedList[index] = shelfSectionItem.copy(
                                displaySeq = displaySeq,
                                productCode = selectedIBeautyShelfItem.url,
                                title = selectedIBeautyShelfItem.title,
                                description = selectedIBeautyShelfItem.description,
                                leftButtonItem = selectedIBeautyShelfItem.leftButtonItem,
                                rightButtonItem = selectedIBeautyShelfItem.rightButtonItem,
                                isLeftButtonVisible = selectedIBeautyShelfItem.isLeftButtonVisible,
                                isRightButtonVisible = selectedIBeautyShelfItem.isRightButtonVisible
                            )
                        }
                }
            }

            // The refresh flag is cleared so that changing a selection re-renders the list without
            // triggering a reload.
            return state.copy(
                isRequireRefresh = false,
                controllerItems = modifiedList
            )
        }

        private fun AttentionViewModel.applyMemberSurpriseSelection(
            viewModel: AttentionViewModel,
            selectedMemberSurpriseItem: AttentionControllerItem.MemberSurpriseItem
        ): AttentionViewState {
            val state = viewModel.viewStateLiveData().value!!
            val modifiedList =
                viewModel.viewStateLiveData().value!!.controllerItems.toMutableList()

            // Only the first MemberSurpriseSection is updated, and any later ones keep their old
            // selection.
            modifiedList.indexOfFirst {
                it is AttentionControllerItem.MemberSurpriseSection
            }.also { index ->
                if (index != -1) {
                    (modifiedList[index] as AttentionControllerItem.MemberSurpriseSection)
                        .also { shelfSectionItem ->
                            modifiedList[index] = shelfSectionItem.copy(
                                selectedMemberSurpriseItem = selectedMemberSurpriseItem
                            )
                        }
                }
            }

            return state.copy(
                isRequireRefresh = false,
                controllerItems = modifiedList
            )
        }
    }

    private fun buildCalendarDetailItems(
        calendars: List<GetContentsForHomeResponse.Calendar>,
        selectedDate: Date,
        appPageSectionId: Int?
    ): List<AttentionControllerItem.CalendarDetailItem> {
        val items = mutableListOf<AttentionControllerItem.CalendarDetailItem>()

        // Each calendar entry has its own try block, so one bad entry is skipped without losing
        // the others. Items added before a failure stay in the list, including that entry's
        // DateItem and any earlier activities.
        calendars.forEachIndexed { i, e ->
            try {
                // A null date becomes "", and parsing "" throws a ParseException, which the catch
                // below absorbs.
                val eventDate = e.eventDt ?: ""
                // A new formatter is made on each pass because SimpleDateFormat keeps mutable
                // state. The date is read in the device's default time zone.
                val eventDt = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(eventDate)!!
                // The index keeps ids unique when two entries share a date. For example, eventDt
                // "D" at index 2 gives "D_2", and its activities get "D_2_0", "D_2_1", and so on.
                val sectionId = "${e.eventDt}_$i"
                // The header pattern comes from a string resource, so each locale can format the
                // day differently.
                val headerTitle = getApplication<Application>().getString(R.string.header_date_format_day)
                val headerDate = SimpleDateFormat(headerTitle, Locale.getDefault()).format(eventDt)

                items.add(
                    // DateItem
                    AttentionControllerItem.CalendarDetailItem.DateItem(
                        sectionId,
                        headerDate,
                        eventDt,
                        anyActivityMatches(
                            eventDt,
                            e.activities?.map { it.isPersonal ?: false } ?: listOf(),
                            selectedDate
                        )
                    )
                )

                // Activities are dispatched on contentTypeId. Any id other than 173, 174 or 172
                // adds no item.
                e.activities?.forEachIndexed { activityIndex, a ->
                    when (a.contentTypeId) {
                        173 -> {
                            // Each optional text field is paired with a flag that is false when
                            // the text is null or blank, so the view can hide that row.
                            items.add(
                                AttentionControllerItem.CalendarDetailItem.ActivityItem.TreatmentItem(
                                    "${e.eventDt}_${i}_${activityIndex}",
                                    a.url ?: "",
                                    a.title ?: "",
                                    a.image?.value ?: "",
                                    a.treatmentName ?: "",
                                    !a.treatmentName.isNullOrBlank(),
                                    a.locationName ?: "",
                                    !a.locationName.isNullOrBlank(),
                                    a.bookingDateDesc ?: "",
                                    !a.bookingDateDesc.isNullOrBlank(),
                                    a.remark ?: "",
                                    !a.remark.isNullOrBlank(),
                                    updatePersonalFlag(a.isPersonal ?: false, eventDt, selectedDate),
                                    eventDt,
                                    a.isPersonal ?: false,
                                    "detail",
                                    a.trackingObject,
                                    appPageSectionId,
                                    getTrackingProperties(),
                                    "item",
                                    a.trackingObject
                                )
                            )
                        }
                        174 -> {
                            items.add(
                                AttentionControllerItem.CalendarDetailItem.ActivityItem.EventItem(
                                    "${e.eventDt}_${i}_${activityIndex}",
                                    a.url ?: "",
                                    a.title ?: "",
                                    a.image?.value ?: "",
                                    a.locationName ?: "",
                                    !a.locationName.isNullOrBlank(),
                                    a.eventDateDesc ?: "",
                                    !a.eventDateDesc.isNullOrBlank(),
                                    a.remark ?: "",
                                    !a.remark.isNullOrBlank(),
                                    updatePersonalFlag(a.isPersonal ?: false, eventDt, selectedDate),
                                    eventDt,
                                    a.isPersonal ?: false,
                                    "detail",
                                    a.trackingObject,
                                    appPageSectionId,
                                    getTrackingProperties(),
                                    "item",
                                    a.trackingObject
                                )
                            )
                        }
                        172 -> {
                            // The URL button is shown only when the URL is non-blank.
                            items.add(
                                AttentionControllerItem.CalendarDetailItem.ActivityItem.SubscriptionItem(
                                    "${e.eventDt}_${i}_${activityIndex}",
                                    a.title ?: "",
                                    a.desc ?: "",
                                    a.itemTypeImage?.filePath ?: "",
                                    a.itemTypeName ?: "",
                                    "",
                                    a.priceDisplay ?: "",
                                    currencyManager.format(a.regularPrice),
                                    a.url ?: "",
                                    if (!a.url.isNullOrBlank()) View.VISIBLE else View.GONE,
                                    updatePersonalFlag(a.isPersonal ?: false, eventDt, selectedDate),
                                    eventDt,
                                    a.isPersonal ?: false,
                                    "detail",
                                    a.trackingObject,
                                    appPageSectionId,
                                    getTrackingProperties(),
                                    "item",
                                    a.trackingObject
                                )
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                // 예외 발생 시 해당 날짜의 나머지 항목은 건너뜀
            }
        }
        // The output is flat: each entry's DateItem comes first, then its activities in the order
        // the response gives them.
        return items
    }
}
