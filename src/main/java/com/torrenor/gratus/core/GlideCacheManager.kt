/*
 * Clears Glide's on-disk image cache when the stored version code differs from the one built into
 * this code, or when the last recorded clear is older than the interval below. It keeps both
 * values in a private SharedPreferences file. The clear runs in a coroutine on the IO dispatcher,
 * while the preference writes happen at once on the calling thread.
 */
package com.torrenor.gratus.core

import android.content.Context
import com.bumptech.glide.Glide
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

@Singleton
class GlideCacheManager constructor(
    val context: Context,
) {

    companion object {
        const val TAG = "GlideCacheManager"
        const val CACHE_TIME = "cache_time"
        const val LAST_CACHE_CLEAR_TIME = "last_cache_clear_time"
        const val APP_VERSION_CODE = "app_version_code"
    }

    fun clearGlideDiskCache() {
        val sp = context.getSharedPreferences(CACHE_TIME, Context.MODE_PRIVATE)
        val lastCacheClearDate = sp.getLong(LAST_CACHE_CLEAR_TIME, 0)
        // The default of -1 can never equal 4449, so a first run with no stored record always
        // takes the clearing branch.
        val cacheAppVersionCode = sp.getInt(APP_VERSION_CODE, -1)
        // app update refresh glide disk cache
        if (4449 != cacheAppVersionCode) {

            // Glide requires clearDiskCache to run off the main thread, hence the IO dispatcher;
            // any exception is caught by runCatching and only logged.
            CoroutineScope(Dispatchers.IO).launch {
                runCatching {
                    Glide.get(context).clearDiskCache()
                }
                    .onSuccess {
                        Timber.tag(TAG).d("app update clearDiskCache success")
                    }
                    .onFailure { exception ->
                        Timber.tag(TAG).e("app update clearDiskCache fail, $exception")
                    }
            }

            // These writes do not wait for the launched clear, so the time and version are
            // recorded even if the clear later fails.
            sp.edit().run {
                // store the time of this clear,
                putLong(LAST_CACHE_CLEAR_TIME, System.currentTimeMillis())
                // and store the version ID to cache
                putInt(APP_VERSION_CODE, 4449)
                apply()
            }
        } else {
            // Act: no app update
            Timber.tag(TAG).e("no app update")

            // 7 days in milliseconds
            val needNewCache =
                System.currentTimeMillis() - lastCacheClearDate > 604_800_000L

            // Example: a clear 8 days ago gives 691,200,000 ms, above 604,800,000, so the cache is
            // cleared; at 6 days it is kept.
            if (needNewCache) {
                CoroutineScope(Dispatchers.IO).launch {
                    runCatching {
                        Glide.get(context).clearDiskCache()
                    }
                        .onSuccess {
                            Timber.d("expire clearDiskCache success")
                        }
                        .onFailure {
                            Timber.e("expire clearDiskCache fail, $it")
                        }
                }
                // Only the time is rewritten here, since the stored version already matches.
                sp.edit()
                    .putLong(LAST_CACHE_CLEAR_TIME, System.currentTimeMillis())
                    .apply()
            } else {
                Timber.tag(TAG).e("not expire")
            }
        }
    }
}
