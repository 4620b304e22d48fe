/*
 * Walks a JsonReader recursively. parseValue peeks at the next token and sends it to the matching
 * reader method, and objects and arrays call back into parseValue for each member. Every method
 * consumes exactly one value, so the reader ends up positioned after it. IOExceptions are wrapped
 * in IllegalStateException, which lets callers treat all read errors alike.
 */
package app.json.parse;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Reads one JSON value from a JsonReader as plain Java values: Map, List, String, Long/Double,
 * Boolean, null, Date. A malformed input ends in an IllegalStateException.
 */
public final class JsonValues {

  public interface ValueParser {
    Object parse(JsonReader reader);
  }

  /**
   * Only static helpers, so no instances.
   */
  private JsonValues() {
  }

  /** The next value, whatever its type. */
  private static Object parseValue(JsonReader reader) {
    try {
      JsonToken token = reader.peek();
      // Any token not handled below, STRING in well-formed input, is read as text.
      switch (token) {
        case BEGIN_OBJECT:
          return parseObject(reader);
        case BEGIN_ARRAY:
          return parseArray(reader);
        case NUMBER:
          return parseNumber(reader);
        case BOOLEAN:
          return parseBoolean(reader);
        case NULL:
          return parseNull(reader);
        default:
          return parseString(reader);
      }
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }

  public static Map<String, Object> parseObject(JsonReader reader) {
    try {
      // LinkedHashMap keeps the keys in the order they appear in the JSON; a repeated key keeps
      // its last value, and a JSON null is stored as a null value.
      Map<String, Object> map = new LinkedHashMap<>();
      reader.beginObject();
      while (reader.hasNext()) {
        map.put(reader.nextName(), parseValue(reader));
      }
      reader.endObject();
      return map;
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }

  public static List<Object> parseArray(JsonReader reader) {
    try {
      List<Object> list = new ArrayList<>();
      reader.beginArray();
      while (reader.hasNext()) {
        list.add(parseValue(reader));
      }
      reader.endArray();
      return list;
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }

  public static String parseString(JsonReader reader) {
    try {
      return reader.nextString();
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }

  /** A whole number as Long, any other as Double. */
  public static Number parseNumber(JsonReader reader) {
    // The number is read as text so that the integer and decimal cases can be told apart. "42"
    // becomes Long 42, while "1.5", "1e3" (Double 1000.0) and integers beyond the long range fail
    // parseLong and fall through to Double.
    String text = parseString(reader);
    try {
      return Long.parseLong(text);
    } catch (NumberFormatException e) {
      return Double.parseDouble(text);
    }
  }

  public static Boolean parseBoolean(JsonReader reader) {
    try {
      return reader.nextBoolean();
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }

  public static Object parseNull(JsonReader reader) {
    try {
      reader.nextNull();
      return null;
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }

  /** Epoch milliseconds, or text as "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd". */
  public static Date parseDate(JsonReader reader) {
    try {
      if (reader.peek() == JsonToken.NUMBER) {
        return new Date(reader.nextLong());
      }
      String text = reader.nextString();
      // Text longer than ten characters is taken to contain a time; ten characters or fewer use
      // the date-only pattern. Both are parsed in the device's default time zone.
      String pattern = text.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd";
      return new SimpleDateFormat(pattern, Locale.US).parse(text);
    } catch (IOException | ParseException e) {
      throw new IllegalStateException(e);
    }
  }
}
