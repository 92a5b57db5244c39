/* Backend replacement: file upload (multipart field "file") and the files it serves back, then those in data/files/. */
package backend;

import java.io.InputStream;
import java.net.URLConnection;

import static backend.Backend.bytes;
import static backend.Backend.fail;
import static backend.Backend.ok;

class FileRoutes {

    static void register(Backend b) {
        b.route("POST", "/ntocc-tps-api/fileUpload", r -> {
            if (r.party() == null) {
                return fail(401, "请先登录");
            }
            Req.Upload file = r.files.get("file");
            if (file == null || file.bytes.length == 0) {
                return fail(400, "请选择要上传的文件");
            }
            int dot = file.fileName.lastIndexOf('.');
            String name = r.store.nextCode("F") + (dot < 0 ? "" : file.fileName.substring(dot));
            return ok("上传成功", r.store.putFile(name, file.bytes));
        });
        b.route("GET", "/files/{name}", r -> {
            byte[] data = r.store.file(r.var("name"));
            if (data == null) {
                try (InputStream in = FileRoutes.class.getResourceAsStream("/files/" + r.var("name"))) {
                    if (in == null) {
                        return fail(404, "文件不存在");
                    }
                    data = in.readAllBytes();
                }
            }
            String type = URLConnection.guessContentTypeFromName(r.var("name"));
            return bytes(type == null ? "application/octet-stream" : type, data);
        });
    }
}
