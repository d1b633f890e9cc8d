// Stand-in for the library class org.colos.ejs.library.utils.VideoUtil. The simulation only
// creates one; the stand-in records no video.
package org.colos.ejs.library.utils;

public class VideoUtil {
}
