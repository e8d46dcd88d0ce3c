/*
 * Gives each emoticon sticker image in this asset package an Android drawable resource ID. The 58
 * fields are in alphabetical order of their names, and their IDs climb by one from 0x7f0803cf to
 * 0x7f080408. Unlike the frame and overlay tables, no entry here has a thumb partner, so there is
 * one ID per sticker. A sticker is linked to its display name in R$string only by the shared name
 * suffix, since the numbers in the two classes differ.
 */
package ly.img.android.pesdk.assets.sticker.emoticons;

/**
 * As in the other tables, the fields are public, static and not final, so each holds an ordinary
 * int set when the class is initialized rather than a constant folded into callers.
 */
public final class R$drawable {
    public static int imgly_sticker_emoticons_alien = 0x7f0803cf;
    public static int imgly_sticker_emoticons_angel = 0x7f0803d0;
    public static int imgly_sticker_emoticons_angry = 0x7f0803d1;
    public static int imgly_sticker_emoticons_anxious = 0x7f0803d2;
    public static int imgly_sticker_emoticons_asleep = 0x7f0803d3;
    public static int imgly_sticker_emoticons_attention = 0x7f0803d4;
    public static int imgly_sticker_emoticons_baby_chicken = 0x7f0803d5;
    /**
     * batman's 0x7f0803d6 is alien's 0x7f0803cf plus seven, one step for each of the seven names
     * that sort before it.
     */
    public static int imgly_sticker_emoticons_batman = 0x7f0803d6;
    public static int imgly_sticker_emoticons_beer = 0x7f0803d7;
    public static int imgly_sticker_emoticons_blush = 0x7f0803d8;
    public static int imgly_sticker_emoticons_boxer = 0x7f0803d9;
    public static int imgly_sticker_emoticons_business = 0x7f0803da;
    public static int imgly_sticker_emoticons_chicken = 0x7f0803db;
    public static int imgly_sticker_emoticons_cool = 0x7f0803dc;
    public static int imgly_sticker_emoticons_cry = 0x7f0803dd;
    public static int imgly_sticker_emoticons_deceased = 0x7f0803de;
    public static int imgly_sticker_emoticons_devil = 0x7f0803df;
    public static int imgly_sticker_emoticons_duckface = 0x7f0803e0;
    public static int imgly_sticker_emoticons_furious = 0x7f0803e1;
    public static int imgly_sticker_emoticons_grin = 0x7f0803e2;
    public static int imgly_sticker_emoticons_guitar = 0x7f0803e3;
    public static int imgly_sticker_emoticons_harry_potter = 0x7f0803e4;
    public static int imgly_sticker_emoticons_hippie = 0x7f0803e5;
    public static int imgly_sticker_emoticons_hitman = 0x7f0803e6;
    public static int imgly_sticker_emoticons_humourous = 0x7f0803e7;
    public static int imgly_sticker_emoticons_idea = 0x7f0803e8;
    public static int imgly_sticker_emoticons_impatient = 0x7f0803e9;
    public static int imgly_sticker_emoticons_kiss = 0x7f0803ea;
    public static int imgly_sticker_emoticons_kisses = 0x7f0803eb;
    public static int imgly_sticker_emoticons_laugh = 0x7f0803ec;
    public static int imgly_sticker_emoticons_loud_cry = 0x7f0803ed;
    public static int imgly_sticker_emoticons_loving = 0x7f0803ee;
    public static int imgly_sticker_emoticons_masked = 0x7f0803ef;
    public static int imgly_sticker_emoticons_music = 0x7f0803f0;
    public static int imgly_sticker_emoticons_nerd = 0x7f0803f1;
    public static int imgly_sticker_emoticons_ninja = 0x7f0803f2;
    public static int imgly_sticker_emoticons_not_speaking_to_you = 0x7f0803f3;
    public static int imgly_sticker_emoticons_pig = 0x7f0803f4;
    public static int imgly_sticker_emoticons_pumpkin = 0x7f0803f5;
    public static int imgly_sticker_emoticons_question = 0x7f0803f6;
    public static int imgly_sticker_emoticons_rabbit = 0x7f0803f7;
    public static int imgly_sticker_emoticons_sad = 0x7f0803f8;
    public static int imgly_sticker_emoticons_sick = 0x7f0803f9;
    public static int imgly_sticker_emoticons_skateboard = 0x7f0803fa;
    public static int imgly_sticker_emoticons_skull = 0x7f0803fb;
    public static int imgly_sticker_emoticons_sleepy = 0x7f0803fc;
    public static int imgly_sticker_emoticons_smile = 0x7f0803fd;
    public static int imgly_sticker_emoticons_smoking = 0x7f0803fe;
    public static int imgly_sticker_emoticons_sobbing = 0x7f0803ff;
    /**
     * The hex carries over here: sobbing at 0x7f0803ff is followed by star at 0x7f080400, so the
     * entry index crosses into a new high byte while the two stay exactly one apart.
     */
    public static int imgly_sticker_emoticons_star = 0x7f080400;
    public static int imgly_sticker_emoticons_steaming_furious = 0x7f080401;
    public static int imgly_sticker_emoticons_sunbathing = 0x7f080402;
    public static int imgly_sticker_emoticons_tired = 0x7f080403;
    public static int imgly_sticker_emoticons_tongue_out_wink = 0x7f080404;
    public static int imgly_sticker_emoticons_wave = 0x7f080405;
    public static int imgly_sticker_emoticons_wide_grin = 0x7f080406;
    public static int imgly_sticker_emoticons_wink = 0x7f080407;
    /**
     * wrestler, the last name alphabetically, holds the highest ID, 0x7f080408, which is 0x39 (57)
     * above alien and so closes a run of 58 entries.
     */
    public static int imgly_sticker_emoticons_wrestler = 0x7f080408;
}
