// Stands in for RxHttp's FormParam: added keys are form fields; with files it is sent as multipart.
package rxhttp.wrapper.param;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FormParam extends Param {
    private final List<String[]> fields = new ArrayList<>();
    private final List<Object[]> files = new ArrayList<>();

    public FormParam(String url, String method) { super(url, method); }

    @Override public void add(String key, Object value) { fields.add(new String[]{key, String.valueOf(value)}); }

    public void addFiles(String key, List<? extends File> list) {
        for (File f : list) files.add(new Object[]{key, f});
    }

    @Override public RequestBody getRequestBody() {
        if (files.isEmpty()) {
            FormBody.Builder b = new FormBody.Builder();
            for (String[] f : fields) b.add(f[0], f[1]);
            return b.build();
        }
        MultipartBody.Builder b = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (String[] f : fields) b.addFormDataPart(f[0], f[1]);
        for (Object[] f : files) {
            File file = (File) f[1];
            String type = URLConnection.guessContentTypeFromName(file.getName());
            MediaType media = MediaType.parse(type != null ? type : "application/octet-stream");
            b.addFormDataPart((String) f[0], file.getName(), RequestBody.create(file, media));
        }
        return b.build();
    }
}
