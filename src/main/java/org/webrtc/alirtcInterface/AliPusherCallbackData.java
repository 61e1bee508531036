/*
 * Holds six numeric callback values that are filled in by name. setIntValue routes param1 to
 * param5, and setLongValue routes only param6, so the long slot can't be set through the int
 * setter, nor an int slot through the long one.
 */
package org.webrtc.alirtcInterface;

/**
 * The type Ali pusher callback data.
 *
 */
public class AliPusherCallbackData {
    /**
     * The Param 1.
     */
    public int param1;

    /**
     * The Param 2.
     */
    public int param2;

    /**
     * The Param 3.
     */
    public int param3;

    /**
     * The Param 4.
     */
    public int param4;

    /**
     * The Param 5.
     */
    public int param5;

    /**
     * The Param 6.
     */
    public long param6;

    /**
     * Sets int value.
     *
     * @param key   the key
     * @param value the value
     */
    public void setIntValue(String key, int value) {
        // Keys match exactly and case-sensitively, and equals is called on the literal, so a null
        // key or an unknown key such as "param6" here changes nothing.
        if ("param1".equals(key)) {
            param1 = value;
        } else if ("param2".equals(key)) {
            param2 = value;
        } else if ("param3".equals(key)) {
            param3 = value;
        } else if ("param4".equals(key)) {
            param4 = value;
        } else if ("param5".equals(key)) {
            param5 = value;
        }
    }

    /**
     * Sets long value.
     *
     * @param key   the key
     * @param value the value
     */
    public void setLongValue(String key,long value) {
        // Any key but "param6", null included, is ignored.
        if ("param6".equals(key)) {
            param6 = value;
        }
    }

    @Override
    public String toString() {
        // Prints all six values, with unset ones showing their default of 0.
        return "AliPusherCallbackData{" +
                "param1=" + param1 +
                ", param2=" + param2 +
                ", param3=" + param3 +
                ", param4=" + param4 +
                ", param5=" + param5 +
                ", param6=" + param6 +
                '}';
    }
}
