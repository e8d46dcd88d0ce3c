/*
 * Maps one styled attribute set to an ID array and names each position in it; the static block
 * sets positions 1 to 11 and builds the array when the class is first initialized.
 */
package androidx.recyclerview;

public final class R$styleable
{
    public static int RecyclerView_android_clipToPadding;
    public static int RecyclerView_android_descendantFocusability;
    /**
     * Not assigned below, so it stays 0 and points at the first element of the RecyclerView array.
     */
    public static int RecyclerView_android_orientation;
    public static int RecyclerView_fastScrollEnabled;
    public static int RecyclerView_fastScrollHorizontalThumbDrawable;
    public static int RecyclerView_fastScrollHorizontalTrackDrawable;
    public static int RecyclerView_fastScrollVerticalThumbDrawable;
    public static int RecyclerView_fastScrollVerticalTrackDrawable;
    public static int RecyclerView_layoutManager;
    public static int RecyclerView_reverseLayout;
    public static int[] RecyclerView;
    public static int RecyclerView_spanCount;
    public static int RecyclerView_stackFromEnd;
    
    static {
        R$styleable.RecyclerView_android_clipToPadding = 1;
        R$styleable.RecyclerView_android_descendantFocusability = 2;
        R$styleable.RecyclerView_fastScrollEnabled = 3;
        R$styleable.RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        R$styleable.RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        R$styleable.RecyclerView_fastScrollVerticalThumbDrawable = 6;
        R$styleable.RecyclerView_fastScrollVerticalTrackDrawable = 7;
        R$styleable.RecyclerView_layoutManager = 8;
        R$styleable.RecyclerView_reverseLayout = 9;
        R$styleable.RecyclerView_spanCount = 10;
        R$styleable.RecyclerView_stackFromEnd = 11;
        // Positions follow the array order, so RecyclerView_layoutManager = 8 picks 2130969755 and
        // RecyclerView_stackFromEnd = 11 picks 2130970318, the last of twelve entries; inserting
        // or reordering an element shifts every index after it.
        R$styleable.RecyclerView = new int[] { 16842948, 16842987, 16842993, 2130969510, 2130969511, 2130969512, 2130969513, 2130969514, 2130969755, 2130970177, 2130970305, 2130970318 };
    }
}
