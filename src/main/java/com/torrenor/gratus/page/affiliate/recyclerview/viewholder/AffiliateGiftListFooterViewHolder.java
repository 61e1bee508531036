/*
 * Holds the footer row of the affiliate gift list. It keeps only its inflated binding and binds no
 * data, so the row shows its layout exactly as inflated.
 */
package com.torrenor.gratus.page.affiliate.recyclerview.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.torrenor.gratus.databinding.ViewHolderAffiliateGiftListFooterBinding;

public class AffiliateGiftListFooterViewHolder extends RecyclerView.ViewHolder {

    private ViewHolderAffiliateGiftListFooterBinding binding;

    public AffiliateGiftListFooterViewHolder(ViewHolderAffiliateGiftListFooterBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
