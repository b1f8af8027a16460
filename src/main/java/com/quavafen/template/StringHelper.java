/*
 * Passes text through one shared StringCodec, created once at class load, and hands the same fixed
 * key to each of its three operations: verify, transform and convert.
 */
package com.quavafen.template;

import unnamed.StringCodec;

public final class StringHelper {

    private static final String PASSWORD = "270050148";

    private static final StringCodec codec = new StringCodec();

    public static boolean verifyFlag(String text)
    {
        return codec.verify(text, PASSWORD);
    }

    public static String transformText(String text)
    {
        return codec.transform(text, PASSWORD);
    }

    public static String convertText(String text)
    {
        return codec.convert(text, PASSWORD);
    }

}
