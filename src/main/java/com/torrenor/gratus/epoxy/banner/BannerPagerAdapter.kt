/*
 * Feeds a ViewPager with pages built from a list of Banner objects and routes click, video and
 * playback callbacks to them. Each listener setter stores its callback and pushes it at once to
 * the held banners of the types that accept it, and setBanners applies every stored callback plus
 * the stored corner radii to each incoming banner, so callbacks may be set before or after the
 * list. Radii are only stored, so they reach banners passed to a later setBanners. Every data
 * change recreates all page views through each banner's instantiate call. The adapter also tracks
 * the selected page, pausing the banner that leaves view and resuming the one that enters it, and
 * attach and detach do the same for the host's lifecycle.
 */
package com.torrenor.gratus.epoxy.banner

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.torrenor.gratus.epoxy.WrapHeightViewPagerAdapter

class BannerPagerAdapter : WrapHeightViewPagerAdapter(), ViewPager.OnPageChangeListener {
    /**
     * Owned by the adapter and filled only by setBanners, so the page index is always the index
     * into this list.
     */
    private val banners = ArrayList<Banner>()
    /**
     * Read only inside setBanners; the four corners start at 0f until setImageRadius is called.
     */
    private var imageRadiusTopLeft = 0f
    private var imageRadiusTopRight = 0f
    private var imageRadiusBottomLeft = 0f
    private var imageRadiusBottomRight = 0f

    /**
     * Every listener field starts as a no-op lambda, so banners configured by setBanners before
     * the caller supplies a listener still get a callable value.
     */
    private var bannerClickListener: (View) -> Unit = {}

    /**
     * Reaches the image banners and YoutubeBanner already in the list; types mapped to Unit, and
     * any type not named in the when, are skipped.
     */
    fun setBannerClickListener(value: (View) -> Unit) {
        bannerClickListener = value
        for (banner in banners) {
            when (banner) {
                is LocalImageBanner -> banner.setBannerClickListener(value)
                is SkinSnapReportImageBanner -> banner.setBannerClickListener(value)
                is NetworkImageBanner -> banner.setBannerClickListener(value)
                is YoutubeBanner -> banner.setBannerClickListener(value)
                is NetworkCommunityImageBanner -> banner.setBannerClickListener(value)

                is GroupBuyBanner -> Unit
                is LocalVideoBanner -> Unit
                is NetworkVideoBanner -> Unit
                is AliCloudBanner -> Unit
                is JtbdBanner -> Unit
            }
        }
    }


    private var btnPlayClickListener: (View) -> Unit = {}

    /**
     * Only the two video banners, YoutubeBanner and AliCloudBanner take this callback, matching
     * the branches in setBanners.
     */
    fun setBtnPlayClickListener(value: (View) -> Unit) {
        btnPlayClickListener = value
        for (banner in banners) {
            when (banner) {
                is LocalVideoBanner -> banner.setBtnPlayClickListener(value)
                is NetworkVideoBanner -> banner.setBtnPlayClickListener(value)
                is YoutubeBanner -> banner.setBtnPlayClickListener(value)
                is AliCloudBanner -> banner.setBtnPlayClickListener(value)

                is GroupBuyBanner -> Unit
                is LocalImageBanner -> Unit
                is SkinSnapReportImageBanner -> Unit
                is NetworkImageBanner -> Unit
                is JtbdBanner -> Unit
            }
        }
    }

    private var btnLearnMoreClickListener: (View) -> Unit = {}

    /**
     * JtbdBanner is the only type given this listener; the add-to-cart setter below follows the
     * same single-type pattern.
     */
    fun setBtnLearnMoreClickListener(value: (View) -> Unit) {
        btnLearnMoreClickListener = value
        for (banner in banners) {
            when (banner) {
                is JtbdBanner -> banner.setBtnLearnMoreClickListener(value)

                is LocalImageBanner -> Unit
                is LocalVideoBanner -> Unit
                is SkinSnapReportImageBanner -> Unit
                is NetworkImageBanner -> Unit
                is NetworkVideoBanner -> Unit
                is YoutubeBanner -> Unit
                is AliCloudBanner -> Unit
                is GroupBuyBanner -> Unit
            }
        }
    }

    private var btnAddToCartClickListener: (View) -> Unit = {}

    fun setBtnAddToCartClickListener(value: (View) -> Unit) {
        btnAddToCartClickListener = value
        for (banner in banners) {
            when (banner) {
                is JtbdBanner -> banner.setBtnAddToCartClickListener(value)

                is LocalImageBanner -> Unit
                is LocalVideoBanner -> Unit
                is SkinSnapReportImageBanner -> Unit
                is NetworkImageBanner -> Unit
                is NetworkVideoBanner -> Unit
                is YoutubeBanner -> Unit
                is AliCloudBanner -> Unit
                is GroupBuyBanner -> Unit
            }
        }
    }

    private var btnLeftClickListener: (View) -> Unit = {}

    /**
     * GroupBuyBanner alone accepts the left, right and product-detail button listeners.
     */
    fun setBtnLeftClickListener(value: (View) -> Unit) {
        btnLeftClickListener = value
        for (banner in banners) {
            when (banner) {
                is GroupBuyBanner -> banner.setBtnLeftClickListener(value)

                is JtbdBanner -> Unit
                is LocalImageBanner -> Unit
                is LocalVideoBanner -> Unit
                is SkinSnapReportImageBanner -> Unit
                is NetworkImageBanner -> Unit
                is NetworkVideoBanner -> Unit
                is YoutubeBanner -> Unit
                is AliCloudBanner -> Unit
            }
        }
    }

    private var btnRightClickListener: (View) -> Unit = {}

    fun setBtnRightClickListener(value: (View) -> Unit) {
        btnRightClickListener = value
        for (banner in banners) {
            when (banner) {
                is GroupBuyBanner -> banner.setBtnRightClickListener(value)

                is JtbdBanner -> Unit
                is LocalImageBanner -> Unit
                is LocalVideoBanner -> Unit
                is SkinSnapReportImageBanner -> Unit
                is NetworkImageBanner -> Unit
                is NetworkVideoBanner -> Unit
                is YoutubeBanner -> Unit
                is AliCloudBanner -> Unit
            }
        }
    }

    private var btnProductDetailClickListener: (View) -> Unit = {}

    fun setBtnProductDetailClickListener(value: (View) -> Unit) {
        btnProductDetailClickListener = value
        for (banner in banners) {
            when (banner) {
                is GroupBuyBanner -> banner.setBtnProductDetailClickListener(value)

                is JtbdBanner -> Unit
                is LocalImageBanner -> Unit
                is LocalVideoBanner -> Unit
                is SkinSnapReportImageBanner -> Unit
                is NetworkImageBanner -> Unit
                is NetworkVideoBanner -> Unit
                is YoutubeBanner -> Unit
                is AliCloudBanner -> Unit
            }
        }
    }

    private var enterFullscreenListener: (Triple<String, Boolean, Int>) -> Unit = {}

    /**
     * NetworkVideoBanner is the only receiver of this and of the mute, pause and play callbacks
     * below, both here and in setBanners.
     */
    fun setEnterFullscreenListener(value: (Triple<String, Boolean, Int>) -> Unit) {
        enterFullscreenListener = value
        for (banner in banners) {
            when (banner) {
                is NetworkVideoBanner -> banner.setEnterFullscreenListener(value)

                is YoutubeBanner -> Unit
                is AliCloudBanner -> Unit
                is GroupBuyBanner -> Unit
                is LocalImageBanner -> Unit
                is SkinSnapReportImageBanner -> Unit
                is NetworkImageBanner -> Unit
                is JtbdBanner -> Unit
            }
        }
    }

    private var muteListener: (Pair<Int, Boolean>) -> Unit = {}

    fun setMuteListener(value: (Pair<Int, Boolean>) -> Unit) {
        muteListener = value
        for (banner in banners) {
            when (banner) {
                is NetworkVideoBanner -> banner.setMuteListener(value)

                is YoutubeBanner -> Unit
                is AliCloudBanner -> Unit
                is GroupBuyBanner -> Unit
                is LocalImageBanner -> Unit
                is SkinSnapReportImageBanner -> Unit
                is NetworkImageBanner -> Unit
                is JtbdBanner -> Unit
            }
        }
    }

    private var videoPauseListener: (Boolean) -> Unit = {}

    fun setVideoPauseListener(value: (Boolean) -> Unit) {
        videoPauseListener = value
        for (banner in banners) {
            when (banner) {
                is NetworkVideoBanner -> banner.setVideoPauseListener(value)

                is YoutubeBanner -> Unit
                is AliCloudBanner -> Unit
                is GroupBuyBanner -> Unit
                is LocalImageBanner -> Unit
                is SkinSnapReportImageBanner -> Unit
                is NetworkImageBanner -> Unit
                is JtbdBanner -> Unit
            }
        }
    }

    private var videoPlayListener: (Boolean) -> Unit = {}

    fun setVideoPlayListener(value: (Boolean) -> Unit) {
        videoPlayListener = value
        for (banner in banners) {
            when (banner) {
                is NetworkVideoBanner -> banner.setVideoPlayListener(value)

                is YoutubeBanner -> Unit
                is AliCloudBanner -> Unit
                is GroupBuyBanner -> Unit
                is LocalImageBanner -> Unit
                is SkinSnapReportImageBanner -> Unit
                is NetworkImageBanner -> Unit
                is JtbdBanner -> Unit
            }
        }
    }

    /**
     * Index of the page the adapter treats as visible; updated only by onPageSelected.
     */
    private var currentPosition = 0

    override fun getCount(): Int {
        return banners.size
    }

    /**
     * instantiateItemWithTag returns the page view itself as the key object, so an identity check
     * is enough to match a view to its page.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    /**
     * Returning POSITION_NONE for every page makes the ViewPager discard and re-instantiate all
     * pages after notifyDataSetChanged, so a replaced list never shows stale views.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    /**
     * The key object is the view added in instantiateItemWithTag, which makes the cast and removal
     * symmetric with that addView.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /**
     * Builds the page from the banner at the same index and adds it to the container before
     * returning it as the key; position must be below getCount.
     */
    override fun instantiateItemWithTag(container: ViewGroup, position: Int): Any {
        val banner = banners[position]
        val view = banner.instantiate(container.context, container)
        container.addView(view)
        return view
    }

    /**
     * Replaces the whole banner list: old banners are destroyed, incoming ones receive the stored
     * radii and listeners by type, and the pager is told to rebuild.
     */
    fun setBanners(banners: List<Banner>) {
        // Uses list equality, so a list whose elements compare equal leaves the current banners,
        // their views and their listeners untouched and skips notifyDataSetChanged.
        if (this.banners == banners) {
            return
        }
        // Old banners are destroyed before the list is cleared, while they are still reachable.
        for (banner in this.banners) {
            banner.destroy()
        }
        this.banners.clear()
        // currentPosition is not changed here, so attach, detach and the next onPageSelected act
        // on whatever banner sits at that index in the new list, or on nothing if the list is now
        // shorter.
        this.banners.addAll(
            banners.mapNotNull { banner ->
                when (banner) {
                    is LocalImageBanner -> {
                        banner.setImageRadius(
                            imageRadiusTopLeft,
                            imageRadiusTopRight,
                            imageRadiusBottomLeft,
                            imageRadiusBottomRight
                        )
                        banner.setBannerClickListener(bannerClickListener)
                    }
                    is LocalVideoBanner -> {
                        banner.setBtnPlayClickListener(btnPlayClickListener)
                    }

                    is SkinSnapReportImageBanner -> {
                        banner.setImageRadius(
                            imageRadiusTopLeft,
                            imageRadiusTopRight,
                            imageRadiusBottomLeft,
                            imageRadiusBottomRight
                        )
                        banner.setBannerClickListener(bannerClickListener)
                    }
                    is NetworkImageBanner -> {
                        banner.setImageRadius(
                            imageRadiusTopLeft,
                            imageRadiusTopRight,
                            imageRadiusBottomLeft,
                            imageRadiusBottomRight
                        )
                        banner.setBannerClickListener(bannerClickListener)
                    }
                    is NetworkVideoBanner -> {
                        banner.setBtnPlayClickListener(btnPlayClickListener)
                        banner.setEnterFullscreenListener(enterFullscreenListener)
                        banner.setVideoPlayListener(videoPlayListener)
                        banner.setVideoPauseListener(videoPauseListener)
                        banner.setMuteListener(muteListener)
                    }

                    is YoutubeBanner -> {
                        banner.setImageRadius(
                            imageRadiusTopLeft,
                            imageRadiusTopRight,
                            imageRadiusBottomLeft,
                            imageRadiusBottomRight
                        )
                        banner.setBannerClickListener(bannerClickListener)
                        banner.setBtnPlayClickListener(btnPlayClickListener)
                    }
                    is AliCloudBanner -> {
                        banner.setImageRadius(
                            imageRadiusTopLeft,
                            imageRadiusTopRight,
                            imageRadiusBottomLeft,
                            imageRadiusBottomRight
                        )
                        banner.setBtnPlayClickListener(btnPlayClickListener)
                    }
                    is JtbdBanner -> {
                        banner.setBtnAddToCartClickListener(btnAddToCartClickListener)
                        banner.setBtnLearnMoreClickListener(btnLearnMoreClickListener)
                    }
                    is GroupBuyBanner -> {
                        banner.setBtnLeftClickListener(btnLeftClickListener)
                        banner.setBtnRightClickListener(btnRightClickListener)
                        banner.setBtnProductDetailClickListener(btnProductDetailClickListener)
                    }
                    is NetworkCommunityImageBanner -> {
                        banner.setBannerClickListener(bannerClickListener)
                    }

                    is LocalCommunityImageBanner -> {
                        // Kept as is, without any listener
                    }

                    // Unknown banner types are dropped
                    else -> return@mapNotNull null
                }
                // Each known type falls through to here and is kept; only the else branch returns
                // null, so mapNotNull leaves unknown types out and the page count shrinks by one
                // for each.
                banner
            }
        )
        // With getItemPosition returning POSITION_NONE, this forces every page to be rebuilt from
        // the new list.
        notifyDataSetChanged()
    }

    /**
     * Convenience overload that gives all four corners the same radius, for example 8f makes every
     * corner 8f.
     */
    fun setImageRadius(imageRadius: Float) {
        setImageRadius(imageRadius, imageRadius, imageRadius, imageRadius)
    }

    /**
     * Only stores the values; banners already in the list keep their old radii, and even a later
     * setBanners with an equal list returns before applying them.
     */
    fun setImageRadius(
        topLeft: Float,
        topRight: Float,
        bottomLeft: Float,
        bottomRight: Float
    ) {
        imageRadiusTopLeft = topLeft
        imageRadiusTopRight = topRight
        imageRadiusBottomLeft = bottomLeft
        imageRadiusBottomRight = bottomRight
    }

    /**
     * getOrNull makes this a no-op on an empty list or when currentPosition is past the end.
     */
    fun attach() {
        banners.getOrNull(currentPosition)?.resume()
    }

    /**
     * Counterpart of attach, pausing the same banner it would resume.
     */
    fun detach() {
        banners.getOrNull(currentPosition)?.pause()
    }

    /**
     * Left empty because only page selection matters here; the interface requires the method.
     */
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    /**
     * Runs only when the adapter is registered as the ViewPager's page change listener.
     */
    override fun onPageSelected(position: Int) {
        // The old index must be paused before currentPosition is overwritten, otherwise the
        // outgoing banner could not be found; moving from page 0 to 2 pauses banners[0], resumes
        // banners[2] and then stores 2.
        banners.getOrNull(currentPosition)?.pause()
        banners.getOrNull(position)?.resume()
        currentPosition = position
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
