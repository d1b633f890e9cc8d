// Stand-in for the library class org.colos.ejs.library.MoodleConnection. No Moodle server is
// rebuilt: it keeps the applet's Moodle parameters and connects to nothing.
package org.colos.ejs.library;

import java.util.HashMap;
import java.util.Map;

public class MoodleConnection {

  private final Map<String, String> parameters = new HashMap<String, String>();

  public MoodleConnection(LauncherApplet applet, Simulation simulation) {
    for (String name : new String[] { "moodle_upload_file", "ejsapp_id", "user_id", "context_id", "language", "username" })
      parameters.put(name, applet.getParameter(name));
  }
}
