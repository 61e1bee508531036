/*
 * Loads the product list for a subscription plan change in two chained requests: the app page
 * sections for a page id, then the contents filtered by one fixed tag and the member contract ids.
 * Results go to the injected adapter, while loading state, retry visibility and remark text reach
 * observers through two subjects and a relay. All subscriptions share one CompositeDisposable that
 * is cleared with the view model, and nothing loads until onViewCreated is called.
 */
package com.torrenor.gratus.page.product.viewmodel

import android.app.Application
import android.view.View

import androidx.lifecycle.AndroidViewModel

import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.model.request.GetAppPageSectionsForAppPageRequestModel
import com.torrenor.gratus.api.model.request.GetContentsForItemTypeListRequestModel
import com.torrenor.gratus.api.model.response.FilterTagIdCatsModel
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.page.product.view.adapter.ProductListRecyclerViewAdapter

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

@FragmentScope
class SubscriptionChangePlanListFragmentViewModel @Inject constructor(
    private val apiManager: ApiManager,
    private val productListRecyclerViewAdapter: ProductListRecyclerViewAdapter,
    application: Application
) : AndroidViewModel(application) {

    val isLoadingSubject: PublishSubject<Boolean> = PublishSubject.create()
    val retryViewVisibilitySubject: PublishSubject<Int> = PublishSubject.create()
    val remarkRelay: PublishRelay<String> = PublishRelay.create()

    private val disposables = CompositeDisposable()

    /**
     * Both start at -1 and are set by onViewCreated; loadContents gets the ids as arguments
     * instead of reading these fields.
     */
    private var memberContractId = -1
    private var memberContractDtlId = -1

    fun onViewCreated(appPageId: Int, memberContractId: Int, memberContractDtlId: Int) {
        this.memberContractId = memberContractId
        this.memberContractDtlId = memberContractDtlId

        // The sections response itself is discarded: each emission only triggers loadContents,
        // whose own callbacks reset loading and retry visibility on success.
        disposables += apiManager
            .getAppPageSectionsForAppPage(GetAppPageSectionsForAppPageRequestModel(appPageId = appPageId))
            .doOnSubscribe { isLoadingSubject.onNext(true) }
            .doOnNext { loadContents(memberContractId, memberContractDtlId) }
            .subscribe({}, {
                // Only a failure of the sections request is handled here, by hiding the loader and
                // showing retry.
                isLoadingSubject.onNext(false)
                retryViewVisibilitySubject.onNext(View.VISIBLE)
            })
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing disposes any pending request, so no callback touches the adapter or subjects
        // afterwards.
        disposables.clear()
    }

    private fun loadContents(memberContractId: Int, memberContractDtlId: Int) {
        val filterTags = buildFilterTags()

        val getContentsForItemTypeListRequestModel =
            GetContentsForItemTypeListRequestModel(
                filterTagIdCats = filterTags,
                memberContractDtlId = memberContractDtlId,
                memberContractId = memberContractId,
                pageNoFetchNext = 1,
                rowNoFetchNext = 1000,
            )

        // Success hides the retry view and failure shows it; either outcome ends with loading set
        // to false.
        disposables += apiManager
            .getContentsForItemTypeList(getContentsForItemTypeListRequestModel)
            .doOnSubscribe { isLoadingSubject.onNext(true) }
            .doOnTerminate { isLoadingSubject.onNext(false) }
            .doOnNext {
                productListRecyclerViewAdapter.setProductItems(it.itemTypesAll)
                // A null remark is replaced so the relay always receives a non-null String.
                remarkRelay.accept(it.remark ?: "")
            }
            .doAfterTerminate { isLoadingSubject.onNext(false) }
            .subscribe({ retryViewVisibilitySubject.onNext(View.GONE) },
                       { retryViewVisibilitySubject.onNext(View.VISIBLE) })
    }

    private fun buildFilterTags(): ArrayList<FilterTagIdCatsModel> {
        val tags = ArrayList<FilterTagIdCatsModel>()

        // The returned list always holds exactly this one tag.
        tags.add(FilterTagIdCatsModel(219))

        return tags
    }

}
