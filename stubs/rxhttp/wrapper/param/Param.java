// Stands in for RxHttp's (liujingxing) request param base: url, method, headers and query of one request,
// built into an OkHttp Request. Written from the project's calls; the subclasses add the body.
package rxhttp.wrapper.param;

import java.util.ArrayList;
import java.util.List;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

public abstract class Param {
    private String url;
    private final String method;
    private final Headers.Builder headers = new Headers.Builder();
    private final List<String[]> query = new ArrayList<>();

    protected Param(String url, String method) {
        this.url = url;
        this.method = method;
    }

    /** A key/value the request carries: in the query here, in the body for body params. */
    public void add(String key, Object value) { addQuery(key, value); }

    public void addQuery(String key, Object value) { query.add(new String[]{key, String.valueOf(value)}); }

    /**
     * A null value is sent as an empty header here, where OkHttp's own Headers.Builder.add rejects
     * a null value.
     */
    public void addHeader(String key, String value) { headers.add(key, value == null ? "" : value); }

    /** Puts domain in front of a url that has none ("/api/x" or "api/x"). */
    public void setDomainIfAbsent(String domain) {
        if (domain == null || domain.isEmpty() || url.startsWith("http://") || url.startsWith("https://")) return;
        url = domain.replaceAll("/+$", "") + "/" + url.replaceAll("^/+", "");
    }

    /** The body sent, or null for a request without one. */
    public abstract RequestBody getRequestBody();

    public Request buildRequest() {
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) throw new IllegalArgumentException("Not an http(s) url: " + url);
        HttpUrl.Builder b = parsed.newBuilder();
        for (String[] q : query) b.addQueryParameter(q[0], q[1]);
        return new Request.Builder().url(b.build()).headers(headers.build()).method(method, getRequestBody()).build();
    }
}
