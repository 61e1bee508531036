/*
 * Acts as a no-argument function whose invoke returns the result of d.i.b.c_2.p(), typed for
 * community content items; nothing is cached, so every invoke calls p again.
 */
package com.torrenor.gratus.ui.communitylist;

import com.torrenor.gratus.model.community.GetContentsForCommunityContentResponse;

import k.c0.d.k_2;

final class EmptyContentListSupplier
        extends k_2<d.i.b.c_2<GetContentsForCommunityContentResponse.Content>>
        implements k.c0.c.a_2<d.i.b.c_2<GetContentsForCommunityContentResponse.Content>> {
    public static final EmptyContentListSupplier INSTANCE = new EmptyContentListSupplier();

    // Creates a new relay for content items
    @Override
    public final d.i.b.c_2<GetContentsForCommunityContentResponse.Content> invoke() {
        return d.i.b.c_2.p();
    }

    EmptyContentListSupplier() {
        // SortTypeChangeHandler, whose invoke takes one argument, passes 1 here instead.
        super(0);
    }
}
