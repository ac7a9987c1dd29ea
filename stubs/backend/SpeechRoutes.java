package backend;

import com.baidu.speech.Pocketsphinx;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import dev.eren.removebg.RemoveBg;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

/**
 * Stand-in for the Baidu AI cloud's REST API (host aip.baidubce.com, which the system property
 * "baidu.host" points at this server), in Baidu's own answers rather than the app's envelope:
 * "token" (oauth/2.0/token) answers a token; "create" (rpc/2.0/aasr/v1/create) takes a task whose
 * speech_url is fetched and recognised on this machine by Debian's pocketsphinx, and "query" answers
 * its status and text; the typo check "ecnet" finds nothing to correct; the translation
 * (rpc/2.0/mt/texttrans/v1) answers an error_msg, as nothing here translates; the body segmentation
 * "body_seg" (rest/2.0/image-classify/v1) cuts a shape out of a plain background.
 */
final class SpeechRoutes {
    private SpeechRoutes() {
    }

    static void register() {
        BackendServer.ROUTES.put("token", p -> Seed.o("access_token", UUID.randomUUID().toString(), "expires_in", 2592000));
        BackendServer.ROUTES.put("create", SpeechRoutes::create);
        BackendServer.ROUTES.put("query", SpeechRoutes::query);
        BackendServer.ROUTES.put("ecnet", p -> Seed.o("log_id", System.currentTimeMillis(), "text", p.get("text"),
                "item", Seed.o("vec_fragment", new JsonArray(), "score", 0, "correct_query", p.get("text"))));
        BackendServer.ROUTES.put("v1", p -> Seed.o("error_code", 52001, "error_msg", "翻译服务暂不可用"));
        BackendServer.ROUTES.put("body_seg", SpeechRoutes::bodySeg);
    }

    /**
     * The picture "image" (base64) with its plain background cleared: the pixels joined to the border whose colour is
     * close to the border's mean colour become transparent; "foreground" is the result as a base64 PNG.
     */
    private static JsonObject bodySeg(Map<String, String> p) {
        BufferedImage image;
        try {
            image = ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(String.valueOf(p.get("image")))));
        } catch (IOException | IllegalArgumentException e) {
            image = null;
        }
        if (image == null) {
            return Seed.o("error_code", 216201, "error_msg", "image format error");
        }
        int width = image.getWidth();
        int height = image.getHeight();
        int[] pixels = image.getRGB(0, 0, width, height, null, 0, width);
        RemoveBg.clearPlainBackground(pixels, width, height);
        BufferedImage foreground = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        foreground.setRGB(0, 0, width, height, pixels, 0, width);
        return Seed.o("log_id", System.currentTimeMillis(), "foreground", Base64.getEncoder().encodeToString(BackendServer.png(foreground)));
    }

    private static JsonObject create(Map<String, String> p) {
        String url = p.get("speech_url");
        if (url == null || url.isEmpty()) {
            return Seed.o("error_code", 336001, "error_msg", "speech_url is missing");
        }
        JsonObject task = BackendServer.store.add("speech_tasks", Seed.o("task_status", "Running", "speech_url", url));
        task.addProperty("task_id", "task" + task.get("id").getAsInt());
        new Thread(() -> recognise(task, url, p.getOrDefault("format", "wav")), "speech-task").start();
        return Seed.o("log_id", System.currentTimeMillis(), "task_id", Store.text(task, "task_id"), "task_status", "Created");
    }

    private static void recognise(JsonObject task, String url, String format) {
        String status = "Failure";
        JsonArray result = new JsonArray();
        try {
            File sound = File.createTempFile("speech", "." + format);
            sound.deleteOnExit();
            try (InputStream in = new URL(url).openStream()) {
                Files.copy(in, sound.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            List<String> texts = Pocketsphinx.recognise(Pocketsphinx.pcm(sound));
            result.add(String.join(" ", texts));
            status = "Success";
        } catch (Exception e) {
            result.add(String.valueOf(e.getMessage()));
        }
        synchronized (BackendServer.class) {
            task.addProperty("task_status", status);
            task.add("task_result", Seed.o(status.equals("Success") ? "result" : "err_msg",
                    status.equals("Success") ? result : result.get(0)));
            BackendServer.store.changed();
        }
    }

    private static JsonObject query(Map<String, String> p) {
        JsonArray info = new JsonArray();
        String ids = String.valueOf(p.get("task_ids"));
        for (JsonObject task : BackendServer.store.find("speech_tasks", null, null)) {
            if (ids.contains("\"" + Store.text(task, "task_id") + "\"")) {
                info.add(Seed.o("task_id", Store.text(task, "task_id"), "task_status", Store.text(task, "task_status"),
                        "task_result", task.has("task_result") ? task.get("task_result").deepCopy() : new JsonObject()));
            }
        }
        return Seed.o("log_id", System.currentTimeMillis(), "tasks_info", info);
    }
}
