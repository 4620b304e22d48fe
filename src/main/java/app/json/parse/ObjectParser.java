/*
 * Adapts JsonValues.parseObject to the ValueParser interface; getInstance returns the one shared
 * INSTANCE, since the class keeps no state.
 */
package app.json.parse;

import android.util.JsonReader;

public final class ObjectParser implements JsonValues.ValueParser {
  public static final ObjectParser INSTANCE = new ObjectParser();

  public static JsonValues.ValueParser getInstance() {
    return INSTANCE;
  }

  @Override
  public Object parse(final JsonReader reader) {
    return JsonValues.parseObject(reader);
  }
}
