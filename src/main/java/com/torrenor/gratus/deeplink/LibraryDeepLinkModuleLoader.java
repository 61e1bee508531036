/*
 * Holds a second ordered table of 51 link templates, all routed to LoadingActivity, and answers
 * lookups against it. It lists the same templates in the same order as AppDeepLinkModuleLoader.
 * DeepLinkDelegate puts this loader second, so it is asked only after the app loader returns null.
 * The table is assembled once at class load, wrapped read-only, and scanned top to bottom by
 * parseUri, which returns the first matching entry or null.
 */
package com.torrenor.gratus.deeplink;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;
import com.torrenor.gratus.page.loading.activity.LoadingActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Loader for LibraryDeepLinkModule
 */
public final class LibraryDeepLinkModuleLoader implements Parser {

    /**
     * One static table for every instance, complete before class initialization finishes.
     * Concurrent parseUri calls only read it, and any attempt to modify it throws
     * UnsupportedOperationException.
     */
    public static final List<DeepLinkEntry> REGISTRY;

    static {
        // The local list is the only mutable stage; the entries' order here becomes the order
        // parseUri tries them in.
        List<DeepLinkEntry> entries = new ArrayList<>();

        // Every entry uses Type.CLASS, LoadingActivity and a null method name, which a CLASS entry
        // does not need. Only the template string differs. Its placeholders always run {link},
        // {subPage}, {a}, {b}, {c}, {d} from the left, cut short for shorter links.
        entries.add(new DeepLinkEntry(
                "https://links-dev.example/{link}/{subPage}/{a}/{b}/{c}/{d}/",
                DeepLinkEntry.Type.CLASS,
                LoadingActivity.class,
                null
        ));
        entries.add(new DeepLinkEntry(
                "https://www.shop-cn.example/{link}/{subPage}/{a}/{b}/{c}/{d}/",
                DeepLinkEntry.Type.CLASS,
                LoadingActivity.class,
                null
        ));
        entries.add(new DeepLinkEntry(
                "https://www.shop-hk.example/{link}/{subPage}/{a}/{b}/{c}/{d}/",
                DeepLinkEntry.Type.CLASS,
                LoadingActivity.class,
                null
        ));
        entries.add(new DeepLinkEntry(
                "sampleapp://{link}/{subPage}/{a}/{b}/{c}/{d}/",
                DeepLinkEntry.Type.CLASS,
                LoadingActivity.class,
                null
        ));
        entries.add(new DeepLinkEntry(
                "https://links-dev.example/{link}/{subPage}/{a}/{b}/{c}/",
                DeepLinkEntry.Type.CLASS,
                LoadingActivity.class,
                null
        ));
        entries.add(new DeepLinkEntry(
                "https://www.shop-cn.example/{link}/{subPage}/{a}/{b}/{c}/",
                DeepLinkEntry.Type.CLASS,
                LoadingActivity.class,
                null
        ));
        entries.add(new DeepLinkEntry(
                "https://www.shop-hk.example/{link}/{subPage}/{a}/{b}/{c}/",
                DeepLinkEntry.Type.CLASS,
                LoadingActivity.class,
                null
        ));
        // Six-placeholder templates without a trailing slash appear only after the
        // five-placeholder slash forms. Lookup order mixes lengths and slash forms rather than
        // grouping them, and reordering can change which entry a URI resolves to.
        entries.add(new DeepLinkEntry(
                "https://links-dev.example/{link}/{subPage}/{a}/{b}/{c}/{d}",
                DeepLinkEntry.Type.CLASS,
                LoadingActivity.class,
                null
        ));
        entries.add(new DeepLinkEntry(
                "https://www.shop-cn.example/{link}/{subPage}/{a}/{b}/{c}/{d}",
                DeepLinkEntry.Type.CLASS,
                LoadingActivity.class,
                null
        ));
        entries.add(new DeepLinkEntry(
                "https://www.shop-hk.example/{link}/{subPage}/{a}/{b}/{c}/{d}",
                DeepLinkEntry.Type.CLASS,
                LoadingActivity.class,
                null
        ));
        entries.add(new DeepLinkEntry(
                "sampleapp://{link}/{subPage}/{a}/{b}/{c}/",
                DeepLinkEntry.Type.CLASS,
                LoadingActivity.class,
                null
        ));
        entries.add(new DeepLinkEntry(
                "https://links-dev.example/{link}/{subPage}/{a}/{b}/",
                DeepLinkEntry.Type.CLASS,
                LoadingActivity.class,
                null
        ));
        entries.add(new DeepLinkEntry(
                "https://www.shop-cn.example/{link}/{subPage}/{a}/{b}/",
                DeepLinkEntry.Type.CLASS,
                LoadingActivity.class,
                null
        ));
        entries.add(new DeepLinkEntry(
                "https://www.shop-hk.example/{link}/{subPage}/{a}/{b}/",
                DeepLinkEntry.Type.CLASS,
                LoadingActivity.class,
                null
        ));
        entries.add(new DeepLinkEntry(
                "sampleapp://{link}/{subPage}/{a}/{b}/{c}/{d}",
                DeepLinkEntry.Type.CLASS,
                LoadingActivity.class,
                null
        ));
        entries.add(new DeepLinkEntry(
                "https://links-dev.example/{link}/{subPage}/{a}/{b}/{c}",
                DeepLinkEntry.Type.CLASS,
                LoadingActivity.class,
                null
        ));
        entries.add(new DeepLinkEntry(
                "https://www.shop-cn.example/{link}/{subPage}/{a}/{b}/{c}",
                DeepLinkEntry.Type.CLASS,
                LoadingActivity.class,
                null
        ));
        entries.add(new DeepLinkEntry(
                "https://www.shop-hk.example/{link}/{subPage}/{a}/{b}/{c}",
                DeepLinkEntry.Type.CLASS,
                LoadingActivity.class,
                null
        ));
        entries.add(new DeepLinkEntry(
                "sampleapp://{link}/{subPage}/{a}/{b}/",
                DeepLinkEntry.Type.CLASS,
                LoadingActivity.class,
                null
        ));
        entries.add(new DeepLinkEntry(
                "https://links-dev.example/{link}/{subPage}/{a}/",
                DeepLinkEntry.Type.CLASS,
                LoadingActivity.class,
                null
        ));
        entries.add(new DeepLinkEntry(
                "https://www.shop-cn.example/{link}/{subPage}/{a}/",
                DeepLinkEntry.Type.CLASS,
                LoadingActivity.class,
                null
        ));
        entries.add(new DeepLinkEntry(
                "https://www.shop-hk.example/{link}/{subPage}/{a}/",
                DeepLinkEntry.Type.CLASS,
                LoadingActivity.class,
                null
        ));
        entries.add(new DeepLinkEntry(
                "sampleapp://{link}/{subPage}/{a}/{b}/{c}",
                DeepLinkEntry.Type.CLASS,
                LoadingActivity.class,
                null
        ));
        entries.add(new DeepLinkEntry(
                "https://links-dev.example/{link}/{subPage}/{a}/{b}",
                DeepLinkEntry.Type.CLASS,
                LoadingActivity.class,
                null
        ));
        entries.add(new DeepLinkEntry(
                "https://www.shop-cn.example/{link}/{subPage}/{a}/{b}",
                DeepLinkEntry.Type.CLASS,
                LoadingActivity.class,
                null
        ));
        entries.add(new DeepLinkEntry(
                "https://www.shop-hk.example/{link}/{subPage}/{a}/{b}",
                DeepLinkEntry.Type.CLASS,
                LoadingActivity.class,
                null
        ));
        entries.add(new DeepLinkEntry(
                "sampleapp://{link}/{subPage}/{a}/",
                DeepLinkEntry.Type.CLASS,
                LoadingActivity.class,
                null
        ));
        entries.add(new DeepLinkEntry(
                "https://links-dev.example/{link}/{subPage}/",
                DeepLinkEntry.Type.CLASS,
                LoadingActivity.class,
                null
        ));
        entries.add(new DeepLinkEntry(
                "https://www.shop-cn.example/{link}/{subPage}/",
                DeepLinkEntry.Type.CLASS,
                LoadingActivity.class,
                null
        ));
        entries.add(new DeepLinkEntry(
                "https://www.shop-hk.example/{link}/{subPage}/",
                DeepLinkEntry.Type.CLASS,
                LoadingActivity.class,
                null
        ));
        entries.add(new DeepLinkEntry(
                "sampleapp://{link}/{subPage}/{a}/{b}",
                DeepLinkEntry.Type.CLASS,
                LoadingActivity.class,
                null
        ));
        entries.add(new DeepLinkEntry(
                "https://links-dev.example/{link}/{subPage}/{a}",
                DeepLinkEntry.Type.CLASS,
                LoadingActivity.class,
                null
        ));
        entries.add(new DeepLinkEntry(
                "https://www.shop-cn.example/{link}/{subPage}/{a}",
                DeepLinkEntry.Type.CLASS,
                LoadingActivity.class,
                null
        ));
        entries.add(new DeepLinkEntry(
                "https://www.shop-hk.example/{link}/{subPage}/{a}",
                DeepLinkEntry.Type.CLASS,
                LoadingActivity.class,
                null
        ));
        entries.add(new DeepLinkEntry(
                "sampleapp://{link}/{subPage}/",
                DeepLinkEntry.Type.CLASS,
                LoadingActivity.class,
                null
        ));
        entries.add(new DeepLinkEntry(
                "https://links-dev.example/{link}/",
                DeepLinkEntry.Type.CLASS,
                LoadingActivity.class,
                null
        ));
        entries.add(new DeepLinkEntry(
                "https://www.shop-cn.example/{link}/",
                DeepLinkEntry.Type.CLASS,
                LoadingActivity.class,
                null
        ));
        entries.add(new DeepLinkEntry(
                "https://www.shop-hk.example/{link}/",
                DeepLinkEntry.Type.CLASS,
                LoadingActivity.class,
                null
        ));
        entries.add(new DeepLinkEntry(
                "sampleapp://{link}/{subPage}/{a}",
                DeepLinkEntry.Type.CLASS,
                LoadingActivity.class,
                null
        ));
        entries.add(new DeepLinkEntry(
                "https://links-dev.example/{link}/{subPage}",
                DeepLinkEntry.Type.CLASS,
                LoadingActivity.class,
                null
        ));
        entries.add(new DeepLinkEntry(
                "https://www.shop-cn.example/{link}/{subPage}",
                DeepLinkEntry.Type.CLASS,
                LoadingActivity.class,
                null
        ));
        entries.add(new DeepLinkEntry(
                "https://www.shop-hk.example/{link}/{subPage}",
                DeepLinkEntry.Type.CLASS,
                LoadingActivity.class,
                null
        ));
        // Both one-placeholder sampleapp templates are adjacent, the slash form first. No
        // sampleapp template has zero placeholders, so a sampleapp URI needs at least a {link}
        // value to have a template here.
        entries.add(new DeepLinkEntry(
                "sampleapp://{link}/",
                DeepLinkEntry.Type.CLASS,
                LoadingActivity.class,
                null
        ));
        entries.add(new DeepLinkEntry(
                "sampleapp://{link}",
                DeepLinkEntry.Type.CLASS,
                LoadingActivity.class,
                null
        ));
        // Host-root templates are entries 45 to 47, each only with a trailing slash. A link naming
        // just an https host is compared with the 44 templates above before reaching these.
        entries.add(new DeepLinkEntry(
                "https://links-dev.example/",
                DeepLinkEntry.Type.CLASS,
                LoadingActivity.class,
                null
        ));
        entries.add(new DeepLinkEntry(
                "https://www.shop-cn.example/",
                DeepLinkEntry.Type.CLASS,
                LoadingActivity.class,
                null
        ));
        entries.add(new DeepLinkEntry(
                "https://www.shop-hk.example/",
                DeepLinkEntry.Type.CLASS,
                LoadingActivity.class,
                null
        ));
        entries.add(new DeepLinkEntry(
                "sampleapp://{link}/{subPage}",
                DeepLinkEntry.Type.CLASS,
                LoadingActivity.class,
                null
        ));
        entries.add(new DeepLinkEntry(
                "https://links-dev.example/{link}",
                DeepLinkEntry.Type.CLASS,
                LoadingActivity.class,
                null
        ));
        entries.add(new DeepLinkEntry(
                "https://www.shop-cn.example/{link}",
                DeepLinkEntry.Type.CLASS,
                LoadingActivity.class,
                null
        ));
        // Final entry. One-placeholder https links without a trailing slash are the last templates
        // checked, after the root templates.
        entries.add(new DeepLinkEntry(
                "https://www.shop-hk.example/{link}",
                DeepLinkEntry.Type.CLASS,
                LoadingActivity.class,
                null
        ));
        // The read-only view is backed by the local list, which nothing else references after this
        // point, so the table cannot change later.
        REGISTRY = Collections.unmodifiableList(entries);
    }

    /**
     * Sequential scan of all 51 templates in list order. A miss costs 51 matches calls, and when
     * several templates accept a URI the first one listed is returned.
     */
    @Override
    public DeepLinkEntry parseUri(String uri) {
        for (DeepLinkEntry entry : REGISTRY) {
            // Delegates the comparison to the library's matches for this entry's template and
            // stops at the first success.
            if (entry.matches(uri)) {
                return entry;
            }
        }
        // No template accepted the URI. Returning null instead of throwing leaves
        // BaseDeepLinkDelegate to decide what happens when neither loader matches.
        return null;
    }
}
