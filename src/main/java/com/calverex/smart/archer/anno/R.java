package com.calverex.smart.archer.anno;

public final class R {

    private R() {
    }

    public static final class drawable {

        public static final int library_drawable_test = 2131232262;
        public static final int test_library_drawable_test = 2131233468;

        private drawable() {
        }
    }

    public static final class layout {
        private layout() {
        }
    }

    public static final class dimen {
        private dimen() {
        }
    }
}
