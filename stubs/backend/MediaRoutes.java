package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The media jobs' endpoints of the backend replacement: "changeScript" (type 5) answers the text of
 * the article page that the link names, fetched from its host ("parseVideo" is VideoToolRoutes');
 * "getAuthorVideoInfo" lists the videos of the author's page that douyin_url names, each with its first frame as cover; "fileUpload" answers
 * the text of an uploaded .txt or Word .docx file (its paragraphs, one a line) with the file's name as
 * the title (other formats are refused); and the stand-in for the UPYun cloud
 * storage ("upyun", which the system property "upyun.host" points at this server): an uploaded
 * file (base64 in "file", its remote "path") is kept and its URL on this machine answered.
 */
final class MediaRoutes {
    private MediaRoutes() {
    }

    static void register() {
        BackendServer.ROUTES.put("upyun", MediaRoutes::upyun);
        BackendServer.ROUTES.put("changeScript", MediaRoutes::changeScript);
        BackendServer.ROUTES.put("getAuthorVideoInfo", MediaRoutes::authorVideos);
        BackendServer.ROUTES.put("fileUpload", MediaRoutes::fileToScript);
    }

    /** A video tag's (or source tag's) src, or og:video's content: the quoted address within the one tag. */
    private static final Pattern VIDEO = Pattern.compile(
            "(?:<(?:video|source)\\b[^>]*?\\bsrc=|og:video\"[^>]*?content=)\\s*[\"']([^\"'>]+)[\"']", Pattern.CASE_INSENSITIVE);

    /** A link in share text: up to a space, a quote, a tag or a Chinese stop. */
    private static final Pattern LINK = Pattern.compile("https?://[^\\s\"'<>，。]+");

    /** The page at the link, or null when it is not text (a video, a picture) or cannot be fetched. */
    static String page(String link) {
        try {
            URLConnection connection = new URL(link).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try (InputStream in = connection.getInputStream()) {
                byte[] head = in.readNBytes(1 << 20);
                String text = new String(head, StandardCharsets.UTF_8);
                return text.trim().startsWith("<") ? text : null;
            }
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }

    private static JsonObject changeScript(Map<String, String> p) {
        // The app sends the user's input as it is: share text that holds the link ("read this <link> now").
        Matcher link = LINK.matcher(String.valueOf(p.get("url")));
        String page = "5".equals(p.get("type")) && link.find() ? page(link.group()) : null;
        if (page == null || VIDEO.matcher(page).find()) {
            return BackendServer.fail(201, "不是文章链接");
        }
        Matcher title = Pattern.compile("<title>(.*?)</title>", Pattern.DOTALL | Pattern.CASE_INSENSITIVE).matcher(page);
        String body = page.replaceAll("(?is)<(script|style|title)[^>]*>.*?</\\1>", "")
                // each block (heading, paragraph, list item, table cell) is a line of its own
                .replaceAll("(?i)</?(?:p|h[1-6]|li|dt|dd|div|t[rdh]|blockquote|pre|section|article)\\b[^>]*>|<br\\s*/?>", "\n")
                .replaceAll("<[^>]+>", "").replaceAll("[ \t]+", " ")
                .replaceAll("\\s*\n\\s*", "\n").trim();
        return BackendServer.ok(Seed.o("title", title.find() ? title.group(1).trim() : "", "content", body));
    }

    private static JsonObject upyun(Map<String, String> p) {
        String path = p.get("path");
        if (path == null || path.isEmpty() || p.get("file") == null) {
            return BackendServer.fail(400, "no file");
        }
        return BackendServer.ok(new JsonPrimitive(BackendServer.keepFile(path, Base64.getDecoder().decode(p.get("file")))));
    }

    private static JsonObject authorVideos(Map<String, String> p) {
        // The app sends what its own pattern takes from the share text, a space or mark after the link included.
        Matcher link = LINK.matcher(String.valueOf(p.get("douyin_url")));
        String page = link.find() ? page(link.group()) : null;
        if (page == null) {
            return BackendServer.fail(201, "找不到该博主主页");
        }
        Matcher title = Pattern.compile("<title>(.*?)</title>", Pattern.DOTALL | Pattern.CASE_INSENSITIVE).matcher(page);
        String author = title.find() ? title.group(1).trim() : "";
        com.google.gson.JsonArray videos = new com.google.gson.JsonArray();
        Matcher m = VIDEO.matcher(page);
        while (m.find()) {
            String video = URI.create(link.group()).resolve(m.group(1)).toString();
            videos.add(Seed.o("title", author + " " + (videos.size() + 1), "nickname", author, "avatar", "",
                    "video_cover", cover(video), "digg_count", "0", "video_url", video));
        }
        return BackendServer.ok(Seed.o("aweme_list", videos, "max_cursor", 0, "sec_uid", "", "has_more", false));
    }

    /** A listed video's cover: its first frame, taken by ffmpeg (as the seeds' clips are made) from the fetched video and kept here; none when it cannot be fetched. */
    static String cover(String video) {
        try (InputStream in = new URL(video).openStream()) {
            java.nio.file.Path clip = java.nio.file.Files.createTempFile("clip", ".mp4");
            java.nio.file.Files.write(clip, in.readAllBytes());
            byte[] frame = BackendServer.ffmpeg(".jpg", "-i", clip.toString(), "-frames:v", "1");
            java.nio.file.Files.delete(clip);
            return BackendServer.keepFile("cover.jpg", frame);
        } catch (IOException e) {
            return "";
        }
    }

    private static JsonObject fileToScript(Map<String, String> p) {
        String name = String.valueOf(p.get("filename"));
        byte[] bytes = String.valueOf(p.get("file")).getBytes(StandardCharsets.ISO_8859_1);
        String text = null;
        if (name.toLowerCase().endsWith(".txt")) {
            text = new String(bytes, StandardCharsets.UTF_8);
        } else if (name.toLowerCase().endsWith(".docx")) {
            try (java.util.zip.ZipInputStream zip = new java.util.zip.ZipInputStream(new java.io.ByteArrayInputStream(bytes))) {
                for (java.util.zip.ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                    if (e.getName().equals("word/document.xml")) {
                        text = new String(zip.readAllBytes(), StandardCharsets.UTF_8).replaceAll("</w:p>", "\n")
                                .replaceAll("<[^>]+>", "").replace("&lt;", "<").replace("&gt;", ">")
                                .replace("&quot;", "\"").replace("&apos;", "'").replace("&amp;", "&");
                    }
                }
            } catch (IOException e) {
                return BackendServer.fail(201, "文件无法读取");
            }
        }
        if (text == null || text.trim().isEmpty()) {
            return BackendServer.fail(201, "不支持该文件，请选择txt或docx文件");
        }
        return BackendServer.ok(Seed.o("title", name.replaceAll("\\.[^.]*$", ""), "content", text.trim()));
    }
}
