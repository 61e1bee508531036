/*
 * Form field type codes 1 through 8, as compile-time int constants inlined into callers.
 */
package com.torrenor.gratus.page.myaccount.config;

public interface FormFieldType {

    int TEXT = 1;
    int TEXT_INPUT = 2;
    int TEXT_AREA = 3;
    int RADIO_BUTTON = 4;
    int CHECK_BOX = 5;
    int LIST = 6;
    int BUTTON = 7;
    int EMAIL = 8;
}
