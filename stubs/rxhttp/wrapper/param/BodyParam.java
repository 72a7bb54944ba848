// Stands in for RxHttp's BodyParam: a request with a raw body (nothing sets one here, so it is empty).
package rxhttp.wrapper.param;

import okhttp3.RequestBody;

public class BodyParam extends Param {
    public BodyParam(String url, String method) { super(url, method); }

    @Override public RequestBody getRequestBody() { return RequestBody.create(new byte[0], null); }
}
