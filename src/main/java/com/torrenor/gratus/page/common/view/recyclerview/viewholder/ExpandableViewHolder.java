/*
 * Shows one FAQ as a question row whose answer folds open and shut. bind resets the row to
 * collapsed with a down arrow, fills both texts from HTML, and subscribes to clicks on the
 * container. Each click reads the layout's current state and calls collapse or expand, which also
 * swap the arrow icon.
 */
package com.torrenor.gratus.page.common.view.recyclerview.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.torrenor.gratus.R;
import com.torrenor.gratus.api.model.response.AffiliateFaqResponseModel;
import com.torrenor.gratus.databinding.ViewHolderExpandableBinding;
import com.torrenor.gratus.utils.RxViewUtils;
import com.torrenor.gratus.utils.StringUtils;

import kotlin.Unit;

public class ExpandableViewHolder extends RecyclerView.ViewHolder {

    private ViewHolderExpandableBinding binding;

    public ExpandableViewHolder(ViewHolderExpandableBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Receives the click event and ignores it, returning the layout's state at the moment of the
     * click.
     */
    private Boolean checkExpanded(Unit it) throws Exception {
        return binding.expandableLayout.isExpanded();
    }

    /**
     * True collapses and false expands, so each click flips whatever is shown now.
     */
    private void toggleExpansion(Boolean isExpanded) throws Exception {
        if (isExpanded) {
            collapse();
        } else {
            expand();
        }
    }

    public void bind(AffiliateFaqResponseModel faq) {
        // A recycled holder may still be expanded from the item it showed before, so the layout
        // and the arrow are reset first.
        binding.expandableLayout.collapse(false);
        binding.ivIndicator.setImageResource(R.drawable.arrow_down);
        binding.tvQuestion.setText(StringUtils.fromHtml(faq.getQuestionDesc()));
        binding.tvAnswer.setText(StringUtils.fromHtml(faq.getAnswerDesc()));

        // The direction comes from the layout itself and not from a stored flag, so it cannot
        // drift away from what is on screen.
        RxViewUtils
                .clicks(binding.llContainer, false)
                .map(this::checkExpanded)
                .subscribe(this::toggleExpansion);
    }

    public void collapse() {
        binding.expandableLayout.collapse();
        binding.ivIndicator.setImageResource(R.drawable.arrow_down);
    }

    public void expand() {
        binding.expandableLayout.expand();
        binding.ivIndicator.setImageResource(R.drawable.arrow_up);
    }
}
