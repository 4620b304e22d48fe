/*
 * Adapts JsonValues.parseNumber to the ValueParser interface; getInstance returns the one shared
 * INSTANCE, since the class keeps no state.
 */
package app.json.parse;

import android.util.JsonReader;

public final class NumberParser implements JsonValues.ValueParser {
  public static final NumberParser INSTANCE = new NumberParser();

  public static JsonValues.ValueParser getInstance() {
    return INSTANCE;
  }

  @Override
  public Object parse(final JsonReader reader) {
    return JsonValues.parseNumber(reader);
  }
}
