/*
 * Holds the Android string resource IDs for the four frame names and a none button, all under the
 * 0x7f13 prefix.
 */
package ly.img.android.pesdk.assets.frame.basic;

public final class R$string {
    public static int pesdk_frame_asset_artDecor = 0x7f13033f;
    public static int pesdk_frame_asset_blackPassepartout = 0x7f130340;
    public static int pesdk_frame_asset_dia = 0x7f130341;
    public static int pesdk_frame_asset_woodPassepartout = 0x7f130342;
    public static int pesdk_frame_button_none = 0x7f130344;
}
