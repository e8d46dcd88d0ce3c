/*
 * Publishes four drawable resource IDs as non-final static ints, assigned in the static block on
 * first use of the class.
 */
package ly.img.android;

public final class R$drawable
{
    public static int imgly_broken_or_missing_file;
    public static int imgly_filter_preview_photo;
    public static int imgly_icon_wait;
    public static int imgly_transparent_identity;
    
    static {
        R$drawable.imgly_broken_or_missing_file = 2131231325;
        R$drawable.imgly_filter_preview_photo = 2131231347;
        R$drawable.imgly_icon_wait = 2131231594;
        R$drawable.imgly_transparent_identity = 2131231836;
    }
}
