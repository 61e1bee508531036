package com.torrenor.gratus.ui.attention

import com.torrenor.gratus.R
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.plusAssign
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.Calendar
import java.util.Date
import timber.log.Timber

class AttentionViewModel(
        private val apiExceptionHelper: ApiExceptionHelperV2,
        private val purchaseRepository: PurchaseRepository,
        private val disposables: CompositeDisposable,
        private val schedulers: Scheduler
) : GratusViewModel<AttentionViewState>() {

    // Placeholder shelf entry shown while the real shelf items are loading
    private fun createPlaceholderShelfItems(index: Int, itemWidth: Int): List<AttentionControllerItem.IBeautyShelfItem> {
        // The id includes the index so that each placeholder stays distinct.
        return listOf(
                AttentionControllerItem.IBeautyShelfItem(
                        "dummy_$index",
                        itemWidth,
                        "", "", "", "", "", "",
                        AttentionControllerItem.IBeautyShelfButtonItem.DeepLinkItem("", "left", "", "learn_more", null, null, createTrackingProperties()),
                        AttentionControllerItem.IBeautyShelfButtonItem.DeepLinkItem("", "right", "", "learn_more", null, null, createTrackingProperties()),
                        false,
                        false,
                        "item",
                        null,
                        null,
                        createTrackingProperties(),
                        "item",
                        null
                )
        )
    }

    private fun isActivityPersonalOn(isActivityPersonal: Boolean, activityDate: Date, selectedDate: Date): Boolean {
        return when {
            // Dates are compared to the millisecond, so "equal" means the exact same instant. An
            // earlier activity is off, and a later one follows its own flag.
            activityDate == selectedDate -> true
            activityDate <= selectedDate -> false
            else -> isActivityPersonal
        }
    }

    private fun hasPersonalActivity(calendarDate: Date, isActivityPersonals: List<Boolean>, selectedDate: Date): Boolean {
        // An empty list gives false.
        return isActivityPersonals.any { isActivityPersonalOn(it, calendarDate, selectedDate) }
    }

    // Toggles the calendar section between the collapsed week range and the expanded range of three months around today
    private fun toggleCalendarViewState(): AttentionViewState {
        // The copied state and the list being edited both come from the current value, so the
        // returned state keeps every other field. If there is no calendar section, only
        // refreshCart changes.
        val state = viewStateLiveData().value!!
        val controllerItems = viewStateLiveData().value!!.controllerItems.toMutableList()
        val index = controllerItems.indexOfFirst { it is AttentionControllerItem.CalendarSection }
        if (index != -1) {
            val section = controllerItems[index] as AttentionControllerItem.CalendarSection
            // Midnight today, so that the expanded bounds start at the beginning of a day.
            val today = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }.time
            // Unlike today, this keeps the time of day of the selected date.
            val weekStart = Calendar.getInstance().apply {
                time = section.calendarItem.selectedDay.date
                set(Calendar.DAY_OF_WEEK, getActualMinimum(Calendar.DAY_OF_WEEK))
            }.time
            val monthStart = Calendar.getInstance().apply {
                time = section.calendarItem.selectedDay.date
                set(Calendar.DAY_OF_MONTH, getActualMinimum(Calendar.DAY_OF_MONTH))
            }.time
            // The expanded range runs from the first day of the month three months before today.
            // For 15 May, this is 1 Feb.
            val rangeStart = Calendar.getInstance().apply {
                time = today
                add(Calendar.MONTH, -3)
                set(Calendar.DAY_OF_MONTH, getActualMinimum(Calendar.DAY_OF_MONTH))
            }.time
            val weekEnd = Calendar.getInstance().apply {
                time = section.calendarItem.selectedDay.date
                set(Calendar.DAY_OF_WEEK, getActualMaximum(Calendar.DAY_OF_WEEK))
            }.time
            val monthEnd = Calendar.getInstance().apply {
                time = section.calendarItem.selectedDay.date
                set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
            }.time
            // The end is the last day of the month three months after today. For 15 May, this is
            // 31 Aug.
            val rangeEnd = Calendar.getInstance().apply {
                time = today
                add(Calendar.MONTH, 3)
                set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
            }.time
            // Labels describe the state after the toggle: a collapsed section gets the "collapse"
            // title and an up chevron, because it is about to expand.
            controllerItems[index] = section.copy(
                    toggleItem = section.toggleItem.copy(
                            titleResId = if (section.calendarItem.isCollapsed) R.string.home_collapse_calendar else R.string.home_expand_calendar,
                            iconResId = if (section.calendarItem.isCollapsed) R.drawable.ic_chevron_up else R.drawable.ic_chevron_down,
                            action = if (section.calendarItem.isCollapsed) "collapse" else "expand"
                    ),
                    calendarItem = section.calendarItem.copy(
                            minDate = if (section.calendarItem.isCollapsed) rangeStart else if (monthStart > weekStart) monthStart else weekStart,
                            maxDate = if (section.calendarItem.isCollapsed) rangeEnd else if (monthEnd < weekEnd) monthEnd else weekEnd,
                            isCollapsed = !section.calendarItem.isCollapsed
                    )
            )
        }
        return state.copy(controllerItems = controllerItems, refreshCart = false)
    }

    fun addToCampaignCart(itemTypeId: Int, priceTypeId: Int, isNewCart: Boolean) {
        // The loading state in startWith is captured when this is called. The result state reads
        // the value current at emission.
        disposables += purchaseRepository.saveShoppingCartForCampaignItemUpdate(
                cartType = ShoppingCartTypeId.SKIN_SNAP_CAMPAIGN,
                isItemDelete = isNewCart,
                isClearCart = true,
                typeId = itemTypeId,
                cartId = priceTypeId,
                cartQty = 1
        ).filterApiError()
                .map { viewStateLiveData().value!!.copy(isLoading = false, navigationTarget = AttentionViewState.NavigationTarget.CampaignCart) }
                .onErrorReturn {
                    Timber.e(it)
                    viewStateLiveData().value!!.copy(isLoading = false,
                            errorMessage = apiExceptionHelper.getErrorMessage(it)) }
                .startWith(viewStateLiveData().value!!.copy(isLoading = true))
                .subscribeOn(schedulers)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { viewState.value = it }
    }

    fun addToProductCart(itemTypeId: Int, priceTypeId: Int) {
        disposables += purchaseRepository.saveShoppingCartForItemUpdate(
                cartType = ShoppingCartTypeId.PRODUCT,
                typeId = itemTypeId,
                isItemDelete = false,
                cartId = priceTypeId,
                cartQty = 1,
                labelVar1 = null
        ).filterApiError()
                .map { viewStateLiveData().value!!.copy(isLoading = false, errorMessage = getFormattedString(R.string.product_shopping_cart_dialog_message), showDialog = true) }
                .onErrorReturn {
                    Timber.e(it)
                    viewStateLiveData().value!!.copy(isLoading = false,
                            errorMessage = apiExceptionHelper.getErrorMessage(it)) }
                .startWith(viewStateLiveData().value!!.copy(isLoading = true))
                .subscribeOn(schedulers)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { viewState.value = it }
    }
}
