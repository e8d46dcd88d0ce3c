/*
 * Lists drawable resource IDs for filter entries and filter categories as static ints, assigned in
 * the static block when the class is first used. The filter entries take one unbroken run of IDs
 * in the same alphabetical order as their names, and the categories take a second, later run. The
 * fields are not final, so callers read the current value at run time rather than a copy fixed at
 * compile time.
 */
package ly.img.android.pesdk.assets.filter.basic;

public final class R$drawable
{
    /**
     * Sixty-one imgly_lut fields follow; most end in _5_5_128 but ten do not, so that suffix
     * cannot be assumed when looking a name up.
     */
    public static int imgly_lut_ad1920_5_5_128;
    public static int imgly_lut_ancient_5_5_128;
    public static int imgly_lut_bleached_5_5_128;
    public static int imgly_lut_bleachedblue_5_5_128;
    public static int imgly_lut_blues_5_5_128;
    public static int imgly_lut_blueshadows_5_5_128;
    public static int imgly_lut_breeze_5_5_128;
    public static int imgly_lut_bw_5_5_128;
    /**
     * First field without the _5_5_128 suffix; the others are chest, fixie, fridge, front, k2,
     * lomo, mellow, sin and texas.
     */
    public static int imgly_lut_celsius;
    public static int imgly_lut_chest;
    public static int imgly_lut_classic_5_5_128;
    public static int imgly_lut_colorful_5_5_128;
    public static int imgly_lut_cool_5_5_128;
    public static int imgly_lut_cottoncandy_5_5_128;
    public static int imgly_lut_creamy_5_5_128;
    public static int imgly_lut_eighties_5_5_128;
    public static int imgly_lut_elder_5_5_128;
    public static int imgly_lut_evening_5_5_128;
    public static int imgly_lut_fall_5_5_128;
    public static int imgly_lut_fixie;
    public static int imgly_lut_food_5_5_128;
    public static int imgly_lut_fridge;
    public static int imgly_lut_front;
    public static int imgly_lut_glam_5_5_128;
    /**
     * Spelled gobblin here, while the string field in this package is named goblin; changing one
     * name leaves the other as it is.
     */
    public static int imgly_lut_gobblin_5_5_128;
    /**
     * highcarb and highcontrast are spelled out here, while the string fields in this package use
     * carb and hicon.
     */
    public static int imgly_lut_highcarb_5_5_128;
    public static int imgly_lut_highcontrast_5_5_128;
    public static int imgly_lut_k1_5_5_128;
    public static int imgly_lut_k2;
    public static int imgly_lut_k6_5_5_128;
    public static int imgly_lut_kdynamic_5_5_128;
    public static int imgly_lut_keen_5_5_128;
    public static int imgly_lut_lenin_5_5_128;
    public static int imgly_lut_litho_5_5_128;
    /**
     * lomo and lomo100_5_5_128 are separate fields with adjacent IDs.
     */
    public static int imgly_lut_lomo;
    public static int imgly_lut_lomo100_5_5_128;
    public static int imgly_lut_lucid_5_5_128;
    public static int imgly_lut_mellow;
    public static int imgly_lut_neat_5_5_128;
    public static int imgly_lut_nogreen_5_5_128;
    public static int imgly_lut_orchid_5_5_128;
    public static int imgly_lut_pale_5_5_128;
    public static int imgly_lut_pitched_5_5_128;
    public static int imgly_lut_plate_5_5_128;
    public static int imgly_lut_pola669_5_5_128;
    public static int imgly_lut_polasx_5_5_128;
    public static int imgly_lut_pro400_5_5_128;
    public static int imgly_lut_quozi_5_5_128;
    public static int imgly_lut_sepiahigh_5_5_128;
    public static int imgly_lut_settled_5_5_128;
    public static int imgly_lut_seventies_5_5_128;
    public static int imgly_lut_sin;
    public static int imgly_lut_soft_5_5_128;
    public static int imgly_lut_steel_5_5_128;
    public static int imgly_lut_summer_5_5_128;
    public static int imgly_lut_sunset_5_5_128;
    public static int imgly_lut_tender_5_5_128;
    public static int imgly_lut_texas;
    public static int imgly_lut_twilight_5_5_128;
    public static int imgly_lut_winter_5_5_128;
    public static int imgly_lut_x400_5_5_128;
    /**
     * Seven category fields, equal in count and order to the seven pesdk_filter_folder strings in
     * this package's R$string.
     */
    public static int pesdk_filter_category_b_w;
    public static int pesdk_filter_category_cold;
    /**
     * A duotone category exists here, but no imgly_lut field has duotone in its name, although
     * R$string lists eight duotone filter names.
     */
    public static int pesdk_filter_category_duotone;
    public static int pesdk_filter_category_legacy;
    public static int pesdk_filter_category_smooth;
    public static int pesdk_filter_category_vintage;
    public static int pesdk_filter_category_warm;
    
    static {
        // Each assignment is one above the previous ID, from 2131231616 here to 2131231676 for
        // x400: 2131231676 - 2131231616 + 1 = 61, one ID for each of the 61 fields, with no gap.
        R$drawable.imgly_lut_ad1920_5_5_128 = 2131231616;
        R$drawable.imgly_lut_ancient_5_5_128 = 2131231617;
        R$drawable.imgly_lut_bleached_5_5_128 = 2131231618;
        R$drawable.imgly_lut_bleachedblue_5_5_128 = 2131231619;
        R$drawable.imgly_lut_blues_5_5_128 = 2131231620;
        R$drawable.imgly_lut_blueshadows_5_5_128 = 2131231621;
        R$drawable.imgly_lut_breeze_5_5_128 = 2131231622;
        R$drawable.imgly_lut_bw_5_5_128 = 2131231623;
        R$drawable.imgly_lut_celsius = 2131231624;
        R$drawable.imgly_lut_chest = 2131231625;
        R$drawable.imgly_lut_classic_5_5_128 = 2131231626;
        R$drawable.imgly_lut_colorful_5_5_128 = 2131231627;
        R$drawable.imgly_lut_cool_5_5_128 = 2131231628;
        R$drawable.imgly_lut_cottoncandy_5_5_128 = 2131231629;
        R$drawable.imgly_lut_creamy_5_5_128 = 2131231630;
        R$drawable.imgly_lut_eighties_5_5_128 = 2131231631;
        R$drawable.imgly_lut_elder_5_5_128 = 2131231632;
        R$drawable.imgly_lut_evening_5_5_128 = 2131231633;
        R$drawable.imgly_lut_fall_5_5_128 = 2131231634;
        R$drawable.imgly_lut_fixie = 2131231635;
        R$drawable.imgly_lut_food_5_5_128 = 2131231636;
        R$drawable.imgly_lut_fridge = 2131231637;
        R$drawable.imgly_lut_front = 2131231638;
        R$drawable.imgly_lut_glam_5_5_128 = 2131231639;
        R$drawable.imgly_lut_gobblin_5_5_128 = 2131231640;
        R$drawable.imgly_lut_highcarb_5_5_128 = 2131231641;
        R$drawable.imgly_lut_highcontrast_5_5_128 = 2131231642;
        R$drawable.imgly_lut_k1_5_5_128 = 2131231643;
        // k2 sits between k1_5_5_128 and k6_5_5_128 and has no suffix, yet its ID still continues
        // the run by one.
        R$drawable.imgly_lut_k2 = 2131231644;
        R$drawable.imgly_lut_k6_5_5_128 = 2131231645;
        R$drawable.imgly_lut_kdynamic_5_5_128 = 2131231646;
        R$drawable.imgly_lut_keen_5_5_128 = 2131231647;
        R$drawable.imgly_lut_lenin_5_5_128 = 2131231648;
        R$drawable.imgly_lut_litho_5_5_128 = 2131231649;
        R$drawable.imgly_lut_lomo = 2131231650;
        R$drawable.imgly_lut_lomo100_5_5_128 = 2131231651;
        R$drawable.imgly_lut_lucid_5_5_128 = 2131231652;
        R$drawable.imgly_lut_mellow = 2131231653;
        R$drawable.imgly_lut_neat_5_5_128 = 2131231654;
        R$drawable.imgly_lut_nogreen_5_5_128 = 2131231655;
        R$drawable.imgly_lut_orchid_5_5_128 = 2131231656;
        R$drawable.imgly_lut_pale_5_5_128 = 2131231657;
        R$drawable.imgly_lut_pitched_5_5_128 = 2131231658;
        R$drawable.imgly_lut_plate_5_5_128 = 2131231659;
        R$drawable.imgly_lut_pola669_5_5_128 = 2131231660;
        R$drawable.imgly_lut_polasx_5_5_128 = 2131231661;
        R$drawable.imgly_lut_pro400_5_5_128 = 2131231662;
        R$drawable.imgly_lut_quozi_5_5_128 = 2131231663;
        R$drawable.imgly_lut_sepiahigh_5_5_128 = 2131231664;
        R$drawable.imgly_lut_settled_5_5_128 = 2131231665;
        R$drawable.imgly_lut_seventies_5_5_128 = 2131231666;
        R$drawable.imgly_lut_sin = 2131231667;
        R$drawable.imgly_lut_soft_5_5_128 = 2131231668;
        R$drawable.imgly_lut_steel_5_5_128 = 2131231669;
        R$drawable.imgly_lut_summer_5_5_128 = 2131231670;
        R$drawable.imgly_lut_sunset_5_5_128 = 2131231671;
        R$drawable.imgly_lut_tender_5_5_128 = 2131231672;
        R$drawable.imgly_lut_texas = 2131231673;
        R$drawable.imgly_lut_twilight_5_5_128 = 2131231674;
        R$drawable.imgly_lut_winter_5_5_128 = 2131231675;
        R$drawable.imgly_lut_x400_5_5_128 = 2131231676;
        // The category run starts again at 2131232050, well after 2131231676, and steps by one
        // through warm at 2131232056.
        R$drawable.pesdk_filter_category_b_w = 2131232050;
        R$drawable.pesdk_filter_category_cold = 2131232051;
        R$drawable.pesdk_filter_category_duotone = 2131232052;
        R$drawable.pesdk_filter_category_legacy = 2131232053;
        R$drawable.pesdk_filter_category_smooth = 2131232054;
        R$drawable.pesdk_filter_category_vintage = 2131232055;
        // Last assignment of the static block; Java class initialization finishes it before any
        // read through this class sees the fields.
        R$drawable.pesdk_filter_category_warm = 2131232056;
    }
}
