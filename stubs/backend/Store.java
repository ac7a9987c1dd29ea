package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * What the backend replacement holds: named collections of JSON records (users, scripts, teams,
 * catalogues), seeded by {@link Seed}. Kept in memory; when a file is given, it is read at start
 * (if it exists) and written after every change.
 */
final class Store {
    private final JsonObject data;
    private final Path file;
    private final Gson gson = new GsonBuilder().setPrettyPrinting().create();

    Store(Path file) {
        this.file = file;
        JsonObject loaded = null;
        if (file != null && Files.exists(file)) {
            try {
                loaded = JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (IOException e) {
                throw new IllegalStateException("cannot read " + file, e);
            }
        }
        data = loaded != null ? loaded : Seed.data();
    }

    JsonArray all(String collection) {
        if (!data.has(collection)) {
            data.add(collection, new JsonArray());
        }
        return data.getAsJsonArray(collection);
    }

    /** The records whose field holds the value (compared as text); all of them when field is null. */
    List<JsonObject> find(String collection, String field, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : all(collection)) {
            JsonObject o = e.getAsJsonObject();
            if (field == null || value != null && value.equals(text(o, field))) {
                found.add(o);
            }
        }
        return found;
    }

    JsonObject get(String collection, String field, String value) {
        List<JsonObject> found = find(collection, field, value);
        return found.isEmpty() ? null : found.get(0);
    }

    JsonObject object(String name) {
        return data.has(name) ? data.getAsJsonObject(name) : null;
    }

    /** Gives the record the next id of its collection and its create/update times, keeps it. */
    JsonObject add(String collection, JsonObject record) {
        int max = 0;
        for (JsonElement e : all(collection)) {
            max = Math.max(max, e.getAsJsonObject().get("id").getAsInt());
        }
        record.addProperty("id", max + 1);
        record.addProperty("create_time", now());
        record.addProperty("update_time", now());
        all(collection).add(record);
        changed();
        return record;
    }

    void remove(String collection, JsonObject record) {
        all(collection).remove(record);
        changed();
    }

    void changed() {
        if (file == null) {
            return;
        }
        try {
            Files.write(file, gson.toJson(data).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("cannot write " + file, e);
        }
    }

    static String text(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
