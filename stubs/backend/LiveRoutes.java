package backend;

import static backend.BackendServer.ROUTES;
import static backend.BackendServer.copy;
import static backend.BackendServer.ok;
import static backend.BackendServer.store;

import com.google.gson.JsonObject;

import java.util.List;

/** The AI live endpoints: green-screen materials, camera postures, live rooms, the live cart and live widgets. */
final class LiveRoutes {
    private LiveRoutes() {
    }

    static void register() {
        ROUTES.put("getGreenScreenMaterial", p -> ok(copy(seeded("green_materials"))));
        ROUTES.put("getCameraPosture", p -> ok(copy(seeded("camera_postures"))));
    }

    /** A collection, with a little seed data the first time it is read. */
    static List<JsonObject> seeded(String collection) {
        List<JsonObject> all = store.find(collection, null, null);
        if (all.isEmpty()) {
            if (collection.equals("green_materials")) {
                store.add(collection, Seed.o("name", "星空", "cover", "", "video_url", ""));
                store.add(collection, Seed.o("name", "书房", "cover", "", "video_url", ""));
            } else if (collection.equals("camera_postures")) {
                store.add(collection, Seed.o("cate_name", "站姿", "posture", Seed.a(
                        Seed.o("id", 1, "posture_example", "", "posture_image", ""))));
            }
            all = store.find(collection, null, null);
        }
        return all;
    }
}
