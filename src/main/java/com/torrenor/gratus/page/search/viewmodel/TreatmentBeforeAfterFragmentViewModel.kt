/*
 * Loads the filter tags, then the before-and-after item types of the selected tag, and publishes
 * the filter title, the items and a loading flag through BehaviorSubjects, which replay their last
 * value to each new subscriber. onViewCreated must run first, since the title lookup needs tags;
 * onFilterSelected then reloads only the items. Requests run on the io scheduler and answer on the
 * main thread.
 */
package com.torrenor.gratus.page.search.viewmodel

import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.model.request.GetItemTypesForBeforeAfterListRequestModel
import com.torrenor.gratus.api.model.request.GetTagsForBeforeAfterFilterRequestModel
import com.torrenor.gratus.api.model.response.ItemTypeResponseModel
import com.torrenor.gratus.api.model.response.TagModel
import com.torrenor.gratus.api.model.response.TagResponseModel
import com.torrenor.gratus.di.core.scope.FragmentScope
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import timber.log.Timber

/**
 * The before-and-after photos of treatments, filtered by one tag at a time.
 */
@FragmentScope
class TreatmentBeforeAfterFragmentViewModel @Inject constructor(
    private val apiManager: ApiManager
) {

    /**
     * Set true when each request subscribes and false when that request ends, fails or is
     * disposed.
     */
    private val loadingSubject = BehaviorSubject.createDefault(false)

    val beforeAfterFilterTitleSubject: BehaviorSubject<String> = BehaviorSubject.create()

    val beforeAftersSubject: BehaviorSubject<List<ItemTypeResponseModel>> = BehaviorSubject.create()

    val isChatBotFabShaking: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    /**
     * The filter tags, known once the first load is done.
     */
    var tags: List<TagResponseModel>? = null
        private set

    /**
     * Null sends no tag, so the item request covers every item.
     */
    private var selectedTagId: Int? = null

    private val disposables = CompositeDisposable()

    /**
     * Kept so the next item request can cancel this one, and a slow older answer cannot overwrite
     * the list of a newer filter.
     */
    private var beforeAftersDisposable: Disposable? = null

    fun isLoadingSubject(): Observable<Boolean> = loadingSubject

    /**
     * Loads the filter tags, then the photos of the given tag (all photos without one).
     */
    fun onViewCreated(tagId: Int?) {
        selectedTagId = tagId
        disposables.clear()
        disposables.add(
            apiManager.getTagsForBeforeAfterFilter(GetTagsForBeforeAfterFilterRequestModel())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loadingSubject.onNext(true) }
                .doFinally { loadingSubject.onNext(false) }
                .subscribe({
                    tags = it.tag
                    loadBeforeAfters()
                }, {
                    Timber.e(it)
                    // The items load even when the tags fail. Tags keep their earlier value, which
                    // is null on a first call, and a null tags list makes the title empty.
                    loadBeforeAfters()
                })
        )
    }

    fun onFilterSelected(tagId: Int?) {
        selectedTagId = tagId
        loadBeforeAfters()
    }

    private fun loadBeforeAfters() {
        // Example: with tags of ids 3 and 7 and the selected id 7, the title is the name of tag 7.
        // With no tags, or no tag that matches, the title is an empty string.
        beforeAfterFilterTitleSubject.onNext(tags?.firstOrNull { it.tagId == selectedTagId }?.tagName.orEmpty())
        // CompositeDisposable.remove also disposes, which stops the older item request before the
        // new one starts.
        beforeAftersDisposable?.let { disposables.remove(it) }
        // Item types come grouped by tag and are flattened into one list, with null lists counting
        // as none: tags with 2 and 3 item types give 5 items. A failure is only logged, and the
        // last list stays.
        disposables.add(
            apiManager.getItemTypesForBeforeAfterList(
                GetItemTypesForBeforeAfterListRequestModel(
                    tag = selectedTagId?.let { listOf(TagModel(it)) }
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loadingSubject.onNext(true) }
                .doFinally { loadingSubject.onNext(false) }
                .subscribe({ response ->
                    beforeAftersSubject.onNext(response.tag.orEmpty().flatMap { it.itemType.orEmpty() })
                }, { Timber.e(it) }).also { beforeAftersDisposable = it }
        )
    }
}
