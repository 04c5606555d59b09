/*
 * Calls a view's generated save or restore helper on a Parcelable and returns the helper's result.
 */
package com.github.dalvora.icepick.bundle;

import android.os.Parcelable;

import java.lang.reflect.Method;
import java.util.Map;

class BundleViewInjector extends BundleInjector<Parcelable> {

    BundleViewInjector(Object target, Parcelable value, Map<BundleMethodKey, Method> methodCache) {
        super(target, value, methodCache);
    }

    /**
     * When no helper exists, the input value comes back unchanged. Runtime exceptions pass through
     * as they are. Checked ones, including InvocationTargetException from a helper that throws,
     * are wrapped in UnableToInjectException.
     */
    Parcelable invokeAction(BundleAction action) {
        Class<?> cls = target.getClass();
        try {
            Method method = findMethod(cls, action);
            if (method != null) {
                return (Parcelable) method.invoke(null, target, value);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new UnableToInjectException(target, e);
        }
        return value;
    }

    @Override
    protected Class<?> getValueType() {
        return Parcelable.class;
    }
}
