/*
 * Switches a subheader row among three states on one binding: a two-column header, a right-only
 * header, and a no-record message that hides the header container. Each bind method sets every
 * visibility it relies on, because the holder may be reused from another state.
 */
package com.torrenor.gratus.page.affiliate.recyclerview.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torrenor.gratus.databinding.ViewHolderAffiliateSubheaderBinding;

public class AffiliateSubheaderViewHolder extends RecyclerView.ViewHolder {

    public ViewHolderAffiliateSubheaderBinding binding;

    public AffiliateSubheaderViewHolder(ViewHolderAffiliateSubheaderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(String leftText, String rightText) {
        binding.tvNoRecord.setVisibility(View.GONE);
        binding.llSubheaderContainer.setVisibility(View.VISIBLE);

        binding.tvLeft.setVisibility(View.VISIBLE);
        binding.tvRight.setVisibility(View.VISIBLE);

        binding.tvLeft.setText(leftText);
        binding.tvRight.setText(rightText);
    }

    public void bindAsNoRecord() {
        binding.tvNoRecord.setVisibility(View.VISIBLE);
        binding.llSubheaderContainer.setVisibility(View.GONE);
    }

    public void bind(String rightText) {
        binding.tvNoRecord.setVisibility(View.GONE);
        binding.llSubheaderContainer.setVisibility(View.VISIBLE);

        // INVISIBLE rather than GONE keeps the left column's layout space, so the right text sits
        // where it does in the two-column state.
        binding.tvLeft.setVisibility(View.INVISIBLE);
        binding.tvRight.setVisibility(View.VISIBLE);
        binding.tvRight.setText(rightText);
    }
}
