/*
 * Lists string resource IDs for filter names and filter folder names as static ints set by field
 * initializers, which run at class initialization as a static block would. IDs rise by one per
 * field in ASCII order of the names, with a single gap before k1. The names often differ in
 * spelling from the drawable field names in the same package.
 */
package ly.img.android.pesdk.assets.filter.basic;

public final class R$string
{
    /**
     * Names that begin with a digit sort first, so 669, 70s and 80s come before ad1920; the
     * drawable class has no field with any of these three names.
     */
    public static int pesdk_filter_asset_669 = 2131952361;
    public static int pesdk_filter_asset_70s = 2131952362;
    public static int pesdk_filter_asset_80s = 2131952363;
    public static int pesdk_filter_asset_ad1920 = 2131952364;
    public static int pesdk_filter_asset_ancient = 2131952365;
    public static int pesdk_filter_asset_bBlue = 2131952366;
    public static int pesdk_filter_asset_bleached = 2131952367;
    public static int pesdk_filter_asset_blueShade = 2131952368;
    public static int pesdk_filter_asset_blues = 2131952369;
    public static int pesdk_filter_asset_breeze = 2131952370;
    public static int pesdk_filter_asset_bw = 2131952371;
    public static int pesdk_filter_asset_candy = 2131952372;
    public static int pesdk_filter_asset_carb = 2131952373;
    public static int pesdk_filter_asset_celsius = 2131952374;
    public static int pesdk_filter_asset_chest = 2131952375;
    public static int pesdk_filter_asset_classic = 2131952376;
    public static int pesdk_filter_asset_colorful = 2131952377;
    public static int pesdk_filter_asset_cool = 2131952378;
    public static int pesdk_filter_asset_creamy = 2131952379;
    /**
     * Eight duotone entries follow, from 2131952380 to 2131952387; none of them has a drawable
     * field of the same name in this package.
     */
    public static int pesdk_filter_asset_duotoneBreezy = 2131952380;
    public static int pesdk_filter_asset_duotoneClash = 2131952381;
    public static int pesdk_filter_asset_duotoneDeepBlue = 2131952382;
    public static int pesdk_filter_asset_duotoneDesert = 2131952383;
    public static int pesdk_filter_asset_duotoneFrog = 2131952384;
    public static int pesdk_filter_asset_duotonePeach = 2131952385;
    public static int pesdk_filter_asset_duotonePlum = 2131952386;
    public static int pesdk_filter_asset_duotoneSunset = 2131952387;
    public static int pesdk_filter_asset_dynamic = 2131952388;
    public static int pesdk_filter_asset_elder = 2131952389;
    public static int pesdk_filter_asset_evening = 2131952390;
    public static int pesdk_filter_asset_fall = 2131952391;
    public static int pesdk_filter_asset_fixie = 2131952392;
    public static int pesdk_filter_asset_food = 2131952393;
    public static int pesdk_filter_asset_fridge = 2131952394;
    public static int pesdk_filter_asset_front = 2131952395;
    public static int pesdk_filter_asset_glam = 2131952396;
    public static int pesdk_filter_asset_goblin = 2131952397;
    /**
     * hicon takes 2131952398 and k1 takes 2131952400; 2131952399 belongs to no field here, and it
     * is the only break in the run.
     */
    public static int pesdk_filter_asset_hicon = 2131952398;
    public static int pesdk_filter_asset_k1 = 2131952400;
    public static int pesdk_filter_asset_k2 = 2131952401;
    public static int pesdk_filter_asset_k6 = 2131952402;
    public static int pesdk_filter_asset_keen = 2131952403;
    public static int pesdk_filter_asset_lenin = 2131952404;
    public static int pesdk_filter_asset_litho = 2131952405;
    public static int pesdk_filter_asset_lomo = 2131952406;
    public static int pesdk_filter_asset_lomo100 = 2131952407;
    public static int pesdk_filter_asset_lucid = 2131952408;
    public static int pesdk_filter_asset_mellow = 2131952409;
    public static int pesdk_filter_asset_neat = 2131952410;
    public static int pesdk_filter_asset_noGreen = 2131952411;
    /**
     * none has a string ID but no drawable field in this package.
     */
    public static int pesdk_filter_asset_none = 2131952412;
    public static int pesdk_filter_asset_orchid = 2131952413;
    public static int pesdk_filter_asset_pale = 2131952414;
    public static int pesdk_filter_asset_pitched = 2131952415;
    public static int pesdk_filter_asset_plate = 2131952416;
    public static int pesdk_filter_asset_pro400 = 2131952417;
    public static int pesdk_filter_asset_quozi = 2131952418;
    public static int pesdk_filter_asset_sepiaHigh = 2131952419;
    public static int pesdk_filter_asset_settled = 2131952420;
    public static int pesdk_filter_asset_sin = 2131952421;
    public static int pesdk_filter_asset_soft = 2131952422;
    public static int pesdk_filter_asset_steel = 2131952423;
    public static int pesdk_filter_asset_summer = 2131952424;
    public static int pesdk_filter_asset_sunset = 2131952425;
    public static int pesdk_filter_asset_sx = 2131952426;
    public static int pesdk_filter_asset_tender = 2131952427;
    public static int pesdk_filter_asset_texas = 2131952428;
    public static int pesdk_filter_asset_twilight = 2131952429;
    public static int pesdk_filter_asset_winter = 2131952430;
    public static int pesdk_filter_asset_x400 = 2131952431;
    /**
     * Folder names use b_and_w where the drawable class uses pesdk_filter_category_b_w; the other
     * six folder names match the category names word for word and in the same order.
     */
    public static int pesdk_filter_folder_b_and_w = 2131952432;
    public static int pesdk_filter_folder_cold = 2131952433;
    public static int pesdk_filter_folder_duotone = 2131952434;
    public static int pesdk_filter_folder_legacy = 2131952435;
    public static int pesdk_filter_folder_smooth = 2131952436;
    public static int pesdk_filter_folder_vintage = 2131952437;
    /**
     * Last field, at 2131952438; the values 2131952361 to 2131952438 span 78 IDs for 77 fields,
     * and the extra value is the gap before k1.
     */
    public static int pesdk_filter_folder_warm = 2131952438;
}
