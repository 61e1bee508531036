/*
 * Fills a swipeable home card from a content model's multimedia list, picking each entry by its
 * multimediaName and writing images, HTML-decoded texts and prices into the view binding. bind
 * does everything in one pass; each section uses the first matching entry and is skipped when the
 * list, the entry or its path or description is null. Clicks reach the two callbacks through
 * RxViewUtils streams, carrying either the content itself or a url string.
 */
package com.torrenor.gratus.page.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.ContentResponseModel
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.ImageController
import com.torrenor.gratus.databinding.ViewHomeSwipeableItemBinding
import com.torrenor.gratus.utils.RxViewUtils
import com.torrenor.gratus.utils.fromHtml

class HomeSwipeableItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent and attached, so the card's views are children of this
     * FrameLayout from construction on.
     */
    val binding =
            ViewHomeSwipeableItemBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)

    fun bind(content: ContentResponseModel, imageController: ImageController, currencyManager: CurrencyManager, onProductAddToCartClicked: (ContentResponseModel) -> Unit, onImageClicked: (String) -> Unit) {
        // Either image name is accepted; whichever comes first in the list is loaded into ivImage.
        content.multimedia
            ?.firstOrNull { multimedia -> multimedia.multimediaName == "product_image" || multimedia.multimediaName == "treatment_image" }
            ?.let { multimedia ->
                multimedia.filePath?.let {
                    imageController.loadHttpImage(binding.ivImage, it, R.drawable.placeholder, 1)
                }
            }

        content.multimedia
            ?.firstOrNull { multimedia -> multimedia.multimediaName == "before_after"  }
            ?.let { multimedia ->
                multimedia.filePath?.let {
                    imageController.loadHttpImage(binding.ivImageBeforeAfter, it, R.drawable.placeholder, 1)
                    // Visibility is only ever set to VISIBLE here, so with no before_after path
                    // the view keeps whatever visibility it already had.
                    binding.ivImageBeforeAfter.visibility = View.VISIBLE
                }
            }

        content.multimedia
            ?.firstOrNull { multimedia -> multimedia.multimediaName == "title" }
            ?.let { multimedia ->
                multimedia.multimediaDesc?.let { binding.tvTitle.text = it.fromHtml() }
            }

        content.multimedia
            ?.firstOrNull { multimedia -> multimedia.multimediaName == "sub_title" }
            ?.let { multimedia ->
                multimedia.multimediaDesc?.let { binding.tvSubtitle.text = it.fromHtml() }
            }

        content.multimedia
            ?.firstOrNull { multimedia -> multimedia.multimediaName == "detail"  }
            ?.let { multimedia ->
                multimedia.multimediaDesc?.let { binding.tvDetail.text = it.fromHtml() }
            }

        // Image taps emit the matched entry's url, or an empty string when it is null; this lookup
        // accepts redirect_url rather than treatment_image.
        content.multimedia
            ?.firstOrNull { multimedia -> multimedia.multimediaName == "product_image" || multimedia.multimediaName == "redirect_url" }
            ?.let { multimedia ->
                RxViewUtils.clicks(binding.ivImage).map { multimedia.url ?: "" }.subscribe(onImageClicked)
            }


        // Prices come as HTML text from multimediaDesc, like the title fields, not as numbers.
        content.multimedia
            ?.find { multimedia -> multimedia.multimediaName == "regular_price"  }
            ?.let { multimedia ->
                multimedia.multimediaDesc?.let {
                    binding.tvOriginalPrice.text = it.fromHtml()
                }
            }

        content.multimedia
            ?.find { multimedia -> multimedia.multimediaName == "discounted_price"  }
            ?.let { multimedia ->
                multimedia.multimediaDesc?.let {
                    binding.tvDiscountedPrice.text = it.fromHtml()
                }
            }

        // Item type category 4 marks content that can be added to the cart
        if (content.itemTypeContentAssoc?.find { item -> item.itemTypeCatId == 4 } != null) {
            // The whole content model goes to the cart callback.
            binding.tvAction.setText(R.string.common_add_to_cart)
            RxViewUtils.clicks(binding.tvAction)
                    .map { content }
                    .subscribe(onProductAddToCartClicked)
        } else {
            binding.tvAction.setText(R.string.common_learn_more)
            // Otherwise the button reuses the image-click callback, looking the url up again on
            // each tap with the same rule as the image click.
            RxViewUtils.clicks(binding.tvAction)
                    .map { content.multimedia?.firstOrNull { multimedia -> multimedia.multimediaName == "product_image" || multimedia.multimediaName == "redirect_url" }?.url ?: "" }
                    .subscribe(onImageClicked)
        }
    }
}
