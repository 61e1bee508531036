/*
 * Shows a blank spacer row in a RecyclerView, sized by the height carried in its Model. The
 * delegate claims Model items, inflates the spacing layout and forwards bind, attach, detach and
 * recycle events to its inner ViewHolder. The ViewHolder writes the height into the root view's
 * layout params and resets it to wrap-content when recycled, so a reused view never keeps an old
 * height. Model computes a Payload that flags whether the height differs between two versions.
 */
package com.torrenor.gratus.compose.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.compose.ComposeAdapterDelegate
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.IComposeViewHolder
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.databinding.ViewHolderSpacingBinding

class SpacingDelegate(
  private val composeController: IComposeController
) : ComposeAdapterDelegate<ComposeModel>() {

  override fun isForViewType(items: ComposeModel, position: Int) = items is Model

  override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
    val binding = ViewHolderSpacingBinding.inflate(
      LayoutInflater.from(parent.context),
      parent,
      false
    )
    return ViewHolder(binding)
  }

  override fun onBindViewHolder(
    items: ComposeModel,
    position: Int,
    holder: RecyclerView.ViewHolder,
    payloads: List<Any>
  ) {
    // Items or holders of other types are ignored without error rather than failing the cast.
    val actualItem = items as? Model ?: return
    val viewHolder = holder as? ViewHolder ?: return
    // The payloads list is not read and null is passed, so every bind takes the full path and sets
    // the height again.
    viewHolder.onBind(position, actualItem, null)
  }

  override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
    return (holder as? ViewHolder)?.onFailedToRecycleView(holder) ?: super.onFailedToRecycleView(holder)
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

  inner class ViewHolder(private val binding: ViewHolderSpacingBinding)
    : RecyclerView.ViewHolder(binding.root), IComposeViewHolder<Model, Model.Payload> {

    /**
     * Both branches post the change to the view's message queue, so the new layout params apply
     * after the current pass rather than during binding; a later recycle reset and a pending bind
     * therefore run in the order they were posted.
     */
    fun bindHeight(model: Model?) {
      if (model == null) {
        // reset height
        binding.root.post {
          binding.root.apply {
            val resetHeight = binding.root.layoutParams
              .also { it.height = RecyclerView.LayoutParams.WRAP_CONTENT }
            this.layoutParams = resetHeight
          }
        }
      } else {
        // set height
        binding.root.post {
          binding.root.apply {
            val resetHeight = binding.root.layoutParams.also { rp -> rp.height = model.height }
            this.layoutParams = resetHeight
          }
        }

      }
    }

    override fun onRecycle() {
      bindHeight(null)
    }

    override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
      // Any exception the decorator throws is swallowed by runCatching, so the height is still
      // bound.
      runCatching { model.rootViewDecorator?.invoke(itemView) }
      when {
        payload == null -> bindHeight(model)
        // A payload whose flag is false skips the height update entirely.
        payload.isHeightChanged -> bindHeight(model)
      }
    }
  }

  data class Model(
    val height: Int,

    override val id: String,

    override val rootViewDecorator: ((View) -> Unit)? = null,
    override val visibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
    override val groupVisibilityChangeCallbackId: String? = null,
    override val groupVisibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null
  ) : ComposeModel() {

    /**
     * For a Model with height 16 compared against one with height 24, this yields
     * Payload(isHeightChanged = true); any non-Model comparison falls back to the parent's result.
     */
    override fun getChangePayload(other: ComposeModel): Any? {
      return if (other !is Model) super.getChangePayload(other)
      else Payload(
        isHeightChanged = this.height != other.height
      )
    }

    data class Payload(
      val isHeightChanged: Boolean
    )
  }
}
