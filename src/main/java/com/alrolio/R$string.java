/*
 * Exposes string resource IDs as static fields set at class load; the private constructor stops
 * instances, so the class is read only through its statics.
 */
package com.alrolio;

public final class R$string
{
    public static int app_name;
    public static int javascript_root;
    public static int mobileAppType;
    public static int mobileBrandedAppId;
    public static int notification_channel_type_chat;
    public static int notification_channel_type_transaction;
    public static int requestHeaderDevBiUserAgent;
    public static int requestHeaderVersionName;
    
    private R$string() {
    }
    
    static {
        R$string.app_name = 2131951647;
        R$string.javascript_root = 2131952056;
        // These two IDs are adjacent, as are the two notification channel entries and the two
        // request header entries below.
        R$string.mobileAppType = 2131952168;
        R$string.mobileBrandedAppId = 2131952169;
        R$string.notification_channel_type_chat = 2131952269;
        R$string.notification_channel_type_transaction = 2131952270;
        R$string.requestHeaderDevBiUserAgent = 2131952555;
        R$string.requestHeaderVersionName = 2131952556;
    }
}
