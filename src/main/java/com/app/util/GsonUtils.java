/*
 * Converts between objects and JSON through one shared Gson instance, with list parsers that walk
 * a JSON array element by element. parseIntegerList replaces the shared instance, so calls after
 * it use the rebuilt Gson.
 */
package com.app.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GsonUtils {
    private static Gson gson = new Gson();

    public static String toJson(Object obj) {
        return gson.toJson(obj);
    }

    public static <T> T fromJson(String json, Class<T> clz) {
        if (gson != null) {
            return gson.fromJson(json, clz);
        }
        return null;
    }

    public static <T> List<T> fromJsonList(String json, Class<T> cls) {
        if (gson != null) {
            // A parameterized token keeps the element type past erasure, so with User.class the
            // elements come back as User rather than generic maps.
            Type type = TypeToken.getParameterized(List.class, cls).getType();
            return gson.fromJson(json, type);
        }
        return null;
    }

    public static String toJsonOrNull(Object object) {
        if (gson != null) {
            return gson.toJson(object);
        }
        return null;
    }

    /**
     * Rebuilds the shared gson with IntegerAdapter registered for primitive int, then converts
     * each array element to Integer on its own.
     */
    public static List<Integer> parseIntegerList(String jsonArrayString) {
        // 创建 Gson 实例，并注册自定义的 TypeAdapter
        gson = new GsonBuilder()
                .registerTypeAdapter(int.class, new IntegerAdapter())
                .create();

        // 解析 JSON 数组
        List<Integer> integerList = new ArrayList<>();
        // getAsJsonArray throws IllegalStateException when the top-level value is not an array,
        // such as an object or a bare number.
        JsonArray jsonArray = new JsonParser().parse(jsonArrayString).getAsJsonArray();
        for (JsonElement element : jsonArray) {
            Integer value = gson.fromJson(element, Integer.class);
            integerList.add(value);
        }

        return integerList;
    }

    public static <T> List<T> parseList(String jsonceStr, Class<T> cls) {
        // This local plain Gson shadows the shared field, so the instance parseIntegerList
        // installs does not affect this method.
        Gson gson = new Gson();
        // 解析 JSON 数组
        List<T> res = new ArrayList<>();
        JsonArray jsonArray = new JsonParser().parse(jsonceStr).getAsJsonArray();
        for (JsonElement element : jsonArray) {
            T value = gson.fromJson(element, cls);
            res.add(value);
        }
        return res;
    }

    public static class IntegerAdapter extends TypeAdapter<Integer> {
        @Override
        public void write(JsonWriter out, Integer value) throws IOException {
            out.value(value);
        }

        @Override
        public Integer read(JsonReader in) throws IOException {
            // A JSON null is consumed and yields null; anything else goes to nextInt, which throws
            // NumberFormatException for values like 1.5.
            JsonToken token = in.peek();
            if (token == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            return in.nextInt();
        }
    }

}
