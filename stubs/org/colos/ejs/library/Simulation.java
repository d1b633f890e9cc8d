// Stand-in for the library class org.colos.ejs.library.Simulation: it owns the run loop of a
// model and its view, and the settings that the generated simulation gives it.
package org.colos.ejs.library;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Timer;

import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

public abstract class Simulation {

  private static final Map<String, String> ejsStrings = new HashMap<String, String>();
  static {
    ejsStrings.put("ODEError.Continue", "The solver of an ODE failed. Yes: go on and ignore its errors; No: go on; Cancel: pause.");
    ejsStrings.put("Error", "Error");
  }
  private static String pathToLibrary;

  public VideoUtil videoUtil;
  public MoodleConnection moodle;

  private Model model;
  private View view;
  private URL codebase;
  private boolean underEjs, autoplay, ended;
  private int stepsPerDisplay = 1;
  private LocaleItem localeItem = LocaleItem.getLocaleItem("default");
  // Steps run on the event dispatch thread, like every change that the view makes
  private final Timer timer = new Timer(1000, event -> step());

  public static String getEjsString(String key) { return ejsStrings.get(key); }

  public static void setPathToLibrary(String path) { pathToLibrary = path; }

  public void setUnderEjs(boolean underEjs) { this.underEjs = underEjs; }

  public void setCodebase(URL codebase) { this.codebase = codebase; }

  public void setModel(Model model) { this.model = model; }

  public Model getModel() { return model; }

  public void setView(View view) { this.view = view; }

  public void setFPS(int fps) {
    timer.setDelay(1000 / fps);
    timer.setInitialDelay(1000 / fps);
  }

  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

  /** Whether a reset leaves the simulation playing */
  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

  /** The name of the window that holds the simulation */
  public abstract String getMainWindow();

  /** Arguments of the simulation itself; the model reads its own options, and the stand-in knows no others */
  public void processArguments(String[] args) { }

  /** The model registers no description pages, so the stand-in has no panel to build */
  public void recreateDescriptionPanel() { }

  /** Sets the locale and the view's texts for it; the flag changes nothing in the stand-in */
  public void setLocaleItem(LocaleItem item, boolean ignored) {
    localeItem = item;
    setViewLocale();
  }

  public LocaleItem getLocaleItem() { return localeItem; }

  /** Sets the view's texts for the locale; the subclass sets them all, so the stand-in adds none */
  protected void setViewLocale() { }

  /** The applet the simulation runs in, or null */
  public LauncherApplet initMoodle() { return model._getApplet(); }

  public boolean isPlaying() { return timer.isRunning(); }

  public boolean isPaused() { return !timer.isRunning(); }

  /** Stops the simulation for good */
  public void setEnded() {
    ended = true;
    pause();
  }

  void play() { if (!ended) timer.start(); }

  void pause() { timer.stop(); }

  public void reset() {
    pause();
    model._resetModel();
    view.reset();
    model._initializeModel();
    model._updateModel();
    update();
    if (autoplay) play();
  }

  /** The second action of every element: the view has changed the model */
  public void updateAfterModelAction() {
    model._automaticResetSolvers();
    update();
  }

  private void step() {
    if (!isPlaying()) return; // a tick queued before a pause
    for (int i = 0; i < stepsPerDisplay; i++) {
      model._stepModel();
      model._updateModel();
    }
    update();
  }

  private void update() {
    view.update();
    model._readFromViewAfterUpdate();
  }
}
