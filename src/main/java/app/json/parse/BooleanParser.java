/*
 * Adapts JsonValues.parseBoolean to the ValueParser interface, and getInstance always returns the
 * single shared, fieldless INSTANCE rather than a new object.
 */
package app.json.parse;

import android.util.JsonReader;

public final class BooleanParser implements JsonValues.ValueParser {
  public static final BooleanParser INSTANCE = new BooleanParser();

  public static JsonValues.ValueParser getInstance() {
    return INSTANCE;
  }

  @Override
  public Object parse(final JsonReader reader) {
    return JsonValues.parseBoolean(reader);
  }
}
