/*
 * Renders one community post card as an Epoxy model view, with Paris styling support. The
 * generated model calls the annotated setters, which write straight into the inflated binding. It
 * then calls postBindSetup, which decides between the single image and the banner slider and wires
 * the slider's page counter. When the view is recycled, unsetImageUrl cancels Glide loads,
 * detaches the page listener and closes the menu. The menu's open or closed state is not stored in
 * a field: it is read from ivMenuArrow's visibility, opened and closed by the ivMenu click, and
 * closed by a pin click or by recycling.
 */
package com.torrenor.gratus.epoxy.community

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.viewpager.widget.ViewPager
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.airbnb.epoxy.TextProp
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderCommunityCard2022Binding
import com.torrenor.gratus.epoxy.BannerSliderView
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.banner.Banner
import com.torrenor.gratus.model.tuples.Quadruple
import com.torrenor.gratus.ui.transformation.BlurLeftRightSideTransformation
import com.torrenor.gratus.utils.fromHtml
import com.torrenor.gratus.widget.WrapHeightAutoScrollViewPager

/**
 * With fullSpan = false, the card takes a single span instead of the whole row when it sits in a
 * grid or staggered layout.
 */
@Styleable
@ModelView(fullSpan = false)
class CommunityCardView2022 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The annotations refer to these constants by name inside defaultValue strings, so renaming a
     * constant means updating each annotation that names it.
     */
    companion object {
        /**
         * Counts bytes of the encoded description, not characters; see setDesc.
         */
        const val DESC_MAX_LENGTH = 100
        const val DEFAULT_POSITION = 0f
        const val DEFAULT_STATE_COLOR = Color.BLACK
        const val DEFAULT_VISIBILITY = View.VISIBLE
        const val DEFAULT_VISIBILITY_GONE = View.GONE
        const val DEFAULT_AVATAR_URL = ""
        const val DEFAULT_EDITOR_NAME = ""
        const val DEFAULT_EDITOR_VISIBILITY = View.GONE
        const val DEFAULT_INDICATOR_VISIBILITY = View.GONE

        /**
         * Paris applies this style as the default when the model does not name another style.
         */
        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }

    /**
     * Receives "menu_expand" or "menu_collapse" after the ivMenu click toggles the menu; it is
     * nulled on recycle.
     */
    @set:ModelProp(ModelProp.Option.NullOnRecycle)
    var menuClickListener: KeyedListener<*, (String) -> Unit>? = null

    /**
     * The two-argument inflate attaches the layout's views directly to this ConstraintLayout, and
     * setMultiMediaRatio relies on that because it clones this view's constraints by child id.
     */
    private val binding = ViewHolderCommunityCard2022Binding.inflate(
        LayoutInflater.from(context),
        this
    )

    /**
     * Resolved once per view; setDesc appends it to truncated text and measures the colored span
     * from its length.
     */
    private val moreText = context.getString(R.string.tab_bar_menu_more)

    /**
     * The arrow's visibility is the only record of whether the menu is open, so the arrow and
     * tvPinMenu must always be shown or hidden together.
     */
    init {
        binding.ivMenu.setOnClickListener {
            with(binding) {
                if (ivMenuArrow.visibility == VISIBLE) {
                    ivMenuArrow.visibility = View.GONE
                    tvPinMenu.visibility = View.GONE
                    menuClickListener?.callback?.invoke("menu_collapse")
                } else {
                    ivMenuArrow.visibility = VISIBLE
                    tvPinMenu.visibility = VISIBLE
                    menuClickListener?.callback?.invoke("menu_expand")
                }
            }
        }
    }

    /**
     * Defaults to 0f. IgnoreRequireHashCode lets Epoxy accept the abstract Number type without its
     * usual check that the prop type implements hashCode for diffing.
     */
    @ModelProp(
        defaultValue = "DEFAULT_POSITION",
        value = [ModelProp.Option.IgnoreRequireHashCode]
    )
    lateinit var position: Number

    /**
     * The load is posted to the view's message queue, so it starts only after the current bind
     * returns, after any ratio change from setMultiMediaRatio has been applied.
     */
    @ModelProp
    fun setImageUrl(imageUrl: String) {
        post { loadImage(imageUrl) }
    }

    private fun loadImage(imageUrl: String) {
        // Any exception raised while starting the Glide request is swallowed, so a failed start
        // does not abort the bind; the placeholder covers both loading and load failure.
        runCatching {
            Glide.with(this)
                .load(imageUrl)
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .transform(
                    BlurLeftRightSideTransformation()
                )
                .into(binding.ivPic)
        }
    }

    @ModelProp
    fun setLikeRes(@DrawableRes drawableRes: Int) {
        binding.ivLikeCount.setImageResource(drawableRes)
    }

    @ModelProp
    fun setLikeCount(count: Int) {
        binding.tvLikeCount.text = count.toString()
    }

    /**
     * Takes a color resource id and resolves it through the context, unlike the pin and status
     * color setters, which take ready ARGB ints.
     */
    @ModelProp
    fun setLikeCountColor(@ColorRes colorRes: Int) {
        binding.tvLikeCount.setTextColor(ContextCompat.getColor(context, colorRes))
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setLikeKeyedOnClickListener(listener: KeyedListener<*, OnClickListener>?) {
        // The icon and the count share one listener, so a tap on either fires the same callback,
        // and a null listener clears both.
        listOf(binding.ivLikeCount, binding.tvLikeCount).forEach {
            it.setOnClickListener(listener?.callback)
        }
    }

    @ModelProp
    fun setCommentCount(count: Int) {
        binding.tvCommentCount.text = count.toString()
    }

    @ModelProp
    fun setBookmarkRes(@DrawableRes drawableRes: Int) {
        binding.ivBookmark.setImageResource(drawableRes)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setBookmarkKeyedOnClickListener(listener: KeyedListener<*, OnClickListener>?) {
        binding.ivBookmark.setOnClickListener(listener?.callback)
    }

    @ModelProp
    fun setShareVisibility(visibility: Int) {
        binding.ivShare.visibility = visibility
    }

    @ModelProp
    fun setCommentVisibility(visibility: Int) {
        binding.ivCommentCount.visibility = visibility
    }

    @ModelProp
    fun setFirstComment(comment: Spannable) {
        binding.tvFirstComment.text = comment
    }

    @ModelProp
    fun setFirstReply(reply: Spannable) {
        binding.tvFirstReply.text = reply
    }

    @ModelProp
    fun setFirstCommentLike(@DrawableRes drawableRes: Int) {
        binding.ivFirstCommentLike.setImageResource(drawableRes)
    }

    @ModelProp
    fun setFirstReplyLike(@DrawableRes drawableRes: Int) {
        binding.ivFirstReplyLike.setImageResource(drawableRes)
    }

    @ModelProp
    fun setFirstCommentLikeCount(count: Int) {
        binding.tvFirstCommentLikeCount.text = count.toString()
    }

    @ModelProp
    fun setFirstReplyLikeCount(count: Int) {
        // A reply with zero likes shows empty text instead of "0"; setFirstCommentLikeCount has no
        // such case.
        if (count == 0)
            binding.tvFirstReplyLikeCount.text = ""
        else
            binding.tvFirstReplyLikeCount.text = count.toString()
    }

    @ModelProp
    fun setFirstCommentLikeCountColor(@ColorRes colorRes: Int) {
        binding.tvFirstCommentLikeCount.setTextColor(ContextCompat.getColor(context, colorRes))
    }

    @ModelProp
    fun setFirstReplyLikeCountColor(@ColorRes colorRes: Int) {
        binding.tvFirstReplyLikeCount.setTextColor(ContextCompat.getColor(context, colorRes))
    }

    /**
     * Clones the current constraints, gives the slider and the single image the same ratio, and
     * applies the result back to this layout. An empty string becomes null, which clears the
     * ratio, and a null ratio is passed on as null. For example, "1:1" makes whichever media view
     * is visible square.
     */
    @ModelProp
    fun setMultiMediaRatio(ratio: String?) {
        val cs = ConstraintSet()
        cs.clone(this)
        cs.setDimensionRatio(binding.bannerSliderView.id, if (ratio == "") null else ratio)
        cs.setDimensionRatio(binding.ivPic.id, if (ratio == "") null else ratio)
        cs.applyTo(this)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setShareKeyedOnClickListener(listener: KeyedListener<*, OnClickListener>?) {
        binding.ivShare.setOnClickListener(listener?.callback)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setCommentKeyedOnClickListener(listener: KeyedListener<*, OnClickListener>?) {
        // The count text and the icon share one listener, so a tap on either opens comments.
        listOf(binding.tvCommentCount, binding.ivCommentCount).forEach {
            it.setOnClickListener(listener?.callback)
        }
    }

    @ModelProp(defaultValue = "DEFAULT_VISIBILITY_GONE")
    fun setCommentNameVisibility(visibility: Int) {
        // The commenter name and its suffix are always toggled together so the suffix never shows
        // without the name.
        listOf(binding.tvCommentName, binding.tvCommentNameSuffix).forEach {
            it.visibility = visibility
        }
    }

    @ModelProp
    fun setCommentName(interaction: String) {
        binding.tvCommentName.text = interaction
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setCommentNameKeyedOnClickListener(listener: KeyedListener<*, OnClickListener>?) {
        listOf(binding.tvCommentName, binding.tvCommentNameSuffix).forEach {
            it.setOnClickListener(listener?.callback)
        }
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setCommentReplyKeyedOnClickListener(listener: KeyedListener<*, OnClickListener>?) {
        // Taps on the first comment text and the first reply text go to the same listener.
        listOf(binding.tvFirstComment, binding.tvFirstReply).forEach {
            it.setOnClickListener(listener?.callback)
        }
    }

    @ModelProp(defaultValue = "DEFAULT_VISIBILITY_GONE")
    fun setFirstCommentLikeCountVisibility(visibility: Int) {
        binding.tvFirstCommentLikeCount.visibility = visibility
    }

    @ModelProp(defaultValue = "DEFAULT_VISIBILITY_GONE")
    fun setFirstReplyLikeCountVisibility(visibility: Int) {
        binding.tvFirstReplyLikeCount.visibility = visibility
    }

    @ModelProp(defaultValue = "DEFAULT_VISIBILITY_GONE")
    fun setStatusVisibility(visibility: Int) {
        binding.tvStatus.visibility = visibility
    }

    @ModelProp(defaultValue = "DEFAULT_VISIBILITY_GONE")
    fun setPinVisibility(visibility: Int) {
        binding.tvPin.visibility = visibility
    }

    @ModelProp(defaultValue = "DEFAULT_VISIBILITY")
    fun setDescVisibility(visibility: Int) {
        binding.tvDesc.visibility = visibility
    }

    @ModelProp(defaultValue = "DEFAULT_VISIBILITY_GONE")
    fun setCommentCountVisibility(visibility: Int) {
        binding.tvCommentCount.visibility = visibility
    }

    @ModelProp(defaultValue = "DEFAULT_VISIBILITY_GONE")
    fun setInteractionVisibility(visibility: Int) {
        binding.tvInteraction.visibility = visibility
    }

    @ModelProp(defaultValue = "DEFAULT_VISIBILITY_GONE")
    fun setLikeCountVisibility(visibility: Int) {
        binding.tvLikeCount.visibility = visibility
    }

    /**
     * Closes the menu before running the callback, so the menu is already closed when the callback
     * runs.
     */
    private fun onPinClicked(listener: KeyedListener<*, () -> Unit>?, view: View) {
        binding.ivMenuArrow.visibility = View.GONE
        binding.tvPinMenu.visibility = View.GONE
        listener?.callback?.invoke()
    }

    @ModelProp(defaultValue = "DEFAULT_VISIBILITY_GONE")
    fun setMenuVisibility(visibility: Int) {
        binding.ivMenu.visibility = visibility
    }

    /**
     * The pin and status color setters take resolved ARGB ints (default Color.BLACK). valueOf
     * wraps the color in a single-state list, so the tint does not change with pressed or other
     * states.
     */
    @ModelProp(defaultValue = "DEFAULT_STATE_COLOR")
    fun setPinBackgroundColor(@ColorInt colorRes: Int) {
        binding.tvPin.backgroundTintList = ColorStateList.valueOf(colorRes)
    }

    @ModelProp(defaultValue = "DEFAULT_STATE_COLOR")
    fun setStatusBackgroundColor(@ColorInt colorRes: Int) {
        binding.tvStatus.backgroundTintList = ColorStateList.valueOf(colorRes)
    }

    @ModelProp(defaultValue = "DEFAULT_STATE_COLOR")
    fun setPinTextColor(@ColorInt colorRes: Int) {
        binding.tvPin.setTextColor(colorRes)
    }

    @ModelProp(defaultValue = "DEFAULT_STATE_COLOR")
    fun setStatusTextColor(@ColorInt colorRes: Int) {
        binding.tvStatus.setTextColor(colorRes)
    }

    /**
     * Descriptions up to 100 bytes are shown unchanged, keeping any spans they carry. Longer ones
     * are cut to their first 100 bytes, decoded, shortened by one char, given "..." plus moreText,
     * run through fromHtml, and flattened to plain text, which drops spans. For example, 150 ASCII
     * bytes decode to 100 chars, then 99 after the drop, then the suffix is added. Only moreText
     * is colored gray9, and the span start assumes fromHtml keeps moreText unchanged at the end.
     */
    @TextProp
    fun setDesc(desc: CharSequence) {
        // The byte length depends on the encoding: a character outside ASCII counts as more than
        // one byte, so non-Latin text hits the limit in fewer characters.
        if (desc.toString().toByteArray().size <= DESC_MAX_LENGTH) {
            binding.tvDesc.text = desc
        } else {
            val truncated = String(
                desc.toString().toByteArray().copyOfRange(
                    0,
                    DESC_MAX_LENGTH
                )
            )
            // drop the last char, which may be a multi-byte char cut at the byte limit
            val dropLast = truncated.substring(0, truncated.length - 1)

            val finalText = "$dropLast...$moreText".fromHtml().toString()

            binding.tvDesc.text = SpannableString(finalText).apply {
                setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            R.color.gray9
                        )
                    ), finalText.length - moreText.length, finalText.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    @TextProp
    fun setPinText(pin: CharSequence?) {
        binding.tvPin.text = pin
    }

    @TextProp
    fun setPinMenuText(pinMenu: CharSequence?) {
        binding.tvPinMenu.text = pinMenu
    }

    @TextProp
    fun setStatusText(status: CharSequence?) {
        binding.tvStatus.text = status
    }

    @ModelProp
    fun setInteraction(interaction: String) {
        binding.tvInteraction.text = interaction
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setInteractionKeyedOnClickListener(listener: KeyedListener<*, OnClickListener>?) {
        binding.tvInteraction.setOnClickListener(listener?.callback)
    }

    @ModelProp(defaultValue = "DEFAULT_INDICATOR_VISIBILITY")
    fun setVideoIndicatorVisibility(visibility: Int) {
        binding.ivVideoIndicator.visibility = visibility
    }

    @ModelProp(defaultValue = "DEFAULT_VISIBILITY_GONE")
    fun setFirstCommentVisibility(visibility: Int) {
        listOf(binding.tvFirstComment, binding.ivFirstCommentLike).forEach {
            it.visibility = visibility
        }
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setFirstCommentLikeKeyedOnClickListener(listener: KeyedListener<*, OnClickListener>?) {
        binding.ivFirstCommentLike.setOnClickListener(listener?.callback)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setFirstReplyLikeKeyedOnClickListener(listener: KeyedListener<*, OnClickListener>?) {
        binding.ivFirstReplyLike.setOnClickListener(listener?.callback)
    }

    @ModelProp(defaultValue = "DEFAULT_VISIBILITY_GONE")
    fun setFirstReplyVisibility(visibility: Int) {
        listOf(
            binding.vFirstReply,
            binding.tvFirstReply,
            binding.ivFirstReplyLike,
            binding.tvFirstReplyLikeCount
        ).forEach {
            it.visibility = visibility
        }
    }

    @ModelProp(defaultValue = "DEFAULT_EDITOR_VISIBILITY")
    fun setEditorItemVisibility(visibility: Int) {
        listOf(
            binding.tvName,
            binding.ivAvatar,
            binding.tvDate
        ).forEach {
            it.visibility = visibility
        }
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setEditorKeyedOnClickListener(listener: KeyedListener<*, OnClickListener>?) {
        listOf(
            binding.tvName,
            binding.ivAvatar,
            binding.tvDate
        ).forEach {
            it.setOnClickListener(listener?.callback)
        }
    }

    /**
     * Passed straight to the slider, which owns the mute callbacks; nulled on recycle.
     */
    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedMuteListener(listener: KeyedListener<*, (Triple<Int, Int, Boolean>) -> Unit>?) {
        binding.bannerSliderView.muteListener = listener
    }

    @TextProp
    fun setCTAButton(cta: CharSequence?) {
        binding.tvCTAButton.text = cta
    }

    @ModelProp(defaultValue = "DEFAULT_VISIBILITY_GONE")
    fun setCTAButtonVisibility(visibility: Int) {
        binding.tvCTAButton.visibility = visibility
    }

    @TextProp
    fun setCTALink(cta: CharSequence?) {
        binding.tvCTALink.text = cta
    }

    @ModelProp(defaultValue = "DEFAULT_VISIBILITY_GONE")
    fun setCTALinkVisibility(visibility: Int) {
        binding.tvCTALink.visibility = visibility
    }

    @ModelProp(defaultValue = "DEFAULT_VISIBILITY_GONE")
    fun setCTAVisibility(visibility: Int) {
        binding.vCTA.visibility = visibility
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnCtaClickListener(listener: KeyedListener<*, OnClickListener>?) {
        binding.vCTA.setOnClickListener(listener?.callback)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnCtaButtonClickListener(listener: KeyedListener<*, OnClickListener>?) {
        binding.tvCTAButton.setOnClickListener(listener?.callback)
    }

    /**
     * The click is wrapped so onPinClicked can close the menu before it calls the pin callback.
     */
    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedPinListener(keyedOnPinClicked: KeyedListener<*, () -> Unit>?) {
        binding.tvPinMenu.setOnClickListener {
            onPinClicked(keyedOnPinClicked, it)
        }
    }

    @ModelProp(defaultValue = "DEFAULT_EDITOR_NAME")
    fun setEditorName(name: String) {
        binding.tvName.text = name
    }

    /**
     * No error drawable is set, unlike the main image. Starting errors are swallowed, as in
     * loadImage.
     */
    @ModelProp(defaultValue = "DEFAULT_AVATAR_URL")
    fun setAvatarUrl(url: String) {
        runCatching {
            Glide.with(this)
                .load(url)
                .placeholder(R.drawable.profile_placeholder)
                .into(binding.ivAvatar)
        }
    }

    @ModelProp(defaultValue = "DEFAULT_EDITOR_NAME")
    fun setPublishDate(date: String) {
        binding.tvDate.text = date
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnClickListener(listener: KeyedListener<*, OnClickListener>?) {
        listOf(binding.tvDesc, binding.ivPic).forEach {
            it.setOnClickListener(listener?.callback)
        }
    }

    /**
     * Start region for banner slider view
     */

    @set:ModelProp
    var contentId: Int = -1

    /**
     * Read by postBindSetup and by pageChangeListener when a page is selected, so the page
     * counter's total always comes from the list as it is at that moment.
     */
    @set:ModelProp
    var banners: List<Banner> = emptyList()

    /**
     * Zero-based page to show after binding; the counter displays it plus one.
     */
    @set:ModelProp
    var bannerPosition = 0

    /**
     * Runs once all props of a bind have been set, so banners and bannerPosition already hold
     * their new values here. An empty list shows ivPic; a non-empty list shows the slider. The
     * slider gets its banners and runs its own setup before currentItem is set, so the pager
     * already holds its pages when the position is applied.
     */
    @AfterPropsSet
    fun postBindSetup() {
        binding.bannerSliderView.isVisible = banners.isNotEmpty()
        binding.ivPic.isVisible = banners.isEmpty()

        binding.bannerSliderView.banners = banners
        binding.bannerSliderView.indicatorPosition = BannerSliderView.IndicatorPosition.NONE
        binding.bannerSliderView.postBindSetup()
        // The viewPager is looked up inside the slider by id; if the id is not found, these steps
        // are skipped without error.
        binding.bannerSliderView.findViewById<ViewPager>(R.id.viewPager)?.currentItem =
            bannerPosition
        // Removing first keeps the one shared listener from being registered twice when the same
        // view is bound again.
        binding.bannerSliderView.findViewById<ViewPager>(R.id.viewPager)?.run {
            removeOnPageChangeListener(pageChangeListener)
            addOnPageChangeListener(pageChangeListener)
        }
        // For example, bannerPosition 1 with 3 banners gives "2/3". The text is written on every
        // bind; setIndicatorVisibility alone controls whether it shows.
        binding.tvIndicator.text = "${bannerPosition + 1}/${banners.size}"
        // The wrapper is keyed by the banner list and reads the bannerClickListener field when a
        // click happens, so a listener set later in the bind, or cleared on recycle, still takes
        // effect.
        binding.bannerSliderView.bannerClickListener = KeyedListener.create(banners) {
            bannerClickListener?.callback?.invoke(it)
        }
        // INVISIBLE hides the slider's own dots but keeps their layout space; tvIndicator shows
        // the position instead.
        binding.bannerSliderView.findViewById<View>(R.id.dotsIndicator)?.visibility =
            View.INVISIBLE

        // stop auto scrolling
        binding.bannerSliderView.findViewById<WrapHeightAutoScrollViewPager>(R.id.viewPager)
            ?.stopAutoScroll()
    }

    /**
     * A single instance, created with the view, so the remove and add calls in postBindSetup and
     * unsetImageUrl match it by identity.
     */
    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        // Updates the counter when the user swipes; for example, page 2 of 4 becomes "3/4".
        override fun onPageSelected(position: Int) {
            binding.tvIndicator.text = "${position + 1}/${banners.size}"
        }
    }

    /**
     * Not called directly here; the wrapper built in postBindSetup reads it when a banner is
     * clicked.
     */
    @set:ModelProp(ModelProp.Option.NullOnRecycle)
    var bannerClickListener: KeyedListener<*, (Int) -> Unit>? = null

    /**
     * Goes to the slider's own page listener; it is separate from pageChangeListener, which only
     * updates the counter.
     */
    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedPageChangeListener(listener: KeyedListener<*, (Int) -> Unit>?) {
        binding.bannerSliderView.pageChangeListener = listener
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedVideoPlayListener(listener: KeyedListener<*, (Int, Boolean) -> Unit>?) {
        binding.bannerSliderView.videoPlayListener = listener
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedVideoPauseListener(listener: KeyedListener<*, (Int, Boolean) -> Unit>?) {
        binding.bannerSliderView.videoPauseListener = listener
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedEnterFullscreenListener(listener: KeyedListener<*, (Quadruple<Int, String, Boolean, Int>) -> Unit>?) {
        binding.bannerSliderView.enterFullscreenListener = listener
    }

    /**
     * Clearing both image views cancels any pending Glide request, so a load started for the
     * previous post cannot land in the recycled card.
     */
    @OnViewRecycled
    fun unsetImageUrl() {
        runCatching {
            Glide.with(this).clear(binding.ivPic)
        }
        runCatching {
            Glide.with(this).clear(binding.ivAvatar)
        }
        binding.bannerSliderView.findViewById<ViewPager>(R.id.viewPager)
            ?.removeOnPageChangeListener(pageChangeListener)
        // A recycled card starts with its menu closed.
        binding.ivMenuArrow.visibility = View.GONE
        binding.tvPinMenu.visibility = View.GONE
    }

    /**
     * End region for banner slider view
     */

    @ModelProp(defaultValue = "DEFAULT_VISIBILITY_GONE")
    fun setIndicatorVisibility(visibility: Int) {
        // The counter text and its background are always shown or hidden together.
        binding.tvIndicator.visibility = visibility
        binding.tvIndicatorBg.visibility = visibility
    }
}
