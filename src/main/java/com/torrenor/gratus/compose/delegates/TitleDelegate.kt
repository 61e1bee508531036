/*
 * Shows one clickable, styled line of text in a RecyclerView for each ComposeModel that is a
 * Model. onCreateViewHolder inflates the binding, and onBindViewHolder folds any Payloads from the
 * adapter into one and passes it to ViewHolder.onBind. That call rebinds every property when there
 * is no payload, or only the flagged ones when there is. Model.getChangePayload builds those flags
 * by comparing fields with another Model. The lifecycle callbacks are forwarded to the holder, and
 * recycling resets the text, appearance and color.
 */
package com.torrenor.gratus.compose.delegates

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.ComposeAdapterDelegate
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.IComposeViewHolder
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.databinding.ViewHolderBottomTitleBinding

class TitleDelegate(private val composeController: IComposeController) : ComposeAdapterDelegate<ComposeModel>() {

  inner class ViewHolder(private val binding: ViewHolderBottomTitleBinding) : RecyclerView.ViewHolder(binding.root),
    IComposeViewHolder<Model, Model.Payload> {

    /**
     * Alignment is not reset here; it keeps its last value until the next full bind or an
     * alignment change sets it.
     */
    override fun onRecycle() {
      bindTitle(null)
      bindStyle(null)
      bindTextColor(null)
    }

    @SuppressLint("SetTextI18n")
    private fun bindTitle(model: Model?) {
      if (model == null) {
        binding.textView.text = null
      } else {
        binding.textView.text = model.title
      }
    }

    @SuppressLint("SetTextI18n")
    private fun bindStyle(model: Model?) {
      if (model == null) {
        // This is the same appearance as the default of Model.style, so a recycled row looks like
        // a default model.
        TextViewCompat.setTextAppearance(binding.textView, R.style.TextAppearance_Content_Medium)
      } else {
        TextViewCompat.setTextAppearance(binding.textView, model.style)
      }
    }

    private fun bindTextColor(model: Model?) {
      // Style is a non-null Int, so model?.style is null only when model is null. Black is
      // therefore set only on reset; a model without textColor keeps whatever color its text
      // appearance applied.
      if (model?.textColor == null) {
        if (model?.style == null) {
            binding.textView.setTextColor(android.graphics.Color.BLACK)
        }
      } else {
        binding.textView.setTextColor(model.textColor)
      }
    }

    private fun bindAlignment(model: Model?) {
      if (model == null) {
        binding.textView.textAlignment = View.TEXT_ALIGNMENT_CENTER
      } else {
        binding.textView.textAlignment = model.alignment
      }
    }

    override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
      // runCatching discards any exception the decorator throws. It runs on every bind, partial
      // ones included.
      model.rootViewDecorator?.runCatching { invoke(itemView) }

      // The listener is replaced on each bind so that it calls the current model's onClick. A null
      // onClick makes the click do nothing, but the listener is still set.
      binding.root.setOnClickListener { model.onClick?.invoke(composeController) }

      if (payload == null) {
        bindTitle(model)
        bindStyle(model)
        bindTextColor(model)
        bindAlignment(model)
      } else {
        if (payload.isTitleChanged) {
          bindTitle(model)
        }
        if (payload.isStyleChanged) {
          bindStyle(model)
        }
        if (payload.isTextColorChanged) {
          // If the color went from set to null while the style stayed the same, bindTextColor sets
          // nothing. Applying the style again restores that appearance's color. For example,
          // textColor goes from red to null with the same style: this branch runs and then
          // bindTextColor does nothing.
          if (model.textColor == null && !payload.isStyleChanged) {
            bindStyle(model)
          }
          bindTextColor(model)
        }
        if (payload.isAlignmentChanged) {
          bindAlignment(model)
        }
      }
    }
  }

  data class Model(
      override val id: String,
      val title: String,
      val style: Int = R.style.TextAppearance_Content_Medium,
      val alignment: Int = View.TEXT_ALIGNMENT_CENTER,
      @ColorInt val textColor: Int? = null,
      val onClick: ((IComposeController) -> Unit)? = null,
      override val rootViewDecorator: ((View) -> Unit)? = null,
      override val visibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
      override val groupVisibilityChangeCallbackId: String? = null,
      override val groupVisibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
  ) : ComposeModel() {

    /**
     * A Payload is returned even when nothing differs. All four flags are then false, and onBind
     * only reruns the decorator and the click listener.
     */
    override fun getChangePayload(other: ComposeModel): Any? {
      return if (other !is Model) {
        super.getChangePayload(other)
      } else {
        Payload(
            isTitleChanged = title != other.title,
            isStyleChanged = style != other.style,
            isTextColorChanged = textColor != other.textColor,
            isAlignmentChanged = alignment != other.alignment,
        )
      }
    }

    data class Payload(
        val isTitleChanged: Boolean,
        val isStyleChanged: Boolean,
        val isTextColorChanged: Boolean,
        val isAlignmentChanged: Boolean,
    )

  }

  override fun isForViewType(items: ComposeModel, position: Int): Boolean = items is Model

  /**
   * Items that are not a Model, and holders from other delegates, are skipped without binding.
   */
  override fun onBindViewHolder(items: ComposeModel, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
    if (items !is Model) return
    if (holder !is ViewHolder) return

    // All Payloads in the list are merged. A list without one leads to a full bind.
    val payload = payloads.filterIsInstance<Model.Payload>().reduceOrNull { a, b ->
      Model.Payload(
        isTitleChanged = a.isTitleChanged || b.isTitleChanged,
        isStyleChanged = a.isStyleChanged || b.isStyleChanged,
        isTextColorChanged = a.isTextColorChanged || b.isTextColorChanged,
        isAlignmentChanged = a.isAlignmentChanged || b.isAlignmentChanged
      )
    }
    // Flags are ORed. For example, a title-only Payload and a style-only Payload give one payload
    // with both title and style flags true.
    holder.onBind(position, items, payload)
  }

  override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
    return ViewHolder(ViewHolderBottomTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
  }

  /**
   * For holders of other delegates, the base class's answer is used.
   */
  override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean = (holder as? ViewHolder)?.onFailedToRecycleView(holder) ?: super.onFailedToRecycleView(holder)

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

}
