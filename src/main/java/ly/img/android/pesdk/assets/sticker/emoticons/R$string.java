/*
 * Supplies Android string resource IDs for the emoticon sticker set: one category title and one
 * display name per sticker. Each name field repeats the suffix of a drawable field in R$drawable,
 * so alien's image and alien's name are matched by that suffix. Their numbers still differ,
 * 0x7f0803cf against 0x7f130165. The 58 name IDs climb by one in alphabetical order from
 * 0x7f130165 to 0x7f13019e.
 */
package ly.img.android.pesdk.assets.sticker.emoticons;

/**
 * All IDs share the 0x7f13 prefix seen in the frame string table, so these names sit in the same
 * ID range as the frame names even though the two classes live in different packages.
 */
public final class R$string {
    /**
     * The category title sits at 0x7f130163, two below the first sticker name, and has no drawable
     * field with the same suffix in R$drawable.
     */
    public static int imgly_sticker_category_name_emoticons = 0x7f130163;
    public static int imgly_sticker_name_emoticons_alien = 0x7f130165;
    public static int imgly_sticker_name_emoticons_angel = 0x7f130166;
    public static int imgly_sticker_name_emoticons_angry = 0x7f130167;
    public static int imgly_sticker_name_emoticons_anxious = 0x7f130168;
    public static int imgly_sticker_name_emoticons_asleep = 0x7f130169;
    public static int imgly_sticker_name_emoticons_attention = 0x7f13016a;
    public static int imgly_sticker_name_emoticons_baby_chicken = 0x7f13016b;
    public static int imgly_sticker_name_emoticons_batman = 0x7f13016c;
    public static int imgly_sticker_name_emoticons_beer = 0x7f13016d;
    public static int imgly_sticker_name_emoticons_blush = 0x7f13016e;
    public static int imgly_sticker_name_emoticons_boxer = 0x7f13016f;
    public static int imgly_sticker_name_emoticons_business = 0x7f130170;
    public static int imgly_sticker_name_emoticons_chicken = 0x7f130171;
    public static int imgly_sticker_name_emoticons_cool = 0x7f130172;
    public static int imgly_sticker_name_emoticons_cry = 0x7f130173;
    public static int imgly_sticker_name_emoticons_deceased = 0x7f130174;
    public static int imgly_sticker_name_emoticons_devil = 0x7f130175;
    public static int imgly_sticker_name_emoticons_duckface = 0x7f130176;
    public static int imgly_sticker_name_emoticons_furious = 0x7f130177;
    public static int imgly_sticker_name_emoticons_grin = 0x7f130178;
    public static int imgly_sticker_name_emoticons_guitar = 0x7f130179;
    public static int imgly_sticker_name_emoticons_harry_potter = 0x7f13017a;
    public static int imgly_sticker_name_emoticons_hippie = 0x7f13017b;
    public static int imgly_sticker_name_emoticons_hitman = 0x7f13017c;
    public static int imgly_sticker_name_emoticons_humourous = 0x7f13017d;
    public static int imgly_sticker_name_emoticons_idea = 0x7f13017e;
    /**
     * Both tables are sorted by the same names, so each name ID minus 0x7f130165 gives the same
     * index as its drawable minus 0x7f0803cf. For impatient that index is 0x1a, or 26, in both
     * tables.
     */
    public static int imgly_sticker_name_emoticons_impatient = 0x7f13017f;
    public static int imgly_sticker_name_emoticons_kiss = 0x7f130180;
    public static int imgly_sticker_name_emoticons_kisses = 0x7f130181;
    public static int imgly_sticker_name_emoticons_laugh = 0x7f130182;
    public static int imgly_sticker_name_emoticons_loud_cry = 0x7f130183;
    public static int imgly_sticker_name_emoticons_loving = 0x7f130184;
    public static int imgly_sticker_name_emoticons_masked = 0x7f130185;
    public static int imgly_sticker_name_emoticons_music = 0x7f130186;
    public static int imgly_sticker_name_emoticons_nerd = 0x7f130187;
    public static int imgly_sticker_name_emoticons_ninja = 0x7f130188;
    public static int imgly_sticker_name_emoticons_not_speaking_to_you = 0x7f130189;
    public static int imgly_sticker_name_emoticons_pig = 0x7f13018a;
    public static int imgly_sticker_name_emoticons_pumpkin = 0x7f13018b;
    public static int imgly_sticker_name_emoticons_question = 0x7f13018c;
    public static int imgly_sticker_name_emoticons_rabbit = 0x7f13018d;
    public static int imgly_sticker_name_emoticons_sad = 0x7f13018e;
    public static int imgly_sticker_name_emoticons_sick = 0x7f13018f;
    public static int imgly_sticker_name_emoticons_skateboard = 0x7f130190;
    public static int imgly_sticker_name_emoticons_skull = 0x7f130191;
    public static int imgly_sticker_name_emoticons_sleepy = 0x7f130192;
    public static int imgly_sticker_name_emoticons_smile = 0x7f130193;
    public static int imgly_sticker_name_emoticons_smoking = 0x7f130194;
    public static int imgly_sticker_name_emoticons_sobbing = 0x7f130195;
    /**
     * star at 0x7f130196 and its drawable at 0x7f080400 both sit at index 49 of their runs, and
     * this lines up only while the two name lists stay identical.
     */
    public static int imgly_sticker_name_emoticons_star = 0x7f130196;
    public static int imgly_sticker_name_emoticons_steaming_furious = 0x7f130197;
    public static int imgly_sticker_name_emoticons_sunbathing = 0x7f130198;
    public static int imgly_sticker_name_emoticons_tired = 0x7f130199;
    public static int imgly_sticker_name_emoticons_tongue_out_wink = 0x7f13019a;
    public static int imgly_sticker_name_emoticons_wave = 0x7f13019b;
    public static int imgly_sticker_name_emoticons_wide_grin = 0x7f13019c;
    public static int imgly_sticker_name_emoticons_wink = 0x7f13019d;
    /**
     * wrestler closes the run at 0x7f13019e, 0x39 above alien, matching the 58 drawable entries
     * one for one.
     */
    public static int imgly_sticker_name_emoticons_wrestler = 0x7f13019e;
}
