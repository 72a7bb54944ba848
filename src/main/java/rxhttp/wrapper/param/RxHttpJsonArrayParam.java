// Stands in for the generated RxHttpJsonArrayParam: RxHttp over a JsonArrayParam.
package rxhttp.wrapper.param;

/**
 * The second type argument is this class, so inherited chained calls return RxHttpJsonArrayParam.
 */
public class RxHttpJsonArrayParam extends RxHttp<JsonArrayParam, RxHttpJsonArrayParam> {
    public RxHttpJsonArrayParam(JsonArrayParam param) { super(param); }
}
