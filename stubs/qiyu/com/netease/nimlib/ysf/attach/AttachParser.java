// Small working replacement for the Qiyu SDK's attachment parser: fills and writes the @AttachTag fields of a
// bean (texts, numbers, flags, nested AttachObjects and lists of them) from and to org.json.
package com.netease.nimlib.ysf.attach;

import com.netease.nimlib.ysf.attach.annotation.AttachTag;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AttachParser {

    public static void fromJson(Object target, JSONObject json) {
        if (target == null || json == null) {
            return;
        }
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                AttachTag tag = field.getAnnotation(AttachTag.class);
                if (tag == null || !json.has(tag.value())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    field.set(target, convert(json.get(tag.value()), field.getGenericType()));
                } catch (ReflectiveOperationException | JSONException | RuntimeException ignored) {
                    // a value of another shape than the field leaves the field as it was
                }
            }
        }
    }

    public static JSONObject toJson(Object source) {
        JSONObject json = new JSONObject();
        for (Class<?> c = source.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                AttachTag tag = field.getAnnotation(AttachTag.class);
                if (tag == null) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    json.putOpt(tag.value(), write(field.get(source)));
                } catch (ReflectiveOperationException | JSONException ignored) {
                }
            }
        }
        return json;
    }

    private static Object write(Object value) {
        if (value instanceof AttachObject) {
            return toJson(value);
        }
        if (value instanceof List) {
            JSONArray array = new JSONArray();
            for (Object item : (List<?>) value) {
                array.put(write(item));
            }
            return array;
        }
        return value;
    }

    private static Object convert(Object value, Type type) throws ReflectiveOperationException, JSONException {
        Class<?> raw = type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type;
        if (value == JSONObject.NULL) {
            return raw.isPrimitive() ? convert(0, type) : null;
        }
        if (raw == String.class) {
            return String.valueOf(value);
        }
        if (raw == int.class || raw == Integer.class) {
            return value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(String.valueOf(value));
        }
        if (raw == long.class || raw == Long.class) {
            return value instanceof Number ? ((Number) value).longValue() : Long.parseLong(String.valueOf(value));
        }
        if (raw == double.class || raw == Double.class) {
            return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(String.valueOf(value));
        }
        if (raw == float.class || raw == Float.class) {
            return value instanceof Number ? ((Number) value).floatValue() : Float.parseFloat(String.valueOf(value));
        }
        if (raw == boolean.class || raw == Boolean.class) {
            return value instanceof Boolean ? value : "1".equals(String.valueOf(value)) || "true".equals(String.valueOf(value));
        }
        if (List.class.isAssignableFrom(raw) && value instanceof JSONArray) {
            Type item = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(convert(array.get(i), item));
            }
            return list;
        }
        if (AttachObject.class.isAssignableFrom(raw) && value instanceof JSONObject) {
            java.lang.reflect.Constructor<?> constructor = raw.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object bean = constructor.newInstance();
            fromJson(bean, (JSONObject) value);
            return bean;
        }
        return value;
    }
}
