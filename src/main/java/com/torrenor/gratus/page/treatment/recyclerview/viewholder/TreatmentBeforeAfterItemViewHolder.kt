/*
 * Binds one treatment item into a recycled list row. The row is cleared first, then the title and
 * detail text are filled from HTML. Two before/after bitmaps load off the main thread into the
 * comparison view. A horizontal strip of slider images is built, and the learn-more link is wired
 * to report the item's type id.
 */
package com.torrenor.gratus.page.treatment.recyclerview.viewholder

import android.graphics.drawable.BitmapDrawable
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.ItemTypeResponseModel
import com.torrenor.gratus.core.ImageController
import com.torrenor.gratus.databinding.ViewHolderTreatmentBeforeAfterBinding
import com.torrenor.gratus.utils.RxViewUtils
import com.torrenor.gratus.utils.StringUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class TreatmentBeforeAfterItemViewHolder(
    private val binding: ViewHolderTreatmentBeforeAfterBinding,
    private val imageController: ImageController
) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Holds the pending before/after load so that a later bind can cancel it. It is null until the
     * first bind.
     */
    private var beforeAfterDisposable: Disposable? = null

    fun bind(
        item: ItemTypeResponseModel,
        onDetailClicked: (itemTypeId: Int) -> Unit,
        onSliderImageClicked: (String) -> Unit
    ) {


        // Rows are recycled, so everything is cleared first. Otherwise a previous item's text or
        // images would stay wherever the new item has none.
        binding.tvDetailTitle.text = null
        binding.tvDetail.text = null
        binding.beforeAfterView.reset()
        binding.llImageScroll.removeAllViews()

        item.itemTypeName?.let {
            binding.tvDetailTitle.text = StringUtils.fromHtml(it)
        }

        // Only the first entry named "detail" supplies the description. With no such entry, the
        // detail text stays empty.
        item.multimediaDetail?.firstOrNull {
            it.multimediaName == "detail"
        }?.let {
            it.multimediaDesc?.let { detailText ->
                binding.tvDetail.text = StringUtils.fromHtml(detailText)
            }
        }

        // Cancelling the earlier load stops a late result for the previous item from landing on
        // this row.
        beforeAfterDisposable?.dispose()
        beforeAfterDisposable = Observable.just(item)
            .map {
                it.multimediaBeforrAfter
            }.filter {
                // With fewer than two entries, nothing is emitted and the comparison view stays
                // reset.
                it.size >= 2
            }.subscribeOn(
                Schedulers.io()
            ).map {

                // Glide's submit().get() blocks until the bitmap is ready, which is why the chain
                // runs on the io scheduler. Load failures reach the error handler below.
                val a = Glide.with(binding.root.context)
                    .asBitmap()
                    .load(it[0].filePath)
                    .submit().get()
                val b = Glide.with(binding.root.context)
                    .asBitmap()
                    .load(it[1].filePath)
                    .submit().get()

                // The order is swapped. The second entry's bitmap becomes the before image and the
                // first entry's becomes the after image.
                return@map Pair(b, a)

            }.observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    val before = BitmapDrawable(binding.root.context.resources, it.first)
                    val after = BitmapDrawable(binding.root.context.resources, it.second)
                    binding.beforeAfterView.setCompareImage(before, after)
                    binding.beforeAfterView.refreshViewInViewHolder()

                },
                {
                    it.printStackTrace()
                }
            )

        // Each "media_slider_part" entry becomes an ImageView, appended to the strip in list
        // order.
        item.multimediaTreatmentParts?.filter {
            it.multimediaName == "media_slider_part"
        }?.map {
            it.filePath
        }?.forEach { filePath ->
            val imageView = ImageView(binding.root.context)
            imageView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                binding.root.context.resources.getDimensionPixelSize(R.dimen.before_after_horizontal_scroll_height)
            )
            imageView.setPadding(
                0, 0,
                binding.root.context.resources.getDimensionPixelSize(R.dimen.padding_m),
                0
            )
            imageController.loadHttpImage(imageView, filePath, 0, 2)
            // A click reports this image's own file path. A null path is not reported.
            RxViewUtils.clicks(imageView, false).map { filePath }.subscribe {
                if (it != null) {
                    onSliderImageClicked(it)
                }
            }

            binding.llImageScroll.addView(imageView)
        }

        // Clicking learn more reports the item's type id, unless that id is null.
        RxViewUtils.clicks(binding.tvLearnMore, false).map {
            item.itemTypeId

        }.subscribe {
            if (it != null) {
                onDetailClicked(it)
            }
        }

        RxViewUtils.clicks(binding.tvLearnMore, false).map { item.itemTypeId }
            .subscribe {
                if (it != null) {
                    onDetailClicked(it)
                }
            }
    }
}
