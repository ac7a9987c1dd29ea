package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Base64;
import java.util.Map;

/**
 * The media jobs' endpoints of the backend replacement, and the stand-in for the UPYun cloud
 * storage ("upyun", which the system property "upyun.host" points at this server): an uploaded
 * file (base64 in "file", its remote "path") is kept and its URL on this machine answered.
 */
final class MediaRoutes {
    private MediaRoutes() {
    }

    static void register() {
        BackendServer.ROUTES.put("upyun", MediaRoutes::upyun);
    }

    private static JsonObject upyun(Map<String, String> p) {
        String path = p.get("path");
        if (path == null || path.isEmpty() || p.get("file") == null) {
            return BackendServer.fail(400, "no file");
        }
        return BackendServer.ok(new JsonPrimitive(BackendServer.keepFile(path, Base64.getDecoder().decode(p.get("file")))));
    }
}
