package com.minovia.room;

public final class R {
    private R() {}

    /**
     * string for containing string defined
     */
    public static final class string {
        public static int app_name = 2131623963;

        private string() {}
    }

    /**
     * style for containing style defined
     */
    public static final class style {
        public static int DCloudActivityTheme = 2131689637;
        public static int DCloudTranslucentTheme = 2131689640;

        private style() {}
    }

    /**
     * drawable for containing drawable defined
     */
    public static final class drawable {
        public static int icon = 2131099874;

        private drawable() {}
    }
}
