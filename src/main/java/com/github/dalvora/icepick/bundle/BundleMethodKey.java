/*
 * The equals and hashCode agree on the class and the action, so one key per pair finds its cached
 * method.
 */
package com.github.dalvora.icepick.bundle;

/**
 * Cache key of a resolved $$Icicle method: the class and the action.
 */
final class BundleMethodKey {

    /**
     * This must not be null: equals and hashCode dereference it.
     */
    private final Class<?> cls;
    private final BundleAction action;

    BundleMethodKey(Class<?> cls, BundleAction action) {
        this.cls = cls;
        this.action = action;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BundleMethodKey)) {
            return false;
        }
        BundleMethodKey other = (BundleMethodKey) o;
        return cls.equals(other.cls) && action == other.action;
    }

    @Override
    public int hashCode() {
        return 31 * cls.hashCode() + action.hashCode();
    }
}
