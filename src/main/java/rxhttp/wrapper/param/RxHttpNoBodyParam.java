// Stands in for the generated RxHttpNoBodyParam: RxHttp over a NoBodyParam.
package rxhttp.wrapper.param;

/**
 * The second type argument is this class, so inherited chained calls return RxHttpNoBodyParam.
 */
public class RxHttpNoBodyParam extends RxHttp<NoBodyParam, RxHttpNoBodyParam> {
    public RxHttpNoBodyParam(NoBodyParam param) { super(param); }
}
