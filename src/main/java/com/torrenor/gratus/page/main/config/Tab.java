/*
 * Enumerates the main screen's tab identifiers, including a None constant.
 */
package com.torrenor.gratus.page.main.config;

public enum Tab {
    None, Home, SkinSnap, Ebooking, Explore, Offer, Profile, Inbox, Community
}
