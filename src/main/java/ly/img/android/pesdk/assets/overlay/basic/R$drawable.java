/*
 * Lists Android drawable resource IDs for six overlays, each paired with a thumb one ID above it.
 * For example, golden is 0x7f0803bd and golden_thumb is 0x7f0803be, and the twelve IDs run
 * consecutively up to 0x7f0803c8.
 */
package ly.img.android.pesdk.assets.overlay.basic;

public final class R$drawable {
    public static int imgly_overlay_golden = 0x7f0803bd;
    public static int imgly_overlay_golden_thumb = 0x7f0803be;
    public static int imgly_overlay_lightleak1 = 0x7f0803bf;
    public static int imgly_overlay_lightleak1_thumb = 0x7f0803c0;
    public static int imgly_overlay_mosaic = 0x7f0803c1;
    public static int imgly_overlay_mosaic_thumb = 0x7f0803c2;
    public static int imgly_overlay_paper = 0x7f0803c3;
    public static int imgly_overlay_paper_thumb = 0x7f0803c4;
    public static int imgly_overlay_rain = 0x7f0803c5;
    public static int imgly_overlay_rain_thumb = 0x7f0803c6;
    public static int imgly_overlay_vintage = 0x7f0803c7;
    public static int imgly_overlay_vintage_thumb = 0x7f0803c8;
}
