/* Stand-in for lzy ImagePicker (not served): holds the selection limit and the result keys of ImageGridActivity. */
package com.lzy.imagepicker;

public class ImagePicker {
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";
    public static final int RESULT_CODE_ITEMS = 1004;
    private static final ImagePicker INSTANCE = new ImagePicker();
    private int selectLimit = 9;

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    public void setSelectLimit(int selectLimit) {
        // The limit is stored but never read here, and ImageGridActivity returns one image;
        // ImagePicker lets the user select up to this many.
        this.selectLimit = selectLimit;
    }
}
