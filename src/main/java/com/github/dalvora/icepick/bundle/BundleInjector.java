/*
 * Finds, for a target class and an action, the static method on a generated companion class that
 * saves or restores state, and stores the lookup in a map the caller passes in. Subclasses supply
 * the value parameter's type and do the call.
 */
package com.github.dalvora.icepick.bundle;

import java.lang.reflect.Method;
import java.util.Map;

abstract class BundleInjector<T> {

    protected final Object target;
    protected final T value;
    protected final Map<BundleMethodKey, Method> methodCache;

    static final Method NO_METHOD = null;

    protected BundleInjector(Object target, T value, Map<BundleMethodKey, Method> methodCache) {
        this.target = target;
        this.value = value;
        this.methodCache = methodCache;
    }

    protected Method findMethod(Class<?> cls, BundleAction action)
            throws NoSuchMethodException {
        BundleMethodKey key = new BundleMethodKey(cls, action);
        Method method = methodCache.get(key);
        // On a cache miss, a class whose name starts with android. or java. resolves to null. Any
        // other class loads its companion, named as the class name plus "$$Icicle" (for example
        // com.example.Main$$Icicle), and looks up a public method there taking (cls, value type).
        if (method == null) {
            String clsName = cls.getName();
            // framework classes never have a generated helper
            if (clsName.startsWith("android.") || clsName.startsWith("java.")) {
                method = NO_METHOD;
            } else {
                try {
                    // generated helper class sits next to the annotated class
                    Class<?> companion = Class.forName(clsName + "$$Icicle");
                    // If the companion exists but has no such method, NoSuchMethodException is not
                    // caught here and reaches the caller.
                    method = companion.getMethod(action.c, cls, getValueType());
                } catch (ClassNotFoundException e) {
                    // With no companion for this class, the search moves to the superclass.
                    // Lookups start from a concrete runtime class, so the chain ends at
                    // java.lang.Object, which stops the search.
                    method = findMethod(cls.getSuperclass(), action);
                }
                methodCache.put(key, method);
            }
        }
        return method;
    }

    protected abstract Class<?> getValueType();

    public static class UnableToInjectException extends RuntimeException {
        UnableToInjectException(Object target, Throwable cause) {
            super("Unable to manipulate bundle for " + target, cause);
        }
    }
}
