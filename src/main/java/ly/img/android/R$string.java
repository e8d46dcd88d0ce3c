/*
 * Publishes eight string resource IDs as non-final static ints, assigned when the class is first
 * initialized.
 */
package ly.img.android;

public final class R$string
{
    public static int imgly_hour_unit;
    public static int imgly_micros_unit;
    public static int imgly_millis_unit;
    public static int imgly_minute_unit;
    public static int imgly_nanos_unit;
    public static int imgly_no_gallery_found;
    public static int imgly_second_unit;
    public static int imgly_unknown_source_from_gallery;
    
    static {
        R$string.imgly_hour_unit = 2131951962;
        R$string.imgly_micros_unit = 2131951963;
        R$string.imgly_millis_unit = 2131951964;
        R$string.imgly_minute_unit = 2131951965;
        R$string.imgly_nanos_unit = 2131951966;
        R$string.imgly_no_gallery_found = 2131951967;
        // Two above the nanos entry, so the IDs in between belong to no field here; the values
        // need not be contiguous.
        R$string.imgly_second_unit = 2131951970;
        R$string.imgly_unknown_source_from_gallery = 2131952051;
    }
}
