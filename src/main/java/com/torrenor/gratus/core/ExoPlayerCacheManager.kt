/*
 * Builds one shared ExoPlayer data source factory that reads video through an on-disk cache of up
 * to 200 MB, evicting least recently used content. If any setup step throws, it falls back to a
 * plain data source factory with no cache. The factory is created lazily with double-checked
 * locking on this object's monitor. releaseCache takes the same monitor and clears both fields, so
 * the next getCacheDataSourceFactory call builds a new cache and factory.
 */
package com.torrenor.gratus.core

import android.content.Context
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File
import timber.log.Timber

/**
 * ExoPlayer 快取管理器
 * 提供視訊快取功能，減少重複下載
 */
object ExoPlayerCacheManager {

    /**
     * Kept so releaseCache can release the same SimpleCache the factory reads from. It stays null
     * if SimpleCache construction threw.
     */
    @Volatile
    private var cache: SimpleCache? = null

    @Volatile
    private var cacheDataSourceFactory: DataSource.Factory? = null

    // 快取大小：200MB
    private const val CACHE_SIZE = 200L * 1024L * 1024L

    /**
     * 獲取或初始化快取資料源工廠
     */
    fun getCacheDataSourceFactory(context: Context): DataSource.Factory {
        // The first check skips locking once a factory exists, and the second check inside the
        // lock stops two threads that raced past the first from both building one.
        if (cacheDataSourceFactory == null) {
            synchronized(this) {
                if (cacheDataSourceFactory == null) {
                    try {
                        // 初始化快取目錄
                        val cacheDir = File(context.cacheDir, "exoplayer_video_cache")
                        if (!cacheDir.exists()) {
                            cacheDir.mkdirs()
                        }

                        // 初始化快取
                        if (cache == null) {
                            // CACHE_SIZE is 200 × 1024 × 1024 = 209,715,200 bytes. Below,
                            // FLAG_BLOCK_ON_CACHE makes reads wait while cached content is locked,
                            // and FLAG_IGNORE_CACHE_ON_ERROR bypasses the cache after a cache
                            // error.
                            cache = SimpleCache(
                                cacheDir,
                                LeastRecentlyUsedCacheEvictor(CACHE_SIZE),
                                StandaloneDatabaseProvider(context.applicationContext)
                            )
                        }

                        // 建立網路資料源工廠
                        val httpDataSourceFactory = DefaultHttpDataSource.Factory()
                            .setUserAgent("GratusApp")
                            .setConnectTimeoutMs(15000)
                            .setReadTimeoutMs(15000)
                            .setAllowCrossProtocolRedirects(true)

                        // 建立預設資料源工廠（支援 HTTP/HTTPS）
                        val defaultDataSourceFactory = DefaultDataSource.Factory(
                            context,
                            httpDataSourceFactory
                        )

                        // 建立快取資料源工廠
                        cacheDataSourceFactory = CacheDataSource.Factory()
                            .setCache(cache!!)
                            .setUpstreamDataSourceFactory(defaultDataSourceFactory)
                            .setFlags(CacheDataSource.FLAG_BLOCK_ON_CACHE or CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)

                        Timber.tag("ExoPlayerCacheManager")
                            .d("Video cache initialized successfully")
                    } catch (e: Exception) {
                        // The fallback factory drops the cache and the custom HTTP settings (user
                        // agent, 15 s timeouts, cross-protocol redirects). cache may still hold an
                        // instance if a later step was what threw.
                        Timber.tag("ExoPlayerCacheManager")
                            .e(e, "Failed to initialize video cache")
                        // 如果快取初始化失敗，返回非快取的資料源工廠
                        cacheDataSourceFactory = DefaultDataSource.Factory(context)
                    }
                }
            }
        }

        return cacheDataSourceFactory!!
    }

    /**
     * 釋放快取資源
     */
    @Synchronized
    fun releaseCache() {
        try {
            // Clearing both fields lets the next getCacheDataSourceFactory call build everything
            // again.
            cache?.release()
            cache = null
            cacheDataSourceFactory = null
            Timber.tag("ExoPlayerCacheManager").d("Video cache released")
        } catch (e: Exception) {
            Timber.tag("ExoPlayerCacheManager").e(e, "Error releasing video cache")
        }
    }
}
