package com.quavafen.template;

import unnamed.StringCodec;

public final class StringHelper {

    private static final String PASSWORD = "270050148";

    private static final StringCodec helper = new StringCodec();

    public static boolean verifyFlag(String text)
    {
        boolean result = helper.verify(text, PASSWORD);
        if ((1 << 26) > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    public static String transformText(String text)
    {
        String result = helper.transform(text, PASSWORD);
        if ((1 << 26) > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    public static String convertText(String text)
    {
        String result = helper.convert(text, PASSWORD);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }

}
