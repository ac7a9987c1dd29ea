package backend;

import static backend.BackendServer.ROUTES;
import static backend.BackendServer.store;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * The prompter's endpoints: the converted PPT/PDF materials (精选资料) that the PPT prompter lists, each a
 * title, a cover and the pictures of its pages. Seeded on the first call with two decks whose pages are
 * plain generated pictures, one colour a page, kept as files on this machine. An uploaded PPT (the form part
 * "PPT") is converted before the live routes keep it as the user's material (我的): a pptx gives one page a
 * slide, its paragraphs' text drawn on white; a file that is no pptx is refused.
 */
final class PrompterRoutes {
    private PrompterRoutes() {
    }

    static void register() {
        ROUTES.put("getPptConvertData", p -> BackendServer.page(p, decks()));
        Function<Map<String, String>, JsonObject> keep = ROUTES.get("liveMaterialUpload");
        ROUTES.put("liveMaterialUpload", p -> p.get("PPT") == null ? keep.apply(p) : convert(p, keep));
    }

    private static JsonObject convert(Map<String, String> p, Function<Map<String, String>, JsonObject> keep) {
        TreeMap<Integer, String> slides = new TreeMap<>();
        byte[] file = p.get("PPT").getBytes(StandardCharsets.ISO_8859_1);
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(file))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                Matcher slide = Pattern.compile("ppt/slides/slide(\\d+)\\.xml").matcher(e.getName());
                if (slide.matches()) {
                    slides.put(Integer.parseInt(slide.group(1)), new String(zip.readAllBytes(), StandardCharsets.UTF_8));
                }
            }
        } catch (IOException e) {
            slides.clear();
        }
        if (slides.isEmpty()) {
            return BackendServer.fail(201, "文件转换失败，请上传pptx文件");
        }
        JsonArray images = new JsonArray();
        for (String xml : slides.values()) {
            List<String> lines = new ArrayList<>();
            for (String para : xml.split("</a:p>")) {
                StringBuilder line = new StringBuilder();
                for (Matcher t = Pattern.compile("<a:t>([^<]*)</a:t>").matcher(para); t.find(); ) {
                    line.append(t.group(1).replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&"));
                }
                if (line.length() > 0) {
                    lines.add(line.toString());
                }
            }
            images.add(BackendServer.keepFile("page" + (images.size() + 1) + ".png", png(Color.WHITE, lines)));
        }
        p.put("title", p.get("filename"));
        p.put("cover", images.get(0).getAsString());
        JsonObject answer = keep.apply(p);
        JsonObject kept = store.get("live_materials", "id", answer.getAsJsonObject("data").get("id").getAsString());
        kept.add("image_list", images);
        kept.add("file_url", kept.get("material_url"));
        store.changed();
        return BackendServer.ok("上传成功", kept.deepCopy());
    }

    /** A 16:9 page of the colour with the lines written on it, in the machine's sans-serif font. */
    static byte[] png(Color colour, List<String> lines) {
        BufferedImage page = new BufferedImage(640, 360, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = page.createGraphics();
        g.setColor(colour);
        g.fillRect(0, 0, page.getWidth(), page.getHeight());
        g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 28));
        g.setColor(Color.BLACK);
        for (int i = 0; i < lines.size(); i++) {
            g.drawString(lines.get(i), 32, 64 + i * 44);
        }
        return BackendServer.png(page);
    }

    private static List<JsonObject> decks() {
        if (store.all("ppt_converts").size() == 0) {
            deck("产品介绍", new Color(0x3366CC), new Color(0xCC3333), new Color(0x339966));
            deck("直播讲解", new Color(0x9933CC), new Color(0xFF9900));
        }
        return store.find("ppt_converts", null, null);
    }

    private static void deck(String title, Color... pages) {
        JsonArray images = new JsonArray();
        for (int i = 0; i < pages.length; i++) {
            images.add(BackendServer.keepFile(title + (i + 1) + ".png", png(pages[i], new ArrayList<>())));
        }
        store.add("ppt_converts", Seed.o("title", title, "cover", images.get(0), "image_list", images));
    }
}
