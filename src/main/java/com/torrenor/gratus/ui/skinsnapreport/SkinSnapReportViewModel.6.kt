package com.torrenor.gratus.ui.skinsnapreport

import com.torrenor.gratus.R
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.CommunityRepository
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.epoxy.banner.SkinSnapReportImageBanner
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.plusAssign
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class SkinSnapReportViewModel(
    private val communityRepository: CommunityRepository,
    private val commonRepository: CommonRepository,
    private val userManager: UserManager
) : GratusViewModel<SkinSnapReportViewState>() {

    private val disposables = CompositeDisposable()

    private val viewStateTransformer =
        ObservableTransformer<SkinSnapReportViewState, SkinSnapReportViewState> { observable ->
            observable.observeOn(AndroidSchedulers.mainThread())
        }

    fun preview(banners: List<SkinSnapReportImageBanner>, currentItem: Int) {
        // The copy is taken when the callable runs, not when preview is called.
        disposables += Observable.fromCallable {
            viewState().copy(
                imageBannerTarget = SkinSnapReportViewState.ImageBannerTarget.ImagePreview(banners, currentItem)
            )
        }
            .compose(viewStateTransformer)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                viewState.value = it
            }
    }

    fun readReport() {
        disposables += Observable.fromCallable {
            viewState().copy(isNewUser = false)
        }
            .compose(viewStateTransformer)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                viewState.value = it
            }
    }

    fun refreshContentPopup() {
        disposables += commonRepository.getContentsForPopUp(15133)
            .filterApiError()
            .map(PopUpContentExtractor.INSTANCE::toContentDialog)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { viewState().copy(contentDialog = it) }
            .onErrorReturn {
                Timber.e(it)
                viewState().copy(errorMessage = it.message)
            }
            .subscribe {
                viewState.value = it
            }
    }

    fun refreshSelectedTabData() {
        // Reapplies the current indicator so its tab data is loaded again.
        selectIndicator(viewState().selectedIndicator)
    }

    fun resetContentDialog() {
        viewState.value = viewState().copy(contentDialog = null)
    }

    fun resetErrorMessage() {
        // The non-null assertion requires the view state to have been set before any reset.
        viewState.value = viewStateLiveData().value!!.copy(errorMessage = null)
    }

    fun resetNavigationTarget() {
        viewState.value = viewStateLiveData().value!!.copy(navigationTarget = null)
    }

    fun resetPopUpErrorMessage() {
        viewState.value = viewStateLiveData().value!!.copy(popUpErrorMessage = null)
    }

    fun retry() {
        // Reloads with the same arguments as the current report so a failed load can be repeated.
        loadReport(getReportId2(), isNewReport(), getDefaultIndicatorCatId(), isWithin())
    }

    fun saveBookmark(contentId: Int, isWishList: Boolean) {
        if (userManager.isLoggedIn()) {
            // The request sends the opposite of the current flag, and the same toggled value is
            // written into both article sections on success.
            val temp = !isWishList
            disposables += communityRepository.saveMemberContentAssocsForWishList(contentId, temp)
                .map {
                    // The state is read when the response arrives, so changes made while the
                    // request was pending are kept.
                    val newState = viewStateLiveData().value!!
                    val timeSpentCreateMutableControlViewModels = viewStateLiveData().value!!.controllerItems.toMutableList()
                    // Update the bookmark of the saved article in the article section, if present
                    val articleSectionIndex = timeSpentCreateMutableControlViewModels.indexOfFirst { it is SkinSnapReportControllerItem.ArticleSection }
                    // indexOfFirst gives -1 when the section is absent, and the list is then left
                    // untouched.
                    if (articleSectionIndex != -1) {
                        val section = timeSpentCreateMutableControlViewModels[articleSectionIndex] as SkinSnapReportControllerItem.ArticleSection
                        val articleItems = section.articleItems.toMutableList()
                        // Only the first article whose contentId matches is updated; with no match
                        // the item list stays as it was.
                        val articleIndex = articleItems.indexOfFirst { it is SkinSnapReportControllerItem.ArticleItem && it.contentId == contentId }
                        if (articleIndex != -1) {
                            val item = articleItems[articleIndex] as SkinSnapReportControllerItem.ArticleItem
                            articleItems[articleIndex] = item.copy(
                                bookmark = item.bookmark.copy(
                                    isBookmark = temp,
                                    bookmarkIcon = if (temp) R.drawable.ic_community_bookmarked else R.drawable.ic_community_bookmark,
                                    bookmarkIconDesc = if (temp) R.string.common_bookmark_saved else R.string.common_bookmark_save
                                )
                            )
                        }
                        // The section is replaced even when no article matched; it then holds
                        // equal items.
                        timeSpentCreateMutableControlViewModels[articleSectionIndex] = section.copy(articleItems = articleItems)
                    }

                    // Same update for the V2 article section, if present
                    val articleSectionV2Index = timeSpentCreateMutableControlViewModels.indexOfFirst {
                        it is SkinSnapReportControllerItem.ArticleSectionV2
                    }
                    if (articleSectionV2Index != -1) {
                        val articleSectionV2Section = timeSpentCreateMutableControlViewModels[articleSectionV2Index] as SkinSnapReportControllerItem.ArticleSectionV2
                        val articleItemsV2 = articleSectionV2Section.articleItems.toMutableList()
                        val articleIndexV2 = articleItemsV2.indexOfFirst {
                            // V2 items are matched by articleId against the same contentId.
                            it is SkinSnapReportControllerItem.ArticleItemV2 &&
                                    it.articleId == contentId
                        }

                        if (articleIndexV2 != -1) {
                            val articleItem = articleItemsV2[articleIndexV2] as SkinSnapReportControllerItem.ArticleItemV2
                            articleItemsV2[articleIndexV2] = articleItem.copy(
                                bookmark = articleItem.bookmark.copy(
                                    isBookmark = temp,
                                    bookmarkIconInt = if (temp) R.drawable.ic_community_bookmarked else R.drawable.ic_community_bookmark,
                                    bookmarkIconStringInt = if (temp) R.string.common_bookmark_saved else R.string.common_bookmark_save
                                )
                            )
                        }
                        timeSpentCreateMutableControlViewModels[articleSectionV2Index] = articleSectionV2Section.copy(articleItems = articleItemsV2)
                    }

                    newState.copy(isLoading = false, controllerItems = timeSpentCreateMutableControlViewModels)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn {
                    Timber.e(it)
                    // On failure only the loading flag is cleared; bookmark icons keep their
                    // previous values.
                    viewStateLiveData().value!!.copy(isLoading = false)
                }
                .startWith(viewStateLiveData().value!!.copy(isLoading = true))
                .subscribe { viewState.value = it }
        } else {
            // Signed-out users are sent to login and no request is made.
            viewState.value = viewStateLiveData().value!!.copy(
                navigationTarget = SkinSnapReportViewState.NavigationTarget.Login
            )
        }
    }

}
