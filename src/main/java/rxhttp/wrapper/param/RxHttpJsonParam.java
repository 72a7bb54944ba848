// Stands in for the generated RxHttpJsonParam: RxHttp over a JsonParam (or a subclass such as PostEncryptJsonParam).
package rxhttp.wrapper.param;

/**
 * The constructor takes any JsonParam, so subclasses wrap here too; chained calls return
 * RxHttpJsonParam.
 */
public class RxHttpJsonParam extends RxHttp<JsonParam, RxHttpJsonParam> {
    public RxHttpJsonParam(JsonParam param) { super(param); }
}
