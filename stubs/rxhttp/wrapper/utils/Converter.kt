// Stands in for RxHttp's Converter.convertTo: reads an OkHttp response body as JSON (Gson) into
// rawType<types...>; a missing body or bad JSON throws IOException.
package rxhttp.wrapper.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.lang.reflect.Type

object Converter {
    @JvmStatic
    fun <R> convertTo(response: okhttp3.Response, rawType: Type, vararg types: Type): R {
        // The body is always read with a new default Gson, not with a converter taken from the
        // request.
        val text = response.body?.string() ?: throw IOException("Empty body: ${response.request.url}")
        val type = if (types.isEmpty()) rawType else TypeToken.getParameterized(rawType, *types).type
        return try {
            Gson().fromJson<R>(text, type) ?: throw IOException("Null JSON: ${response.request.url}")
        } catch (e: RuntimeException) {
            throw IOException(e)
        }
    }
}
