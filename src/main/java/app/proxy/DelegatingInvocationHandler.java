/*
 * Proxy handler that forwards every call to one EventSinkHolder. For each call, it finds the
 * method with the same name and parameter types in the declaring class, then invokes it on target
 * with the original arguments. An exception thrown by that method is rethrown unwrapped.
 */
package app.proxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.events.EventSinkHolder;

public final class DelegatingInvocationHandler implements InvocationHandler {
    public final EventSinkHolder target;

    public DelegatingInvocationHandler(EventSinkHolder target) {
        this.target = target;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        EventSinkHolder instance = target;
        // The loader comes from the EventSinkHolder class, not from the runtime class of target.
        ClassLoader loader = EventSinkHolder.class.getClassLoader();
        try {
            // Resolve the interface again through the target's own class loader before calling it.
            Class<?> declaringClass = Class.forName(method.getDeclaringClass().getName(), true, loader);
            Class<?>[] params = method.getParameterTypes();
            // getDeclaredMethod sees only methods declared directly on that class; a missing
            // match, like any other reflection failure, ends as a RuntimeException naming the
            // method.
            Method m = declaringClass.getDeclaredMethod(method.getName(), params);
            return m.invoke(instance, args);
        } catch (InvocationTargetException e) {
            throw e.getTargetException();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Reflection failed for method " + method, e);
        }
    }
}
