/*
 * Drives the treatment options screen. getContents loads a treatment's item types from the
 * purchase repository, turns them into a flat list of controller items and publishes the result as
 * a TreatmentOptionsViewState. Each user action follows one pattern: take the current state, run
 * it through a reducer on the io scheduler, rebuild a state on the main thread, pass it through
 * some of the three shared transformers, then assign it to viewState. dataTransformer switch-maps
 * each state into FetchItemTypeForCheckedItem, selectionTransformer maps it through
 * PriceTotalReducer, and stateTransformer maps it through BuyButtonStateReducer; each entry point
 * composes only the transformers it needs. Group option trees are flattened by the recursive
 * addGroupOptionItems, which also fills the choice maps and selected item type ids of the
 * parameters being built.
 */
package com.torrenor.gratus.ui.treatmentoptions

import com.torrenor.gratus.ui.treatmentoptions.TreatmentOptionsControllerItem.GroupOptionsItem
import com.torrenor.gratus.ui.treatmentoptions.TreatmentOptionsControllerItem.ItemTypeItem
import com.torrenor.gratus.ui.treatmentoptions.TreatmentOptionsViewState.Parameters
import android.app.Application
import android.view.View
import com.torrenor.gratus.R
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.TreatmentRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.core.CodeManager
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.core.PriceTypeIdManager
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.model.GetItemTypesForTreatmentOptionListResponse
import com.torrenor.gratus.model.ItemTypeGroupTypeId
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

/**
 * currencyManager and purchaseRepository are internal rather than private, so module code that is
 * handed this model can reach them. PriceTotalReducer, BuyButtonStateReducer,
 * ToggleGroupOptionReducer and FetchItemTypeForCheckedItem are all handed this model.
 */
class TreatmentOptionsViewModel @Inject constructor(
    private val apiExceptionHelperV2: ApiExceptionHelperV2,
    private val codeManager: CodeManager,
    internal val currencyManager: CurrencyManager,
    private val priceTypeIdManager: PriceTypeIdManager,
    private val treatmentRepository: TreatmentRepository,
    internal val purchaseRepository: PurchaseRepository,
    application: Application
) : GratusViewModel<TreatmentOptionsViewState>(application) {
    /**
     * Sets the new item id and clears the item selection
     */
    class SelectItemTypeReducer(private val id: String) : (TreatmentOptionsViewState) -> Parameters {
        /**
         * Starts from a fresh mutableParametersOf() and copies in only the previous controller
         * items, with the check mark moved to the ItemTypeItem whose id equals the given one. No
         * choice map or selection is carried over from the previous parameters.
         */
        override fun invoke(previousState: TreatmentOptionsViewState): Parameters {
            return mutableParametersOf()
                    .copy(
                            controllerItems = previousState
                                    .parameters
                                    .controllerItems
                                    .map {
                                        // Every ItemTypeItem whose id matches gets isChecked true
                                        // and all others false. An id that matches none leaves
                                        // every item false.
                                        when (it) {
                                            is ItemTypeItem -> it.copy(isChecked = it.id == id)
                                            else -> it
                                        }
                                    }
                                    .toMutableList())
                    .apply {
                        // Group option rows belong to the previously checked item type, so they
                        // are dropped here. Only the non-group rows remain in the list.
                        controllerItems.removeAll(GroupOptionsFilter)
                        // The maps and selected ids are cleared so that no count or selection
                        // keyed by old group ids survives. Ids are built from parent id and index,
                        // such as p_0, so they would collide with the ids of the next tree.
                        minChoicesMap.clear()
                        maxChoicesMap.clear()
                        currentChoicesMap.clear()
                        selectedItemTypeIds.clear()
                    }
                    .toImmutable()
        }

        /**
         * Predicate used by removeAll. It is true for every GroupOptionsItem, such as the
         * expandable, title and final rows, and false for every other controller item.
         */
        object GroupOptionsFilter : (TreatmentOptionsControllerItem) -> Boolean {
            override fun invoke(item: TreatmentOptionsControllerItem): Boolean {
                return item is GroupOptionsItem
            }
        }
    }

    /**
     * Holds every subscription started by getContents and by the select and submit methods.
     * onCleared clears it, so pending chains stop writing to viewState.
     */
    private val disposables = CompositeDisposable()

    /**
     * switchMap lets a newer state replace the inner stream started for an older one. Only the
     * stream for the most recent state keeps delivering.
     */
    private val dataTransformer: ObservableTransformer<TreatmentOptionsViewState, TreatmentOptionsViewState> =
        ObservableTransformer { viewStates ->
            viewStates.switchMap(FetchItemTypeForCheckedItem(this@TreatmentOptionsViewModel))
        }

    /**
     * Recomputes totals through PriceTotalReducer. It is composed only after a selection changes,
     * in selectGroupOption and selectItemType.
     */
    private val selectionTransformer: ObservableTransformer<TreatmentOptionsViewState, TreatmentOptionsViewState> =
        ObservableTransformer { viewStates ->
            viewStates.map(PriceTotalReducer(this@TreatmentOptionsViewModel))
        }

    /**
     * Composed last wherever it is used, so BuyButtonStateReducer sees the state after the data
     * and price steps have run.
     */
    private val stateTransformer: ObservableTransformer<TreatmentOptionsViewState, TreatmentOptionsViewState> =
        ObservableTransformer { viewStates ->
            viewStates.map(BuyButtonStateReducer(this@TreatmentOptionsViewModel))
        }

    /**
     * Seeds viewState before any call, so the methods below always have a state to copy from
     * viewState().
     */
    init {
        viewState.value = TreatmentOptionsViewState.initial()
    }

    /**
     * Recursively flattens a group option tree into controller items, recording
     * the min, max and current choice counts of every group on the way.
     */
    internal fun TreatmentOptionsViewState.MutableParameters.addGroupOptionItems(
        parentLevel: Int,
        parentId: String,
        hasOptionName: Boolean,
        index: Int,
        optionSize: Int,
        groupOptionResponse: GetItemTypesForTreatmentOptionListResponse.GroupOption
    ) {
        // This yields discountedPrice when it is nonzero and 0.0 otherwise. A zero value marks the
        // option as free, so discountedPrice 0.0 shows the common_free text below.
        val groupOptionPriceDouble = if (groupOptionResponse.discountedPrice != 0.0) {
            groupOptionResponse.discountedPrice
        } else {
            0.0
        }

        val formattedGroupOptionDiscountPrice = if (groupOptionPriceDouble != 0.0) {
            currencyManager.format(groupOptionResponse.discountedPrice, groupOptionResponse.currencyId)
        } else {
            getFormattedString(R.string.common_free)
        }

        // regularPrice counts as an original price only when it is above discountedPrice. For
        // example, regular 120.0 with discounted 100.0 keeps 120.0, while regular 100.0 or null
        // gives 0.0.
        val groupOptionSalePriceDouble = if (groupOptionResponse.regularPrice != null &&
            groupOptionResponse.regularPrice!! > groupOptionResponse.discountedPrice) {
            groupOptionResponse.regularPrice!!
        } else {
            0.0
        }

        // A zero sale value gives an empty string, and that empty string later hides originalPrice
        // through originalPriceVisibility.
        val formattedGroupOptionSaleRegularPrice = if (groupOptionSalePriceDouble != 0.0) {
            currencyManager.format(groupOptionResponse.regularPrice, groupOptionResponse.currencyId)
        } else {
            ""
        }

        // The row image is the filePath of the first media named main_media. A missing list, media
        // or path gives an empty string.
        val img = groupOptionResponse.multiMedias?.firstOrNull{
            it.multimediaName == "main_media"
        }?.filePath?: ""

        // The group type decides the row kind and whether recursion continues. EXPANDABLE and
        // TITLE recurse into their children, FINAL is a leaf, and any other type adds nothing and
        // skips its whole subtree.
        when (groupOptionResponse.itemTypeGroupTypeId) {

            ItemTypeGroupTypeId.EXPANDABLE -> {
                // The id appends the sibling index to the parent id, so a node at index 2 under
                // parent p becomes p_2 and its first child becomes p_2_0. The same id is the key
                // into all three choice maps.
                val thisParentId = "${parentId}_$index"
                minChoicesMap[thisParentId] = groupOptionResponse.groupOptionsMinChoices ?: 0
                maxChoicesMap[thisParentId] =  groupOptionResponse.groupOptionsMaxChoices ?: 0
                // The current count starts as the number of direct children the server already
                // marks as selected. A missing child list counts as 0.
                currentChoicesMap[thisParentId] = groupOptionResponse.groupOptions?.filter{ it.isSelected == true}?.count() ?: 0

                controllerItems.add(
                    TreatmentOptionsControllerItem.GroupOptionsItem.ExpandableItem(
                        level = parentLevel,
                        spaceVisibility = if (parentLevel > 1 && hasOptionName) View.VISIBLE else View.GONE,
                        background = when {
                            // Background depends on position among siblings. With optionSize 3,
                            // index 0 is TOP, index 1 is MIDDLE and index 2 is BOTTOM. A lone
                            // expandable row with optionSize 1 gets TOP, because the index 0 test
                            // comes first.
                            index == 0 -> TreatmentOptionsControllerItem.GroupOptionsItem.Background.TOP
                            index == optionSize -1 -> TreatmentOptionsControllerItem.GroupOptionsItem.Background.BOTTOM
                            else -> TreatmentOptionsControllerItem.GroupOptionsItem.Background.MIDDLE
                        },
                        title = groupOptionResponse.optionTypeName ?: "",
                        optionTypeNameVisibility = if ((parentLevel > 1 && hasOptionName) ||
                            !groupOptionResponse.optionTypeName.isNullOrEmpty()) View.VISIBLE else View.GONE,
                        itemTypeName = groupOptionResponse.itemTypeName ?: "",
                        price = formattedGroupOptionDiscountPrice,
                        originalPrice = formattedGroupOptionSaleRegularPrice,
                        originalPriceVisibility = if (formattedGroupOptionSaleRegularPrice.isNotEmpty()) View.VISIBLE else View.GONE,
                        imageUrl = img,
                        remark = groupOptionResponse.remark ?: "",
                        remarkVisibility = if (groupOptionResponse.remark.isNullOrEmpty()) View.GONE else View.VISIBLE,
                        optionTypeName = groupOptionResponse.optionTypeName ?: "",
                        id = thisParentId,
                        parentId = parentId,
                        isChecked = groupOptionResponse.isSelected == true,
                        isEditable = groupOptionResponse.isEditable == true,
                        alpha = if (groupOptionResponse.isEnable == true) 1f else 0.5f,
                        priceValue = groupOptionPriceDouble,
                        originalPriceValue = groupOptionSalePriceDouble,
                        currencyId = groupOptionResponse.currencyId ?: currencyManager.defaultCurrencyId,
                        clickAction = "item",
                        clickTrackingObject = groupOptionResponse.trackingObject,
                        appPageSectionId = 15610,
                        trackingProperties = getTrackingProperties()
                    )
                )

                // Children go one level deeper and take this node's id as their parentId.
                // hasOptionName is true for all of them when any sibling has an option type name,
                // so spaceVisibility and optionTypeNameVisibility line up across siblings.
                groupOptionResponse.groupOptions?.forEachIndexed { groupIndex, group ->
                    addGroupOptionItems(
                        parentLevel = parentLevel + 1,
                        parentId = thisParentId,
                        hasOptionName = groupOptionResponse.groupOptions!!.any{!it.optionTypeName.isNullOrEmpty()},
                        index = groupIndex,
                        optionSize = groupOptionResponse.groupOptions!!.size,
                        groupOptionResponse = group
                    )
                }
            }

            // A title row records the same limits and current count as an expandable row, but it
            // shows only itemTypeName. Its children recurse in the same way.
            ItemTypeGroupTypeId.TITLE -> {
                val thisParentId = "${parentId}_$index"
                minChoicesMap[thisParentId] = groupOptionResponse.groupOptionsMinChoices ?: 0
                maxChoicesMap[thisParentId] =  groupOptionResponse.groupOptionsMaxChoices ?: 0
                currentChoicesMap[thisParentId] = groupOptionResponse.groupOptions?.filter{ it.isSelected == true}?.count() ?: 0

                controllerItems.add(
                    TreatmentOptionsControllerItem.GroupOptionsItem.TitleItem(
                        id = thisParentId,
                        title = groupOptionResponse.itemTypeName ?: ""
                    )
                )

                groupOptionResponse.groupOptions?.forEachIndexed { groupIndex, group ->
                    addGroupOptionItems(
                        parentLevel = parentLevel + 1,
                        parentId = thisParentId,
                        hasOptionName = groupOptionResponse.groupOptions!!.any{!it.optionTypeName.isNullOrEmpty()},
                        index = groupIndex,
                        optionSize = groupOptionResponse.groupOptions!!.size,
                        groupOptionResponse = group
                    )
                }
            }

            // The more-detail button prefers a deep link from the url of the info_button media. It
            // falls back to a thumbnail from that media's filePath and is None when both are null
            // or empty.
            ItemTypeGroupTypeId.FINAL -> {
                val moreDetail =
                    if (!groupOptionResponse.multiMedias?.firstOrNull { it.multimediaName == "info_button" }?.url.isNullOrEmpty()) {
                        TreatmentOptionsControllerItem.GroupOptionsItem.BtnMoreDetail.DeepLink(
                            deepLink = groupOptionResponse.multiMedias?.firstOrNull { it.multimediaName == "info_button" }?.url
                                ?: "",
                            clickAction = "detail",
                            clickTrackingObject = groupOptionResponse.trackingObject,
                            appPageSectionId = 15610,
                            trackingProperties = getTrackingProperties()
                        )
                    } else if (!groupOptionResponse.multiMedias?.firstOrNull { it.multimediaName == "info_button" }?.filePath.isNullOrEmpty()) {
                        TreatmentOptionsControllerItem.GroupOptionsItem.BtnMoreDetail.Thumbnail(
                            imageUrl = groupOptionResponse.multiMedias?.firstOrNull { it.multimediaName == "info_button" }?.filePath
                                ?: "",
                            clickAction = "detail",
                            clickTrackingObject = groupOptionResponse.trackingObject,
                            appPageSectionId = 15610,
                            trackingProperties = getTrackingProperties()
                        )
                    } else {
                        TreatmentOptionsControllerItem.GroupOptionsItem.BtnMoreDetail.None
                    }

                val thisParentId = "${parentId}_${index}"
                // A missing parent group id or item type id defaults to -1, and a missing quantity
                // defaults to 1. This value is what a selected leaf contributes to
                // selectedItemTypeIds.
                val itemTypeId = TreatmentOptionsControllerItem.ItemTypeId(
                    itemTypeGroupIdParent = groupOptionResponse.itemTypeGroupIdParent ?: -1,
                    itemTypeId = groupOptionResponse.itemTypeId ?: -1,
                    qty = groupOptionResponse.qty ?: 1,
                    priceTypeId = groupOptionResponse.priceTypeId,
                    memberOfferId = groupOptionResponse.memberOfferId
                )

                // Only leaves the server reports as selected are recorded here, each paired with
                // its row id. submitTreatmentOptions later sends only the ItemTypeId half of each
                // pair.
                if (groupOptionResponse.isSelected == true) {
                    selectedItemTypeIds.add(Pair(thisParentId, itemTypeId))
                }

                // isVisible is true only at level 1 or lower, so leaves nested under a group start
                // hidden. Unlike expandable rows, a lone leaf with index 0 and optionSize 1 gets
                // the WHOLE background.
                controllerItems.add(
                    TreatmentOptionsControllerItem.GroupOptionsItem.FinalItem(
                        level = parentLevel,
                        isVisible = parentLevel <= 1,
                        spaceVisibility = if (parentLevel > 1 && hasOptionName) View.VISIBLE else View.GONE,
                        background = when {
                            (index == 0 && optionSize == 1) ->  TreatmentOptionsControllerItem.GroupOptionsItem.Background.WHOLE
                            index == 0 -> TreatmentOptionsControllerItem.GroupOptionsItem.Background.TOP
                            index == optionSize -1 -> TreatmentOptionsControllerItem.GroupOptionsItem.Background.BOTTOM
                            else -> TreatmentOptionsControllerItem.GroupOptionsItem.Background.MIDDLE
                        },
                        itemTypeId = itemTypeId,
                        title = groupOptionResponse.optionTypeName ?: "",
                        optionTypeNameVisibility = if ((parentLevel > 1 && hasOptionName) ||
                            !groupOptionResponse.optionTypeName.isNullOrEmpty()) View.VISIBLE else View.GONE,
                        itemTypeName = groupOptionResponse.itemTypeName ?: "",
                        price = formattedGroupOptionDiscountPrice,
                        originalPrice = formattedGroupOptionSaleRegularPrice,
                        originalPriceVisibility = if (formattedGroupOptionSaleRegularPrice.isNotEmpty()) View.VISIBLE else View.GONE,
                        imageUrl = img,
                        remark = groupOptionResponse.remark ?: "",
                        remarkVisibility = if (groupOptionResponse.remark.isNullOrEmpty()) View.GONE else View.VISIBLE,
                        btnMoreDetail = moreDetail,
                        btnMoreDetailVisibility = when (moreDetail) {
                            is TreatmentOptionsControllerItem.GroupOptionsItem.BtnMoreDetail.None -> View.GONE
                            is TreatmentOptionsControllerItem.GroupOptionsItem.BtnMoreDetail.DeepLink,
                            is TreatmentOptionsControllerItem.GroupOptionsItem.BtnMoreDetail.Thumbnail -> View.VISIBLE
                        },
                        optionTypeName = groupOptionResponse.optionTypeName ?: "",
                        id = thisParentId,
                        parentId = parentId,
                        isChecked = groupOptionResponse.isSelected == true,
                        isEditable = groupOptionResponse.isEditable == true,
                        alpha = if (groupOptionResponse.isEnable == true) 1f else 0.5f,
                        priceValue = groupOptionPriceDouble,
                        originalPriceValue = groupOptionSalePriceDouble,
                        currencyId = groupOptionResponse.currencyId ?: currencyManager.defaultCurrencyId,
                        clickAction = "item",
                        clickTrackingObject = groupOptionResponse.trackingObject,
                        appPageSectionId = 15610,
                        trackingProperties = getTrackingProperties()
                    )
                )
            }

            else -> Unit
        }
    }

    /**
     * Loads the options for one treatment and passes both cart guids, which may be null, straight
     * to the repository. The view first receives a loading state, then either a content state or
     * the previous state with an error message.
     */
    fun getContents(
        itemTypeId: Int,
        shoppingCartDtlGuid: String?,
        shoppingCartGuid: String?
    ) {

        // The mapping below runs on the io scheduler and only builds new objects. The state is
        // copied from viewState() later, after observeOn has moved to the main thread.
        disposables += purchaseRepository.getItemTypesForTreatmentOptionList(
            itemTypeId = itemTypeId,
            shoppingCartDtlGuid = shoppingCartDtlGuid,
            shoppingCartGuid = shoppingCartGuid
        )
            .filterApiError()
            .map { response ->
                val controllerItems = mutableListOf<TreatmentOptionsControllerItem>()
                // The header row always comes first in the list. Its price is minPrice formatted
                // from its string form, or the common_free text when minPrice is exactly 0.0.
                val treatmentItem = TreatmentOptionsControllerItem.TreatmentItem(
                    imageUrl = response.responseResult?.getItemTypesForTreatmentOptionList?.multiMedias?.firstOrNull{
                        it.multimediaName == "main_media"
                    }?.filePath ?: "",
                    price = if (response.responseResult?.getItemTypesForTreatmentOptionList?.minPrice != 0.0)
                        currencyManager.format(response.responseResult?.getItemTypesForTreatmentOptionList?.minPrice?.toString() ?: "",
                            response.responseResult?.getItemTypesForTreatmentOptionList?.currencyId)
                    else getFormattedString(R.string.common_free),
                    currencyId = response.responseResult?.getItemTypesForTreatmentOptionList?.currencyId ?: currencyManager.defaultCurrencyId,
                    itemTypeName = response.responseResult?.getItemTypesForTreatmentOptionList?.itemTypeNameParent ?: "",
                    impressionAction = "content",
                    impressionTrackingObject = response.responseResult?.getItemTypesForTreatmentOptionList?.trackingObject,
                    appPageSectionId = 15610,
                    trackingProperties = getTrackingProperties()
                )

                controllerItems.add(treatmentItem)

                // Adds one ItemTypeItem per item type, in response order. Each has
                // itemTypeGroupIdParent -1 because these rows sit at the top level.
                response.responseResult?.getItemTypesForTreatmentOptionList?.itemTypes?.forEach { item ->
                    val regularPriceDouble = if (item.discountedPrice != 0.0) {
                        item.discountedPrice
                    } else {
                        0.0
                    }

                    // regularPriceDouble holds discountedPrice, or 0.0, and becomes priceValue. A
                    // zero value shows the common_free text instead of a formatted price.
                    val formattedDiscountPrice = if (regularPriceDouble != 0.0) {
                        currencyManager.format(item.discountedPrice, item.currencyId)
                    } else {
                        getFormattedString(R.string.common_free)
                    }

                    // The row id is the item type id as text, and SelectItemTypeReducer compares
                    // it with the string passed to selectItemType. A missing id becomes "-1".
                    val itemId = item.itemTypeId?.toString() ?: "-1"
                    val newCart = item.isNewCart == true
                    val itemTypeId = TreatmentOptionsControllerItem.ItemTypeId(
                        itemTypeGroupIdParent = -1,
                        itemTypeId = item.itemTypeId ?: -1,
                        qty = item.qty ?: 1,
                        priceTypeId = item.priceTypeId,
                        memberOfferId = item.memberOfferId
                    )
                    val checked = item.isSelected == true
                    // isEditable defaults to false when absent, matching the == true tests used
                    // for the other flags.
                    val checkedClickable = item.isEditable ?: false
                    val alpha = if (item.isEnable == true) 1f else 0.5f
                    val img = item.multiMedias?.firstOrNull{
                        it.multimediaName == "main_media"
                    }?.filePath ?: ""
                    val desc = item.itemTypeName ?: ""

                    // The original price and its visibility use the same test: they are shown only
                    // when regularPrice exists and exceeds discountedPrice, for example 150.0 over
                    // 120.0.
                    val formattedSaleRegularPrice =
                        if (item.regularPrice != null && item.regularPrice!! > item.discountedPrice) {
                            currencyManager.format(item.regularPrice!!, item.currencyId)
                        } else {
                            ""
                        }

                    val saleRegularVisibility =
                        if (item.regularPrice != null && item.regularPrice!! > item.discountedPrice) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }

                    val remark = item.remark ?: ""
                    val remarkVisibility = if (item.remark.isNullOrEmpty()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }

                    val trackingObject = item.trackingObject
                    val trackingProperties = getTrackingProperties()

                    val itemTypeItem = TreatmentOptionsControllerItem.ItemTypeItem(
                        id = itemId,
                        isNewCart = newCart,
                        itemTypeId = itemTypeId,
                        isChecked = checked,
                        isEditable = checkedClickable,
                        alpha = alpha,
                        imageUrl = img,
                        itemTypeName = desc,
                        price = formattedDiscountPrice,
                        priceValue = regularPriceDouble,
                        originalPrice = formattedSaleRegularPrice,
                        originalPriceVisibility = saleRegularVisibility,
                        remark = remark,
                        remarkVisibility = remarkVisibility,
                        clickAction = "item",
                        clickTrackingObject = trackingObject,
                        appPageSectionId = 15610,
                        trackingProperties = trackingProperties
                    )

                    controllerItems.add(itemTypeItem)
                }

                // The bottom banner is added only when postMultiMedias is non-empty. Each share
                // field comes from the first media with the matching name and defaults to an empty
                // string.
                val treatmentBanner =
                    response.responseResult?.getItemTypesForTreatmentOptionList?.postMultiMedias

                if (!treatmentBanner.isNullOrEmpty()) {
                    controllerItems.add(
                        TreatmentOptionsControllerItem.BannerItem(
                            id = "bottom",
                            imageUrl = treatmentBanner.firstOrNull { it.multimediaName == "share_banner" }?.filePath
                                ?: "",
                            shareUrl = treatmentBanner.firstOrNull { it.multimediaName == "share_message" }?.url
                                ?: "",
                            shareTitle = treatmentBanner.firstOrNull { it.multimediaName == "title" }?.multimediaDesc
                                ?: "",
                            shareDescription = treatmentBanner.firstOrNull { it.multimediaName == "share_message" }?.multimediaDesc
                                ?: "",
                            shareImageUrl = treatmentBanner.firstOrNull { it.multimediaName == "share_thumbnail_url" }?.filePath
                                ?: "",
                            clickAction = "banner",
                            clickTrackingObject = response.responseResult!!.getItemTypesForTreatmentOptionList!!.trackingObject,
                            appPageSectionId = 16451,
                            trackingProperties = getTrackingProperties(),
                            impressionAction = "banner",
                            impressionTrackingObject = response.responseResult!!.getItemTypesForTreatmentOptionList!!.trackingObject
                        )
                    )
                }

                // Pairs the parent item type id, or -1 when it is missing, with fresh parameters
                // whose only set field is the controller list built above.
                Pair(
                    response.responseResult?.getItemTypesForTreatmentOptionList?.itemTypeIdParent ?: -1,
                    mutableParametersOf().copy(
                        controllerItems = controllerItems
                    ).toImmutable()
                )

            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { (itemTypeId, parameters) ->
                viewState().copy(
                    isLoading = false,
                    itemTypeIdParent = itemTypeId,
                    parameters = parameters,
                    errorMessage = null
                )
            }
            .onErrorReturn { t ->
                Timber.e(t)
                // On failure the previous parameters are kept, and only the loading flag and error
                // text change. The state is composed after onErrorReturn, so this error state
                // still passes through both transformers.
                viewState().copy(
                    isLoading = false,
                    errorMessage = apiExceptionHelperV2.getErrorMessage(t)
                )
            }
            .startWith(viewState().copy(isLoading = true))
            .compose(dataTransformer)
            .compose(stateTransformer)
            .subscribe { viewState.value = it }
    }

    /**
     * Disposes every pending chain. It also resets the campaign code and price type id held by the
     * two managers when this model goes away.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
        codeManager.resetCampaignCode()
        priceTypeIdManager.reset()
    }

    /**
     * Clears errorMessage. Every later state is a copy of viewState(), so a message left in place
     * would ride along in each of them.
     */
    fun resetErrorMessage() {
        viewState.value = viewState().copy(
            errorMessage = null
        )
    }

    /**
     * Clears navigationTarget for the same reason. A target left set would be copied into every
     * later state.
     */
    fun resetNavigateTarget() {
        viewState.value = viewState().copy(
            navigationTarget = null
        )
    }

    /**
     * Handles a tap on a group option row. ToggleGroupOptionReducer works on the state captured at
     * call time and returns new controller items, two choice values and the selected ids, which
     * are merged into the current state on the main thread. Afterwards only totals and the buy
     * button are recomputed; nothing is fetched again.
     */
    fun selectGroupOption(
        selectedGroupOptionParentId: String,
        selectedGroupOptionId: String,
        selectedItemTypeId: TreatmentOptionsControllerItem.ItemTypeId?
    ) {
        disposables += Observable.just(viewState())
            .map(
                ToggleGroupOptionReducer(
                    parentId = selectedGroupOptionParentId,
                    optionId = selectedGroupOptionId,
                    itemTypeId = selectedItemTypeId,
                    model = this
                )
            ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {(controllerItems, minChoices, maxChoices, selectedIds) ->
                viewState().copy(
                    parameters = viewState().parameters.copy(
                        controllerItems = controllerItems,
                        currentChoicesMap =  viewState().parameters.currentChoicesMap.toMutableMap().apply {
                            // Only the count for the tapped option's parent changes. When
                            // maxChoices is true the count is set to 1; otherwise minChoices is
                            // added to the stored count, with a missing count read as 0. For
                            // example, a stored 2 plus 1 gives 3.
                            val currentCount = get(selectedGroupOptionParentId) ?: 0
                            if (maxChoices) {
                                this[selectedGroupOptionParentId] = 1
                            } else {
                                this[selectedGroupOptionParentId] = currentCount + minChoices
                            }
                        },
                        selectedItemTypeIds = selectedIds
                    )
                )
            }.onErrorReturn { t ->
                Timber.e(t)
                // A reducer failure is logged, and the unchanged current state still goes through
                // the price and buy-button transformers.
                viewState()
            }.compose(selectionTransformer)
            .compose(stateTransformer)
            .subscribe { viewState.value = it }
    }

    /**
     * Checks one item type and removes the old group rows. It then runs all three transformers, so
     * dataTransformer's switchMap handles the newly checked item before totals and the buy button
     * are recomputed.
     */
    fun selectItemType(selectedItemTypeId: String) {
        disposables += Observable.just(viewState())
            .map(SelectItemTypeReducer(selectedItemTypeId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { parameters ->
                viewState().copy(
                    parameters = parameters
                )
            }.onErrorReturn { t ->
                Timber.e(t)
                viewState()
            }.compose(dataTransformer)
            .compose(selectionTransformer)
            .compose(stateTransformer)
            .subscribe { viewState.value = it }
    }

    /**
     * Saves the current choices. The checked item type supplies the new-cart flag, id, quantity
     * and price type id, the state's itemTypeIdParent is sent as itemTypeId, and only the
     * ItemTypeId half of each selected pair is sent. Add mode sends no cart detail guid, while
     * Edit mode sends its own.
     */
    fun submitTreatmentOptions(
        treatmentOptionsParameters: TreatmentOptionsFragment.TreatmentOptionsParameters
    ) {
        disposables += Observable.just(viewState())
            .flatMap { state ->
                treatmentRepository.saveTreatmentOptions(
                    isNewCart = getCheckedItemType(state.parameters.controllerItems)?.isNewCart == true,
                    itemTypeIdParent = getCheckedItemTypeId(state.parameters.controllerItems) ?: -1,
                    itemTypeId = state.itemTypeIdParent,
                    qty = getCheckedItemTypeQty(state.parameters.controllerItems),
                    priceTypeId = getCheckedItemTypePriceTypeId(state.parameters.controllerItems),
                    selectedItemTypeIds = state.parameters.selectedItemTypeIds.map { (_, id) -> id},
                    shoppingCartDtlGuid = when (treatmentOptionsParameters) {
                        is TreatmentOptionsFragment.TreatmentOptionsParameters.Add -> null
                        is TreatmentOptionsFragment.TreatmentOptionsParameters.Edit -> treatmentOptionsParameters.shoppingCartDtlGuid
                    }
                ).filterApiError()
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // Success only ends loading and sets a navigation target: Add goes to the campaign
                // cart and Edit goes back to the cart. resetNavigateTarget clears the target
                // again.
                viewState().copy(
                    isLoading = false,
                    navigationTarget = when (treatmentOptionsParameters) {
                        is TreatmentOptionsFragment.TreatmentOptionsParameters.Add ->
                            TreatmentOptionsViewState.NavigationTarget.CAMPAIGN_CART
                        is TreatmentOptionsFragment.TreatmentOptionsParameters.Edit ->
                            TreatmentOptionsViewState.NavigationTarget.BACK_TO_CART
                    }
                )
            }.onErrorReturn { t ->
                Timber.e(t)
                // Errors end loading and show the API error message. This chain composes none of
                // the transformers, so totals and the buy button are not recomputed.
                viewState().copy(
                    isLoading = false,
                    errorMessage = apiExceptionHelperV2.getErrorMessage(t)
                )
            }.startWith(
                viewState().copy(isLoading = true)
            ).subscribe { viewState.value = it }

    }
}
