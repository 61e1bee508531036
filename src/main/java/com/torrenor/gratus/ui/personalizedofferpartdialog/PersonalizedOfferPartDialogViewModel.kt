/*
 * Backs a dialog where the user picks add-on options for one personalized offer part, grouped with
 * per-group minimums and maximums. The injected request seeds a private DataSource in viewState
 * via refresh, pre-filling quantities from a matching shopping-cart detail. plusQty and minusQty
 * replace that state with an edited copy of the add-on list. Each new state rebuilds
 * controllerItems off the main thread into a header row plus one row per option group.
 * updateButtonEnable re-checks the group minimums after each refresh and each quantity change, and
 * completion and dismissal reach the fragment as Event-wrapped LiveData values.
 */
package com.torrenor.gratus.ui.personalizedofferpartdialog

import android.app.Application
import android.os.Parcelable
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.torrenor.gratus.R
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.extensions.toMergedTrackingObject
import com.torrenor.gratus.model.GetItemTypeForPersonalizedOfferPartResponse
import com.torrenor.gratus.model.GetShoppingCartByGuidResponse
import com.torrenor.gratus.model.TrackingUuid
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min

/**
 * The request is nullable; with no request the init block asks the fragment to dismiss and no
 * state is ever built.
 */
class PersonalizedOfferPartDialogViewModel @Inject constructor(
    private val currencyManager: CurrencyManager,
    private val request: PersonalizedOfferPartDialogFragment.Request?,
    private val fragmentTracker: FragmentTracker,
    application: Application
) : AndroidViewModel(application) {

    /**
     * The dialog's single source of truth, null until refresh finds an offer-part response. It is
     * written only inside viewModelScope coroutines, which run on the main thread as setValue
     * requires.
     */
    private val viewState = MutableLiveData<DataSource?>(null)

    /**
     * switchMap re-runs the builder for every new DataSource, so each quantity change yields a
     * fresh list; a null state emits an empty list.
     */
    private val controllerItems = viewState.switchMap {
        // Built on Dispatchers.IO so list assembly stays off the main thread; emit hands the
        // finished list back to the LiveData.
        liveData<List<PersonalizedOfferPartDialogControllerItem>>(context = Dispatchers.IO) {
            val items = mutableListOf<PersonalizedOfferPartDialogControllerItem>()

            // Missing ids fall back to -1 and missing texts to empty strings so that rows can
            // always be built; a missing offer part leaves the list empty.
            it?.responseOfPersonalizedOfferPart?.responseResult?.getItemTypeForPersonalizedOfferPart?.apply {
                // Header
                items.add(
                    PersonalizedOfferPartDialogControllerItem.ItemType(
                        brandName = brandName.orEmpty(),
                        itemTypeId = itemTypeId ?: -1,
                        itemTypeIdParent = itemTypeIdParent ?: -1,
                        itemTypeCatId = itemTypeCatId ?: -1,
                        itemTypeName = itemTypeName.orEmpty(),
                        itemTypeDesc = itemTypeDesc.orEmpty(),
                        imageUrl = itemTypeImage?.filePath.orEmpty(),
                        priceTypeId = priceTypeId ?: -1,
                        discountedPrice = discountedPriceText.orEmpty(),
                        regularPrice = currencyManager.format(regularPrice)
                    )
                )

                // Option groups
                groupOptionGroups?.mapIndexed { index, group ->
                    PersonalizedOfferPartDialogControllerItem.OptionsGroup(
                        id = index.toString(),
                        itemTypeGroupId = group.itemTypeGroupId ?: -1,
                        itemTypeGroupName = group.itemTypeName.orEmpty(),
                        optionsMaxChoices = group.groupOptionsMaxChoices ?: 0,
                        optionsMinChoices = group.groupOptionsMinChoices ?: 0,
                        optionsMinChoicesText = "${getApplication<Application>().getString(R.string.icb_please_select)} ${
                            group.groupOptionsMinChoices
                                ?: 0
                        }",
                        options = group.groupOptions?.map { option ->
                            PersonalizedOfferPartDialogControllerItem.Option(
                                itemTypeId = option.itemTypeId ?: -1,
                                itemTypeGroupIdParent = option.itemTypeGroupIdParent ?: -1,
                                itemTypeName = option.itemTypeName.orEmpty(),
                                currencyId = option.currencyId ?: -1,
                                priceTypeId = option.priceTypeId ?: -1,
                                qty = it.selectedTreatmentItem.addOn.sumQtyByItemType(
                                    option.itemTypeId ?: -1
                                ),
                                isMinusEnable = (it.selectedTreatmentItem.addOn.sumQtyByItemType(
                                    option.itemTypeId ?: -1
                                ) > 0),
                                isPlusEnable = if (option.groupOptionsMaxChoices != null) {
                                    (it.selectedTreatmentItem.addOn.sumQtyByItemType(option.itemTypeId ?: -1)) < (option.groupOptionsMaxChoices!!)
                                            && (it.selectedTreatmentItem.addOn.sumQtyByGroup(option.itemTypeGroupIdParent ?: -1) < it.groupMaxMins.findMaxChoices(
                                        option.itemTypeGroupIdParent ?: -1
                                    ))
                                } else {
                                    (it.selectedTreatmentItem.addOn.sumQtyByGroup(option.itemTypeGroupIdParent ?: -1) < it.groupMaxMins.findMaxChoices(
                                        option.itemTypeGroupIdParent ?: -1
                                    ))
                                },
                                discountedPrice = currencyManager.format(option.discountedPrice),
                                regularPrice = currencyManager.format(option.regularPrice),
                                clickAction = "qty",
                                clickTrackingObject = option.trackingObject,
                                appPageSectionId = 17475,
                                trackingProperties = getTrackingProperties()
                            )
                        } ?: emptyList()
                    )
                }?.run {
                    // Group rows follow the header in response order, each with its index as id,
                    // so the third group gets "2". Per option, qty is the quantity of the first
                    // selected part with that item type id, and minus is enabled when that is
                    // above zero. Plus is enabled while the group's summed quantity is below its
                    // max, and also, when the option carries its own max, while its quantity is
                    // below that. Example: group max 3 with parts of 2 and 1 selected disables
                    // plus on every option of that group.
                    items.addAll(this)
                }
            }
            // The header is the first item whenever an offer part exists.
            emit(items)
        }
    }

    /**
     * Carries the original request plus the chosen items back to the fragment, wrapped in Event.
     */
    val actionOfComplete = MutableLiveData<Event<PersonalizedOfferPartDialogFragment.Response>>()

    /**
     * Fired from init when no request was supplied.
     */
    val actionOfDismiss = MutableLiveData<Event<Unit>>()

    /**
     * Written only by updateButtonEnable, so it holds no value until a first state exists.
     */
    val buttonEnable = MutableLiveData<Boolean>()

    init {
        viewModelScope.launch {
            if (request == null) {
                actionOfDismiss.sendEvent()
            } else {
                // The state is built from the request's responses and later quantity edits work on
                // that state.
                refresh()
            }
        }
    }

    /**
     * Immutable snapshot of one dialog state; edits produce copies, and assigning a copy back to
     * viewState is what triggers the switchMap.
     */
    private data class DataSource(
        val responseOfPersonalizedOfferPart: GetItemTypeForPersonalizedOfferPartResponse,
        val responseOfShoppingCartDtl: GetShoppingCartByGuidResponse.ShoppingCartDtl?,
        val selectedTreatmentItem: TreatmentItem,
        val groupMaxMins: List<GroupMaxMin>
    )

    /**
     * Parcelable so it can travel inside the Response; addOn holds the selected parts, and
     * minusQty can leave entries at quantity zero.
     */
    @Parcelize
    data class TreatmentItem(
        val itemTypeId: Int,
        val itemTypeIdParent: Int,
        val priceTypeId: Int,
        val addOn: List<TreatmentPart>
    ) : Parcelable

    /**
     * itemTypeGroupIdParent ties a part to a GroupMaxMin with the same itemTypeGroupId; qty is the
     * chosen count.
     */
    @Parcelize
    data class TreatmentPart(
        val itemTypeId: Int,
        val itemTypeGroupIdParent: Int,
        val itemTypeName: String,
        val priceTypeId: Int,
        val qty: Int,
        val trackingObject: TrackingObject?
    ) : Parcelable

    /**
     * Group limits copied from the response at refresh time, with missing values as 0; a max of 0
     * blocks any addition to that group and a min of 0 never blocks the button.
     */
    private data class GroupMaxMin(
        val itemTypeGroupId: Int,
        val max: Int,
        val min: Int
    )

    /**
     * These getters expose the mutable LiveData fields as read-only types for observers.
     */
    fun getActionOfComplete(): LiveData<Event<PersonalizedOfferPartDialogFragment.Response>> {
        return actionOfComplete
    }

    fun getActionOfDismiss(): LiveData<Event<Unit>> {
        return actionOfDismiss
    }

    fun getButtonEnable(): LiveData<Boolean> {
        return buttonEnable
    }

    fun getControllerItems(): LiveData<List<PersonalizedOfferPartDialogControllerItem>> {
        return controllerItems
    }

    /**
     * Collects each selected part's tracking object as JSON, null where a part has none, and hands
     * the list to toMergedTrackingObject; returns null before any state exists.
     */
    fun getMergedTrackingObject(): JsonObject? {
        return viewState.value?.run {
            selectedTreatmentItem.addOn.map {
                it.trackingObject?.asJsonObject()
            }.toMergedTrackingObject()
        }
    }

    /**
     * Total quantity over all parts of one group; parts of 2 and 1 in group 5 give 3 for group 5,
     * and an unknown group gives 0.
     */
    private fun List<TreatmentPart>.sumQtyByGroup(groupGuid: Int): Int {
        return this.filter {
            it.itemTypeGroupIdParent == groupGuid
        }.sumBy {
            it.qty
        }
    }

    /**
     * Quantity of the first part with the item type id, or 0 when the list is null or holds no
     * such part; later parts with the same id are not added.
     */
    private fun List<TreatmentPart>?.sumQtyByItemType(optionItemTypeId: Int): Int {
        return this?.firstOrNull {
            it.itemTypeId == optionItemTypeId
        }?.qty ?: 0
    }

    /**
     * A group missing from the limits yields 0, which makes plusQty refuse and isPlusEnable false
     * for that group.
     */
    private fun List<GroupMaxMin>?.findMaxChoices(groupGuid: Int): Int {
        return this?.find {
            it.itemTypeGroupId == groupGuid
        }?.max ?: 0
    }

    /**
     * Each call creates a new TrackingUuid, so every option row gets its own; a null module falls
     * back to the tracker's module.
     */
    private fun getTrackingProperties(module: String? = null) = TrackingProperties(
        screenNameKey = fragmentTracker.screenNameKey,
        module = module ?: fragmentTracker.module,
        appPageId = fragmentTracker.appPageId,
        trackingUuid = TrackingUuid()
    )

    /** **************************** User events ********************************************** */

    fun refresh() {
        // Builds from the request, not from the current state, so calling it again discards any
        // quantity edits made since.
        viewModelScope.launch {
            request?.run {
                // Without an offer-part response viewState keeps its previous value, yet
                // updateButtonEnable below still runs against it.
                responseOfPersonalizedOfferPart?.let { responseOfPersonalizedOfferPart ->
                    val offerPart = responseOfPersonalizedOfferPart.responseResult?.getItemTypeForPersonalizedOfferPart
                    val shoppingCartDtl = responseOfShoppingCartDtl
                    // All options of all groups flattened into one list, used to look up each cart
                    // sub-detail.
                    val groupOptions = offerPart?.groupOptionGroups
                        ?.mapNotNull { groupOptionGroup ->
                            groupOptionGroup.groupOptions
                        }?.flatten()

                    // Add-ons are pre-filled only when the cart detail is for the same item type
                    // as the offer part; otherwise addOn starts empty.
                    viewState.value = DataSource(
                        responseOfPersonalizedOfferPart = responseOfPersonalizedOfferPart,
                        responseOfShoppingCartDtl = responseOfShoppingCartDtl,
                        selectedTreatmentItem = TreatmentItem(
                            itemTypeId = offerPart?.itemTypeId ?: -1,
                            itemTypeIdParent = offerPart?.itemTypeIdParent ?: -1,
                            priceTypeId = offerPart?.priceTypeId ?: -1,
                            addOn = shoppingCartDtl?.shoppingCartDtlsSubs?.mapNotNull { subDetail ->
                                if ((shoppingCartDtl.itemTypeId == offerPart?.itemTypeId)
                                    && groupOptions != null
                                ) {
                                    // A sub-detail must match an option on both group and item
                                    // type id, and unmatched sub-details are dropped by
                                    // mapNotNull. The part takes name, price type and tracking
                                    // from the option but its quantity from the cart.
                                    groupOptions.firstOrNull { option ->
                                        subDetail.itemTypeGroupIdParent == option.itemTypeGroupIdParent && subDetail.itemTypeId == option.itemTypeId
                                    }?.let { option ->
                                        TreatmentPart(
                                            itemTypeId = option.itemTypeId ?: -1,
                                            itemTypeGroupIdParent = option.itemTypeGroupIdParent ?: -1,
                                            itemTypeName = option.itemTypeName.orEmpty(),
                                            priceTypeId = option.priceTypeId ?: -1,
                                            qty = subDetail.qty ?: 0,
                                            trackingObject = option.trackingObject
                                        )
                                    }
                                } else {
                                    null
                                }
                            } ?: emptyList()
                        ),
                        groupMaxMins =
                        offerPart?.groupOptionGroups?.map {
                            // One limit entry per group in response order, read by the plus checks
                            // and by updateButtonEnable.
                            GroupMaxMin(
                                itemTypeGroupId = it.itemTypeGroupId ?: -1,
                                max = it.groupOptionsMaxChoices ?: 0,
                                min = it.groupOptionsMinChoices ?: 0
                            )
                        } ?: emptyList()
                    )
                }
            }

            // Recomputed after the state is set so the button reflects pre-filled cart quantities.
            updateButtonEnable()
        }
    }

    /**
     * Decrements by one but never below 0. An option not yet in the list is added with quantity 0,
     * so its tracking object then joins getMergedTrackingObject's input.
     */
    fun minusQty(option: PersonalizedOfferPartDialogControllerItem.Option) {
        viewModelScope.launch {
            viewState.value?.run {
                // Edits a copy so the previous DataSource stays unchanged and the new assignment
                // is a distinct value for switchMap.
                val mutableList = selectedTreatmentItem.addOn.toMutableList()
                mutableList.indexOfFirst {
                    it.itemTypeId == option.itemTypeId
                }.run {
                    if (this != -1) {
                        mutableList[this] = mutableList[this].copy(
                            qty = max(mutableList[this].qty - 1, 0)
                        )
                    } else {
                        mutableList.add(
                            TreatmentPart(
                                itemTypeId = option.itemTypeId,
                                itemTypeGroupIdParent = option.itemTypeGroupIdParent,
                                itemTypeName = option.itemTypeName,
                                priceTypeId = option.priceTypeId,
                                qty = 0,
                                trackingObject = option.clickTrackingObject
                            )
                        )
                    }
                }

                // Assigning the new DataSource is what rebuilds controllerItems.
                viewState.value = copy(
                    selectedTreatmentItem = selectedTreatmentItem.copy(
                        addOn = mutableList
                    )
                )
            }

            // A decrease can drop a group below its minimum, which disables the button.
            updateButtonEnable()
        }
    }

    /**
     * Adds one to the option only while its group's total is below the group max; otherwise the
     * state is left as is, but the button is still recomputed.
     */
    fun plusQty(option: PersonalizedOfferPartDialogControllerItem.Option) {
        viewModelScope.launch {

            // A missing state counts as not allowed.
            val canAdd = viewState.value?.run {
                // the latest selecting less than max selectable item
                selectedTreatmentItem.addOn.sumQtyByGroup(option.itemTypeGroupIdParent) < groupMaxMins.findMaxChoices(
                    option.itemTypeGroupIdParent
                )
            } ?: false

            if (canAdd) {
                viewState.value?.run {
                    val mutableList = selectedTreatmentItem.addOn.toMutableList()
                    mutableList.indexOfFirst {
                        it.itemTypeId == option.itemTypeId
                    }.run {
                        if (this != -1) {
                            // Example: group max 2, this part at 1 and the group total at 1 gives
                            // qty min(2, 2) = 2. The clamp uses the group max, not the option's
                            // own max.
                            mutableList[this] = mutableList[this].copy(
                                qty = min(
                                    mutableList[this].qty + 1,
                                    groupMaxMins.findMaxChoices(option.itemTypeGroupIdParent)
                                )
                            )
                        } else {
                            // The first selection of an option enters the list with quantity 1.
                            mutableList.add(
                                TreatmentPart(
                                    itemTypeId = option.itemTypeId,
                                    itemTypeGroupIdParent = option.itemTypeGroupIdParent,
                                    itemTypeName = option.itemTypeName,
                                    priceTypeId = option.priceTypeId,
                                    qty = 1,
                                    trackingObject = option.clickTrackingObject
                                )
                            )
                        }
                    }

                    viewState.value = copy(
                        selectedTreatmentItem = selectedTreatmentItem.copy(
                            addOn = mutableList
                        )
                    )
                }
            }

            updateButtonEnable()
        }
    }

    /**
     * Sums quantities per group and enables the button only if every group's total reaches its
     * minimum. Example: a group with min 2 and parts of 1 and 0 sums to 1, which is below 2, so
     * the button is off. With no groups, all() is true and the button is enabled; parts whose
     * group has no limit entry do not affect the result.
     */
    private fun updateButtonEnable() {
        viewState.value?.run {
            // group the selected parts by their group id
            val hashMap = hashMapOf<Int, MutableList<TreatmentPart>>()
            selectedTreatmentItem.addOn.forEach { select ->
                hashMap.getOrPut(select.itemTypeGroupIdParent, ::mutableListOf).add(select)
            }

            // enable the next button only when every group reaches its minimum
            buttonEnable.value = groupMaxMins.all { min ->
                (hashMap[min.itemTypeGroupId]?.sumBy { it.qty } ?: 0) >= min.min
            }
        }
    }

    /**
     * Sends the request together with the current selection as the Response without consulting
     * buttonEnable; with no state or no request nothing is sent.
     */
    fun saveShoppingCartForItemUpdate() {
        viewModelScope.launch {
            viewState.value?.apply {

                request?.let {
                    actionOfComplete.sendEvent(PersonalizedOfferPartDialogFragment.Response(it, selectedTreatmentItem))
                }
            }
        }
    }
}
