/*
 * Reads type arguments from a class's chain of generic superclasses by reflection. It uses the
 * ViewBinding argument to call that binding class's static inflate method, which is how the base
 * activity and fragment build their bindings.
 */
package com.talrovel.basic.utils;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 读取子类声明的泛型参数（ViewModel、ViewBinding）
 */
public class GenericsUtil {

    /** 泛型父类的第一个类型参数；tag 仅用于出错时的说明 */
    public static Type get(Class<?> cls, String tag) {
        return find(cls, Object.class, tag);
    }

    /** 沿父类链找第一个是 base 子类的泛型参数 */
    static Class<?> find(Class<?> cls, Class<?> base, String tag) {
        // The search climbs the chain. For C extends B and B extends Base<VM, VB>, C's superclass
        // has no type arguments, so the search moves on to B. With base set to ViewBinding, VM is
        // skipped and VB is returned.
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                    // Arguments that are parameterized types or type variables are not Class
                    // instances and are skipped.
                    if (arg instanceof Class && base.isAssignableFrom((Class<?>) arg)) {
                        return (Class<?>) arg;
                    }
                }
            }
        }
        throw new IllegalStateException("no generic " + base.getSimpleName() + " on " + cls + " " + tag);
    }

    /** 以泛型参数中的 ViewBinding 类 inflate 布局 */
    @SuppressWarnings("unchecked")
    public static <VB> VB inflate(Class<?> cls, LayoutInflater inflater) {
        try {
            Class<?> vb = find(cls, ViewBinding.class, "");
            return (VB) vb.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
        } catch (ReflectiveOperationException e) {
            // Reflective failures, including an exception thrown inside inflate itself, are
            // rethrown as unchecked exceptions.
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    public static <VB> VB inflate(Class<?> cls, LayoutInflater inflater, ViewGroup parent) {
        try {
            Class<?> vb = find(cls, ViewBinding.class, "");
            return (VB) vb.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, parent, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
