/*
 * Adapts JsonValues.parseString to the ValueParser interface; getInstance returns the one shared
 * INSTANCE, since the class keeps no state.
 */
package app.json.parse;

import android.util.JsonReader;

public final class StringParser implements JsonValues.ValueParser {
  public static final StringParser INSTANCE = new StringParser();

  public static JsonValues.ValueParser getInstance() {
    return INSTANCE;
  }

  @Override
  public Object parse(final JsonReader reader) {
    return JsonValues.parseString(reader);
  }
}
