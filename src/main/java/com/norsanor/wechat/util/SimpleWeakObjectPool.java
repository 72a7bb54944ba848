/*
 * A fixed-capacity stack of weak references: put pushes onto the top and fails once capacity is
 * reached, and get pops the top entry. An object can be collected while it sits in the pool, so
 * get may return null even when an entry was present. With the default capacity of 5, a sixth put
 * returns false until a get frees a slot.
 */
package com.norsanor.wechat.util;

import java.lang.ref.WeakReference;
import java.lang.reflect.Array;

/**
 * 基于WeakReference 实现的一个简单的对象池
 *
 * @param <T>
 */
@SuppressWarnings("unchecked")
public final class SimpleWeakObjectPool<T> {

    /**
     * Index of the top entry, -1 when empty; put and get move it by one.
     */
    private int curPointer = -1;//始终指向栈最上方的元素。

    private int size;

    private WeakReference<T>[] objsPool;

    public SimpleWeakObjectPool(int size) {
        super();
        this.size = size;
        objsPool = (WeakReference<T>[]) Array.newInstance(WeakReference.class, size);
    }

    /**
     * 默认的缓存池为5个。
     */
    public SimpleWeakObjectPool() {
        this(5);
    }

    public synchronized T get() {
        if (curPointer == -1 || curPointer > objsPool.length) {
            //无可用资源
            return null;
        }
        // The slot is cleared after reading, so the pool no longer refers to a popped entry.
        T t = objsPool[curPointer].get();
        objsPool[curPointer] = null;

        curPointer--;
        return t;
    }

    /**
     * 将对象放入池中，池满时返回false。
     */
    public synchronized boolean put(T object) {
        if (curPointer != -1 && curPointer >= objsPool.length - 1) {
            //obj data array is full!
            return false;
        }
        curPointer++;
        objsPool[curPointer] = new WeakReference<>(object);
        return true;
    }

    /**
     * 清空对象池。
     */
    public void clearPool() {
        for (int i = 0; i < objsPool.length; i++) {
            if (objsPool[i] != null) {
                objsPool[i].clear();
            }
            objsPool[i] = null;
        }
        curPointer = -1;
    }

    /**
     * Returns the capacity, not the number of objects currently pooled.
     */
    public int size() {
        return objsPool == null ? 0 : objsPool.length;
    }
}
