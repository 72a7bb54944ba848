/*
 * Exposes a PostEncryptJsonParam through the RxHttpJsonParam API by passing it to super.
 */
package rxhttp.wrapper.param;

import com.norsanor.core.http.PostEncryptJsonParam;

public class RxHttpPostEncryptJsonParam extends RxHttpJsonParam {

    public RxHttpPostEncryptJsonParam(PostEncryptJsonParam param) {
        super(param);
    }
}
