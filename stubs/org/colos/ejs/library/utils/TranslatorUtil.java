// Stand-in for the library class org.colos.ejs.library.utils.TranslatorUtil. The model only
// creates one; the stand-in translates nothing.
package org.colos.ejs.library.utils;

public class TranslatorUtil {
}
