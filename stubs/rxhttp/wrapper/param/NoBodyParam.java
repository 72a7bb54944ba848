// Stands in for RxHttp's NoBodyParam: a GET/HEAD request, its added keys go into the query.
package rxhttp.wrapper.param;

import okhttp3.RequestBody;

public class NoBodyParam extends Param {
    public NoBodyParam(String url, String method) { super(url, method); }

    @Override public RequestBody getRequestBody() { return null; }
}
