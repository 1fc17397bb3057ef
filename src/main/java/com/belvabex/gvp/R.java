package com.belvabex.gvp;

public final class R {
  public static final class attr {
    public static final int fastScrollEnabled = 0x7f0400ea;
    public static final int fastScrollHorizontalThumbDrawable = 0x7f0400eb;
    public static final int fastScrollHorizontalTrackDrawable = 0x7f0400ec;
    public static final int fastScrollVerticalThumbDrawable = 0x7f0400ed;
    public static final int fastScrollVerticalTrackDrawable = 0x7f0400ee;
    public static final int horizontal_spacing = 0x7f04010c;
    public static final int layoutManager = 0x7f040137;
    public static final int num_columns = 0x7f040197;
    public static final int page_size = 0x7f0401a6;
    public static final int reverseLayout = 0x7f0401f6;
    public static final int scroll_bar_enable = 0x7f040209;
    public static final int spanCount = 0x7f04022f;
    public static final int stackFromEnd = 0x7f04026c;
    public static final int vertical_spacing = 0x7f04030f;
  }
  public static final class dimen {
    public static final int fastscroll_default_thickness = 0x7f0700f5;
    public static final int fastscroll_margin = 0x7f0700f6;
    public static final int fastscroll_minimum_range = 0x7f0700f7;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f070103;
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f070104;
    public static final int item_touch_helper_swipe_escape_velocity = 0x7f070105;
  }
  public static final class id {
    public static final int item_touch_helper_previous_elevation = 0x7f09015a;
    public static final int rv_rvg_pager = 0x7f090269;
  }
  public static final class layout {
    public static final int widget_recycler_view_pager = 0x7f0b00ed;
  }
  public static final class styleable {
    public static final int[] GridViewPager = { 0x7f04010c, 0x7f040197, 0x7f0401a6, 0x7f040209, 0x7f04030f };
    public static final int GridViewPager_horizontal_spacing = 0;
    public static final int GridViewPager_num_columns = 1;
    public static final int GridViewPager_page_size = 2;
    public static final int GridViewPager_scroll_bar_enable = 3;
    public static final int GridViewPager_vertical_spacing = 4;
    public static final int[] RecyclerView = { 0x010100c4, 0x010100f1, 0x7f0400ea, 0x7f0400eb, 0x7f0400ec, 0x7f0400ed, 0x7f0400ee, 0x7f040137, 0x7f0401f6, 0x7f04022f, 0x7f04026c };
    public static final int RecyclerView_android_descendantFocusability = 1;
    public static final int RecyclerView_android_orientation = 0;
    public static final int RecyclerView_fastScrollEnabled = 2;
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 3;
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 4;
    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 5;
    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 6;
    public static final int RecyclerView_layoutManager = 7;
    public static final int RecyclerView_reverseLayout = 8;
    public static final int RecyclerView_spanCount = 9;
    public static final int RecyclerView_stackFromEnd = 10;
  }
}
