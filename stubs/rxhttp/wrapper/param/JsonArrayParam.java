// Stands in for RxHttp's JsonArrayParam: the body is a JSON array; each add(key, value) appends {key: value}.
package rxhttp.wrapper.param;

import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class JsonArrayParam extends Param {
    private final List<Object> list = new ArrayList<>();

    public JsonArrayParam(String url, String method) { super(url, method); }

    @Override public void add(String key, Object value) { list.add(Collections.singletonMap(key, value)); }

    @Override public RequestBody getRequestBody() {
        return RequestBody.create(new Gson().toJson(list), MediaType.get("application/json; charset=utf-8"));
    }
}
