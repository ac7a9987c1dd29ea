package backend;

import static backend.BackendServer.fail;
import static backend.BackendServer.needLogin;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;
import static backend.BackendServer.store;
import static backend.BackendServer.user;
import static backend.Seed.a;
import static backend.Seed.o;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The backend replacement's endpoints of the video tools: the material library's search, share
 * information and the non-member counts; the virtual backgrounds; the lip-sync templates; the account's de-duplication templates; the parse of a shared video link (去水印): the link's
 * video, or the first video that its page names, is fetched, kept and named by its URL here. The
 * system property {@code backend.web} (a base URL such as http://127.0.0.1:8081) points the links'
 * hosts at a web server on this machine.
 */
final class VideoToolRoutes {
    private VideoToolRoutes() {
    }

    static void register() {
        BackendServer.ROUTES.put("getMaterialSearch", VideoToolRoutes::searchMaterials);
        BackendServer.ROUTES.put("getShareInfo", p -> ok(o("shareTitle", "提词宝素材", "shareDescContent",
                "素材 " + p.get("material_id"), "shareImgUrl", "", "shareLink", "", "poster", new JsonArray())));
        BackendServer.ROUTES.put("noMemberNumberCuts", VideoToolRoutes::cutCount);
        BackendServer.ROUTES.put("parseVideo", VideoToolRoutes::parseVideo);
        BackendServer.ROUTES.put("getGreenScreenCate", p -> ok(BackendServer.copy(store.find("green_screen_cates", null, null))));
        BackendServer.ROUTES.put("getGreenScreenData", p -> page(p, withClips(store.find("green_screens", "gs_cate_id", p.get("gs_cate_id")),
                "green_screen_", "video_url", "material_url")));
        BackendServer.ROUTES.put("getLipSyncPage", p -> page(p, lipSyncVideos()));
        BackendServer.ROUTES.put("personalRemoveRepetitionModuleAdd", VideoToolRoutes::addDistinctModule);
        BackendServer.ROUTES.put("personalRemoveRepetitionModule", p -> BackendServer.ownPage(p, "distinct_modules"));
        BackendServer.ROUTES.put("getRandMusic", p -> {
            List<JsonObject> music = randMusic();
            return user(p) == null ? BackendServer.needLogin()
                    : ok(music.get(new java.util.Random().nextInt(music.size())).deepCopy());
        });
    }

    /** The de-duplication's background music: a few short tunes (tones made with ffmpeg), kept on this machine once asked for. */
    private static List<JsonObject> randMusic() {
        if (store.all("rand_music").size() == 0) {
            String[][] tunes = {{"轻快节拍", "523"}, {"舒缓钢琴", "330"}, {"清晨鸟鸣", "880"}};
            for (String[] tune : tunes) {
                store.add("rand_music", o("title", tune[0], "material_url", tune(tune[0], tune[1])));
            }
        }
        return store.find("rand_music", null, null);
    }

    /** A de-duplication template of the signed-in account: its name, cover and parameters as sent. */
    private static JsonObject addDistinctModule(Map<String, String> p) {
        JsonObject user = user(p);
        if (user == null) {
            return needLogin();
        }
        store.add("distinct_modules", o("user_id", user.get("id"), "name", p.get("name"), "cover", p.get("cover"),
                "param_info", p.get("param_info")));
        return ok(new JsonObject());
    }

    /** The virtual backgrounds and the lip-sync templates (their videos made when first asked for); the material categories get a second sub-category and a document category; the materials; each account one free download. */
    static void seed(JsonObject d) {
        for (JsonElement cate : d.getAsJsonArray("material_cates")) {
            JsonObject c = cate.getAsJsonObject();
            int id = c.get("id").getAsInt();
            c.getAsJsonArray("child").add(o("id", id * 10 + 2, "cate_name", "热门"));
        }
        d.getAsJsonArray("material_cates").add(o("id", 5, "cate_name", "资料", "child",
                a(o("id", 51, "cate_name", "运营"), o("id", 52, "cate_name", "话术"))));
        d.add("materials", a(
                o("id", 1, "cate_id", 12, "material_cate", 1, "type", 1, "title", "海边日落", "duration", "00:15",
                        "material_url", "", "video_url", "", "width", 720, "height", 1280),
                o("id", 2, "cate_id", 22, "material_cate", 2, "type", 2, "title", "轻快钢琴", "duration", "00:03",
                        "material_url", ""),
                o("id", 5, "cate_id", 21, "material_cate", 2, "type", 2, "title", "舒缓吉他", "duration", "00:03",
                        "material_url", ""),
                o("id", 3, "cate_id", 41, "material_cate", 4, "type", 4, "title", "通用封面", "material_url", "",
                        "sourceList", a(o("id", 31, "title", "封面一", "cate_name", "通用", "material_url", ""))),
                o("id", 4, "cate_id", 51, "material_cate", 5, "type", 5, "title", "直播运营手册.pdf",
                        "file_type", 2, "file_size", "1.2MB", "material_url", "",
                        "file_url", "https://pan.example/s/handbook 提取码 1234")));
        d.add("green_screen_cates", a(o("gs_cate_id", 1, "cate_name", "直播间"), o("gs_cate_id", 2, "cate_name", "风景")));
        d.add("green_screens", a(
                o("id", 101, "gs_cate_id", 1, "title", "简约直播间", "duration", "00:10", "material_url", "", "video_url", ""),
                o("id", 102, "gs_cate_id", 2, "title", "湖边清晨", "duration", "00:12", "material_url", "", "video_url", "")));
        d.add("lip_sync_videos", a(
                o("id", 1, "video_title", "口播开场对口型", "video_url", "", "video_cover", "", "cover_width", 720,
                        "cover_height", 1280, "video_duration", 2, "play_num", "1.2万", "like_num", 320),
                o("id", 2, "video_title", "带货讲解对口型", "video_url", "", "video_cover", "", "cover_width", 720,
                        "cover_height", 960, "video_duration", 2, "play_num", "8千", "like_num", 150)));
        for (JsonElement u : d.getAsJsonArray("users")) {
            u.getAsJsonObject().add("attach", o("material_download_num", 1));
        }
    }

    /** The lip-sync templates, each with its video and, as its cover, the video's first frame. */
    private static List<JsonObject> lipSyncVideos() {
        List<JsonObject> videos = withClips(store.find("lip_sync_videos", null, null), "lip_sync_", "video_url");
        for (JsonObject video : videos) {
            if (Store.text(video, "video_cover").isEmpty()) {
                video.addProperty("video_cover", MediaRoutes.cover(Store.text(video, "video_url")));
                store.changed();
            }
        }
        return videos;
    }

    /** The records, each with a video in the fields named (empty ones): a clip kept and served here, made when they are first asked for. */
    static List<JsonObject> withClips(List<JsonObject> records, String name, String... fields) {
        for (JsonObject record : records) {
            if (record.get(fields[0]).getAsString().isEmpty()) {
                String url = BackendServer.keepFile(name + record.get("id").getAsString() + ".mp4", clip());
                for (String field : fields) {
                    record.addProperty(field, url);
                }
                store.changed();
            }
        }
        return records;
    }

    /**
     * The materials, each with a file in its empty material_url, kept and served here when first asked for: a video (type 1)
     * the seeds' clip (its video_url too), a music one (type 2) a tone (made by ffmpeg, 110 Hz times its id plus 2: 轻快钢琴
     * 440 Hz), a cover (type 4) and each of its pictures a picture with its title on it (a picture's watermarked copy,
     * wm_material_url, the same).
     */
    static List<JsonObject> withTunes(List<JsonObject> records) {
        for (JsonObject record : records) {
            if ("1".equals(Store.text(record, "type"))) {
                withClips(List.of(record), "material_", "material_url", "video_url");
            } else if ("2".equals(Store.text(record, "type")) && "".equals(Store.text(record, "material_url"))) {
                record.addProperty("material_url", tune(Store.text(record, "title"), String.valueOf(110 * (record.get("id").getAsInt() + 2))));
                store.changed();
            } else if ("4".equals(Store.text(record, "type")) && "".equals(Store.text(record, "material_url"))) {
                picture(record);
                for (JsonElement source : record.getAsJsonArray("sourceList")) {
                    picture(source.getAsJsonObject());
                    source.getAsJsonObject().add("wm_material_url", source.getAsJsonObject().get("material_url"));
                }
                store.changed();
            }
        }
        return records;
    }

    /** A cover's picture in its material_url: 16:9 (its width, height and ratio), of one colour with the title on it. */
    private static void picture(JsonObject record) {
        record.addProperty("material_url", BackendServer.keepFile(Store.text(record, "title") + ".png",
                PrompterRoutes.png(new java.awt.Color(0xFFCC66), List.of(Store.text(record, "title")))));
        record.addProperty("width", 640);
        record.addProperty("height", 360);
        record.addProperty("ratio", "16:9");
    }

    /** The URL of a three-second tone of the frequency (Hz), made by ffmpeg and kept here as the title's MP3. */
    private static String tune(String title, String frequency) {
        return BackendServer.keepFile(title + ".mp3",
                BackendServer.ffmpeg(".mp3", "-f", "lavfi", "-i", "sine=frequency=" + frequency + ":duration=3", "-c:a", "libmp3lame"));
    }

    private static byte[] clip;

    /** The seeds' video (lip-sync templates, hot scripts, virtual backgrounds): a two-second 360x640 clip with a tone, made once by Debian's ffmpeg. */
    private static synchronized byte[] clip() {
        if (clip == null) {
            clip = BackendServer.ffmpeg(".mp4", "-f", "lavfi", "-i", "testsrc=d=2:s=360x640:r=15", "-f", "lavfi", "-i", "sine=d=2",
                    "-shortest", "-pix_fmt", "yuv420p");
        }
        return clip;
    }

    private static final Pattern VIDEO_IN_PAGE = Pattern.compile("(?:src|href)=[\"']([^\"']+\\.(?:mp4|m3u8|mov|webm)[^\"']*)");

    private static JsonObject parseVideo(Map<String, String> p) {
        try {
            URI link = URI.create(p.getOrDefault("url", "").trim());
            String web = System.getProperty("backend.web");
            if (web != null && !web.isEmpty()) {
                link = URI.create(web).resolve(link.getRawPath() + (link.getRawQuery() == null ? "" : "?" + link.getRawQuery()));
            }
            URLConnection page = link.toURL().openConnection();
            byte[] bytes = read(page);
            if (page.getContentType() == null || !page.getContentType().startsWith("video/")) {
                Matcher video = VIDEO_IN_PAGE.matcher(new String(bytes, StandardCharsets.UTF_8));
                if (!video.find()) {
                    return fail(201, "未识别到视频");
                }
                link = link.resolve(video.group(1));
                bytes = read(link.toURL().openConnection());
            }
            String url = BackendServer.keepFile(link.getPath(), bytes);
            return ok(o("type", "video", "video_url", url, "img_url", "", "message", "解析成功", "user_name", "",
                    "user_head_img", "", "md5", ""));
        } catch (IllegalArgumentException | IOException e) {
            return fail(201, "解析失败：" + e.getMessage());
        }
    }

    private static byte[] read(URLConnection connection) throws IOException {
        try (InputStream in = connection.getInputStream()) {
            return in.readAllBytes();
        }
    }

    private static JsonObject searchMaterials(Map<String, String> p) {
        String words = p.getOrDefault("search_info", "");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject m : BackendServer.inCategory("materials", "material_cate", p.get("cate_id"))) {
            if (Store.text(m, "title").contains(words)) {
                found.add(m);
            }
        }
        return page(p, withTunes(found));
    }

    /** One use of a non-member's free count ("value" names it, such as material_download_num). */
    private static JsonObject cutCount(Map<String, String> p) {
        JsonObject user = user(p);
        if (user == null) {
            return needLogin();
        }
        if (!user.has("attach")) {
            user.add("attach", new JsonObject());
        }
        JsonObject attach = user.getAsJsonObject("attach");
        int left = attach.has(p.get("value")) ? attach.get(p.get("value")).getAsInt() : 0;
        if (left <= 0) {
            return fail(201, "次数已用完");
        }
        attach.addProperty(p.get("value"), left - 1);
        store.changed();
        return ok("success", null);
    }
}
