package com.torrenor.gratus.ui.mall

import android.view.View
import com.torrenor.gratus.api.LiveStreamingRepository
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.extensions.getImageResource
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.model.RoomStatus
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Each preview call builds a new view state off the main thread and assigns it on the main thread.
 */
class MallViewModel(
    private val liveStreamingRepository: LiveStreamingRepository
) : GratusViewModel<MallViewState>() {

    /**
     * Every subscription started here is added so they can all be disposed together.
     */
    private val compositeDisposable = CompositeDisposable()

    private val scheduler: Scheduler = Schedulers.io()

    fun previewMainBrandSwitched(selectedBrandItem: MallControllerItem.BrandItem) {
        compositeDisposable += Observable
            .fromCallable {
                // Requires a view state to be set before this is called. The list is copied so the
                // current state's list is never changed in place.
                val mutableControllerItems = viewStateLiveData().value!!.controllerItems.toMutableList()

                // The selected brand shows its selected logo and every other brand its dimmed
                // logo. The section's logo and details come from the selected item.
                mutableControllerItems.updateFirstItemByFilter<MallControllerItem.ProductBrandsSection> { productBrandsSection ->
                    val productBrandItems = productBrandsSection.brandItems.map { productBrandItem ->
                        productBrandItem.copy(
                            isSelected = productBrandItem.id == selectedBrandItem.id,
                            logoUrl = if (productBrandItem.id == selectedBrandItem.id) {
                                productBrandItem.selectedLogoUrl
                            } else {
                                productBrandItem.dimmedLogoUrl
                            }
                        )
                    }

                    productBrandsSection.copy(
                        brandItems = productBrandItems,
                        brandLogoItem = selectedBrandItem.brandLogoItem,
                        brandDetailItems = selectedBrandItem.brandDetailItems
                    )
                }

                // All other state fields are taken from the state as it is when this callable
                // runs.
                viewStateLiveData().value!!.copy(controllerItems = mutableControllerItems)
            }
            .onErrorReturn {
                // Any error replaces the whole view state and drops every controller item, not
                // just the changed section.
                MallViewState(false, emptyList(), it.message, false)
            }
            .subscribeOn(scheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { state ->
                viewState.value = state
            }
    }

    fun previewTechnologyBrandSwitched(selectedBrandItem: MallControllerItem.BrandItem) {
        compositeDisposable += Observable
            .fromCallable {
                val mutableControllerItems = viewStateLiveData().value!!.controllerItems.toMutableList()

                mutableControllerItems.updateFirstItemByFilter<MallControllerItem.TechnologyBrandsSection> { technologyBrandsSection ->
                    val technologyBrandItems = technologyBrandsSection.brandItems.map { technologyBrandItem ->
                        technologyBrandItem.copy(
                            isSelected = technologyBrandItem.id == selectedBrandItem.id,
                            logoUrl = if (technologyBrandItem.id == selectedBrandItem.id) {
                                technologyBrandItem.selectedLogoUrl
                            } else {
                                technologyBrandItem.dimmedLogoUrl
                            }
                        )
                    }

                    technologyBrandsSection.copy(
                        brandItems = technologyBrandItems,
                        brandLogoItem = selectedBrandItem.brandLogoItem,
                        brandDetailItems = selectedBrandItem.brandDetailItems
                    )
                }

                viewStateLiveData().value!!.copy(controllerItems = mutableControllerItems)
            }
            .onErrorReturn {
                MallViewState(false, emptyList(), it.message, false)
            }
            .subscribeOn(scheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { state ->
                viewState.value = state
            }
    }

    fun previewJtbdFilterClicked(selectedIndex: Int) {
        compositeDisposable += Observable
            .fromCallable {
                val mutableControllerItems = viewStateLiveData().value!!.controllerItems.toMutableList()

                mutableControllerItems.updateFirstItemByFilter<MallControllerItem.JtbdFiltersSection> { jtbdFiltersSection ->
                    jtbdFiltersSection.copy(selectedIndex = selectedIndex)
                }

                // A new section id forces the contents section to be rebound
                mutableControllerItems.updateFirstItemByFilter<MallControllerItem.JtbdContentsSection> { jtbdContentsSection ->
                    jtbdContentsSection.copy(sectionId = System.currentTimeMillis())
                }

                viewStateLiveData().value!!.copy(controllerItems = mutableControllerItems)
            }
            .subscribeOn(scheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { state ->
                viewState.value = state
            }
    }

    fun previewTechnologyItemValueChanged(updatedTechnologyItem: MallControllerItem.TechnologyItem, value: Float) {
        compositeDisposable += Observable
            .fromCallable {
                val mutableControllerItems = viewStateLiveData().value!!.controllerItems.toMutableList()

                // Only the item whose id matches gets the new value. The other items are kept as
                // they are.
                mutableControllerItems.updateFirstItemByFilter<MallControllerItem.TechnologySection> { technologySection ->
                    val technologyItems = technologySection.technologyItems.map { technologyItem ->
                        if (technologyItem.id == updatedTechnologyItem.id) {
                            technologyItem.copy(value = value)
                        } else {
                            technologyItem
                        }
                    }

                    technologySection.copy(technologyItems = technologyItems)
                }

                viewStateLiveData().value!!.copy(controllerItems = mutableControllerItems)
            }
            .subscribeOn(scheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { state ->
                viewState.value = state
            }
    }

    fun follow(chatRoomGuid: String) {
        compositeDisposable += liveStreamingRepository.saveMemberChatRoomBookingForRegisterChatRoom(chatRoomGuid)
            .map { response ->
                response.responseResult?.saveMemberChatRoomBookingForRegisterChatRoom?.let { result ->
                    val isSuccess = result.booking?.isSuccess == true
                    val chatRoom = result.chatRoom

                    // Map the chat room status id to a room status
                    val status = when (result.chatRoom?.statusId) {
                        // Any other status id, or a missing chat room, falls back to BOOK.
                        4301 -> RoomStatus.BOOK
                        4302 -> RoomStatus.STREAMING
                        4303 -> RoomStatus.PLAYBACK
                        else -> RoomStatus.BOOK
                    }

                    val mutableControllerItems = viewStateLiveData().value!!.controllerItems.toMutableList()

                    mutableControllerItems.updateFirstItemByFilter<MallControllerItem.LiveStreamSection> { liveStreamSection ->
                        val liveStreamItems = liveStreamSection.liveStreamItems.map { liveStreamItem ->
                            if (liveStreamItem.chatRoomGuid == chatRoomGuid && isSuccess) {
                                liveStreamItem.copy(
                                    status = status,
                                    statusImageResource = status.getImageResource(),
                                    statusDisplayName = chatRoom?.statusDisplayName ?: "",
                                    statusImageVisibility = if (status.getImageResource() == 0) View.INVISIBLE else View.VISIBLE,
                                    isFollowed = isSuccess
                                )
                            } else {
                                liveStreamItem
                            }
                        }

                        liveStreamSection.copy(liveStreamItems = liveStreamItems)
                    }

                    mutableControllerItems
                }
            }
            .map { controllerItems: List<MallControllerItem> ->
                viewStateLiveData().value!!.copy(
                    isLoading = false,
                    controllerItems = controllerItems,
                    errorMessage = null,
                    isRefreshing = false
                )
            }
            .startWith(viewStateLiveData().value!!.copy(isLoading = true, isRefreshing = false))
            .onErrorReturn {
                MallViewState(false, emptyList(), it.message, false)
            }
            .subscribeOn(scheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { state ->
                viewState.value = state
            }
    }

    /**
     * Replaces only the first item of type T and leaves later items of that type untouched. If the
     * list holds no T, nothing changes and block is never called. The type check needs T to be
     * reified, and the cast cannot fail because the index was found by that same check.
     */
    inline fun <reified T : MallControllerItem> MutableList<MallControllerItem>.updateFirstItemByFilter(block: (controllerItem: T) -> T) {
        val index = indexOfFirst {
            it is T
        }

        if (index != -1) {
            val updateItem = block.invoke(get(index) as T)
            set(index, updateItem)
        }
    }
}
