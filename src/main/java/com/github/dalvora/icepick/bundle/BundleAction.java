package com.github.dalvora.icepick.bundle;

/**
 * What a state injector does; c names the generated $$Icicle method that does it.
 */
enum BundleAction {
    SAVE("saveInstanceState"),
    RESTORE("restoreInstanceState");

    /**
     * For example, SAVE gives "saveInstanceState", the static method the injector calls.
     */
    final String c;

    BundleAction(String methodName) {
        this.c = methodName;
    }
}
