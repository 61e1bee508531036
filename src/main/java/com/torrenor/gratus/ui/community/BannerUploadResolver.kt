package com.torrenor.gratus.ui.community

import io.reactivex.Observable
import io.reactivex.ObservableSource

class BannerUploadResolver(private val existingUrls: List<String>,
                           private val fileName: String,
                           private val model: CommunityViewModel) :
        (List<String>) -> ObservableSource<out Pair<List<String>, String>> {
    override fun invoke(bannerUrls: List<String>):
            ObservableSource<out Pair<List<String>, String>> {
        // Reuse the banner URL at the same position when the file is already known, otherwise upload it first
        return when (fileName in existingUrls) {
            // Positions in existingUrls and bannerUrls must line up, so bannerUrls needs at least
            // as many entries; a duplicated name resolves to its first position.
            true -> Observable.just(bannerUrls to bannerUrls[existingUrls.indexOf(fileName)])
            false ->
                model.userContentRepository
                        .uploadFile(model.fileCacheManager.getFileByName(fileName))
                        .map(BannerUrlToPairMapper(bannerUrls))
        }
    }
}
