/*
 * Maps each drawable of the basic frame set to an Android resource ID, a 32-bit int made of a
 * package byte, a type byte and a 16-bit entry index. Every value here starts with 0x7f08, so only
 * the last four hex digits differ, and they rise by one per field in the listed order. Each of the
 * four frames has nine entries: four edge pieces, four corner pieces and a thumb.
 */
package ly.img.android.pesdk.assets.frame.basic;

/**
 * The fields are static but not final, so they are not compile-time constants and cannot serve as
 * case labels in a switch; code compares or passes them as plain ints.
 */
public final class R$drawable {
    public static int imgly_frame_art_decor_bottom = 0x7f080274;
    public static int imgly_frame_art_decor_bottom_left = 0x7f080275;
    public static int imgly_frame_art_decor_bottom_right = 0x7f080276;
    public static int imgly_frame_art_decor_left = 0x7f080277;
    public static int imgly_frame_art_decor_right = 0x7f080278;
    /**
     * Here the numbering follows the names: art_decor_left is 0x7f080277, right is 0x7f080278 and
     * thumb is 0x7f080279. So the thumb sits between the side and top entries, in alphabetical
     * order of the names rather than grouped by role.
     */
    public static int imgly_frame_art_decor_thumb = 0x7f080279;
    public static int imgly_frame_art_decor_top = 0x7f08027a;
    public static int imgly_frame_art_decor_top_left = 0x7f08027b;
    public static int imgly_frame_art_decor_top_right = 0x7f08027c;
    public static int imgly_frame_black_passepartout_bottom = 0x7f08027d;
    public static int imgly_frame_black_passepartout_bottom_left = 0x7f08027e;
    public static int imgly_frame_black_passepartout_bottom_right = 0x7f08027f;
    public static int imgly_frame_black_passepartout_left = 0x7f080280;
    public static int imgly_frame_black_passepartout_right = 0x7f080281;
    public static int imgly_frame_black_passepartout_thumb = 0x7f080282;
    public static int imgly_frame_black_passepartout_top = 0x7f080283;
    public static int imgly_frame_black_passepartout_top_left = 0x7f080284;
    public static int imgly_frame_black_passepartout_top_right = 0x7f080285;
    public static int imgly_frame_dia_bottom = 0x7f080286;
    public static int imgly_frame_dia_bottom_left = 0x7f080287;
    public static int imgly_frame_dia_bottom_right = 0x7f080288;
    public static int imgly_frame_dia_left = 0x7f080289;
    public static int imgly_frame_dia_right = 0x7f08028a;
    public static int imgly_frame_dia_thumb = 0x7f08028b;
    public static int imgly_frame_dia_top = 0x7f08028c;
    public static int imgly_frame_dia_top_left = 0x7f08028d;
    public static int imgly_frame_dia_top_right = 0x7f08028e;
    public static int imgly_frame_wood_passepartout_bottom = 0x7f08028f;
    public static int imgly_frame_wood_passepartout_bottom_left = 0x7f080290;
    public static int imgly_frame_wood_passepartout_bottom_right = 0x7f080291;
    public static int imgly_frame_wood_passepartout_left = 0x7f080292;
    public static int imgly_frame_wood_passepartout_right = 0x7f080293;
    public static int imgly_frame_wood_passepartout_thumb = 0x7f080294;
    public static int imgly_frame_wood_passepartout_top = 0x7f080295;
    public static int imgly_frame_wood_passepartout_top_left = 0x7f080296;
    public static int imgly_frame_wood_passepartout_top_right = 0x7f080297;
}
