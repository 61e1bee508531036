/*
 * Drives a membership screen from one DataSource held in LiveData. Every new value, whether a
 * fetched response, tab, filter, sorting, treatment selection or top-up quantity, rebuilds both
 * the compose model list and the bottom button action on the IO dispatcher through switchMap.
 * refresh loads the contents and stores them in DataSource. checkout and checkoutTopUp save a cart
 * and then emit a deep link. One-shot UI effects such as toasts, popups, share content and
 * dismissal go out as Event-wrapped LiveData. The section tracking subjects are lazy, so each one
 * reads its section id from whichever DataSource is current when it is first used.
 */
package com.torrenor.gratus.ui.classpassmembership

import android.app.Application
import android.view.View
import androidx.annotation.IntRange
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.api.ClassPassRepository
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.repository.action.IComposeActionFeedback
import com.torrenor.gratus.compose.repository.action.handling.ClassPassMembershipSelectTabHandling
import com.torrenor.gratus.compose.repository.action.handling.ClassPassMembershipSelectTreatmentHandling
import com.torrenor.gratus.compose.repository.action.handling.DeepLinkClickHandling
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.core.exception.NetworkException
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.model.GetContentsForClassPassMembershipResponse
import com.torrenor.gratus.model.GetContentsForClassPassMembershipResponse.AppPageSections
import com.torrenor.gratus.model.GetContentsForClassPassMembershipResponse.CheckoutSection
import com.torrenor.gratus.model.GetContentsForClassPassMembershipResponse.Item
import com.torrenor.gratus.model.GetContentsForClassPassMembershipResponse.JtbdFilter
import com.torrenor.gratus.model.GetContentsForClassPassMembershipResponse.Popup
import com.torrenor.gratus.model.GetContentsForClassPassMembershipResponse.PopupContent
import com.torrenor.gratus.model.GetContentsForClassPassMembershipResponse.ShareContent
import com.torrenor.gratus.model.GetContentsForClassPassMembershipResponse.Sorting
import com.torrenor.gratus.model.GetContentsForClassPassMembershipResponse.TopUpSection
import com.torrenor.gratus.model.SaveShoppingCartForCampaignItemUpdateRequest
import com.torrenor.gratus.model.tuples.Quadruple
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.SectionTrackedSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties
import com.torrenor.gratus.ui.classpassreferralrecord.ClassPassReferralRecordPopupFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The request is nullable, and its only use here is picking the starting tab. The repositories and
 * tracker are internal so that the builder, emitter and saver helpers can reach them through this
 * view model.
 */
class ClassPassMembershipViewModel(
    private val request: ClassPassMembershipFragment.Request?,
    internal val purchaseRepository: PurchaseRepository,
    internal val classPassRepository: ClassPassRepository,
    internal val fragmentTracker: FragmentTracker,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Set true at the start of each load or save and false at the end. The dismiss path in refresh
     * returns before this is reset.
     */
    private val loadingLiveData = MutableLiveData<Boolean>()
    private val toastMessageLiveData = MutableLiveData<Event<String>>()
    /**
     * Internal because handleDeepLinkClick and the checkout paths both write to it, and helper
     * classes may as well.
     */
    internal val deepLinkLiveData = MutableLiveData<Event<String>>()
    private val actionOfDismissLiveData = MutableLiveData<Event<Unit>>()
    private val shareContentLiveData = MutableLiveData<Event<ShareContent>>()
    internal val popupLiveData = MutableLiveData<Event<Popup>>()
    /**
     * Each filter or sorting event pairs the options with the View that was tapped, so the
     * observer knows where to anchor its picker.
     */
    internal val filtersLiveData = MutableLiveData<Event<Pair<List<JtbdFilter>, View>>>()
    internal val sortingsLiveData = MutableLiveData<Event<Pair<List<Sorting>, View>>>()
    internal val referralShareContentLiveData = MutableLiveData<Event<ShareContent>>()
    internal val referralRecordLiveData = MutableLiveData<Event<ClassPassReferralRecordPopupFragment.Request>>()
    /**
     * Carries the popup content along with an Int and two strings. The names of these values are
     * not stated here, so observers read them by position.
     */
    internal val popupContentLiveData = MutableLiveData<Event<Quadruple<PopupContent?, Int, String, String?>>>()

    /**
     * The single source of screen state. Every user action produces a new DataSource value here
     * rather than changing separate fields.
     */
    private val dataSourceLiveData = MutableLiveData<DataSource>()

    /**
     * For each DataSource value, switchMap starts a fresh liveData block on Dispatchers.IO. Only
     * the latest source's emissions reach observers.
     */
    private val listOfModelLiveData: LiveData<List<ComposeModel>> =
        dataSourceLiveData.switchMap {
            liveData(context = Dispatchers.IO) {
                // The builder receives the LiveData scope, so it emits the list through that scope
                // rather than returning it.
                ClassPassMembershipListBuilder(it, this@ClassPassMembershipViewModel, application).build(this)
            }
        }

    /**
     * Follows the same switchMap pattern as the list, so a change such as selecting a treatment
     * refreshes the button and the list together.
     */
    private val buttonActionLiveData: LiveData<ButtonAction> =
        dataSourceLiveData.switchMap {
            liveData(context = Dispatchers.IO) {
                ButtonActionEmitter(it, this@ClassPassMembershipViewModel).emitButtonAction(this)
            }
        }

    /**
     * Because this is lazy, the section id is fixed at first access. If that access happens before
     * the response arrives, the DataSource fallback id is used for good.
     */
    internal val gratusCreditBalanceSubject by lazy {
        SectionTrackedSubject(
            "section",
            null,
            "CLASS_PASS_MEMBERSHIP_GRATUS_CREDIT_BALANCE",
            dataSourceLiveData.value?.gratusCreditBalanceSectionId,
            fragmentTracker.trackingProperties.spawn()
        )
    }

    /**
     * Each of the section subjects below follows the same pattern: a fixed section key, the
     * matching DataSource id, and its own spawned tracking properties.
     */
    internal val tabsSubject by lazy {
        SectionTrackedSubject(
            "section",
            null,
            "CLASS_PASS_MEMBERSHIP_TABS",
            dataSourceLiveData.value?.tabsSectionId,
            fragmentTracker.trackingProperties.spawn()
        )
    }

    internal val itemListingSubject by lazy {
        SectionTrackedSubject(
            "section",
            null,
            "CLASS_PASS_MEMBERSHIP_ITEM_LISTING",
            dataSourceLiveData.value?.itemListingSectionId,
            fragmentTracker.trackingProperties.spawn()
        )
    }

    internal val referralSubject by lazy {
        SectionTrackedSubject(
            "section",
            null,
            "CLASS_PASS_MEMBERSHIP_REFERRAL_SECTION",
            dataSourceLiveData.value?.referralSectionId,
            fragmentTracker.trackingProperties.spawn()
        )
    }

    internal val paymentSubject by lazy {
        SectionTrackedSubject(
            "section",
            null,
            "CLASS_PASS_MEMBERSHIP_PAYMENT_SECTION",
            dataSourceLiveData.value?.paymentSectionId,
            fragmentTracker.trackingProperties.spawn()
        )
    }

    internal val recordSubject by lazy {
        SectionTrackedSubject(
            "section",
            null,
            "CLASS_PASS_MEMBERSHIP_RECORD_SECTION",
            dataSourceLiveData.value?.recordSectionId,
            fragmentTracker.trackingProperties.spawn()
        )
    }

    internal val topUpSubject by lazy {
        SectionTrackedSubject(
            "section",
            null,
            "CLASS_PASS_MEMBERSHIP_TOP_UP_SECTION",
            dataSourceLiveData.value?.topUpSectionId,
            fragmentTracker.trackingProperties.spawn()
        )
    }

    internal val unsubSubject by lazy {
        SectionTrackedSubject(
            "section",
            null,
            "CLASS_PASS_MEMBERSHIP_UNSUB_SECTION",
            dataSourceLiveData.value?.unsubSectionId,
            fragmentTracker.trackingProperties.spawn()
        )
    }

    internal val revokeUnsubSubject by lazy {
        SectionTrackedSubject(
            "section",
            null,
            "CLASS_PASS_MEMBERSHIP_REVOKE_UNSUB_SECTION",
            dataSourceLiveData.value?.revokeUnsubSectionId,
            fragmentTracker.trackingProperties.spawn()
        )
    }

    fun getActionOfDismiss(): LiveData<Event<Unit>> = actionOfDismissLiveData

    fun getListOfModel(): LiveData<List<ComposeModel>> = listOfModelLiveData

    fun getButtonAction(): LiveData<ButtonAction> = buttonActionLiveData

    fun getDeepLink(): LiveData<Event<String>> = deepLinkLiveData

    fun getToastMessage(): LiveData<Event<String>> = toastMessageLiveData

    fun getShareContent(): LiveData<Event<ShareContent>> = shareContentLiveData

    fun getPopup(): LiveData<Event<Popup>> = popupLiveData

    fun getFilters(): LiveData<Event<Pair<List<JtbdFilter>, View>>> = filtersLiveData

    fun getSortings(): LiveData<Event<Pair<List<Sorting>, View>>> = sortingsLiveData

    fun getReferralShareContent(): LiveData<Event<ShareContent>> = referralShareContentLiveData

    fun getReferralRecord(): LiveData<Event<ClassPassReferralRecordPopupFragment.Request>> = referralRecordLiveData

    fun getPopupContent(): LiveData<Event<Quadruple<PopupContent?, Int, String, String?>>> = popupContentLiveData

    fun isLoading(): LiveData<Boolean> = loadingLiveData

    /**
     * Returns null only when DataSource has never been set. Once init has run, the derived
     * fallback id is returned instead.
     */
    fun getGratusCreditBalanceSectionId() = dataSourceLiveData.value?.gratusCreditBalanceSectionId

    fun getItemListingSectionId() = dataSourceLiveData.value?.itemListingSectionId

    fun getCheckoutSectionId() = dataSourceLiveData.value?.checkoutSectionId

    /**
     * The init block sits after all the property declarations, so dataSourceLiveData already
     * exists here. Moving it above them would touch an uninitialised property.
     */
    init {
        // Maps the requested tab name to an index, for example "referral" gives 1. An unknown name
        // or a null request falls back to 0.
        val tabIndex = when (request?.tab) {
            "referral" -> 1
            "management" -> 2
            else -> 0
        }

        // Seeds DataSource with no response so the list and button observers have a value before
        // the fetch finishes.
        dataSourceLiveData.value = DataSource(null, tabIndex)

        refresh()
    }

    /**
     * Dispatches a compose action to FeedbackHandler inside viewModelScope, so the suspend
     * handlers further down run on the view model's coroutine scope.
     */
    fun onFeedback(feedback: IComposeActionFeedback) {
        viewModelScope.launch {
            FeedbackHandler(feedback, this@ClassPassMembershipViewModel)
        }
    }

    /**
     * Refreshes content in three outcomes. An HTTP failure shows the response message. A body code
     * other than 200 shows the body's message, if any. A 200 with a credit balance stores the
     * response.
     */
    fun refresh() {
        viewModelScope.launch {
            loadingLiveData.value = true

            // The fetch runs on IO, while the LiveData writes after it run back on the launching
            // dispatcher.
            val response = withContext(Dispatchers.IO) {
                FetchContentsSuspend(this@ClassPassMembershipViewModel)(this)
            }

            if (response.isSuccessful) {
                if (response.body()?.responseCode == 200) {
                    // The credit balance is the deciding field. Without it the response is not
                    // stored at all, and the screen is dismissed.
                    if (response.body()?.responseResult?.getContentsForClassPassMembership?.gratusCreditBalance != null) {
                        // Copying keeps the selected tab, filter, sorting, treatments and
                        // quantity, and replaces only the response.
                        dataSourceLiveData.value = dataSourceLiveData.value?.copy(
                            response = response.body()
                        )

                        // Share content is sent as an event on every successful refresh that
                        // contains it.
                        response.body()?.responseResult?.getContentsForClassPassMembership?.shareContent?.let {
                            shareContentLiveData.sendEvent(it)
                        }
                    } else {
                        // Without a credit balance the screen is closed instead of shown.
                        actionOfDismissLiveData.sendEvent()
                        // Leaves before loading is set back to false.
                        return@launch
                    }
                } else {
                    response.body()?.responseMessage?.let {
                        toastMessageLiveData.sendEvent(it)
                    }
                }
            } else {
                toastMessageLiveData.sendEvent(response.message())
            }

            loadingLiveData.value = false
        }
    }

    /**
     * Builds a campaign cart from the selected treatments, then navigates to the cart. Save errors
     * are turned into a toast by handleError.
     */
    fun checkout() {
        runCatching {
            viewModelScope.launch {
                // Without a DataSource, nothing is saved and loading is never switched on.
                val dataSource = dataSourceLiveData.value ?: return@launch

                loadingLiveData.value = true

                // Only the first item type of each treatment is used. For example, selections with
                // [A, B] and null item types give [A].
                val itemTypes = mutableListOf<GetContentsForClassPassMembershipResponse.ItemType>()
                dataSource.selectedTreatments.forEach {
                    it.itemTypes?.firstOrNull()?.let(itemTypes::add)
                }

                runCatching {
                    withContext(Dispatchers.IO) {
                        CampaignCartSaver(this@ClassPassMembershipViewModel, itemTypes).save()
                    }
                }.onSuccess {
                    // The cart deep link is sent only after the save succeeds.
                    deepLinkLiveData.sendEvent("/campaigncart")
                }.onFailure { handleError(it) }

                loadingLiveData.value = false
            }
        }
    }

    /**
     * Saves a top-up cart for the top-up item type, using the quantity held in DataSource.
     */
    fun checkoutTopUp() {
        runCatching {
            viewModelScope.launch {
                val dataSource = dataSourceLiveData.value ?: return@launch
                // With no top-up section or item type id, this returns early without loading or
                // saving anything.
                val topUpItemTypeId = dataSource.topUpSection?.topUpItemType?.itemTypeId ?: return@launch

                loadingLiveData.value = true

                runCatching {
                    withContext(Dispatchers.IO) {
                        TopUpCartSaver(this@ClassPassMembershipViewModel, dataSource, topUpItemTypeId).save()
                    }
                }.onSuccess {
                    deepLinkLiveData.sendEvent("/campaigncart")
                }.onFailure { handleError(it) }

                loadingLiveData.value = false
            }
        }
    }

    /**
     * The annotation declares the 0 to 2 range used by the tab mapping in init, though it is not
     * checked at runtime.
     */
    fun selectTab(@IntRange(from = 0, to = 2) index: Int) {
        runCatching {
            dataSourceLiveData.value?.also {
                dataSourceLiveData.value = it.copy(selectedTabIndex = index)
            }
        }
    }

    /**
     * A null filter is stored as well, which clears the current selection.
     */
    fun filter(jtbd: JtbdFilter?) {
        dataSourceLiveData.value = dataSourceLiveData.value?.copy(selectedJtbd = jtbd)
    }

    fun sorting(sorting: Sorting) {
        dataSourceLiveData.value = dataSourceLiveData.value?.copy(selectedSorting = sorting)
    }

    /**
     * Runs in a coroutine, so the flag update may land after the current call returns.
     */
    fun setIsFilterClicked(isFilterClicked: Boolean) {
        viewModelScope.launch {
            dataSourceLiveData.value?.also {
                dataSourceLiveData.value = it.copy(isFilterClicked = isFilterClicked)
            }
        }
    }

    fun setIsSortingClicked(isSortingClicked: Boolean) {
        viewModelScope.launch {
            dataSourceLiveData.value?.also {
                dataSourceLiveData.value = it.copy(isSortingClicked = isSortingClicked)
            }
        }
    }

    /**
     * Capped at topUpMaxQty. For example, with a maximum of 3 the quantity goes 1, 2, 3 and then
     * stays. With no top-up section the maximum is 0, so it never rises.
     */
    internal fun incrementTopUpQty() {
        viewModelScope.launch {
            dataSourceLiveData.value?.also {
                if (it.topUpQty < it.topUpMaxQty) {
                    dataSourceLiveData.value = it.copy(topUpQty = it.topUpQty + 1)
                }
            }
        }
    }

    /**
     * Floors at 1. Starting from 2, the first call gives 1 and later calls leave it at 1.
     */
    internal fun decrementTopUpQty() {
        viewModelScope.launch {
            dataSourceLiveData.value?.also {
                if (it.topUpQty > 1) {
                    dataSourceLiveData.value = it.copy(topUpQty = it.topUpQty - 1)
                }
            }
        }
    }

    /**
     * Updates a member contract. isUnsub chooses between unsubscribing and revoking an
     * unsubscribe, and the contract id is passed to the saver.
     */
    fun unsubOrRevokeUnsub(contractId: Int, isUnsub: Boolean) {
        viewModelScope.launch {
            val response = withContext(Dispatchers.IO) { SaveMemberContractUpdate(this@ClassPassMembershipViewModel, isUnsub, contractId)() }

            if (response.isSuccessful) {
                // After a successful update the whole page is refetched, so the unsub and revoke
                // sections show the new contract state.
                refresh()
            } else {
                toastMessageLiveData.sendEvent(response.message())
            }
        }
    }

    internal suspend fun handleDeepLinkClick(feedback: DeepLinkClickHandling.DeepLinkClickActionFeedback) {
        runCatching {
            deepLinkLiveData.sendEvent(feedback.url)
        }
    }

    /**
     * Does the same job as selectTab, but is driven by a compose click feedback instead of a
     * direct call.
     */
    internal suspend fun onSelectTab(feedback: ClassPassMembershipSelectTabHandling.ClickActionFeedback) {
        runCatching {
            dataSourceLiveData.value?.also {
                dataSourceLiveData.value = it.copy(selectedTabIndex = feedback.index)
            }
        }
    }

    /**
     * Toggles a treatment. Membership is decided by comparing contentId values, and the list is
     * then changed in place.
     */
    internal suspend fun onSelectTreatment(feedback: ClassPassMembershipSelectTreatmentHandling.ClickActionFeedback) {
        runCatching {
            dataSourceLiveData.value?.also {
                // Treatments with a null contentId are dropped from the comparison list, so they
                // never count as selected.
                val contentIds = it.selectedTreatments.mapNotNull { item -> item.contentId }
                val isSelected = contentIds.contains(feedback.item.contentId)

                it.selectedTreatments.apply {
                    if (isSelected) {
                        remove(feedback.item)
                    } else {
                        add(feedback.item)
                    }
                }

                // copy() is shallow, so the new DataSource shares the same selectedTreatments
                // list. Assigning it still pushes a value that rebuilds the list and the button.
                dataSourceLiveData.value = it.copy()
            }
        }
    }

    /**
     * Prefers the errorMessage of a NetworkException cause, and otherwise uses the exception's own
     * message. If neither exists, no toast is shown.
     */
    private suspend fun handleError(exception: Throwable) {
        val cause = exception.cause
        val errorMessage = if (cause is NetworkException) cause.errorMessage else exception.message
        errorMessage?.let {
            toastMessageLiveData.sendEvent(it)
        }
    }

    /**
     * Converts response item types into cart request item types positionally. Only itemTypeId,
     * priceTypeId and qty are carried over, and every other slot is null.
     */
    internal fun List<GetContentsForClassPassMembershipResponse.ItemType>.toRequestItemTypes(): List<SaveShoppingCartForCampaignItemUpdateRequest.ItemType> =
        map {
            SaveShoppingCartForCampaignItemUpdateRequest.ItemType(
                null, null, it.itemTypeId, null, null, it.priceTypeId, it.qty,
                null, null, null, null, null, null, null, null, null
            )
        }

    /**
     * Immutable apart from selectedTreatments. A null response means nothing has loaded yet, and
     * every derived getter then yields null or its fallback.
     */
    data class DataSource(
        val response: GetContentsForClassPassMembershipResponse?,
        val selectedTabIndex: Int = 0,
        val selectedJtbd: JtbdFilter? = null,
        val selectedSorting: Sorting? = null,
        val selectedTreatments: MutableList<Item> = mutableListOf(),
        val topUpQty: Int = 1,
        val isFilterClicked: Boolean = false,
        val isSortingClicked: Boolean = false
    ) {

        /**
         * Each of these getters walks the nested response on every read, so it always reflects the
         * response currently stored.
         */
        val sectionInfo: AppPageSections?
            get() {
                return response?.responseResult?.getContentsForClassPassMembership?.appPageSections
            }

        val checkoutSection: CheckoutSection?
            get() {
                return response?.responseResult?.getContentsForClassPassMembership?.checkoutSection
            }

        val topUpSection: TopUpSection?
            get() {
                return response?.responseResult?.getContentsForClassPassMembership?.topUpSection
            }

        /**
         * Falls back to 0 when any link in the chain is missing, which blocks incrementTopUpQty
         * entirely.
         */
        val topUpMaxQty: Int
            get() {
                return response?.responseResult
                    ?.getContentsForClassPassMembership
                    ?.topUpSection
                    ?.topUpItemType
                    ?.maxQty
                    ?: 0
            }

        /**
         * Each section id prefers the value from appPageSections and otherwise uses a fixed
         * per-section constant.
         */
        val gratusCreditBalanceSectionId: Int
            get() = sectionInfo?.gratusCreditBalance ?: 20783

        val tabsSectionId: Int
            get() = sectionInfo?.tabs ?: 20784

        val itemListingSectionId: Int
            get() = sectionInfo?.itemListing ?: 20785

        val checkoutSectionId: Int
            get() = sectionInfo?.checkoutSection ?: 20786

        val referralSectionId: Int
            get() = sectionInfo?.referralSection ?: 20787

        val paymentSectionId: Int
            get() = sectionInfo?.paymentSection ?: 20788

        val recordSectionId: Int
            get() = sectionInfo?.recordSection ?: 20789

        val topUpSectionId: Int
            get() = sectionInfo?.topUpSection ?: 20790

        val unsubSectionId: Int
            get() = sectionInfo?.unsubSection ?: 20791

        val revokeUnsubSectionId: Int
            get() = sectionInfo?.revokeUnsubSection ?: 20792

        /**
         * Returns null whenever the response or balance is absent. refresh only stores responses
         * that have a balance, so after a stored load this depends only on gratusCreditValue
         * itself.
         */
        fun gratusCreditValue(): Double? =
            response?.responseResult
                ?.getContentsForClassPassMembership
                ?.gratusCreditBalance
                ?.gratusCreditValue
    }

    /**
     * The possible states of the checkout button. Every variant carries the click tracking fields
     * needed by ClickTrackingSubject.
     */
    sealed class ButtonAction : ClickTrackingSubject {

        /**
         * Carries only tracking data, with no label or summary.
         */
        data class None(
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : ButtonAction()

        /**
         * Carries a button label but no summary or credit text.
         */
        data class UnselectedTreatments(
            val buttonName: String,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : ButtonAction()

        /**
         * Adds a summary and credit text to the button label.
         */
        data class SelectedTreatments(
            val buttonName: String,
            val summary: String,
            val gratusCredit: String,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : ButtonAction()

        /**
         * Carries two labels, one for top-up and one for buy now, plus a remark with a flag that
         * controls whether it is shown.
         */
        data class SelectedTreatmentsWithTopUp(
            val topUpButtonName: String,
            val buyNowButtonName: String,
            val summary: String,
            val gratusCredit: String,
            val topUpRemark: String,
            val isShowTopUpRemark: Boolean,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : ButtonAction()

        /**
         * Carries a url and remarks along with the label, summary and credit text.
         */
        data class Redirect(
            val buttonName: String,
            val summary: String,
            val gratusCredit: String,
            val remarks: String,
            val url: String,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : ButtonAction()
    }
}
