package com.torrenor.gratus.deeplink;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;
import com.torrenor.gratus.page.loading.activity.LoadingActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Loader for AppDeepLinkModule
 */
public final class AppDeepLinkModuleLoader implements Parser {

    /**
     * Static, so all instances share one table filled once in the static initializer. parseUri
     * reads it without locking, which works because class initialization completes before any
     * caller sees the list and the list is read-only from then on. Outside readers can iterate it,
     * but add or remove throws UnsupportedOperationException.
     */
    public static final List<DeepLinkEntry> REGISTRY;

    static {
        // Filled in a mutable local list and published only at the end, so REGISTRY is never seen
        // half built. Insertion order is the lookup order parseUri uses, so moving an entry
        // changes which template wins when several accept the same URI.
        List<DeepLinkEntry> entries = new ArrayList<>();

        // Each entry pairs a template with Type.CLASS and LoadingActivity, and the trailing null
        // is the method name, which a CLASS entry does not use. Brace names are placeholders the
        // library fills from the matching URI. Every template uses the same names in the same
        // order, so the winning template's placeholders are always a leading run of {link},
        // {subPage}, {a}, {b}, {c}, {d}.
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
        // In sampleapp templates {link} comes right after ://, where a URI's host goes, so its
        // value is taken from the authority; the https templates keep the host literal and start
        // their placeholders in the path.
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
        // Six-placeholder https templates without a slash come after the five-placeholder ones
        // with a slash, so the table is not grouped by slash form; keep this interleaving unless
        // the lookup order is meant to change.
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
        // The two one-placeholder sampleapp templates sit together here, slash form first, just
        // before the https root templates.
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
        // Root templates with no placeholders are the 45th to 47th entries, so a host-only https
        // link is tried against 44 longer templates first. Each host has only the slash form here,
        // and no sampleapp template lacks {link}.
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
        // Last entry. The one-placeholder https templates without a trailing slash come after even
        // the root templates, so they are the final candidates before parseUri gives up.
        entries.add(new DeepLinkEntry(
                "https://www.shop-hk.example/{link}",
                DeepLinkEntry.Type.CLASS,
                LoadingActivity.class,
                null
        ));
        // Wrapping makes REGISTRY read-only. The view is backed by the local list, but nothing
        // else holds that list once the initializer ends, so the contents stay fixed.
        REGISTRY = Collections.unmodifiableList(entries);
    }

    /**
     * Linear search: a hit costs one matches call per entry up to and including the winner, and a
     * URI matching nothing is tested against all 51. When more than one template accepts a URI,
     * the earliest in the list wins.
     */
    @Override
    public DeepLinkEntry parseUri(String uri) {
        for (DeepLinkEntry entry : REGISTRY) {
            // matches is the library's check of the URI against this entry's template; the first
            // true result ends the loop.
            if (entry.matches(uri)) {
                return entry;
            }
        }
        // null signals no match rather than an error, letting BaseDeepLinkDelegate move on to the
        // next parser given to DeepLinkDelegate.
        return null;
    }
}
