/*
 * Renders a RecyclerView item that shows a row of quota images above or beside a quota text. The
 * delegate claims any item that is a Model, inflates the binding and passes attach, detach,
 * failed-recycle and recycle events to its inner ViewHolder. Model.getChangePayload compares two
 * models and returns a Payload of per-field flags. onBindViewHolder merges the queued payloads,
 * and the holder then rebinds only the flagged parts, or everything when there is no payload.
 * Recycling clears both the image row and the text.
 */
package com.torrenor.gratus.compose.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torrenor.gratus.compose.ComposeAdapterDelegate
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.IComposeViewHolder
import com.torrenor.gratus.compose.dp
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.databinding.ViewHolderIConnectPassInvitationQuotaBinding

class IConnectPassInvitationQuotaDelegate(
  private val composeController: IComposeController
) : ComposeAdapterDelegate<ComposeModel>() {
  override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
    val binding = ViewHolderIConnectPassInvitationQuotaBinding.inflate(
      LayoutInflater.from(parent.context),
      parent,
      false
    )
    return ViewHolder(binding)
  }

  override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
    // When the holder is not this delegate's ViewHolder, the safe cast yields null and the base
    // implementation decides.
    return (holder as? ViewHolder)?.run { onFailedToRecycleView(holder) }
      ?: super.onFailedToRecycleView(holder)
  }

  override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
    super.onViewAttachedToWindow(holder)
    (holder as? ViewHolder)?.onAttached(holder)
  }

  override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
    super.onViewDetachedFromWindow(holder)
    (holder as? ViewHolder)?.onDetached(holder)
  }

  override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
    super.onViewRecycled(holder)
    (holder as? ViewHolder)?.onRecycle()
  }

  /**
   * Only the type is checked and position is ignored, so every Model item maps to this delegate
   * wherever it sits in the list.
   */
  override fun isForViewType(items: ComposeModel, position: Int): Boolean {
    return items is Model
  }

  override fun onBindViewHolder(
    items: ComposeModel,
    position: Int,
    holder: RecyclerView.ViewHolder,
    payloads: List<Any>
  ) {
    // Items or holders of any other type are skipped silently with no bind.
    if (items !is Model) return
    if (holder !is ViewHolder) return
    // When several payloads are queued, their Model.Payload flags are combined so every changed
    // field is rebound. With none, the payload is null and the holder does a full bind.
    val queued = payloads.filterIsInstance<Model.Payload>()
    // For example, the payloads [images changed only, quota changed only] merge into one Payload
    // with both flags true, so both parts are rebound.
    val payload = if (queued.isEmpty()) null else Model.Payload(
      isQuotaImageUrlsChanged = queued.any { it.isQuotaImageUrlsChanged },
      isQuotaChanged = queued.any { it.isQuotaChanged }
    )
    holder.onBind(position, items, payload)
  }

  inner class ViewHolder(
    private val binding: ViewHolderIConnectPassInvitationQuotaBinding
  ) : RecyclerView.ViewHolder(binding.root),
    IComposeViewHolder<Model, Model.Payload> {

    override fun onRecycle() {
      bindQuotaImages(null)
      bindQuota(null)
    }

    override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
      // runCatching swallows any exception from the decorator, so a failing decorator cannot abort
      // the bind. The decorator runs on every bind, partial ones included.
      kotlin.runCatching { model.rootViewDecorator?.invoke(itemView) }
      if (payload == null) {
        bindQuotaImages(model)
        bindQuota(model)
      } else if (payload.isQuotaImageUrlsChanged || payload.isQuotaChanged) {
        if (payload.isQuotaImageUrlsChanged) {
          bindQuotaImages(model)
        }
        if (payload.isQuotaChanged) {
          bindQuota(model)
        }
      }
    }

    private fun bindQuotaImages(model: Model?) {
      if (model == null) {
        binding.llQuota.removeAllViews()
      } else {
        // Clearing first stops a rebind from appending a second set of image views next to the old
        // ones.
        binding.llQuota.removeAllViews()
        model.quotaImageUrls.forEach { imageUrl ->
          val quotaImageView = ImageView(this@ViewHolder.itemView.context)
          // Each image gets a 36 by 36 size with a margin of 3 on each side, all passed through
          // dp, so n images need n times 42 of those units in width.
          val layoutParams = ViewGroup.MarginLayoutParams(
            this@ViewHolder.itemView.dp(36),
            this@ViewHolder.itemView.dp(36)
          )
            .apply {
              marginStart = quotaImageView.dp(3)
              marginEnd = quotaImageView.dp(3)
            }
          quotaImageView.layoutParams = layoutParams
          // Load once the view is attached so Glide can resolve its size
          quotaImageView.post {
            loadImage(this@ViewHolder, imageUrl, quotaImageView)
          }
          binding.llQuota.addView(quotaImageView)
        }
      }
    }

    private fun bindQuota(model: Model?) {
      if (model == null) {
        binding.tvQuota.text = null
      } else {
        binding.tvQuota.text = model.quota
      }
    }

    private fun loadImage(holder: ViewHolder, imageUrl: String, imageView: ImageView) {
      // Exceptions raised while Glide sets up the request are swallowed, and the image then stays
      // empty.
      kotlin.runCatching {
        Glide.with(holder.itemView)
          .load(imageUrl)
          .into(imageView)
      }
    }
  }

  data class Model(
    override val id: String,
    val quotaImageUrls: List<String>,
    val quota: String,
    override val rootViewDecorator: ((View) -> Unit)? = null,
    override val visibilityChangeCallbackBuilder: ((contextId: String) -> IComposeVisibilityChangeCallback)? = null,
    override val groupVisibilityChangeCallbackId: String? = null,
    override val groupVisibilityChangeCallbackBuilder: ((contextId: String) -> IComposeVisibilityChangeCallback)? = null
  ) : ComposeModel() {
    override fun getChangePayload(other: ComposeModel): Any? {
      // Only the image URL list and the quota text are compared, by list and string equality.
      // Differences in id or in the callbacks set no flag.
      return if (other is Model) {
        Payload(
          isQuotaImageUrlsChanged = this.quotaImageUrls != other.quotaImageUrls,
          isQuotaChanged = this.quota != other.quota
        )
      } else {
        // When the other model is not this Model type, the decision is left to the base class.
        super.getChangePayload(other)
      }
    }

    data class Payload(
      val isQuotaImageUrlsChanged: Boolean,
      val isQuotaChanged: Boolean
    )
  }
}
