// Stand-in for the library class org.opensourcephysics.tools.ResourceLoader: finds resources on
// the class path, below the folders of its search path.
package org.opensourcephysics.tools;

import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ResourceLoader {

  private static final List<String> searchPaths = new ArrayList<String>();

  public static synchronized void addSearchPath(String path) {
    if (!searchPaths.contains(path)) searchPaths.add(path);
  }

  /** The resource below the first search path that has it, else at the name itself; null when none has it */
  public static synchronized URL getResource(String name) {
    ClassLoader loader = ResourceLoader.class.getClassLoader();
    for (String path : searchPaths) {
      URL url = loader.getResource(URI.create(path + name).normalize().getPath());
      if (url != null) return url;
    }
    return loader.getResource(URI.create(name).normalize().getPath());
  }
}
