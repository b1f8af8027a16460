/*
 * Collects fixed configuration values as public static final fields, with no methods or logic. The
 * String, int and boolean fields set from literals are compile-time constants that Java copies
 * into each class reading them, so changing one means rebuilding those callers. The boxed Integer
 * and Long fields are not such constants and are read at run time. Some values repeat others by
 * hand instead of referring to them, so those must be edited together.
 */
package com.quavafen.template;

/**
 * 模版中的配置参数
 */
public final class TemplateConfig {
    public static final String ACCOUNT_ID = "YOUR_ACCOUNT_ID";
    public static final String PACKAGE_NAME = "com.accessib.extran";            //包名
    public static final String TARGET_CLASS_NAME = "jp.b.fantasy.F";
    public static final String BUILD_TYPE = "release";                                                 //构建类型
    public static final String ANDROID_ID_KEY = "YOUR_ANDROID_ID_KEY";
    public static final String SIGNING_HASH = "YOUR_SIGNING_HASH";
    public static final String DEVICE_UUID = "YOUR_DEVICE_UUID";
    public static final Integer ITEM_CODE = 94;
    public static final String PUBLIC_KEY = "MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBALyxMfPpNma9/uJRo0vWI1wrKIa7Gb5pTwqt5A9DPKGPGHP67iD4Vhde1Vx7ltuiBpjdj/ZT79bU5ut1lSGnSj0CAwEAAQ==";
    /**
     * The L suffix is needed because 5424030361 is above the int maximum of 2147483647, so the
     * literal would not compile as an int.
     */
    public static final Long TIMESTAMP_VALUE = 5424030361L;
    /**
     * PRODUCT_KEY below ends with these same digits but is a separate literal, so it does not
     * follow a change here.
     */
    public static final String PRODUCT_CODE = "155516";
    /**
     * Its digits without the dots match BUILD_NUMBER (2.0.2 and 202), yet the two are set
     * independently.
     */
    public static final String VERSION_TEXT = "2.0.2";
    public static final String CHANNEL_ID_A = "YOUR_CHANNEL_ID";
    public static final String APP_KEY = "YOUR_APP_KEY";
    public static final boolean IS_DEBUG_FLAG = false;
    public static final String PROJECT_ID = "YOUR_PROJECT_ID";
    public static final String MERCHANT_ID = "YOUR_MERCHANT_ID";
    public static final String SECRET_HASH = "YOUR_SECRET_HASH";
    public static final String ZONE_ID = "YOUR_ZONE_ID";
    public static final boolean IS_TEST_MODE = false;
    public static final String PRODUCT_KEY = "playlet155516";
    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    public static final int BUILD_NUMBER = 202;
    /**
     * This name and the two LS_ names are full class names written out under the PACKAGE_NAME
     * prefix, so renaming the package leaves them unchanged.
     */
    public static final String STEP_OS_AD_ACTIVITY = "com.accessib.extran.XmStepOsAdActivity";
    public static final String LS_ACTIVITY_NAME = "com.accessib.extran.YourLSActivityName";
    /**
     * Holds the same text as CHANNEL_ID_A as a separate constant.
     */
    public static final String CHANNEL_ID_B = "YOUR_CHANNEL_ID";
    public static final String MD5_SIGNATURE = "YOUR_MD5_SIGNATURE";
    public static final String LS_ACTIVITY = "com.accessib.extran.XmStepLSActivity";
    public static final String SITE_ID = "YOUR_SITE_ID";

    /**
     * Twenty-eight spare text constants, A to Z then AA and AB, each set to empty text.
     */
    public static final String SPARE_TEXT_A = "";
    public static final String SPARE_TEXT_B = "";
    public static final String SPARE_TEXT_C = "";
    public static final String SPARE_TEXT_D = "";
    public static final String SPARE_TEXT_E = "";
    public static final String SPARE_TEXT_F = "";
    public static final String SPARE_TEXT_G = "";
    public static final String SPARE_TEXT_H = "";
    public static final String SPARE_TEXT_I = "";
    public static final String SPARE_TEXT_J = "";
    public static final String SPARE_TEXT_K = "";
    public static final String SPARE_TEXT_L = "";
    public static final String SPARE_TEXT_M = "";
    public static final String SPARE_TEXT_N = "";
    public static final String SPARE_TEXT_O = "";

    public static final String SPARE_TEXT_P = "";
    public static final String SPARE_TEXT_Q = "";
    public static final String SPARE_TEXT_R = "";
    public static final String SPARE_TEXT_S = "";
    public static final String SPARE_TEXT_T = "";
    public static final String SPARE_TEXT_U = "";
    public static final String SPARE_TEXT_V = "";
    public static final String SPARE_TEXT_W = "";
    public static final String SPARE_TEXT_X = "";
    public static final String SPARE_TEXT_Y = "";
    public static final String SPARE_TEXT_Z = "";
    public static final String SPARE_TEXT_AA = "";
    public static final String SPARE_TEXT_AB = "";

}
