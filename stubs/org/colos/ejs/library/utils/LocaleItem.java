// Stand-in for the library class org.colos.ejs.library.utils.LocaleItem: a language of the
// simulation, "default" or the name of a locale that this Java knows, such as "es" or "en_US".
package org.colos.ejs.library.utils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class LocaleItem {

  // One item a name, so that equals is identity
  private static final Map<String, LocaleItem> items = new HashMap<String, LocaleItem>();

  private final String name;

  private LocaleItem(String name) { this.name = name; }

  /** The item of that name, or null for a name that is neither "default" nor a known locale */
  public static synchronized LocaleItem getLocaleItem(String name) {
    if (!"default".equals(name) && Arrays.stream(Locale.getAvailableLocales()).noneMatch(locale -> locale.toString().equals(name))) return null;
    return items.computeIfAbsent(name, LocaleItem::new);
  }

  public boolean isDefaultItem() { return "default".equals(name); }
}
