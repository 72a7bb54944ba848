/*
 * Builds request objects by calling the matching RxHttp factory for each HTTP method and body
 * kind, then passes the result through wrapper and returns that same object. wrapper calls
 * setDomainToGoogleIfAbsent on it, which the class comment describes as using the Google domain
 * when no domain was given. Every public method follows the same three steps: create, wrap,
 * return.
 */
package rxhttp.wrapper.param;

/**
 *  ================================================
 *  RxHttp 请求包装类
 *  创建请求后，若未指定域名则使用Google域名
 *  ================================================
 */
public class RxGoogleHttp {

    /**
     * The generic bound lets one helper serve every param type below. It changes the object in
     * place and returns nothing, so callers keep their own reference with its specific static
     * type.
     */
    private static <R extends RxHttp> void wrapper(R http) {
        http.setDomainToGoogleIfAbsent();
    }

    public static RxHttpNoBodyParam get(String url, Object... formatArgs) {
        // url and formatArgs go through unchanged. Any formatting of the url with the arguments
        // happens inside the RxHttp factory.
        RxHttpNoBodyParam param = RxHttp.get(url, formatArgs);
        // The wrap step sits between creation and return, so the caller always receives an object
        // that has already been through setDomainToGoogleIfAbsent.
        wrapper(param);
        return param;
    }

    public static RxHttpNoBodyParam head(String url, Object... formatArgs) {
        RxHttpNoBodyParam param = RxHttp.head(url, formatArgs);
        wrapper(param);
        return param;
    }

    /**
     * The return type follows the factory called: body methods give RxHttpBodyParam, form methods
     * RxHttpFormParam, JSON methods RxHttpJsonParam, and JSON array methods RxHttpJsonArrayParam.
     */
    public static RxHttpBodyParam postBody(String url, Object... formatArgs) {
        RxHttpBodyParam param = RxHttp.postBody(url, formatArgs);
        wrapper(param);
        return param;
    }

    public static RxHttpBodyParam putBody(String url, Object... formatArgs) {
        RxHttpBodyParam param = RxHttp.putBody(url, formatArgs);
        wrapper(param);
        return param;
    }

    public static RxHttpBodyParam patchBody(String url, Object... formatArgs) {
        RxHttpBodyParam param = RxHttp.patchBody(url, formatArgs);
        wrapper(param);
        return param;
    }

    public static RxHttpBodyParam deleteBody(String url, Object... formatArgs) {
        RxHttpBodyParam param = RxHttp.deleteBody(url, formatArgs);
        wrapper(param);
        return param;
    }

    public static RxHttpFormParam postForm(String url, Object... formatArgs) {
        RxHttpFormParam param = RxHttp.postForm(url, formatArgs);
        wrapper(param);
        return param;
    }

    public static RxHttpFormParam putForm(String url, Object... formatArgs) {
        RxHttpFormParam param = RxHttp.putForm(url, formatArgs);
        wrapper(param);
        return param;
    }

    public static RxHttpFormParam patchForm(String url, Object... formatArgs) {
        RxHttpFormParam param = RxHttp.patchForm(url, formatArgs);
        wrapper(param);
        return param;
    }

    public static RxHttpFormParam deleteForm(String url, Object... formatArgs) {
        RxHttpFormParam param = RxHttp.deleteForm(url, formatArgs);
        wrapper(param);
        return param;
    }

    public static RxHttpJsonParam postJson(String url, Object... formatArgs) {
        RxHttpJsonParam param = RxHttp.postJson(url, formatArgs);
        wrapper(param);
        return param;
    }

    public static RxHttpJsonParam putJson(String url, Object... formatArgs) {
        RxHttpJsonParam param = RxHttp.putJson(url, formatArgs);
        wrapper(param);
        return param;
    }

    public static RxHttpJsonParam patchJson(String url, Object... formatArgs) {
        RxHttpJsonParam param = RxHttp.patchJson(url, formatArgs);
        wrapper(param);
        return param;
    }

    public static RxHttpJsonParam deleteJson(String url, Object... formatArgs) {
        RxHttpJsonParam param = RxHttp.deleteJson(url, formatArgs);
        wrapper(param);
        return param;
    }

    /**
     * The JSON array group repeats the same create, wrap and return steps for each HTTP method,
     * with no other difference.
     */
    public static RxHttpJsonArrayParam postJsonArray(String url, Object... formatArgs) {
        RxHttpJsonArrayParam param = RxHttp.postJsonArray(url, formatArgs);
        wrapper(param);
        return param;
    }

    public static RxHttpJsonArrayParam putJsonArray(String url, Object... formatArgs) {
        RxHttpJsonArrayParam param = RxHttp.putJsonArray(url, formatArgs);
        wrapper(param);
        return param;
    }

    public static RxHttpJsonArrayParam patchJsonArray(String url, Object... formatArgs) {
        RxHttpJsonArrayParam param = RxHttp.patchJsonArray(url, formatArgs);
        wrapper(param);
        return param;
    }

    public static RxHttpJsonArrayParam deleteJsonArray(String url, Object... formatArgs) {
        RxHttpJsonArrayParam param = RxHttp.deleteJsonArray(url, formatArgs);
        wrapper(param);
        return param;
    }

    /**
     * 加密的POST JSON请求
     */
    public static RxHttpPostEncryptJsonParam postEncryptJson(String url, Object... formatArgs) {
        // RxHttpPostEncryptJsonParam extends RxHttpJsonParam, so wrapper accepts it just as it
        // accepts the other param types.
        RxHttpPostEncryptJsonParam param = RxHttp.postEncryptJson(url, formatArgs);
        wrapper(param);
        return param;
    }
}
