/*
 * Runs a brand page screen. It loads the page and its tag filter through helper loaders, then
 * keeps each result together with the user's choices in one of two snapshots, DataSource and
 * FilterDataSource. Each time a snapshot changes, the controller and filter items are rebuilt on
 * the IO dispatcher through switchMap. Selection methods copy the current snapshot with one field
 * changed and publish the copy, and they do nothing before refresh has stored a first snapshot.
 * One-shot UI signals such as errors, dialogs, dismissals, the cart bubble and impression tracking
 * are sent as Event wrappers, so each one is handled once.
 */
package com.torrenor.gratus.ui.brand

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.R
import com.torrenor.gratus.api.BrandRepository
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.ProductRepository
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.core.exception.NetworkException
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.epoxy.brand.BrandItemType
import com.torrenor.gratus.epoxy.brand.Button
import com.torrenor.gratus.model.FilterTypeModel
import com.torrenor.gratus.model.GetBrandPageResponse
import com.torrenor.gratus.model.GetTagsForItemTypeFilterResponse
import com.torrenor.gratus.model.TrackingUuid
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.tracking.TrackingProperties
import com.torrenor.gratus.utils.toARGB
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The repositories and request are internal, so same-module helpers that receive this view model,
 * such as BrandPageLoader and SaveCampaignCartItemUpdate, can reach them. The currency manager and
 * fragment tracker stay private and are used only by toBrandItemTypes and getTrackingProperties.
 */
class BrandViewModel(
        internal val brandRepository: BrandRepository,
        internal val productRepository: ProductRepository,
        internal val purchaseRepository: PurchaseRepository,
        internal val commonRepository: CommonRepository,
        private val currencyManager: CurrencyManager,
        internal val request: BrandFragment.Request?,
        private val fragmentTracker: FragmentTracker,
        application: Application
) : AndroidViewModel(application) {

    /**
     * Immutable snapshot of the loaded page plus the user's UI choices. refresh replaces the
     * response and keeps the choices, while the select and toggle methods replace a single choice.
     * kvRatio holds the key visual size as "width:height", for example "1080:720", or null when no
     * image was measured.
     */
    data class DataSource(
            val response: GetBrandPageResponse?,
            val selectedRecommendationTabId: String? = null,
            val selectedCatIds: List<String> = listOf(),
            val selectedBrandBeforeAfterId: String? = null,
            val selectedBrandTestimonialId: String? = null,
            val selectedItemTypeIdPackings: Map<String, String> = mapOf(),
            val kvRatio: String?
    )

    /**
     * Filter response paired with the tag ids that are selected now. It starts from the server's
     * isSelected flags and is then changed by the selectFilter and resetSelectFilter toggles.
     */
    data class FilterDataSource(
            val filterResponse: GetTagsForItemTypeFilterResponse?,
            val selectedTagIds: List<Int>
    )

    /**
     * Stays null until the first successful refresh, so controllerItems is first built from a null
     * snapshot.
     */
    private val _dataSource = MutableLiveData<DataSource?>(null)
    val dataSource: LiveData<DataSource?> get() = _dataSource
    private val _filterDataSource = MutableLiveData<FilterDataSource?>(null)
    val filterDataSource: LiveData<FilterDataSource?> get() = _filterDataSource

    /**
     * Has no initial value, so observers receive nothing until the first operation sets it to
     * true.
     */
    private val loading: MutableLiveData<Boolean> = MutableLiveData()
    val isLoading: LiveData<Boolean> get() = loading

    /**
     * switchMap drops the builder for the previous snapshot, so a slow build from an older
     * snapshot no longer reaches controllerItems once a newer snapshot arrives.
     */
    val controllerItems: LiveData<List<BrandControllerItem>> = _dataSource.switchMap {
        liveData {
            buildControllerItems(it).let { emit(it) }
        }
    }

    val filterItems: LiveData<List<FilterTypeModel>> = _filterDataSource.switchMap {
        liveData {
            buildFilterItems(it).let { emit(it) }
        }
    }

    /**
     * Carries both failures and the add-to-cart success message, because addToCart shows its
     * dialog through this same channel.
     */
    private val _errorMessage: MutableLiveData<Event<String>> = MutableLiveData()
    val errorMessage: LiveData<Event<String>> get() = _errorMessage

    private val _navigationTarget: MutableLiveData<Event<NavigationTarget>> = MutableLiveData()
    val navigationTarget: LiveData<Event<NavigationTarget>> get() = _navigationTarget
    sealed class NavigationTarget {
        data class DeepLink(val url: String) : NavigationTarget()
    }

    private val _actionOfBackToHome: MutableLiveData<Event<Unit>> = MutableLiveData()
    val actionOfBackToHome: LiveData<Event<Unit>> get() = _actionOfBackToHome
    private val _actionOfDismiss: MutableLiveData<Event<Unit>> = MutableLiveData()
    val actionOfDismiss: LiveData<Event<Unit>> get() = _actionOfDismiss
    /**
     * Carries the selected tag ids joined with underscores, as produced by sendFilterTagIs.
     */
    private val _actionOfSendFilterTagIds: MutableLiveData<Event<String>> = MutableLiveData()
    val actionOfSendFilterTagIds: LiveData<Event<String>> get() = _actionOfSendFilterTagIds
    private val _actionOfDismissFilter: MutableLiveData<Event<Unit>> = MutableLiveData()
    val actionOfDismissFilter: LiveData<Event<Unit>> get() = _actionOfDismissFilter

    private val _actionOfComplete: MutableLiveData<Event<BrandFragment.Response>> = MutableLiveData()
    val actionOfComplete: LiveData<Event<BrandFragment.Response>> get() = _actionOfComplete

    private val _pageTitle = MutableLiveData<String>()
    val pageTitle: LiveData<String> get() = _pageTitle

    private val _shareContent = MutableLiveData<Event<GetBrandPageResponse.Data.ShareContent>>()
    val shareContent: LiveData<Event<GetBrandPageResponse.Data.ShareContent>> get() = _shareContent

    private val _updateCartBubble: MutableLiveData<Event<Unit>> = MutableLiveData()
    val updateCartBubble: LiveData<Event<Unit>> get() = _updateCartBubble

    private val _trackEnter: MutableLiveData<Event<ImpressionTrackedSubject>> = MutableLiveData()
    val trackEnter: LiveData<Event<ImpressionTrackedSubject>> get() = _trackEnter

    /**
     * Runs on the IO dispatcher and hands the whole view model to the builder along with the
     * snapshot, which may be null.
     */
    internal suspend fun buildControllerItems(dataSource: DataSource?) = withContext(Dispatchers.IO) {
        BrandViewModelBuildControllerItem(dataSource, this@BrandViewModel).build()
    }

    internal suspend fun buildFilterItems(filterDataSource: FilterDataSource?) = withContext(Dispatchers.IO) {
        FilterTypeMapper(filterDataSource).execute()
    }

    /**
     * Prefers the user-facing text of a wrapped NetworkException over the outer exception's
     * message. If the chosen message is null, no event is sent and the failure stays silent.
     */
    private suspend fun handleError(exception: Throwable) {
        val cause = exception.cause
        val message = if (cause is NetworkException) {
            cause.errorMessage
        } else {
            exception.message
        }

        message?.let { _errorMessage.sendEvent(it) }
    }

    // Maps each item type to its panel item, using the selected packing (or the first one) for the displayed details
    internal fun List<GetBrandPageResponse.Data.ItemType>?.toBrandItemTypes(
            templateName: BrandTemplateName,
            itemStyle: GetBrandPageResponse.Style.PanelItem?,
            selectedItemTypeIdPackings: Map<String, String>,
            action: String,
            appPageSectionId: Int
    ): List<BrandItemType> = this?.map { itemType ->
        val itemTypeId = itemType.itemTypeId ?: -1
        // Panel id is the template name plus the item type id, for example KV_A with id 12 gives
        // "KV_A_12", and a missing id gives "KV_A_-1". selectItemTypePacking must use this same id
        // as its map key.
        val id = "${templateName.name}_$itemTypeId"
        // The packing index is part of each id, so packings that share an item type id still get
        // distinct ids, such as "KV_A_0_34" and "KV_A_1_34".
        val packingIds = itemType.itemTypePackings?.mapIndexed { index, packing ->
            "${templateName.name}_${index}_${packing.itemTypeId ?: -1}"
        } ?: emptyList()
        val packingTrackingObjects = itemType.itemTypePackings?.mapIndexed { _, packing ->
            packing.trackingObject
        } ?: emptyList()
        // Looks up the stored packing id for this panel and finds its position. With {"KV_A_12" to
        // "KV_A_1_35"} and packing ids [KV_A_0_34, KV_A_1_35], the index is 1. A stored id that is
        // no longer listed gives -1, so getOrNull returns null and every packing-based field below
        // falls back to its default.
        val selectedIndex = selectedItemTypeIdPackings[id]?.let { packingIds.indexOf(it) } ?: 0
        val selectedPacking = itemType.itemTypePackings?.getOrNull(selectedIndex)
        val itemTypeName = itemType.itemTypeName ?: ""
        val packingShortNames = itemType.itemTypePackings?.map { it.itemTypeShortName ?: "" } ?: emptyList()
        val imageValue = selectedPacking?.image?.value ?: ""
        val imageUrl = selectedPacking?.image?.url ?: ""
        val icons = selectedPacking?.icons?.mapNotNull { it.value } ?: emptyList()
        val button = Button(
                selectedPacking?.button?.buttonName ?: "",
                selectedPacking?.button?.isEnabled == true,
                selectedPacking?.button?.isShow == true,
                selectedPacking?.button?.isAddToCart == true,
                selectedPacking?.button?.itemTypeId ?: -1,
                selectedPacking?.button?.itemTypeIdParent ?: -1,
                selectedPacking?.button?.url ?: ""
        )
        // Shows a discount only when the server sent a discounted price, whatever its value.
        val hasDiscountedPrice = selectedPacking?.discountedPrice != null
        val discountedPrice = currencyManager.format(selectedPacking?.discountedPrice)
        val regularPrice = currencyManager.format(selectedPacking?.regularPrice)
        // All colours come from the section style rather than the packing, so every panel in one
        // section shares them.
        val cartButtonBackgroundColor = itemStyle?.panelBottom?.buttonCart?.backgroundColor.toARGB()
        val cartButtonColor = itemStyle?.panelBottom?.buttonCart?.color.toARGB()
        val panelBottomColor = itemStyle?.panelBottom?.color.toARGB()
        // The icon and the icon colour below both follow the same isMyFavourite flag, so they
        // always switch together.
        val favouriteIcon = if (selectedPacking?.isMyFavourite == true) {
            R.drawable.ic_favourited
        } else {
            R.drawable.ic_favourite
        }
        val favouriteIconColor = if (selectedPacking?.isMyFavourite == true) {
            itemStyle?.panelTop?.iconSave?.selected?.color.toARGB()
        } else {
            itemStyle?.panelTop?.iconSave?.color.toARGB()
        }
        val panelTopBackgroundColor = itemStyle?.panelTop?.backgroundColor.toARGB()
        BrandItemType(
                id,
                itemTypeId,
                itemTypeName,
                packingShortNames,
                packingIds,
                packingTrackingObjects,
                selectedIndex,
                imageValue,
                imageUrl,
                icons,
                button,
                hasDiscountedPrice,
                discountedPrice,
                regularPrice,
                cartButtonBackgroundColor,
                cartButtonColor,
                panelBottomColor,
                favouriteIcon,
                favouriteIconColor,
                panelTopBackgroundColor,
                itemType,
                selectedPacking,
                action,
                selectedPacking?.trackingObject,
                appPageSectionId,
                getTrackingProperties(),
                action,
                selectedPacking?.trackingObject
        )
    } ?: emptyList()

    /**
     * The caller may override the module. Otherwise it comes from the fragment tracker, and every
     * call creates a fresh TrackingUuid.
     */
    internal fun getTrackingProperties(module: String? = null): TrackingProperties =
            TrackingProperties(
                    fragmentTracker.screenNameKey,
                    module ?: fragmentTracker.module,
                    fragmentTracker.appPageId,
                    trackingUuid = TrackingUuid()
            )

    /**
     * Starts the first page load when the view model is created. refresh launches its own
     * coroutine, so this outer launch only wraps that call.
     */
    init {
        viewModelScope.launch {
            refresh()
        }
    }

    /**
     * Saves the cart item on the IO dispatcher. On success it shows the confirmation text through
     * the error-message channel and signals the cart bubble to update. Any failure goes to
     * handleError, and because the catch swallows it, loading is cleared in both cases.
     */
    fun addToCart(itemTypeId: Int, itemTypeIdParent: Int) {
        viewModelScope.launch {
            loading.value = true
            try {
                withContext(Dispatchers.IO) {
                    SaveCampaignCartItemUpdate(this@BrandViewModel, itemTypeId, itemTypeIdParent).execute()
                }

                // dialog
                _errorMessage.sendEvent(getApplication<Application>().getString(R.string.product_shopping_cart_dialog_message))

                // update cart bubble
                _updateCartBubble.sendEvent()
            } catch (t: Throwable) {
                handleError(t)
            }
            loading.value = false
        }
    }

    /**
     * After saving the favourite state, it reloads the whole page so the favourite icons reflect
     * what the server returns.
     */
    fun addToWishList(itemTypeId: Int, isFavourite: Boolean) {
        viewModelScope.launch {
            loading.value = true
            try {
                withContext(Dispatchers.IO) {
                    SaveWishListItemCoroutine(this@BrandViewModel, isFavourite, itemTypeId).execute()
                }
                refresh()
            } catch (t: Throwable) {
                handleError(t)
            }
            loading.value = false
        }
    }

    /**
     * Loads the page first and then the tag filter, one after the other on the IO dispatcher. If
     * either load throws, every later step is skipped, the previous snapshots stay in place, and
     * only handleError runs.
     */
    fun refresh() {
        viewModelScope.launch {
            loading.value = true
            try {
                val getBrandPageResponse = withContext(Dispatchers.IO) {
                    BrandPageLoader(this@BrandViewModel).load()
                }
                val filterResult = withContext(Dispatchers.IO) {
                    TagsFilterLoader(this@BrandViewModel).load()
                }

                // Header
                val result = getBrandPageResponse?.responseResult?.result
                // Finds the header section by matching its template name case-insensitively.
                // Without a header, the title and share content keep their previous values.
                val brandHeader = result?.contents?.find {
                    it.templateName?.equals("BRAND_HEADER", ignoreCase = true) == true
                }
                brandHeader?.data?.let {
                    _pageTitle.value = it.brandName ?: ""
                    it.shareContent?.let { _shareContent.sendEvent(it) }
                }

                // KV ratio
                val kv = getBrandPageResponse.responseResult?.result?.contents?.find {
                    // Finds the first key visual section of either KV template. A null template
                    // name is passed to getByName as the text "null".
                    BrandTemplateName.getByName(it.templateName.toString()) in setOf(BrandTemplateName.KV_A, BrandTemplateName.KV_B)
                }?.data
                // Uses the first image of that section and treats a blank value as no image, which
                // skips the bitmap load.
                val kvUrl = kv?.images?.firstOrNull()?.value?.takeIf { it.isNotBlank() }
                val kvApplied = kvUrl?.let {
                    // Measures the image to get its aspect ratio. If the bitmap load fails, the
                    // page is still shown, with a null ratio.
                    val (response, kvRatio) = runCatching {
                        val bitmap = withContext(Dispatchers.IO) {
                            BrandBitmapLoader(this@BrandViewModel, it).load()
                        }
                        getBrandPageResponse to "${bitmap.width}:${bitmap.height}"
                    }.getOrElse { getBrandPageResponse to null }

                    // Result
                    _dataSource.value = _dataSource.value?.copy(response = response, kvRatio = kvRatio)
                            ?: DataSource(response = getBrandPageResponse, kvRatio = kvRatio)
                }
                // The let block above always returns a non-null value, so this branch runs only
                // when there is no usable key visual URL. In that case copy leaves kvRatio from
                // the previous snapshot unchanged.
                if (kvApplied == null) {
                    _dataSource.value = _dataSource.value?.copy(response = getBrandPageResponse)
                            ?: DataSource(response = getBrandPageResponse, kvRatio = null)
                }

                // Filter
                val selectedTagIds = filterResult?.responseResult?.getTagsForItemTypeFilter?.tagTypeList
                        ?.flatMap { it.tagList?.filter { it.isSelected == true }?.mapNotNull { it.tagId } ?: listOf() } ?: listOf()

                // The whole filter snapshot is replaced, so local tag choices are reset to the
                // server's flags on every refresh. For example, tag lists [1 selected, 2 not] and
                // [5 selected] give [1, 5].
                _filterDataSource.value = FilterDataSource(
                        filterResult,
                        selectedTagIds
                )

                // Sent only after both loads succeed, and it uses the page result's tracking
                // object.
                _trackEnter.sendEvent(
                        ImpressionTrackedSubject(
                                "content",
                                result?.trackingObject,
                                17703,
                                getTrackingProperties()
                        )
                )
            } catch (t: Throwable) {
                handleError(t)
            }
            loading.value = false
        }
    }

    /**
     * Sets the title to its own value so that current observers are notified again.
     */
    fun refreshPageTitle() {
        viewModelScope.launch {
            _pageTitle.value = _pageTitle.value
        }
    }

    /**
     * Removes each given tag id if it is present. Ids that are not selected are ignored, and only
     * the first occurrence is removed.
     */
    fun resetSelectFilter(selectedFilters: List<FilterTypeModel.FilterModel>) {
        viewModelScope.launch {
            runCatching {
                val old = _filterDataSource.value ?: return@launch
                val selectedTagIds = old.selectedTagIds.toMutableList().apply {
                    selectedFilters.forEach {
                        if (contains(it.tagId)) remove(it.tagId)
                    }
                }
                _filterDataSource.value = old.copy(
                        selectedTagIds = selectedTagIds
                )
            }
        }
    }

    /**
     * Like the other selection setters, this returns early before the first snapshot exists. Each
     * copy starts a rebuild of the controller items.
     */
    fun selectBrandBeforeAfterId(beforeAfterId: String) {
        viewModelScope.launch {
            runCatching {
                val old = _dataSource.value ?: return@launch
                _dataSource.value = old.copy(
                    selectedBrandBeforeAfterId = beforeAfterId
                )
            }
        }
    }

    /**
     * Stores the chosen testimonial id in a new snapshot, which triggers a rebuild of the
     * controller items.
     */
    fun selectBrandTestimonialId(testimonialId: String) {
        viewModelScope.launch {
            runCatching {
                val old = _dataSource.value ?: return@launch
                _dataSource.value = old.copy(
                        selectedBrandTestimonialId = testimonialId
                )
            }
        }
    }

    /**
     * Toggles one tag. With [1, 5], selecting 5 gives [1], and selecting 7 gives [1, 5, 7].
     */
    fun selectFilter(
            selectedFilter: FilterTypeModel.FilterModel
    ) {
        viewModelScope.launch {
            runCatching {
                val old = _filterDataSource.value ?: return@launch
                val selectedTagIds = old.selectedTagIds.toMutableList().apply {
                    val tagId = selectedFilter.tagId
                    if (contains(tagId)) {
                        remove(tagId)
                    } else {
                        add(tagId)
                    }
                }
                _filterDataSource.value = old.copy(
                        selectedTagIds = selectedTagIds
                )
            }
        }
    }

    /**
     * The key must be a panel id in the form built by toBrandItemTypes, such as "KV_A_12", and the
     * value a packing id. Choosing again for the same panel replaces the earlier choice.
     */
    fun selectItemTypePacking(itemTypeId: String, itemTypeIdPacking: String) {
        viewModelScope.launch {
            runCatching {
                val old = _dataSource.value ?: return@launch
                val newSelectedItemTypeIdPacking = old.selectedItemTypeIdPackings.toMutableMap().apply {
                    put(itemTypeId, itemTypeIdPacking)
                }
                _dataSource.value = old.copy(
                        selectedItemTypeIdPackings = newSelectedItemTypeIdPacking
                )
            }
        }
    }

    /**
     * Replaces the selected recommendation tab. The other selections in the snapshot stay
     * unchanged.
     */
    fun selectRecommendationTabId(tabId: String) {
        viewModelScope.launch {
            runCatching {
                val old = _dataSource.value ?: return@launch
                _dataSource.value = old.copy(
                        selectedRecommendationTabId = tabId
                )
            }
        }
    }

    /**
     * Sends the selected ids joined with underscores, so [1, 5, 7] becomes "1_5_7", and then asks
     * the filter to close. The ids are sent in selection order.
     */
    fun sendFilterTagIs() {
        viewModelScope.launch {
            runCatching {
                val old = _filterDataSource.value ?: return@launch
                _actionOfSendFilterTagIds.sendEvent(old.selectedTagIds.joinToString("_") { it.toString() })

                _actionOfDismissFilter.sendEvent()
            }
        }
    }

    /**
     * Toggles a category id in the same way as selectFilter. Ids are kept in the order they were
     * first added.
     */
    fun toggleTab(catId: String) {
        viewModelScope.launch {
            runCatching {
                val old = _dataSource.value ?: return@launch
                val updatedList = old.selectedCatIds.toMutableList().apply {
                    if (contains(catId)) {
                        remove(catId)
                    } else {
                        add(catId)
                    }
                }
                _dataSource.value = old.copy(selectedCatIds = updatedList)
            }
        }
    }
}
