/*
 * Builds the state of a pass-card screen and handles adding a card to a campaign cart. getContents
 * fetches item types on an IO thread and turns each one into a card with a left and a right button
 * action. It then emits a loading state, followed by a content or error state, into viewState on
 * the main thread. addToCampaignCart saves a one-quantity cart entry and then sets either a
 * navigation target or an error message. Both streams are held in compositeDisposable, which is
 * cleared in onCleared. resetNavigationTarget and resetErrorMessage null those one-shot fields so
 * that later copies of the state stop carrying them.
 */
package com.torrenor.gratus.ui.gratuspasscards

import android.app.Application
import android.view.View
import com.torrenor.gratus.R
import com.torrenor.gratus.api.GratusPassRepository
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.model.GetItemTypesForGratusPassCardsResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * ViewModel whose viewState holds a GratusPassCardsViewState. Every update except the error
 * fallback is a copy of the current state, so fields not named in a copy keep their previous
 * values.
 */
class GratusPassCardsViewModel @Inject constructor(
    private val apiExceptionHelper: ApiExceptionHelperV2,
    private val gratusPassRepository: GratusPassRepository,
    private val purchaseRepository: PurchaseRepository,
    private val userManager: UserManager,
    application: Application
) : GratusViewModel<GratusPassCardsViewState>(application) {

    /**
     * Holds each subscription made by getContents and addToCampaignCart. Calling either method
     * again adds another subscription rather than replacing the earlier one.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Error fallback for getContents only. It logs the throwable and replaces the whole state with
     * GratusPassCardsViewState.error(), so prior title and cards are not carried over. This
     * differs from addToCampaignCart, whose handler copies the current state.
     */
    private object ErrorStateMapper : (Throwable) -> GratusPassCardsViewState {
        override fun invoke(p1: Throwable): GratusPassCardsViewState {
            Timber.e(p1)
            return GratusPassCardsViewState.error()
        }
    }

    init {
        // Gives viewState a starting value before any copy-based update in this class runs.
        viewState.value = GratusPassCardsViewState.initial()
    }

    override fun onCleared() {
        super.onCleared()
        // clear() disposes every held subscription, so a result arriving after this point is not
        // written to viewState.
        compositeDisposable.clear()
    }

    /**
     * Only navigationTarget is nulled. Without this, every later copy, including the one
     * getContents makes, would still carry CAMPAIGN_CART.
     */
    fun resetNavigationTarget() {
        viewState.value = viewState()
            .copy(
                navigationTarget = null
            )
    }

    /**
     * Only errorMessage is nulled. Later copies from addToCampaignCart's success path would
     * otherwise keep the old message.
     */
    fun resetErrorMessage() {
        viewState.value = viewState()
            .copy(
                errorMessage = null
            )
    }

    /**
     * Maps the response to a title, a description and a list of cards. A null result or a null
     * nested field falls back to "" or an empty list rather than failing.
     */
    fun getContents() {
        gratusPassRepository.getItemTypesForGratusPassCards()
            .map { response ->
                val result = response.responseResult
                val title = result?.getItemTypesForGratusPassCards?.title ?: ""
                val description = result?.getItemTypesForGratusPassCards?.desc ?: ""
                // Card ids are list positions, so the third item type gets id "2". A null
                // itemTypes list yields an empty list through the trailing ?: listOf().
                val items = result?.getItemTypesForGratusPassCards?.itemTypes?.mapIndexed { index: Int, itemTypes: GetItemTypesForGratusPassCardsResponse.ItemType ->
                    val itemId = index.toString()
                    // Only the first media entry is used; an empty or null media list gives "".
                    val filePath = itemTypes.multiMedias?.firstOrNull()?.filePath ?: ""
                    val shortName = itemTypes.itemTypeShortName ?: ""
                    val remarks = itemTypes.itemTypeRemark ?: ""

                    val buttonLeft = itemTypes.buttonLeft
                    // The left button becomes AddToCampaignCart only when isAddToCart is exactly
                    // true. A null button or a null or false flag falls to DeepLink. Login state
                    // is not consulted for this button.
                    val leftAction = if (buttonLeft?.isAddToCart == true) {
                        val isShow = buttonLeft.isShow == true
                        val isEnabled = buttonLeft.isEnabled == true
                        val isNewCart = buttonLeft.isNewCart == true
                        // Missing ids become -1 and are passed to the action unchanged.
                        val itemTypeId = buttonLeft.itemTypeId ?: -1
                        val priceTypeId = buttonLeft.priceTypeId ?: -1
                        val background =
                            if (isEnabled) R.drawable.bg_button_white else R.drawable.button_grey
                        val title = buttonLeft.buttonName ?: ""
                        val subtitle = buttonLeft.buttonRemarks ?: ""
                        // Name, a line break, then the remarks in bold. For example, name "Buy"
                        // with remarks "Now" gives "Buy<br><b>Now</b>"; with both null the result
                        // is "<br><b></b>".
                        val text = "$title<br><b>$subtitle</b>"
                        val textStyle =
                            if (isEnabled) R.style.TextAppearance_Content_Small else R.style.TextAppearance_Content_Small_Light

                        // INVISIBLE rather than GONE, so a hidden button still keeps its space in
                        // the layout.
                        GratusPassCardsControllerItem.BtnAction.AddToCampaignCart(
                            isNewCart = isNewCart,
                            itemTypeId = itemTypeId,
                            priceTypeId = priceTypeId,
                            visibility = if (isShow) View.VISIBLE else View.INVISIBLE,
                            isEnabled = isEnabled,
                            text = text,
                            textAppearance = textStyle,
                            backgroundResource = background,
                            clickAction = "buy_now",
                            clickTrackingObject = buttonLeft.trackingObject,
                            appPageSectionId = 16140,
                            trackingProperties = getTrackingProperties()
                        )
                    } else {
                        // buttonLeft may be null here, so every field uses a safe call. A null
                        // button gives a DeepLink with url "", hidden and disabled, with grey
                        // styling.
                        GratusPassCardsControllerItem.BtnAction.DeepLink(
                            url = buttonLeft?.url ?: "",
                            visibility = if (buttonLeft?.isShow == true) View.VISIBLE else View.INVISIBLE,
                            isEnabled = buttonLeft?.isEnabled == true,
                            text = "${buttonLeft?.buttonName
                                ?: ""}<br><b>${buttonLeft?.buttonRemarks ?: ""}</b>",
                            textAppearance = if (buttonLeft?.isEnabled == true) R.style.TextAppearance_Content_Small else R.style.TextAppearance_Content_Small_Light,
                            backgroundResource = if (buttonLeft?.isEnabled == true) R.drawable.bg_button_white else R.drawable.button_grey,
                            clickAction = "buy_now",
                            clickTrackingObject = buttonLeft?.trackingObject,
                            appPageSectionId = 16140,
                            trackingProperties = getTrackingProperties()
                        )
                    }

                    // Logged-out users always get a Login action on the right, whatever
                    // isAddToCart says. The button's own visibility, enabled flag and text are
                    // still used.
                    val rightAction = if (!userManager.isLoggedIn()) {
                        val buttonRight = itemTypes.buttonRight
                        GratusPassCardsControllerItem.BtnAction.Login(
                            visibility = if (buttonRight?.isShow == true) View.VISIBLE else View.INVISIBLE,
                            isEnabled = buttonRight?.isEnabled == true,
                            text = "${buttonRight?.buttonName
                                ?: ""}<br><b>${buttonRight?.buttonRemarks ?: ""}</b>",
                            textAppearance = if (buttonRight?.isEnabled == true) R.style.TextAppearance_Content_Small else R.style.TextAppearance_Content_Small_Light,
                            backgroundResource = if (buttonRight?.isEnabled == true) R.drawable.bg_button_white else R.drawable.button_grey,
                            clickAction = "buy_now",
                            clickTrackingObject = buttonRight?.trackingObject,
                            appPageSectionId = 16140,
                            trackingProperties = getTrackingProperties()
                        )
                    } else {
                        val buttonRight = itemTypes.buttonRight
                        // Logged in, the right button follows the same rule as the left:
                        // AddToCampaignCart only when isAddToCart is exactly true, otherwise
                        // DeepLink.
                        if (buttonRight?.isAddToCart == true) {
                            val isShow = buttonRight.isShow == true
                            val isEnabled = buttonRight.isEnabled == true
                            val isNewCart = buttonRight.isNewCart == true
                            val itemTypeId = buttonRight.itemTypeId ?: -1
                            val priceTypeId = buttonRight.priceTypeId ?: -1
                            val background =
                                if (isEnabled) R.drawable.bg_button_white else R.drawable.button_grey
                            val title = buttonRight.buttonName ?: ""
                            val subtitle = buttonRight.buttonRemarks ?: ""
                            val text = "$title<br><b>$subtitle</b>"
                            val textStyle =
                                if (isEnabled) R.style.TextAppearance_Content_Small else R.style.TextAppearance_Content_Small_Light

                            GratusPassCardsControllerItem.BtnAction.AddToCampaignCart(
                                isNewCart = isNewCart,
                                itemTypeId = itemTypeId,
                                priceTypeId = priceTypeId,
                                visibility = if (isShow) View.VISIBLE else View.INVISIBLE,
                                isEnabled = isEnabled,
                                text = text,
                                textAppearance = textStyle,
                                backgroundResource = background,
                                clickAction = "buy_now",
                                clickTrackingObject = buttonRight.trackingObject,
                                appPageSectionId = 16140,
                                trackingProperties = getTrackingProperties()
                            )
                        } else {
                            GratusPassCardsControllerItem.BtnAction.DeepLink(
                                url = buttonRight?.url ?: "",
                                visibility = if (buttonRight?.isShow == true) View.VISIBLE else View.INVISIBLE,
                                isEnabled = buttonRight?.isEnabled == true,
                                text = "${buttonRight?.buttonName
                                    ?: ""}<br><b>${buttonRight?.buttonRemarks ?: ""}</b>",
                                textAppearance = if (buttonRight?.isEnabled == true) R.style.TextAppearance_Content_Small else R.style.TextAppearance_Content_Small_Light,
                                backgroundResource = if (buttonRight?.isEnabled == true) R.drawable.bg_button_white else R.drawable.button_grey,
                                clickAction = "buy_now",
                                clickTrackingObject = buttonRight?.trackingObject,
                                appPageSectionId = 16140,
                                trackingProperties = getTrackingProperties()
                            )
                        }
                    }
                    // Every card and each of its buttons share section id 16140 and the same
                    // tracking properties.
                    GratusPassCardsControllerItem.GratusPassCardItem(
                        id = itemId,
                        imageUrl = filePath,
                        itemTypeShortName = shortName,
                        itemTypeRemark = remarks,
                        leftButton = leftAction,
                        rightButton = rightAction,
                        impressionAction = "item",
                        impressionTrackingObject = itemTypes.trackingObject,
                        appPageSectionId = 16140,
                        trackingProperties = getTrackingProperties()
                    )
                } ?: listOf()

                // The Triple carries the mapped values through the later observeOn. This lets the
                // state copy happen on the main thread. That copy is built from viewState() at the
                // time the content arrives, not when the call started.
                Triple(title, description, items)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { (title, description, items) ->
                viewState()
                    .copy(
                        isLoading = false,
                        title = title,
                        description = description,
                        controllerItems = items,
                        errorMessage = null
                    )
            }
            .startWith(
                viewState()
                    .copy(
                        isLoading = true
                    )
            )
            .onErrorReturn(ErrorStateMapper)
            .subscribe { state ->
                viewState.value = state
            }
            .also { compositeDisposable += it }
    }

    /**
     * Always saves quantity 1 with isSetQty true for the SKIN_SNAP_CAMPAIGN cart type. The
     * response only decides success or failure; its content is not read.
     */
    fun addToCampaignCart(itemTypeId: Int, priceTypeId: Int, isNewCart: Boolean) {
        purchaseRepository.saveShoppingCartForCampaignItemUpdate(
            shoppingCartTypeId = ShoppingCartTypeId.SKIN_SNAP_CAMPAIGN,
            isNewCart = isNewCart,
            isSetQty = true,
            itemTypeId = itemTypeId,
            priceTypeId = priceTypeId,
            qty = 1
        )
            .filterApiError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // The success state is copied from the state current at that moment. This keeps
                // the title and cards loaded by getContents, sets navigationTarget, and leaves any
                // earlier errorMessage in place.
                viewState()
                    .copy(
                        isLoading = false,
                        navigationTarget = GratusPassCardsViewState.NavigationTarget.CAMPAIGN_CART
                    )
            }
            .onErrorReturn {
                // Unlike ErrorStateMapper, this handler copies the current state, so the cards
                // stay on screen. Only the error text supplied by apiExceptionHelper is added.
                Timber.e(it)

                // The startWith loading state below is built when addToCampaignCart is called,
                // before the request runs. This result replaces it once the request finishes or
                // fails.
                viewState()
                    .copy(
                        isLoading = false,
                        errorMessage = apiExceptionHelper.getErrorMessage(it)
                    )
            }
            .startWith(
                viewState()
                    .copy(
                        isLoading = true
                    )
            )
            .subscribe { state ->
                viewState.value = state
            }
            .also { compositeDisposable += it }
    }
}
