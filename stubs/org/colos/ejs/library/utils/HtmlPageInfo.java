// Stand-in for the library class org.colos.ejs.library.utils.HtmlPageInfo: one description page
// of the model, in one language.
package org.colos.ejs.library.utils;

public class HtmlPageInfo {

  private final LocaleItem localeItem;
  private final String file;
  private final String target;

  public HtmlPageInfo(LocaleItem localeItem, String file, String target) {
    this.localeItem = localeItem;
    this.file = file;
    this.target = target;
  }

  public LocaleItem getLocaleItem() { return localeItem; }
}
