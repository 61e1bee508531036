/*
 * Loads the suggested gifts for the gift list dialog once onCreated is called and republishes them
 * through giftsSubject. Because it is a PublishSubject, only observers subscribed before the load
 * finishes receive the list, and a failed load emits nothing.
 */
package com.torrenor.gratus.page.affiliate.viewmodel;

import com.torrenor.gratus.api.model.response.GiftResponseModel;
import com.torrenor.gratus.core.network.RepositoryManager;
import com.torrenor.gratus.di.core.scope.FragmentScope;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class AffiliateGiftListDialogFragmentViewModel {

    private final RepositoryManager repositoryManager;

    @Inject
    public AffiliateGiftListDialogFragmentViewModel(RepositoryManager repositoryManager) {
        this.repositoryManager = repositoryManager;
    }

    private final PublishSubject<List<GiftResponseModel>> giftsSubject = PublishSubject.create();

    public PublishSubject<List<GiftResponseModel>> getGiftsSubject() {
        return giftsSubject;
    }

    public void onCreated() {
        repositoryManager.getSuggestedGifts().subscribe(giftsSubject::onNext, AffiliateGiftListDialogFragmentViewModel::onGiftsError);
    }

    /**
     * The error is not forwarded to giftsSubject, so the subject is never terminated and a later
     * onCreated can still publish to it.
     */
    private static void onGiftsError(Throwable throwable) throws Exception {
        // errors are ignored
    }
}
