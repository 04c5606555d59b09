package com.github.dalvora.icepick.bundle;

import android.os.Bundle;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Saves an activity's or fragment's @Icicle fields to a Bundle, or restores them, through the
 * nearest $$Icicle helper of its class; without one it does nothing.
 */
class BundleFragmentActivityInjector extends BundleInjector<Bundle> {

    BundleFragmentActivityInjector(Object target, Bundle value, Map<BundleMethodKey, Method> methodCache) {
        super(target, value, methodCache);
    }

    void invokeAction(BundleAction action) {
        try {
            Method method = findMethod(target.getClass(), action);
            if (method != null) {
                // The generated helper method need not be public.
                method.setAccessible(true);
                // A static method, so the receiver is null; it takes the target, then the Bundle.
                method.invoke(null, target, value);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new UnableToInjectException(target, e);
        }
    }

    @Override
    protected Class<?> getValueType() {
        return Bundle.class;
    }
}
