package com.torrenor.gratus.ui.cart

import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.core.AnalyticsManager
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.extensions.getCartAppPageId
import com.torrenor.gratus.extensions.getCartModule
import com.torrenor.gratus.extensions.getCartScreenKey
import com.torrenor.gratus.utils.DateUtils
import com.torrenor.gratus.utils.add
import com.torrenor.gratus.utils.format
import com.torrenor.gratus.utils.toDate
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar

/**
 * Each method here builds a new CartViewState from a copy of the current controller items, so the
 * current state is never changed in place.
 */
class CartViewModel(
    private val purchaseRepository: PurchaseRepository,
    private val analyticsManager: AnalyticsManager
) : GratusViewModel<CartViewState>() {

    // Logs the cart's view enter event for each purchase parameter; emits no state itself.
    private fun observeCartState(): Observable<CartViewState> =
        purchaseRepository
            .currentPurchaseParameters
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                analyticsManager.logViewEnterEvent(
                    screenKey = it.shoppingCartTypeId.getCartScreenKey(),
                    screenModule = it.shoppingCartTypeId.getCartModule(),
                    appPageId = it.shoppingCartTypeId.getCartAppPageId(),
                    page = "page"
                )
            }
            .flatMap { Observable.empty<CartViewState>() }
            .onErrorResumeNext(Observable.empty<CartViewState>())

    private fun selectGender2(selectedGenderItem: CartControllerItem.GenderItem): CartViewState {
        val state = viewState()
        val controllerItems = viewState().controllerItems.toMutableList()
        val index = controllerItems.indexOfFirst { it is CartControllerItem.GendersItem }
        if (index != -1) {
            val gendersItem = controllerItems[index] as CartControllerItem.GendersItem
            // At most one gender stays selected: the one whose id matches. Without a GendersItem,
            // the items are left unchanged.
            controllerItems[index] = gendersItem.copy(
                genderItems = gendersItem.genderItems.map { item ->
                    item.copy(selected = item.id == selectedGenderItem.id)
                }
            )
        }
        return state.copy(controllerItems = controllerItems)
    }

    private fun updateMobileNoItem(index: Int): CartViewState {
        // Every MobileNoItem gets the index as its value, not just the first one.
        val controllerItems = viewState().controllerItems.toMutableList().map {
            when (it) {
                is CartControllerItem.MobileNoItem -> it.copy(value = index)
                else -> it
            }
        }
        return viewState().copy(controllerItems = controllerItems)
    }

    private fun selectVoucher2(index: Int): CartViewState {
        val state = viewState()
        // In every VouchersItem, the voucher whose id equals the index becomes selected and all
        // others are deselected. If no id matches, none stay selected.
        val controllerItems = viewState().controllerItems.toMutableList().map {
            when (it) {
                is CartControllerItem.VouchersItem -> {
                    it.copy(
                        voucherItems = it.voucherItems.map { item ->
                            item.copy(selected = item.id == index)
                        }
                    )
                }
                else -> it
            }
        }
        return state.copy(controllerItems = controllerItems)
    }

    private fun updateDateOfBirth2(dateOfBirthCalendar: Calendar): CartViewState {
        val state = viewState()
        val controllerItems = viewState().controllerItems.toMutableList()
        val index = controllerItems.indexOfFirst { it is CartControllerItem.DateOfBirthItem }
        if (index != -1) {
            val dateOfBirthItem = controllerItems[index] as CartControllerItem.DateOfBirthItem
            // Stores both the "yyyy/MM/dd" display text and the Calendar itself, so they always
            // describe the same date.
            controllerItems[index] = dateOfBirthItem.copy(
                dateOfBirth = DateUtils.getFormattedString(dateOfBirthCalendar.time, "yyyy/MM/dd"),
                dateOfBirthCalendar = dateOfBirthCalendar
            )
        }
        return state.copy(controllerItems = controllerItems)
    }

    private fun updateEmail2(email: String): CartViewState {
        val state = viewState()
        val controllerItems = viewState().controllerItems.toMutableList()
        val index = controllerItems.indexOfFirst { it is CartControllerItem.EmailItem }
        if (index != -1) {
            controllerItems[index] = (controllerItems[index] as CartControllerItem.EmailItem).copy(
                email = email
            )
        }
        // Unlike the gender, date and opt-in updates, this also clears shouldScrollToTop.
        return state.copy(controllerItems = controllerItems, shouldScrollToTop = false)
    }

    // Counts every recommendation timer down by one second, stopping at zero.
    private fun refreshRecommendationsAsync(): Observable<CartViewState> =
        Observable.fromCallable {
            // Runs inside fromCallable, which is subscribed on the main thread, so the state is
            // read when the observable is subscribed to, not when it is built.
            val state = viewState()
            val controllerItems = viewState().controllerItems.toMutableList()
            // Only the first recommendations section is updated. Without one, the items stay as
            // they are, but shouldScrollToTop is still cleared.
            val index = controllerItems.indexOfFirst { it is CartControllerItem.CartRecommendationsSection }
            if (index != -1) {
                val section = controllerItems[index] as CartControllerItem.CartRecommendationsSection
                controllerItems[index] = section.copy(
                    cartRecommendationItems = section.cartRecommendationItems.map { item ->
                        item.copy(
                            timer = if (item.timer == "00:00:00") {
                                "00:00:00"
                            } else {
                                // Moves the timer back one second and formats it again, for
                                // example "00:01:00" becomes "00:00:59". The "00:00:00" check
                                // keeps a finished timer at zero instead of wrapping to 23:59:59.
                                item.timer.toDate().add(Calendar.SECOND, -1).format("HH:mm:ss")
                            }
                        )
                    }
                )
            }
            state.copy(controllerItems = controllerItems, shouldScrollToTop = false)
        }
            .subscribeOn(AndroidSchedulers.mainThread())

    private fun toggleOptInCheckBox2(): CartViewState {
        val state = viewState()
        val controllerItems = viewState().controllerItems.toMutableList()
        val index = controllerItems.indexOfFirst { it is CartControllerItem.OptInCheckBoxItem }
        if (index != -1) {
            val optInCheckBoxItem = controllerItems[index] as CartControllerItem.OptInCheckBoxItem
            // Flips the current value, so two calls restore the original.
            controllerItems[index] = optInCheckBoxItem.copy(isChecked = !optInCheckBoxItem.isChecked)
        }
        return state.copy(controllerItems = controllerItems)
    }
}
