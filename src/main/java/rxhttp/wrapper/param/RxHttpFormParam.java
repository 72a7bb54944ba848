// Stands in for the generated RxHttpFormParam: RxHttp over a FormParam, with file parts.
package rxhttp.wrapper.param;

import java.io.File;
import java.util.List;

/**
 * Typed over FormParam, so the builder can reach FormParam's own methods such as addFiles.
 */
public class RxHttpFormParam extends RxHttp<FormParam, RxHttpFormParam> {
    public RxHttpFormParam(FormParam param) { super(param); }

    /**
     * Passes key and files straight to the wrapped FormParam, then returns this builder so calls
     * keep chaining.
     */
    public RxHttpFormParam addFiles(String key, List<? extends File> files) { param.addFiles(key, files); return this; }
}
