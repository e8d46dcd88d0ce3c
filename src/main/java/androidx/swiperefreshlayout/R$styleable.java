/*
 * Declares the same five shared attribute arrays as the drawerlayout class, with identical
 * contents, plus a one-entry array of its own; all are built at class initialization.
 */
package androidx.swiperefreshlayout;

public final class R$styleable
{
    public static int[] ColorStateListItem;
    public static int[] FontFamily;
    public static int[] FontFamilyFont;
    public static int[] GradientColor;
    public static int[] GradientColorItem;
    public static int[] SwipeRefreshLayout;
    /**
     * Left unassigned, so it holds 0, which is the sole valid index into SwipeRefreshLayout.
     */
    public static int SwipeRefreshLayout_swipeRefreshLayoutProgressSpinnerBackgroundColor;
    
    static {
        R$styleable.ColorStateListItem = new int[] { 16843173, 16843551, 16844359, 2130968891, 2130969741 };
        R$styleable.FontFamily = new int[] { 2130969557, 2130969558, 2130969559, 2130969560, 2130969561, 2130969562, 2130969563, 2130969564 };
        R$styleable.FontFamilyFont = new int[] { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969555, 2130969565, 2130969566, 2130969567, 2130970577 };
        R$styleable.GradientColor = new int[] { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
        R$styleable.GradientColorItem = new int[] { 16843173, 16844052 };
        // A single element, so any index other than 0 would fall outside the array.
        R$styleable.SwipeRefreshLayout = new int[] { 2130970360 };
    }
}
