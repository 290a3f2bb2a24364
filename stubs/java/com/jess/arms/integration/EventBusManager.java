package com.jess.arms.integration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

/** Stand-in for MVPArms (me.jessyan:arms), not served on Maven Central: only the members this app calls. */
/**
 * 只注册真正有 {@link Subscribe} 方法的对象 (EventBus 对没有订阅方法的对象会抛异常)
 */
public final class EventBusManager {
    private EventBusManager() {
    }

    /**
     * This stub only talks to greenrobot's default EventBus, whereas MVPArms can also route to
     * AndroidEventBus when that library is present.
     */
    public static void register(Object subscriber) {
        if (haveAnnotation(subscriber) && !EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    private static boolean haveAnnotation(Object subscriber) {
        for (Class<?> c = subscriber.getClass(); c != null && !c.getName().startsWith("android."); c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }
}
