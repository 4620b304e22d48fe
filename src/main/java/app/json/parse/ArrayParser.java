/*
 * Adapts JsonValues.parseArray to the ValueParser interface; the class holds no state, so
 * getInstance returns the same shared INSTANCE every time.
 */
package app.json.parse;

import android.util.JsonReader;

public final class ArrayParser implements JsonValues.ValueParser {

  public static final ArrayParser INSTANCE = new ArrayParser();

  public static JsonValues.ValueParser getInstance() {
    return INSTANCE;
  }

  @Override
  public Object parse(final JsonReader reader) {
    return JsonValues.parseArray(reader);
  }
}
