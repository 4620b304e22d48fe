/*
 * Adapts JsonValues.parseDate to the ValueParser interface; getInstance returns the one shared
 * INSTANCE, which holds no state of its own.
 */
package app.json.parse;

import android.util.JsonReader;

public final class DateParser implements JsonValues.ValueParser {
  public static final DateParser INSTANCE = new DateParser();

  public static JsonValues.ValueParser getInstance() {
    return INSTANCE;
  }

  @Override
  public Object parse(final JsonReader reader) {
    return JsonValues.parseDate(reader);
  }
}
