/*
 * Loads a brand landing page. onViewCreated fetches the treatment filter tags and the page
 * sections together, stores the tags with an all-false selection, then requests brand contents for
 * the section with id 15079. Results reach the view through subjects for filter names, brand
 * lists, loading state and retry visibility. The selection flags line up by index with filterList.
 * After they change, updateContentsForBrandList runs the brand request again with the stored
 * sections.
 */
package com.torrenor.gratus.page.brand.viewmodel

import android.view.View
import com.google.gson.Gson
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.model.request.GetAppPageSectionsForAppPageRequestModel
import com.torrenor.gratus.api.model.request.GetContentsForBrandListRequestModel
import com.torrenor.gratus.api.model.request.GetTagsForTreatmentFilterRequestModel
import com.torrenor.gratus.api.model.response.BrandTypeResponseModel
import com.torrenor.gratus.api.model.response.GetAppPageSectionsForAppPageResponseModel
import com.torrenor.gratus.api.model.response.GetTagsForTreatmentFilterResponseModel
import com.torrenor.gratus.api.model.response.JtbdTagIdsModel
import com.torrenor.gratus.api.model.response.SectionResponseModel
import com.torrenor.gratus.api.model.response.TagResponseModel
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.page.common.viewmodel.BaseFragmentViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

@Suppress("DEPRECATION")
@Deprecated("Useless")
@FragmentScope
class BrandLandingFragmentViewModel @Inject constructor(
        private val apiManager: ApiManager,
        private val gson: Gson
): BaseFragmentViewModel() {

    /**
     * Tags from the filter response, where index i matches selectedFilterList[i].
     */
    var filterList: List<TagResponseModel>? = null

    /**
     * Reset to the same length as filterList each time tags load, which keeps the get(index)
     * lookup in range.
     */
    var selectedFilterList: MutableList<Boolean>? = null

    val setFilterList = PublishSubject.create<List<String>>()

    /**
     * Null until sections first load; updateContentsForBrandList reuses it.
     */
    var sectionList: MutableList<SectionResponseModel>? = null

    val setBrandListSubject = PublishSubject.create<List<BrandTypeResponseModel>>()

    private val brandListDisposables = CompositeDisposable()

    fun getContentsForBrandList(sectionList: MutableList<SectionResponseModel>) {
        this.sectionList = sectionList
        // Disposes earlier brand requests so only the newest is subscribed; their doOnDispose
        // emits loading false.
        brandListDisposables.clear()
        sectionList.forEach {
            // Only section 15079 is handled, and other ids are skipped.
            when(it.appPageSectionId){
                // Section that holds the brand list
                15079 -> {
                    ((it.appPageSectionJson?.params?.let {
                        // A JSON round trip turns the generic params object into the request
                        // model; with no params a default model is used.
                        gson.fromJson(gson.toJson(it), GetContentsForBrandListRequestModel::class.java)
                    }) ?: GetContentsForBrandListRequestModel()).let {
                        // For tags [A,B,C] with flags [false,true,true] this sends the ids of B
                        // and C; with nothing selected the field is null, not an empty list.
                        it.jtbdTagIds = filterList?.withIndex()?.filter { selectedFilterList?.get(it.index) == true }
                                ?.map { JtbdTagIdsModel(it.value.tagId) }?.toMutableList()
                                ?.takeIf { it.isNotEmpty() }

                        brandListDisposables.add(apiManager.getContentsForBrandList(it)
                                .doOnSubscribe {
                                    isLoadingSubject.onNext(true)
                                }
                                .doOnTerminate {
                                    isLoadingSubject.onNext(false)
                                }
                                .doOnDispose {
                                    isLoadingSubject.onNext(false)
                                }
                                .doOnNext {
                                    // Only a non-null brandType list is pushed to the view.
                                    it.brandType?.let { it1 -> setBrandListSubject.onNext(it1) }
                                }
                                .subscribe({
                                    retryViewVisibilitySubject.onNext(View.GONE)
                                }, {
                                    retryViewVisibilitySubject.onNext(View.VISIBLE)
                                }))
                    }
                }
            }
        }
    }

    fun onViewCreated(appPageId: Int?) {
        // zip waits for both responses and pairs them, so the tags are stored before the sections
        // move on.
        Observables.zip(apiManager.getTagsForTreatmentFilter(GetTagsForTreatmentFilterRequestModel()),
                apiManager.getAppPageSectionsForAppPage(GetAppPageSectionsForAppPageRequestModel().apply { this.appPageId = appPageId }))
                .doOnSubscribe {
                    isLoadingSubject.onNext(true)
                }
                .doOnTerminate {
                    isLoadingSubject.onNext(false)
                }
                .doOnDispose {
                    isLoadingSubject.onNext(false)
                }
                .doOnNext {
                    it.first.tag?.let {
                        this.filterList = it
                        this.selectedFilterList = it.map { false }.toMutableList()
                        setFilterList.onNext(it.map { it.tagName ?: "" })
                    }
                }.flatMapIterable(SectionsExtractor)
                .toList()
                .doOnSuccess {
                    // The first brand request starts here with the freshly reset, all-false
                    // selection.
                    getContentsForBrandList(it)
                }
                .subscribe({
                    retryViewVisibilitySubject.onNext(View.GONE)
                }, {
                    retryViewVisibilitySubject.onNext(View.VISIBLE)
                })
    }

    fun updateContentsForBrandList() {
        // Does nothing until onViewCreated has stored sections.
        sectionList?.apply { getContentsForBrandList(this) }
    }

    private object SectionsExtractor : (Pair<GetTagsForTreatmentFilterResponseModel, GetAppPageSectionsForAppPageResponseModel>) -> Iterable<SectionResponseModel> {
        override fun invoke(it: Pair<GetTagsForTreatmentFilterResponseModel, GetAppPageSectionsForAppPageResponseModel>): Iterable<SectionResponseModel> {
            // appPageSection!! throws when the response has no sections, and that error reaches
            // the subscribe error branch, which shows the retry view.
            return it.second.appPageSection!!
        }
    }
}
