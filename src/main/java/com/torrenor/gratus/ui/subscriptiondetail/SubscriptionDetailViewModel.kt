/*
 * Loads a subscription product's detail page and turns the responses into the ordered item list
 * and button, dialog and navigation flags that a screen renders from one LiveData state.
 * getContent fetches the member referral code, then the item detail and the FAQ section together,
 * and maps them through buildTabItems, blockList, getFaqContent and resolveButtonAction into a new
 * SubscriptionDetailViewState. Every method derives its update from state(), the current value,
 * through copy, so fields it does not touch carry over. Cart, wishlist, change-plan and tab-switch
 * actions update that same state. One-shot fields such as navigationTarget, showToastMsg,
 * showDialogMsg and showToCartDialog stay set until the matching reset method clears them.
 */
package com.torrenor.gratus.ui.subscriptiondetail

import android.app.Application
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.torrenor.gratus.R
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.SeedRepository
import com.torrenor.gratus.api.SubscriptionRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.api.model.request.GetContentsForAppPageSectionRequestModel
import com.torrenor.gratus.api.model.request.GetMemberContractForChangeSubscriptionPlanDetailRequestModel
import com.torrenor.gratus.api.model.request.SaveMemberItemTypeAssocsForWishListRequestModel
import com.torrenor.gratus.api.model.response.GetContentsForAppPageSectionResponseModel
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.config.analytics.PREFIX
import com.torrenor.gratus.core.AnalyticsManager
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.MultiMedia
import com.torrenor.gratus.model.subscription.GetItemTypeForSubscriptionDetailRequest
import com.torrenor.gratus.model.subscription.GetItemTypeForSubscriptionDetailResponse
import com.torrenor.gratus.utils.dataToJsonObject
import com.torrenor.gratus.utils.StringUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * The repositories, managers and Gson are injected; the Application is kept by AndroidViewModel
 * and is used only to resolve string resources.
 */
class SubscriptionDetailViewModel @Inject constructor(
    private val subscriptionRepository: SubscriptionRepository,
    private val purchaseRepository: PurchaseRepository,
    private val seedRepository: SeedRepository,
    private val currencyManager: CurrencyManager,
    private val userManager: UserManager,
    private val analyticsManager: AnalyticsManager,
    private val apiManager: ApiManager,
    private val apiExceptionHelperV2: ApiExceptionHelperV2,
    private val gson: Gson,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Holds every Rx subscription started here so that onCleared can drop them together.
     */
    private val disposables = CompositeDisposable()
    /**
     * The single source of truth for the screen; it is private and mutable, and it is exposed
     * read-only through viewStateLiveData.
     */
    private val viewState = MutableLiveData<SubscriptionDetailViewState>()

    /**
     * Seeding the value here means state() normally finds a non-null value and rarely needs its
     * fallback.
     */
    init {
        viewState.value = SubscriptionDetailViewState.initial()
    }

    /**
     * The screen observes this; the upcast keeps callers from writing the state directly.
     */
    fun viewStateLiveData(): LiveData<SubscriptionDetailViewState> = viewState

    /**
     * The contract ids default to -1, which hasMemberContract treats as no contract. The stored
     * itemTypeId field receives itemCode, while the itemTypeId argument goes only into the
     * request.
     */
    fun getContent(
        itemCode: Int,
        memberContractId: Int = -1,
        memberContractDtlId: Int = -1,
        itemTypeId: Int?
    ) {
        // This must run before the request is built, because hasMemberContract() reads
        // memberContractId from the state written here.
        viewState.value = state().copy(
            isLoading = true,
            itemTypeId = itemCode,
            memberContractId = memberContractId,
            memberContractDtlId = memberContractDtlId
        )
        // The referral code stream comes first so its value can go into the detail request; zip
        // then waits for both the detail and the FAQ response before mapping. A blank code is sent
        // as null.
        seedRepository.currentMemberReferralCode
            .flatMap { referralCode ->
                Observables.zip(
                    subscriptionRepository.getItemTypeForSubscriptionDetail(
                        GetItemTypeForSubscriptionDetailRequest(
                            10502,
                            10425,
                            hasMemberContract(),
                            itemCode,
                            itemTypeId,
                            referralCode.ifBlank { null }
                        )
                    ),
                    apiManager.getContentsForAppPageSection(
                        GetContentsForAppPageSectionRequestModel(
                            appPageSectionId = 10512
                        )
                    )
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { (itemTypeResponse, faqResponse) ->
                val itemType =
                    itemTypeResponse.responseResult.getItemTypeForSubscriptionDetail.mItemType

                // Builds the tabs before the list is assembled, so the first tab's content can be
                // added right after the tab bar.
                val threeTabList = buildTabItems(itemType)

                // The order here is the order on screen: item detail, tab bar, the first tab's
                // content, then the FAQ.
                val controllerList = mutableListOf<SubscriptionDetailControllerItem>()

                // Every price, volume and flag comes from the first subscription packing only; any
                // missing value falls back to an empty string, false, an empty list or null.
                controllerList += SubscriptionDetailControllerItem.ItemDetail(
                    img = itemType.multiMedia?.firstOrNull()?.filePath ?: "",
                    brandName = itemType.brandName ?: "",
                    productName = itemType.itemTypeName ?: "",
                    tags = itemType.tagFunction?.map { it.tagName }?.toList() ?: emptyList(),
                    volume = itemType.itemTypeSubscriptionPacking?.firstOrNull()?.itemTypeShortName
                        ?: "",
                    priceRegular = formatOriginalPrice(
                        itemType.itemTypeSubscriptionPacking?.firstOrNull()?.itemPriceRegular,
                        itemType.itemTypeSubscriptionPacking?.firstOrNull()?.currencyIdPrice
                    ),
                    priceExtra = itemType.itemTypeSubscriptionPacking?.firstOrNull()?.priceDisplay
                        ?: "",
                    itemPrice = formatPrice(
                        itemType.itemTypeSubscriptionPacking?.firstOrNull()?.itemPrice,
                        itemType.itemTypeSubscriptionPacking?.firstOrNull()?.currencyIdPrice
                    ),
                    itemRegularPrice = formatPrice(
                        itemType.itemTypeSubscriptionPacking?.firstOrNull()?.itemPriceRegular,
                        itemType.itemTypeSubscriptionPacking?.firstOrNull()?.currencyIdPrice
                    ),
                    desc = StringUtils.fromHtml(itemType.itemTypeDesc ?: "").toString(),
                    showMyFavourite = !hasMemberContract(),
                    isMyFavourite = itemType.itemTypeSubscriptionPacking?.firstOrNull()?.isMyFavourite
                        ?: false,
                    isOneMonthFree = itemType.isOneMonthFree ?: false,
                    isSubscriptionClub = itemType.itemTypeSubscriptionPacking?.firstOrNull()?.isSubscriptionClub
                        ?: false,
                    imgSatisfactionGuarantee = itemType.tagSatisfactionGuarantee?.firstOrNull()?.mMultimedia?.firstOrNull()?.filePath,
                    stockTakeRemark = itemType.remarks?.stockTakeRemark,
                    itemTypeRemark = itemType.itemTypeRemark,
                    trackingObject = itemType.trackingObject?.asJsonObject()
                )

                // buildTabItems produces between zero and three tabs, depending on which content
                // the response carries.
                controllerList += SubscriptionDetailControllerItem.ThreeTabsItem(
                    threeTabList
                )

                // The size check only logs an error; building continues with whatever tabs exist.
                if (threeTabList.size != 3) {
                    Timber.e("subscription detail tab list must be 3.")
                }
                // and add the first Tab Item List to controller
                controllerList += threeTabList[0].tabItemList

                // The FAQ HTML is built by getFaqContent, and its tracking object is taken from
                // the first content entry.
                controllerList += SubscriptionDetailControllerItem.FaqItem(
                    getFaqContent(faqResponse),
                    faqResponse.content?.firstOrNull()?.trackingObject
                )
                
                // packingItemTypeId falls back to 0 when there is no packing. subscribeToCart and
                // requestFavourite send this value, and itemTypeJson keeps the whole item as JSON.
                state().copy(
                    isLoading = false,
                    controllerItems = controllerList,
                    packing = itemType.itemTypeSubscriptionPacking?.firstOrNull(),
                    packingItemTypeId = itemType.itemTypeSubscriptionPacking?.firstOrNull()?.itemTypeId ?: 0,
                    itemTypeName = itemType.itemTypeName ?: "",
                    termAndConditionDesc = itemType.termAndCondition?.firstOrNull()?.termAndConditionDesc,
                    processBtnState = resolveButtonAction(itemType),
                    isSubscribedSubscriptionClub = itemType.isSubscribedSubscriptionClub?:false,
                    isSubscribedSubscriptionClubPopupMessage = itemType.isSubscribedSubscriptionClubPopupMessage,
                    itemTypeJson = gson.dataToJsonObject(itemType),
                    trackingObject = itemType.trackingObject?.asJsonObject()
                )
            }
            .onErrorReturn {
                // Any failure in the referral code, either request or the mapping ends up here.
                Timber.e(it)
                // The item list is replaced by a single RetryItem and loading ends. Every other
                // field keeps its previous value.
                state().copy(
                    isLoading = false,
                    controllerItems = listOf(SubscriptionDetailControllerItem.RetryItem)
                )
            }
            .subscribe { viewState.value = it }
            .let { disposables += it }
    }

    /**
     * memberContractId is -1 by default, so only a positive id counts as an existing contract.
     * This result decides the request flag, whether the favourite control is shown, and the button
     * choice in resolveButtonAction.
     */
    private fun hasMemberContract(): Boolean {
        return state().memberContractId > 0
    }

    /**
     * These three titles are fixed to the tab positions in buildTabItems: first, second and third.
     */
    @StringRes
    private val subscriptionTabName1: Int = R.string.product_subscription_detail_feature_tab
    @StringRes
    private val subscriptionTabName2: Int = R.string.product_subscription_detail_Ingredients_tab
    @StringRes
    private val subscriptionTabName3: Int = R.string.product_subscription_detail_instruction_tab

    /**
     * Returns null when there is no regular price, so the item shows no original price. Otherwise
     * it returns the label and the formatted amount joined by one space.
     */
    private fun formatOriginalPrice(itemPriceRegular: Double?, currencyIdPrice: Int?): String? {
        if (itemPriceRegular == null) {
            return null
        }

        return getStringRes(R.string.subscription_original_price_v2) + " " +
                currencyManager.format(
                    itemPriceRegular,
                    currencyIdPrice
                )
    }

    /**
     * Returns null for a missing price instead of formatting a zero amount; the currency id goes
     * through to CurrencyManager unchanged.
     */
    private fun formatPrice(price: Double?, currencyIdPrice: Int?): String? {
        if (price == null) {
            return null
        }

        return currencyManager.format(
            price,
            currencyIdPrice
        )
    }

    /**
     * Flattens every content entry, child and multimedia entry in response order into one HTML
     * string. For a question "Q1" followed by an answer "A1", the result is
     * "<big><b>Q1</b></big><br/>A1<br/><br/>".
     */
    fun getFaqContent(response: GetContentsForAppPageSectionResponseModel): String {
        val stringBuilder = StringBuilder()
        response.content?.forEach {
            it.contentChild?.forEach {
                it.multimedia?.forEach {
                    // Only the names "question" and "answer" add text; every other multimedia
                    // entry is skipped. An empty response gives an empty string.
                    when (it.multimediaName) {
                        "question" -> {
                            stringBuilder.append("<big><b>" + it.multimediaDesc + "</b></big><br/>")
                        }
                        "answer" -> {
                            stringBuilder.append(it.multimediaDesc + "<br/><br/>")
                        }
                    }
                }
            }
        }
        // The caller passes this HTML string to the FaqItem unchanged.
        return stringBuilder.toString()
    }

    /**
     * Builds a tab whose content is web content from the media's multimediaDesc. With title T and
     * multimediaId 7, the tab id is "T_7" and the content id is "web_T_7", which keeps ids unique
     * between tabs.
     */
    private fun createMediaTabItem(
        media: MultiMedia,
        title: String?,
        isFirstItem: Boolean
    ): SubscriptionDetailControllerItem.ThreeTabItem {

        return SubscriptionDetailControllerItem.ThreeTabItem(
            id = "${title}_${media.multimediaId}",
            contentId = media.multimediaId?.toInt() ?: -1,
            text = title ?: media.multimediaName ?: "",
            isSelected = if (state().selectedThreeTabItemId != -1) {
                // Once a tab has been chosen, the stored id is matched against the media id, so a
                // reload keeps that tab selected. Otherwise only the first tab starts selected.
                state().selectedThreeTabItemId == media.multimediaId?.toInt()
            } else {
                isFirstItem
            },
            tabItemList = SubscriptionDetailControllerItem.TabItemCollection.WebContent(
                id = "web_${title}_${media.multimediaId}",
                src = media.multimediaDesc ?: ""
            ),
            trackingAction = "detail",
            trackingObject = null
        )
    }

    /**
     * The tabs come in a fixed order: feature, ingredients, then use method. A tab whose source is
     * empty is left out, so the list may hold zero to three entries and positions can shift.
     */
    private fun buildTabItems(itemType: GetItemTypeForSubscriptionDetailResponse.ItemType): List<SubscriptionDetailControllerItem.ThreeTabItem> {

        val threeTabItems: MutableList<SubscriptionDetailControllerItem.ThreeTabItem> =
            mutableListOf()


        // The first tab prefers structured contentFeature blocks and uses mMultimediaFeature only
        // when there are none.
        val tab1Contents: List<GetItemTypeForSubscriptionDetailResponse.ContentFeature>? = itemType.contentFeature

        // Only the first entry of each source list is used; any later entries are ignored.
        if (tab1Contents?.firstOrNull() != null) {

            val tab1Content = tab1Contents.first()
            threeTabItems += SubscriptionDetailControllerItem.ThreeTabItem(
                id = "content_feature",
                contentId = tab1Content.contentId,
                text = getStringRes(subscriptionTabName1),
                isSelected = if (state().selectedThreeTabItemId == -1) {
                    true
                } else {
                    state().selectedThreeTabItemId == tab1Content.contentId
                },
                tabItemList = blockList(tab1Content.contentBorderBlock),
                trackingAction = "feature",
                trackingObject = tab1Content.trackingObject?.asJsonObject()
            )
        } else {
            // In this fallback, isFirstItem = true lets the media tab start selected when no tab
            // has been chosen yet.
            val mMultimediaFeatures: List<MultiMedia>? = itemType.mMultimediaFeature

            if (mMultimediaFeatures?.firstOrNull() != null) {
                val tab1MultiMedia = mMultimediaFeatures.first()
                threeTabItems += createMediaTabItem(
                    media = tab1MultiMedia,
                    title = getStringRes(subscriptionTabName1),
                    isFirstItem = true
                )
            }
        }

        // The second tab follows the same rule as the first: the first contentIngredients entry
        // wins, otherwise it falls back to mMultimediaIngredients. It starts unselected unless its
        // id matches the stored selection.
        val tab2Contents = itemType.contentIngredients
        if (tab2Contents?.firstOrNull() != null) {

            val tab2Content = tab2Contents.first()
            threeTabItems += SubscriptionDetailControllerItem.ThreeTabItem(
                id = "content_ingredients",
                contentId = tab2Content.contentId,
                text = getStringRes(subscriptionTabName2),
                isSelected = if (state().selectedThreeTabItemId != -1) {
                    state().selectedThreeTabItemId == tab2Content.contentId
                } else {
                    false
                },
                tabItemList = blockList(tab2Content.contentBorderBlock),

                trackingAction = "ingredient",
                trackingObject = tab2Content.trackingObject?.asJsonObject()
            )
        } else {
            val mMultimediaIngredients = itemType.mMultimediaIngredients

            if (mMultimediaIngredients?.firstOrNull() != null) {
                val tab2MultiMedia = mMultimediaIngredients.first()
                threeTabItems += createMediaTabItem(
                    media = tab2MultiMedia,
                    title = getStringRes(subscriptionTabName2),
                    isFirstItem = false
                )
            }
        }

        // The third tab exists only as media; it has no structured-content form.
        val mMultimediaUse = itemType.mMultiMediaUseMethod

        if (mMultimediaUse?.firstOrNull() != null) {
            val tab3MultiMedia = mMultimediaUse.first()
            threeTabItems += createMediaTabItem(
                media = tab3MultiMedia,
                title = getStringRes(subscriptionTabName3),
                isFirstItem = false
            )
        }

        // Callers index position 0, so an empty result leaves nothing for the first tab's content.
        return threeTabItems
    }

    /**
     * Turns each border block into a ContentBorderBlock; a null block list gives an empty
     * BlockList. Ids combine position and content id, for example "block_0_5" for the first block
     * with contentId 5.
     */
    private fun blockList(contentBorderBlock: List<GetItemTypeForSubscriptionDetailResponse.ContentBorderBlock>?): SubscriptionDetailControllerItem.TabItemCollection.BlockList {
        return SubscriptionDetailControllerItem.TabItemCollection.BlockList(
            items = contentBorderBlock?.mapIndexed { index, block ->
                SubscriptionDetailControllerItem.TabItemCollection.ContentBorderBlock(
                    id = "block_${index}_${block.contentId}",
                    // media with any other name add no content
                    items = block.multiMedia?.mapIndexedNotNull { subIndex, multimedia ->
                        when {
                            // The nullable equals returns false for a null name, so such an entry
                            // falls through to null and mapIndexedNotNull drops it.
                            multimedia.multimediaName.equals("title") -> {
                                SubscriptionDetailControllerItem.TabItemCollection.BlockContent.Title(
                                    id = "title_${subIndex}_${multimedia.multimediaId}",
                                    text = multimedia.multimediaDesc ?: ""
                                )
                            }
                            multimedia.multimediaName.equals("remark") -> {
                                SubscriptionDetailControllerItem.TabItemCollection.BlockContent.Remark(
                                    id = "remark_${subIndex}_${multimedia.multimediaId}",
                                    text = multimedia.multimediaDesc ?: ""
                                )
                            }
                            multimedia.multimediaName.equals("desc") -> {
                                SubscriptionDetailControllerItem.TabItemCollection.BlockContent.ImageDesc(
                                    id = "desc_${subIndex}_${multimedia.multimediaId}",
                                    img = multimedia.filePath,
                                    text = multimedia.multimediaDesc ?: ""
                                )
                            }
                            else -> null
                        }

                    } ?: arrayListOf()
                )
            } ?: arrayListOf()
        )
    }

    /**
     * Every update starts from this snapshot, which falls back to a fresh initial state if the
     * value is ever null.
     */
    private fun state(): SubscriptionDetailViewState = viewState.value
        ?: SubscriptionDetailViewState.initial()

    /**
     * Picks the main button from the response flags and hasMemberContract(). The order of the
     * branches matters, because the first true condition wins.
     */
    private fun resolveButtonAction(itemType: GetItemTypeForSubscriptionDetailResponse.ItemType): SubscriptionDetailViewState.BtnAction {

        // Example: when the button is displayed, isSubscribed is false and isFullQuota is true,
        // the result is FULL_QUOTA. If isSubscribed were true, it would be
        // IS_SUBSCRIBED_NOT_ALLOW, whatever the quota says.
        if (itemType.isDisplaySubscribeButton == true) {

            return when {
                itemType.isSubscribed == true -> {
                    SubscriptionDetailViewState.BtnAction.IS_SUBSCRIBED_NOT_ALLOW
                }
                itemType.isFullQuota == true -> {
                    SubscriptionDetailViewState.BtnAction.FULL_QUOTA
                }
                itemType.isAllowSubscribe == true -> {
                    SubscriptionDetailViewState.BtnAction.CHANGE_PLAN
                }
                else -> {
                    Timber.e("should not be here subscriptionStatus: ${itemType.subscriptionStatus}")
                    SubscriptionDetailViewState.BtnAction.NOT_AVAILABLE
                }
            }
        }

        // Example: with memberContractId 12 and isAllowSubscribe true, the result is CHANGE_PLAN
        // even when isFullQuota is true, because that case is checked first.
        return when {
            // isDisplaySubscribeButton != true & member contract present
            hasMemberContract() && itemType.isAllowSubscribe == true -> {
                SubscriptionDetailViewState.BtnAction.CHANGE_PLAN
            }
            itemType.isFullQuota == true -> {
                SubscriptionDetailViewState.BtnAction.FULL_QUOTA
            }
            // A null isAllowSubscribe counts as not allowed, so the result is NOT_ELIGIBLE.
            itemType.isAllowSubscribe != true -> {
                SubscriptionDetailViewState.BtnAction.NOT_ELIGIBLE
            }
            // This point is reached only with isAllowSubscribe true; a null isSubscribed then goes
            // on to the final NOT_AVAILABLE case.
            itemType.isSubscribed == true -> {
                SubscriptionDetailViewState.BtnAction.IS_SUBSCRIBED_ALLOW
            }

            itemType.isSubscribed == false -> {
                SubscriptionDetailViewState.BtnAction.ADD_CART
            }
            else -> {
                Timber.e("should not be here subscriptionStatus: ${itemType.subscriptionStatus}")
                SubscriptionDetailViewState.BtnAction.NOT_AVAILABLE
            }
        }
    }

    /**
     * arg0 is passed as a format argument; for a string with no placeholder, the extra argument is
     * ignored.
     */
    private fun getStringRes(@StringRes resId: Int, arg0: String = ""): String {
        return getApplication<Application>().getString(resId, arg0)
    }

    /**
     * The click is logged before the login check, so it is recorded for logged-out users too.
     */
    fun subscribeToCart() {
        logEvent(PREFIX.CLICK, "add_to_cart", state().trackingObject)
        // A logged-out user is sent to login and no cart request is made.
        if (userManager.isLoggedIn()) {
            // Adds one unit of the stored packing, using its price type and member offer.
            // filterApiError turns API-level failures into errors, and those reach onErrorReturn.
            seedRepository.currentMemberReferralCode
                .flatMap { memberReferralCode ->
                    purchaseRepository.saveShoppingCartForCampaignItemUpdate(
                        shoppingCartTypeId = ShoppingCartTypeId.COMBINED,
                        itemTypeId = state().packingItemTypeId,
                        priceTypeId = state().packing?.priceTypeId,
                        qty = 1,
                        memberOfferId = state().packing?.memberOfferId
                    ).filterApiError()
                }
                .map {
                    // A null update result sends the user to the subscription shopping cart. A
                    // non-null result first clears the stored referral code and then opens the
                    // campaign cart deep link.
                    when (it.responseResult?.saveShoppingCartForCampaignItemUpdate) {
                        null -> {
                            // 轉成 "SubscriptionShoppingCart"
                            SubscriptionDetailViewState.NavigationTarget.SUBSCRIPTION_SHOPPING_CART
                        }
                        else -> {
                            // The reset happens only on the campaign-cart path, so the referral
                            // code stays in place for the other path.
                            seedRepository.resetMemberReferralCode()
                            // 轉成 "Deeplink" to CampaignCart
                            SubscriptionDetailViewState.NavigationTarget.DeepLink("/campaigncart")
                        }
                    }.let { navigationTarget ->
                        state().copy(
                            isLoading = false,
                            navigationTarget = navigationTarget
                        )
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .startWith(
                    state().copy(
                        isLoading = true
                    )
                )
                .onErrorReturn {
                    // Loading is switched off and the message comes from ApiExceptionHelperV2;
                    // navigationTarget keeps its previous value.
                    Timber.e(it)

                    state().copy(
                        isLoading = false,
                        showToastMsg = apiExceptionHelperV2.getErrorMessage(it)
                    )
                }
                .subscribe { viewState.value = it }
                .let { disposables += it }
        } else {
            // Only navigationTarget changes here; the screen must call resetNavigationTarget after
            // acting on it.
            viewState.value = state().copy(
                navigationTarget = SubscriptionDetailViewState.NavigationTarget.LOGIN
            )
        }
    }

    /**
     * Flips the wishlist flag of the ItemDetail entry. It expects the content to be loaded
     * already, with an ItemDetail in controllerItems.
     */
    fun requestFavourite() {

        // Rebuilds the list from the current state each time it runs, so a later revert applies to
        // whatever the list holds at that point. It changes only the first ItemDetail entry.
        val updateFavourite = { isMyFavourite: Boolean ->
            val controlList = state().controllerItems.toMutableList()
            controlList.indexOfFirst { it is SubscriptionDetailControllerItem.ItemDetail }
                .takeIf { it != RecyclerView.NO_POSITION }
                ?.let {
                    controlList[it] =
                        (controlList[it] as SubscriptionDetailControllerItem.ItemDetail).copy(
                            isMyFavourite = isMyFavourite
                        )
                }

            state().copy(
                controllerItems = controlList
            )
        }
        // The snapshot supplies both the current flag and packingItemTypeId for the request.
        val state = state()

        // The new value is the opposite of what the ItemDetail currently shows. Only adding to the
        // wishlist is logged as a click; removing is not.
        val itemDetail: SubscriptionDetailControllerItem.ItemDetail =
            state.controllerItems.firstOrNull {
                it is SubscriptionDetailControllerItem.ItemDetail
            } as SubscriptionDetailControllerItem.ItemDetail
        val toUpdateFavorite = !itemDetail.isMyFavourite

        // When logged in, the UI is updated at once and the server call confirms it later. On
        // failure the flag goes back to its previous value.
        if (userManager.isLoggedIn()) {
            if (toUpdateFavorite) {
                logEvent(PREFIX.CLICK, "add_to_wishlist", itemDetail.trackingObject)
            }
            apiManager.saveMemberItemTypeAssocsForWishList(
                SaveMemberItemTypeAssocsForWishListRequestModel(
                    isMyFavourite = toUpdateFavorite,
                    itemTypeId = state.packingItemTypeId
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { updateFavourite(toUpdateFavorite) }
                .onErrorReturn {
                    Timber.e(it)

                    updateFavourite(
                        !toUpdateFavorite
                    )
                }
                .subscribe { viewState.value = it }
                .let { disposables += it }
            // This runs synchronously, before the request result, which arrives later on the main
            // thread. That gives the user immediate feedback.
            viewState.value = updateFavourite(toUpdateFavorite)
        } else {
            // Logged-out users get only a login toast; the flag stays as it was.
            viewState.value = state.copy(
                showToastMsg = getStringRes(R.string.common_please_login)
            )
        }
    }

    /**
     * Clearing the disposables stops pending requests from writing into the state after the
     * ViewModel is gone.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * Every event shares the same screen key, module and page id. Only the section id can be
     * overridden.
     */
    fun logEvent(
        actionType: PREFIX,
        action: String,
        trackingJson: JsonObject?,
        sectionId: Int? = 10425
    ) {
        analyticsManager.logEvent(
            prefix = actionType,
            screenNameKey = "subscription_detail",
            module = "subscription",
            appPageId = 10502,
            appPageSectionId = sectionId,
            action = action,
            trackingJson = trackingJson
        )
    }

    /**
     * Logs the confirm click, then fetches the change-plan detail for the current item, packing
     * and contract ids.
     */
    fun changePlan() {
        logEvent(
            PREFIX.CLICK,
            "selected_item_type_confirm",
            state().trackingObject
        )

        // Loading is set before the ids are read; the ids come from the state stored by
        // getContent.
        viewState.value = state().copy(
            isLoading = true
        )
        val itemTypeId = state().itemTypeId
        val packingItemTypeId = state().packingItemTypeId
        val memberContractId = state().memberContractId
        val memberContractDtlId = state().memberContractDtlId

        // Both the item code stored in itemTypeId and the packing's own item type id are sent,
        // along with the two contract ids.
        apiManager.getMemberContractForChangeSubscriptionPlanDetail(
            GetMemberContractForChangeSubscriptionPlanDetailRequestModel(
                itemTypeId = itemTypeId,
                itemTypeIdPacking = packingItemTypeId,
                memberContractDtlId = memberContractDtlId,
                memberContractId = memberContractId
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // The response travels in the state with the CHANGE_PLAN target, so the screen can
                // pass it on when it navigates.
                state().copy(
                    isLoading = false,
                    navigationTarget = SubscriptionDetailViewState.NavigationTarget.CHANGE_PLAN,
                    changeSubscriptionDetailResponse = it
                )
            }
            .onErrorReturn {
                // Unlike the cart path, the toast text here is the raw exception message.
                Timber.e(it)

                state().copy(
                    isLoading = false,
                    showToastMsg = it.message
                )
            }
            .subscribe { viewState.value = it }
            .let { disposables += it }
    }

    /**
     * The reset methods clear one-shot fields after the screen has handled them. Otherwise
     * LiveData would hand the old value to a new observer, for example after a configuration
     * change.
     */
    fun resetDialogMsg() {
        viewState.value = state().copy(showDialogMsg = null)
    }

    fun resetNavigationTarget() {
        viewState.value = state().copy(navigationTarget = null)
    }

    fun resetToastMsg() {
        viewState.value = state().copy(showToastMsg = null)
    }

    fun resetPopUpMessage() {
        viewState.value = state().copy(popUpMessage = null)
    }

    /**
     * Reloads with the stored item code and contract ids; only the packing id comes from the
     * caller. Nothing happens while the state value is null.
     */
    fun retry(itemTypePackingId: Int?) {
        viewState.value?.let {
            getContent(
                itemCode = it.itemTypeId,
                memberContractId = state().memberContractId,
                memberContractDtlId = state().memberContractDtlId,
                itemTypeId = itemTypePackingId
            )
        }
    }

    /**
     * Logs the tab's own tracking action, then marks that tab selected and swaps its content into
     * the list.
     */
    fun selectThreeTabsItem(selectedTabItem: SubscriptionDetailControllerItem.ThreeTabItem) {
        logEvent(
            PREFIX.CLICK,
            selectedTabItem.trackingAction,
            selectedTabItem.trackingObject
        )

        // Selection is matched by tab id, so exactly the tabs with that id are marked selected.
        // The content swap replaces the first TabItemCollection in the list, which getContent
        // placed right after the tab bar.
        Observable.fromCallable {
            val controlList = state().controllerItems.toMutableList()

            // 找到三個Tab所在的 index
            controlList.indexOfFirst { it is SubscriptionDetailControllerItem.ThreeTabsItem }
                .takeIf { it != RecyclerView.NO_POSITION }
                ?.let {
                    // 更新三個Tab 各個的狀態
                    controlList[it] =
                        (controlList[it] as SubscriptionDetailControllerItem.ThreeTabsItem).copy(
                            threeTabItems = (controlList[it] as SubscriptionDetailControllerItem.ThreeTabsItem).threeTabItems.map { tabItem: SubscriptionDetailControllerItem.ThreeTabItem ->
                                tabItem.copy(isSelected = tabItem.id == selectedTabItem.id)
                            }
                        )
                }

            // Tab Content找到並更新
            controlList.indexOfFirst { it is SubscriptionDetailControllerItem.TabItemCollection }
                .takeIf { it != RecyclerView.NO_POSITION }
                ?.let {
                    // Both BlockList and WebContent are TabItemCollection entries, so either one
                    // can replace the other at this position.
                    controlList[it] = selectedTabItem.tabItemList
                }

            // The stored contentId is read back by buildTabItems and createMediaTabItem, so a
            // later reload keeps this tab selected.
            state().copy(
                controllerItems = controlList,
                selectedThreeTabItemId = selectedTabItem.contentId
            )
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                Timber.e(it)

                state().copy(
                    controllerItems = listOf(SubscriptionDetailControllerItem.RetryItem)
                )
            }
            .subscribe { viewState.value = it }
            .let { disposables += it }
    }

    /**
     * Members who are already subscribed to the club see the popup message in place of the cart
     * flow. A null or blank message goes straight to subscribeToCart.
     */
    fun clickToCart() {
        state().let {
            if (it.isSubscribedSubscriptionClubPopupMessage != null && it.isSubscribedSubscriptionClub && !it.isSubscribedSubscriptionClubPopupMessage.isNullOrBlank()) {
                showPopUpMessage(it.isSubscribedSubscriptionClubPopupMessage!!)
            } else {
                subscribeToCart()
            }
        }
    }

    /**
     * The dialog body is the first term-and-condition description, or empty text when there is
     * none.
     */
    fun showOneMonthFreeDialog() {
        showDialog(
            getStringRes(R.string.common_explain),
            viewState.value?.termAndConditionDesc ?: ""
        )
    }

    /**
     * The title and message travel together as a Pair in showDialogMsg until resetDialogMsg clears
     * it.
     */
    private fun showDialog(title: String, msg: String) {
        viewState.value = state().copy(
            showDialogMsg = title to msg
        )
    }

    /**
     * The popup text is carried in showToCartDialog, and resetToCartDialog clears it.
     */
    private fun showPopUpMessage(msg: String) {
        viewState.value = state().copy(
            showToCartDialog = msg
        )
    }

    /**
     * Clears the popup text that showPopUpMessage set, so the dialog is not shown again.
     */
    fun resetToCartDialog() {
        viewState.value = state().copy(
            showToCartDialog = null
        )
    }
}
