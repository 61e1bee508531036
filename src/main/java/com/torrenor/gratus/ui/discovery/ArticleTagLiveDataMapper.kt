/*
 * Turns each discovery view state into a new LiveData whose builder block runs on the IO
 * dispatcher and delegates to ArticleTagLiveDataEmitter. Each call creates a fresh LiveData, which
 * computes its list once it gains an active observer.
 */
package com.torrenor.gratus.ui.discovery

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.torrenor.gratus.compose.ComposeModel
import kotlinx.coroutines.Dispatchers

/**
 * Map from [DiscoveryViewState] to [LiveData<List<ComposeModel>>].
 */
internal class ArticleTagLiveDataMapper(
    private val application: Application,
    private val model: DiscoveryViewModel
) : (DiscoveryViewState) -> LiveData<List<ComposeModel>> {

    override fun invoke(
        state: DiscoveryViewState
    ): LiveData<List<ComposeModel>> = liveData(context = Dispatchers.IO) {
        ArticleTagLiveDataEmitter(
            state,
            application,
            model
        )(this)
    }
}
