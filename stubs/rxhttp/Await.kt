// Stands in for RxHttp 2.x's coroutine API (IAwait and the CallFactory.toStr() extension): the call is sent
// through OkHttp and await() returns the response body as text; a failed call or a non-2xx status throws.
package rxhttp

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import rxhttp.wrapper.CallFactory

interface IAwait<T> {
    suspend fun await(): T
}

fun CallFactory.toStr(): IAwait<String> = object : IAwait<String> {
    override suspend fun await(): String = suspendCancellableCoroutine { cont ->
        val call = newCall()
        cont.invokeOnCancellation { call.cancel() }
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = cont.resumeWithException(e)
            override fun onResponse(call: Call, response: Response) {
                val text = try {
                    response.use {
                        val body = it.body?.string() ?: ""
                        // A plain IOException is thrown here; RxHttp instead raises its
                        // HttpStatusCodeException, which holds the status code and body as fields.
                        if (!it.isSuccessful) throw IOException("HTTP ${it.code} ${call.request().url}: $body")
                        body
                    }
                } catch (e: IOException) {
                    cont.resumeWithException(e); return
                }
                cont.resume(text)
            }
        })
    }
}
