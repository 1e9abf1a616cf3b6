/*
 * Gson adapter that reads a JSON value given either as one string or as an array of strings into a
 * List<String>, so a field sent in either shape deserializes the same way.
 */
package app.network;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class StringListTypeAdapter extends TypeAdapter<Object> {
    @Override
    public Object read(JsonReader reader) throws IOException {
        JsonToken token = reader.peek();
        switch (token) {
            case STRING:
                List<String> stringList = new ArrayList<>();
                // A lone string becomes a one-element list, e.g. "a" gives ["a"].
                stringList.add(reader.nextString());
                return stringList;
            case BEGIN_ARRAY:
                List<String> values = new ArrayList<>();
                reader.beginArray();
                while (reader.hasNext()) {
                    // Each element must be a string or number; an object, array or null element
                    // makes nextString throw.
                    values.add(reader.nextString());
                }
                reader.endArray();
                return values;
            default:
                // Null, number, boolean and object values at the top level are rejected.
                throw new IllegalStateException();
        }
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
    }
}
