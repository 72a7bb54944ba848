// Stands in for RxHttp's CallFactory: what makes the OkHttp Call of a request (the generated RxHttp classes).
package rxhttp.wrapper;

import okhttp3.Call;

public interface CallFactory {
    Call newCall();
}
