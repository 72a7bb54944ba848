// Stands in for the generated RxHttpBodyParam: RxHttp over a BodyParam.
package rxhttp.wrapper.param;

/**
 * The second type argument is this class, so RxHttp's chained calls return RxHttpBodyParam.
 */
public class RxHttpBodyParam extends RxHttp<BodyParam, RxHttpBodyParam> {
    public RxHttpBodyParam(BodyParam param) { super(param); }
}
