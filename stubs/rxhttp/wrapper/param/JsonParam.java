// Stands in for RxHttp's JsonParam: added keys make one JSON object sent as the body.
package rxhttp.wrapper.param;

import com.google.gson.Gson;
import java.util.LinkedHashMap;
import java.util.Map;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class JsonParam extends Param {
    protected static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private final Map<String, Object> map = new LinkedHashMap<>();

    public JsonParam(String url, String method) { super(url, method); }

    @Override public void add(String key, Object value) { map.put(key, value); }

    /** The body text: the added keys as a JSON object. */
    public String toJson() { return new Gson().toJson(map); }

    /**
     * The body is written by a new default Gson every time, not by a converter set on RxHttp.
     */
    @Override public RequestBody getRequestBody() { return RequestBody.create(toJson(), JSON); }
}
