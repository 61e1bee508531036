/*
 * Two int codes, 18 and 19, naming tutorial types as compile-time constants.
 */
package com.torrenor.gratus.page.myaccount.config;

public interface NDollarTutorialType {

    int MECHANISM = 18;
    int FAQ = 19;
}
