// Stands in for the RxHttp class that RxHttp's annotation processor generates: one static factory per request
// kind (plus postEncryptJson from the project's PostEncryptJsonParam), the chained setters, and the Call
// sent through OkHttp (client below).
package rxhttp.wrapper.param;

import com.norsanor.core.http.PostEncryptJsonParam;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import rxhttp.wrapper.CallFactory;

/**
 * The unchecked warnings come from the (R) this returns. Each subclass names itself as R, so a
 * chain such as get(url).add(k, v).addHeader(h, v) keeps the subclass type and its own methods.
 */
@SuppressWarnings("unchecked")
public class RxHttp<P extends Param, R extends RxHttp<P, R>> implements CallFactory {
    /** The client every request goes through. */
    public static OkHttpClient client = new OkHttpClient();
    /** The @Domain(name = "Google") value; its holder is not in the tree, so it lives here (empty: no domain added). */
    public static String Google = "";

    /**
     * All setters write into this one Param, and newCall reads it only when called, so anything
     * added after newCall is not in that request.
     */
    protected final P param;

    /**
     * Protected: builders are made through the static factories or subclasses.
     */
    protected RxHttp(P param) { this.param = param; }

    private static String format(String url, Object... args) {
        // With no arguments the URL is used untouched, so a literal % needs no escaping. With
        // arguments, String.format runs: get("user/%d", 7) requests "user/7", and a literal % must
        // then be written %%.
        return args == null || args.length == 0 ? url : String.format(url, args);
    }

    /**
     * Every factory formats the URL and wraps it, with the HTTP method as a string, in a new Param
     * of the kind its name gives. It returns a fresh builder, so builders never share state.
     */
    public static RxHttpNoBodyParam get(String url, Object... a) { return new RxHttpNoBodyParam(new NoBodyParam(format(url, a), "GET")); }
    public static RxHttpNoBodyParam head(String url, Object... a) { return new RxHttpNoBodyParam(new NoBodyParam(format(url, a), "HEAD")); }
    public static RxHttpBodyParam postBody(String url, Object... a) { return new RxHttpBodyParam(new BodyParam(format(url, a), "POST")); }
    public static RxHttpBodyParam putBody(String url, Object... a) { return new RxHttpBodyParam(new BodyParam(format(url, a), "PUT")); }
    public static RxHttpBodyParam patchBody(String url, Object... a) { return new RxHttpBodyParam(new BodyParam(format(url, a), "PATCH")); }
    public static RxHttpBodyParam deleteBody(String url, Object... a) { return new RxHttpBodyParam(new BodyParam(format(url, a), "DELETE")); }
    public static RxHttpFormParam postForm(String url, Object... a) { return new RxHttpFormParam(new FormParam(format(url, a), "POST")); }
    public static RxHttpFormParam putForm(String url, Object... a) { return new RxHttpFormParam(new FormParam(format(url, a), "PUT")); }
    public static RxHttpFormParam patchForm(String url, Object... a) { return new RxHttpFormParam(new FormParam(format(url, a), "PATCH")); }
    public static RxHttpFormParam deleteForm(String url, Object... a) { return new RxHttpFormParam(new FormParam(format(url, a), "DELETE")); }
    public static RxHttpJsonParam postJson(String url, Object... a) { return new RxHttpJsonParam(new JsonParam(format(url, a), "POST")); }
    public static RxHttpJsonParam putJson(String url, Object... a) { return new RxHttpJsonParam(new JsonParam(format(url, a), "PUT")); }
    public static RxHttpJsonParam patchJson(String url, Object... a) { return new RxHttpJsonParam(new JsonParam(format(url, a), "PATCH")); }
    public static RxHttpJsonParam deleteJson(String url, Object... a) { return new RxHttpJsonParam(new JsonParam(format(url, a), "DELETE")); }
    public static RxHttpJsonArrayParam postJsonArray(String url, Object... a) { return new RxHttpJsonArrayParam(new JsonArrayParam(format(url, a), "POST")); }
    public static RxHttpJsonArrayParam putJsonArray(String url, Object... a) { return new RxHttpJsonArrayParam(new JsonArrayParam(format(url, a), "PUT")); }
    public static RxHttpJsonArrayParam patchJsonArray(String url, Object... a) { return new RxHttpJsonArrayParam(new JsonArrayParam(format(url, a), "PATCH")); }
    public static RxHttpJsonArrayParam deleteJsonArray(String url, Object... a) { return new RxHttpJsonArrayParam(new JsonArrayParam(format(url, a), "DELETE")); }
    /**
     * Unlike the others, no method string is passed; PostEncryptJsonParam receives only the
     * formatted URL.
     */
    public static RxHttpPostEncryptJsonParam postEncryptJson(String url, Object... a) {
        return new RxHttpPostEncryptJsonParam(new PostEncryptJsonParam(format(url, a)));
    }

    /**
     * Each setter forwards to the Param and returns the builder cast to R for chaining.
     */
    public R add(String key, Object value) { param.add(key, value); return (R) this; }
    public R addQuery(String key, Object value) { param.addQuery(key, value); return (R) this; }
    public R addHeader(String key, String value) { param.addHeader(key, value); return (R) this; }
    public R setDomainIfAbsent(String domain) { param.setDomainIfAbsent(domain); return (R) this; }
    /**
     * Reads Google when called, so assigning the static field affects only calls made afterwards.
     */
    public R setDomainToGoogleIfAbsent() { return setDomainIfAbsent(Google); }

    /**
     * Builds a new Request from the Param and a new Call on the shared client each time. The call
     * is returned unexecuted, and reassigning client changes every later call.
     */
    @Override public Call newCall() { return client.newCall(param.buildRequest()); }
}
