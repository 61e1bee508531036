/*
 * Shows subscription purchase history invoices in a RecyclerView, where all rows share one item
 * layout and view holder type. setHistories swaps in a copy of the given invoices and redraws the
 * whole list. Each bind passes the constant 1, the invoice and the click callback to the view
 * holder, where the product and treatment adapters pass 0 and 2. Each bind then also reports the
 * invoice to the view callback, if one is set.
 */
package com.torrenor.gratus.page.myaccount.recyclerview.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torrenor.gratus.api.model.response.InvoiceResponseModel;
import com.torrenor.gratus.core.ImageController;
import com.torrenor.gratus.databinding.ViewHolderPurchaseHistoryItemBinding;
import com.torrenor.gratus.di.core.scope.SubFragmentScope;
import com.torrenor.gratus.page.myaccount.recyclerview.viewholder.PurchaseHistoryItemViewHolder;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@SubFragmentScope
public class PurchaseHistorySubscriptionRecyclerViewAdapter extends RecyclerView.Adapter<PurchaseHistoryItemViewHolder> {
    /**
     * Private copy filled by setHistories; the caller keeps no link to it, so edits to the
     * caller's list stay invisible here.
     */
    private final List<InvoiceResponseModel> histories;

    private final LayoutInflater layoutInflater;
    private final ImageController imageController;

    private Consumer<InvoiceResponseModel> onClickEvent;
    private Consumer<InvoiceResponseModel> viewEvent;

    @Inject
    public PurchaseHistorySubscriptionRecyclerViewAdapter(
            LayoutInflater layoutInflater,
            ImageController imageController) {
        this.layoutInflater = layoutInflater;
        this.imageController = imageController;

        histories = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return histories.size();
    }

    public void setHistories(List<InvoiceResponseModel> histories) {
        // Clearing before addAll makes this a full replacement, with duplicates kept. A null
        // argument throws from addAll once the list is already empty, and the redraw below is then
        // skipped.
        this.histories.clear();
        this.histories.addAll(histories);

        notifyDataSetChanged();
    }

    public void setOnClickEvent(Consumer<InvoiceResponseModel> onClickEvent) {
        this.onClickEvent = onClickEvent;
    }

    public void setViewEvent(Consumer<InvoiceResponseModel> viewEvent) {
        this.viewEvent = viewEvent;
    }

    @Override
    public void onBindViewHolder(PurchaseHistoryItemViewHolder holder, int position) {
        InvoiceResponseModel invoiceResponseModel = histories.get(position);
        holder.bind(1, invoiceResponseModel, onClickEvent);

        try {
            // Fires again each time a row is rebound, for example when it scrolls back into view.
            // Any exception from the callback is swallowed, which covers a NullPointerException
            // when setViewEvent was never called, so the row still binds.
            viewEvent.accept(invoiceResponseModel);
        } catch (Exception ignore) {

        }
    }

    @Override
    public PurchaseHistoryItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching it to parent, since RecyclerView adds the view
        // itself; viewType is unused because there is a single layout.
        ViewHolderPurchaseHistoryItemBinding binding = ViewHolderPurchaseHistoryItemBinding.inflate(layoutInflater, parent, false);
        return new PurchaseHistoryItemViewHolder(binding, imageController);
    }
}
