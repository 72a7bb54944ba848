// Stands in for the generated RxHttp under package rxhttp (what the processor's rxhttp_package option gives):
// the same class as rxhttp.wrapper.param.RxHttp, so both imports the callers use reach one generated class.
package rxhttp

/**
 * A type alias creates no new type, so values pass between the two names without conversion.
 */
typealias RxHttp<P, R> = rxhttp.wrapper.param.RxHttp<P, R>
