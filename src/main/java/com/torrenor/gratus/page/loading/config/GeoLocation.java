/*
 * Closed set of three location constants whose lowercase names are also their name() strings.
 */
package com.torrenor.gratus.page.loading.config;

public enum GeoLocation {
    none,
    hk,
    cn
}
