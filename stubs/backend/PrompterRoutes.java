package backend;

import static backend.BackendServer.ROUTES;
import static backend.BackendServer.store;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * The prompter's endpoints: the converted PPT/PDF materials (精选资料) that the PPT prompter lists, each a
 * title, a cover and the pictures of its pages. Seeded on the first call with two decks whose pages are
 * plain generated pictures, one colour a page, kept as files on this machine.
 */
final class PrompterRoutes {
    private PrompterRoutes() {
    }

    static void register() {
        ROUTES.put("getPptConvertData", p -> BackendServer.page(p, decks()));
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
            BufferedImage page = new BufferedImage(640, 360, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = page.createGraphics();
            g.setColor(pages[i]);
            g.fillRect(0, 0, page.getWidth(), page.getHeight());
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            try {
                ImageIO.write(page, "png", png);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            images.add(BackendServer.keepFile(title + (i + 1) + ".png", png.toByteArray()));
        }
        store.add("ppt_converts", Seed.o("title", title, "cover", images.get(0), "image_list", images));
    }
}
