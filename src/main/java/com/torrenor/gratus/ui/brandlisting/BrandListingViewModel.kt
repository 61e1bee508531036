/*
 * Loads the brand page from HomeRepository and turns it into one list of controller items held in
 * the view state. Construction sets an initial state and starts a first load, and retry and
 * getSelectedTabContent start later loads that each fetch the page again. Every load runs in
 * viewModelScope. The blocking fetch and the item building happen on the IO dispatcher, and the
 * resulting list or error message is written to viewState once control is back on the scope's main
 * dispatcher. The reset methods clear one-off fields after the UI has acted on them.
 */
package com.torrenor.gratus.ui.brandlisting

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.R
import com.torrenor.gratus.api.HomeRepository
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.extensions.filterApiError
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The request is typed as nullable, but init requires it to be non-null.
 */
class BrandListingViewModel(
    private val homeRepository: HomeRepository,
    private val request: BrandListingFragment.Request?,
    application: Application
) : GratusViewModel<BrandListingViewState>(application) {

    companion object {}

    private val disposables = CompositeDisposable()

    private val requestLiveData = MutableLiveData<BrandListingFragment.Request>()

    init {
        // This is set before any load, so the reset methods and later copy calls find a state to
        // copy.
        viewState.value = BrandListingViewState.initial()
        //set the request
        requestLiveData.value = request!!
        getContents()
    }

    private fun getContents() {
        // A null tab number gives tabNum null, so no override applies and the default tag id 858
        // stays selected.
        val tag = request?.selectedTabNum?.toInt()
        loadBrandContents(tabNum = tag)
    }

    fun retry() {
        getContents()
    }

    fun resetErrorMessage() {
        // The !! relies on init having set the initial state, and copy keeps every other field as
        // it was.
        viewState.value = viewStateLiveData().value!!.copy(errorMessage = null)

    }

    fun resetNavigationTarget() {
        viewState.value = viewStateLiveData().value!!.copy(navigationTarget = null)
    }

    fun resetDismissKeyBoard() {
        viewState.value = viewStateLiveData().value!!.copy(dismissKeyboard = false)
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /**
     * This passes tabNum as null, so the given tagId is never overridden, and the whole page is
     * fetched again rather than reused.
     */
    fun getSelectedTabContent(tagId: Int) = loadBrandContents(tagId = tagId)

    /**
     * tagId marks which tab is selected. The tab whose tagId matches gets the Theme text style and
     * its mapped contents, and every other tab gets the Light style and an empty content list.
     */
    private fun loadBrandContents(tagId: Int? = 858, tabNum: Int? = null) {
        var selectedTagIdURI: Int? = tagId
        viewModelScope.launch {
            runCatching {
                // blockingFirst waits for the first emission that passes filterApiError. Any
                // exception thrown here or while building the items is caught by runCatching and
                // reported through onFailure.
                val result = withContext(Dispatchers.IO) {
                    homeRepository.getContentsForBrandPage()
                        .filterApiError()
                        .blockingFirst()
                }
                withContext(Dispatchers.IO) {
                    val tabs = result.responseResult?.getContentsForBrandPage?.tabs
                    val items = mutableListOf<BrandListingControllerItem>()
                    items.add(
                        BrandListingControllerItem.BrandListingSection(
                            "brand_listing_section",
                            tabs?.mapIndexed { index, tab ->
                                // A tab number from the request overrides the selected tag id
                                when (tabNum) {
                                    // For example, tab number 3 replaces the selected id with 860,
                                    // so only the tab with tagId 860 is shown as selected. Numbers
                                    // outside 1 to 3 keep the tagId that was passed in.
                                    1 -> selectedTagIdURI = 858
                                    2 -> selectedTagIdURI = 859
                                    3 -> selectedTagIdURI = 860
                                }

                                BrandListingControllerItem.TabItem(
                                    "brand_listing_tab_item_$index",
                                    tab.tagId ?: -1,
                                    tab.tagName ?: "",
                                    tab.tabName ?: "",
                                    if (tab.tagId == selectedTagIdURI) R.style.TextAppearance_Title_Medium_Theme else R.style.TextAppearance_Title_Medium_Light,
                                    if (selectedTagIdURI == tab.tagId) {
                                        // A selected tab whose tabContents is null yields an empty
                                        // list rather than null.
                                        tab.tabContents?.map {
                                            BrandListingControllerItem.TabContent(
                                                it.brandId ?: -1,
                                                it.brandName ?: "",
                                                it.desc1 ?: "",
                                                it.desc2 ?: "",
                                                BrandListingControllerItem.BrandLogoImage(
                                                    it.brandLogoImage?.value ?: "",
                                                    it.brandLogoImage?.url ?: "",
                                                    it.displaySeq ?: 0
                                                ),
                                                "brand",
                                                it.trackingObject,
                                                "brand",
                                                it.trackingObject,
                                                18159,
                                                getTrackingProperties("brand")
                                            )
                                        } ?: emptyList()
                                    } else emptyList(),
                                    BrandListingControllerItem.ShareContent(
                                        tab.shareContent?.shareTitle ?: "",
                                        tab.shareContent?.shareMessage ?: "",
                                        tab.shareContent?.shareUrl ?: "",
                                        tab.tagId == selectedTagIdURI,
                                        "share",
                                        tab.shareContent?.trackingObject,
                                        18158,
                                        getTrackingProperties("brand")
                                    ),
                                    "tab",
                                    tab.trackingObject,
                                    "tab",
                                    tab.trackingObject,
                                    18158,
                                    getTrackingProperties("brand")
                                )
                            } ?: emptyList(),
                            0,
                            "brand_listing",
                            "section",
                            null,
                            18158,
                            getTrackingProperties()
                        )
                    )
                    // This list, holding the single section, becomes the success value of
                    // runCatching.
                    items
                }
            }
                .onSuccess { items ->
                    viewState.value = viewState.value?.copy(controllerItems = items)
                }.onFailure {
                    // A failure with a null message leaves the view state unchanged, so no error
                    // is shown.
                    it.message?.let { message ->
                        viewState.value = viewState.value?.copy(
                            errorMessage = message
                        )
                    }
                }
        }
    }
}
