// Stands in for RxHttp's TypeParser: a parser of an OkHttp response into T, holding T's type arguments
// (given, or read from the subclass's generic superclass).
package rxhttp.wrapper.parse;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class TypeParser<T> {
    protected final Type[] types;

    protected TypeParser() {
        Type sup = getClass().getGenericSuperclass();
        if (!(sup instanceof ParameterizedType)) throw new IllegalStateException("No type argument on " + getClass());
        types = ((ParameterizedType) sup).getActualTypeArguments();
    }

    protected TypeParser(Type type) { types = new Type[]{type}; }

    public abstract T onParse(okhttp3.Response response) throws IOException;
}
