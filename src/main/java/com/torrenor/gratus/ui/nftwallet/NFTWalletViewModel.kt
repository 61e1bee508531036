/*
 * Fetches NFT wallet contents and turns the latest successful response into a flat list of compose
 * models for the screen. A refresh stores the response in the data source; that change rebuilds
 * the list of a title, then each collection with its categories, then bottom padding. Clicks on
 * list entries go to the first ComposeActionViewModel in the clicked item's context, and
 * visibility callbacks report impressions. A failed refresh only sends an error message, so the
 * last shown list stays in place, and share reads from that same last response.
 */
package com.torrenor.gratus.ui.nftwallet

import android.annotation.SuppressLint
import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.torrenor.gratus.R
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.NFTRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.delegates.BottomPaddingDelegate
import com.torrenor.gratus.compose.delegates.TitleUnderlinedDelegate
import com.torrenor.gratus.compose.delegates.toNFTWalletCategoryDelegateModel
import com.torrenor.gratus.compose.delegates.toNFTWalletCollectionDelegateModel
import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.IComposeActionFeedback
import com.torrenor.gratus.compose.repository.action.handling.NFTWalletCollectionClickHandling
import com.torrenor.gratus.compose.repository.action.handling.NFTWalletDetailClickHandling
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.model.GetContentsForNftWalletResponse
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads data as soon as it is built, so the fragment only observes the LiveData here and calls
 * refresh or share when needed.
 */
@SuppressLint("LogNotTimber")
class NFTWalletViewModel(
    private val request: NFTWalletFragment.Request?,
    private val commonRepository: CommonRepository,
    private val nftRepository: NFTRepository,
    private val apiExceptionHelper: ApiExceptionHelperV2,
    private val trackingProperties: TrackingProperties,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Set true when a refresh starts and back to false when it ends, whether it worked or failed.
     */
    private val loading = MutableLiveData<Boolean>()
    /**
     * Each failed refresh sends one error message built from the caught exception.
     */
    private val _toastMessage = MutableLiveData<Event<String>>()
    private val _share = MutableLiveData<Event<GetContentsForNftWalletResponse.ShareContent>>()
    /**
     * Holds the last successful response; it is the single input both the model list and share
     * read from.
     */
    private val _dataSource = MutableLiveData<DataSource>()

    val isLoading: LiveData<Boolean>
        get() = loading

    val toastMessage: LiveData<Event<String>>
        get() = _toastMessage

    val share: LiveData<Event<GetContentsForNftWalletResponse.ShareContent>>
        get() = _share

    val dataSource: LiveData<DataSource>
        get() = _dataSource

    /**
     * switchMap rebuilds the whole list on the IO dispatcher each time a new DataSource is set, so
     * every refresh replaces the list rather than adding to it.
     */
    val listOfModel: LiveData<List<ComposeModel>> = _dataSource.switchMap { dataSource ->
        liveData<List<ComposeModel>>(Dispatchers.IO) {
            // A null anywhere in this chain gives an empty title and no collections, so the
            // emitted list is just the title and the padding.
            val getContentsForNftWallet = dataSource?.nftWalletResponse?.responseResult?.getContentsForNftWallet
            val titleModel = TitleUnderlinedDelegate.Model(
                "title",
                getContentsForNftWallet?.title.orEmpty(),
                true,
                24f,
                1,
                R.color.nft_theme_pink,
                R.color.nft_theme_pink,
            )

            // Each collection adds one collection row followed by one row per category; for
            // example, collections with 3 and 0 categories give 1+3+1+0 = 5 rows. categoryList
            // must be non-null for every collection, as the !! throws otherwise.
            val listOfCollections = getContentsForNftWallet?.collectionList?.flatMap { collection ->
                listOf(
                    collection.toNFTWalletCollectionDelegateModel(
                        collection.nftCollectionId.toString(),
                        getApplication<Application>(),
                        trackingProperties.spawn(),
                    ).copy(
                        onClick = {
                            it.context.listOfRepo
                                .filterIsInstance<ComposeActionViewModel>()
                                .firstOrNull()
                                ?.onComposeAction(
                                    it.context,
                                    NFTWalletCollectionClickHandling.OnClickAction(collection)
                                )
                        },
                        groupVisibilityChangeCallbackBuilder = {
                            val subject = ImpressionTrackedSubject(
                                "collection",
                                TrackingObject("nft_collection_ids", collection.nftCollectionId.toString()),
                                18675,
                                trackingProperties.spawn(),
                            )
                            ComposeVisibilityChangeCallback(it) { tracker, tracked ->
                                if (tracked) tracker.trackViewEnter(subject)
                                else tracker.trackViewLeave(subject)
                            }
                        }
                    ),
                ) + collection.categoryList!!.map { category ->
                    category.toNFTWalletCategoryDelegateModel(
                        category.nftCategoryId.toString(),
                        getApplication<Application>(),
                        trackingProperties.spawn(),
                        collection.magnifierIcon?.filePath,
                    ).copy(
                        onClick = {
                            it.context.listOfRepo
                                .filterIsInstance<ComposeActionViewModel>()
                                .firstOrNull()
                                ?.onComposeAction(
                                    it.context,
                                    NFTWalletDetailClickHandling.OnClickAction(category)
                                )
                        },
                        groupVisibilityChangeCallbackBuilder = {
                            val subject = ImpressionTrackedSubject(
                                "nft_category",
                                TrackingObject("nft_category_ids", category.nftCategoryId.toString()),
                                18675,
                                trackingProperties.spawn(),
                            )
                            ComposeVisibilityChangeCallback(it) { tracker, tracked ->
                                if (tracked) tracker.trackViewEnter(subject)
                                else tracker.trackViewLeave(subject)
                            }
                        }
                    )
                }
            }

            // Order is fixed: title first, then the collection groups in response order, then the
            // padding entry that leaves room at the bottom for the floating tab.
            val listOfModel = listOf(titleModel) + (listOfCollections ?: emptyList()) + listOf(
                // bottom padding for float tab
                BottomPaddingDelegate.Model("bottomPaddingForFloatTab", "").copy()
            )
            // Emits once per DataSource value.
            emit(listOfModel)
        }
    }

    init {
        // Starts the first fetch at construction, so the screen gets data without calling refresh
        // itself.
        refresh()
    }

    //<editor-fold desc="Refresh">
    fun refresh() {
        // Runs in viewModelScope, so LiveData values are set with .value here while only the
        // blocking network wait moves to IO.
        viewModelScope.launch {
            loading.value = true

            // Catches both errors from the request and a null response, since the !! throws inside
            // this block too.
            runCatching {
                DataSource(
                    nftWalletResponse = withContext(Dispatchers.IO) {
                        // blockingFirst blocks the IO thread until the observable gives its first
                        // item, and throws if it completes without one.
                        nftRepository.getContentsForNftWallet().blockingFirst()
                    }!!
                )
            }.onFailure {
                // The error message is built on IO and then sent from the coroutine.
                _toastMessage.sendEvent(withContext(Dispatchers.IO) {
                    apiExceptionHelper.getErrorMessage(it)
                })
            }.onSuccess {
                // The data source changes only on success, which is the only thing that triggers a
                // rebuild of listOfModel.
                _dataSource.value = it
            }

            // Runs after both outcomes because runCatching does not rethrow.
            loading.value = false
        }
    }
    //</editor-fold>

    //<editor-fold desc="Action">
    fun onFeedback(feedback: IComposeActionFeedback) {
    }

    fun share() {
        // Sends nothing when no response has loaded yet or the response has no share content.
        viewModelScope.launch {
            _share.sendEvent(_dataSource.value?.nftWalletResponse?.responseResult?.getContentsForNftWallet?.shareContent
                ?: return@launch)
        }
    }
    //</editor-fold>

    data class DataSource(
        val nftWalletResponse: GetContentsForNftWalletResponse
    )
}
