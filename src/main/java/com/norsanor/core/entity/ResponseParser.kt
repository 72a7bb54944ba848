/*
 * Parses an HTTP response body as the Response wrapper, with this parser's type arguments filling
 * its generic parameter, and returns only the wrapped data.
 */
package com.norsanor.core.entity

import java.io.IOException
import java.lang.reflect.Type
import rxhttp.wrapper.parse.TypeParser
import rxhttp.wrapper.utils.Converter

open class ResponseParser<T> : TypeParser<T> {
    protected constructor()
    @Throws(IOException::class)
    override fun onParse(response: okhttp3.Response): T {
        val resultType = Response::class.java
        val result = Converter.convertTo<Response<T>>(response, resultType, *types)
        // A null data field throws NullPointerException here.
        return result.data!!
    }

    constructor(type: Type) : super(type)

}
