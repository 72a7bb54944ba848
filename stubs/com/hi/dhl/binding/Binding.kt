// Stands in for hi-dhl Binding's reflection helpers (com.hi.dhl.binding): the static bind/inflate methods that every
// generated ViewBinding class has.
@file:JvmName("BindingKt")

package com.hi.dhl.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.lang.reflect.Method

/** `static T bind(View)` of a ViewBinding class. */
fun <T> Class<T>.bindMethod(): Method = getMethod("bind", View::class.java)

/** `static T inflate(LayoutInflater)` of a ViewBinding class. */
fun <T> Class<T>.inflateMethod(): Method = getMethod("inflate", LayoutInflater::class.java)

/** `static T inflate(LayoutInflater, ViewGroup, boolean)`, or `inflate(LayoutInflater, ViewGroup)` for <merge> layouts. */
fun <T> Class<T>.inflateIntoMethod(): Method =
    try {
        getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
    } catch (e: NoSuchMethodException) {
        getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
    }
