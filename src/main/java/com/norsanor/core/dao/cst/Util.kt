/*
 * Collects a class's declared fields by name, made accessible for reflection, and reduces each
 * field's generic type to a small integer code by lowercase substring matching. The field map from
 * getClassDeclaredFieldsMap is the input getFieldsTypeMap expects.
 */
package com.norsanor.core.dao.cst

import androidx.collection.ArrayMap
import java.lang.reflect.Field
import java.util.Locale

internal object Util {
    //获取某个对象的字段的类型
    //key：字段名
    //value：字段类型
    fun getFieldsTypeMap(fieldMap: ArrayMap<String, Field>): ArrayMap<String, Int> {
        val typeMap = ArrayMap<String, Int>(fieldMap.size)
        for ((key, value) in fieldMap.entries) {
            val fieldType = value.genericType.toString()
            var t = 0
            // Checks run in order and the first match wins; "java.lang.Integer" gives 1, "class
            // java.lang.String" matches nothing and stays 0.
            val fieldTypeLower = fieldType.lowercase(Locale.ROOT)
            when {
                fieldTypeLower.contains("int") -> t = 1
                fieldTypeLower.contains("double") -> t = 2
                fieldTypeLower.contains("long") -> t = 3
                fieldTypeLower.contains("float") -> t = 4
            }
            typeMap[key] = t
        }
        return typeMap
    }

    //获取Class对象的所有字段反射
    // key:字段名
    //value:Field实例
    fun getClassDeclaredFieldsMap(tClass: Class<*>): ArrayMap<String, Field> {
        val fieldMap = ArrayMap<String, Field>()
        val declaredFields = tClass.declaredFields
        for (field in declaredFields) {
            // declaredFields holds only this class's own fields, not inherited ones.
            fieldMap[field.name] = field
            // Accessibility is set here so later reflective reads and writes of private fields do
            // not throw.
            field.isAccessible = true
        }
        return fieldMap
    }
}
