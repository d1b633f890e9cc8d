/*
 * Builds and drives the Swing window for a simulation of a car moving on a line under an applied
 * force and friction forces, and keeps the model's public fields in step with the view's named
 * variables. The constructor links model and view, resets the model and builds the elements with
 * createControl on the event thread, then registers one listener per variable. read(String) copies
 * a view value into the matching model field, propagateValues pushes model fields back to the
 * view, and blockVariable suppresses that push per variable. All three share one boolean flag per
 * variable, which reset sets back to true.
 */
package dorderix.coche.coche_pkg;

@SuppressWarnings({"unused","all"})
class cocheView extends org.colos.ejs.library.control.EjsControl implements org.colos.ejs.library.View {

  // Held so propagateValues can query play and pause state; it is the same object passed to the
  // superclass constructor.
  private cocheSimulation    _simulation;
  // Obtained by casting the simulation's model, so the constructor fails with a ClassCastException
  // if the simulation holds a model of another type.
  private dorderix.coche.coche_pkg.coche _model;

  // Public references to the built components, filled by createControl and null until it has run;
  // each is the object returned by getObject on its element, cast to that element's concrete type.
  public java.awt.Component frame;
  public org.opensourcephysics.drawing2d.DrawingPanel2D drawingPanel;
  public org.opensourcephysics.displayejs.InteractiveImage coche;
  public org.opensourcephysics.displayejs.InteractiveArrow fuerza_Total;
  public org.opensourcephysics.displayejs.InteractiveArrow Fuerza_Aplicada;
  public org.opensourcephysics.displayejs.InteractiveArrow Fuerza_rozamiento;
  public org.opensourcephysics.displayejs.InteractiveArrow punto_aplicación;
  public javax.swing.JPanel panel_grafica;
  public org.opensourcephysics.drawing2d.PlottingPanel2D plottingPanel;
  public org.opensourcephysics.displayejs.InteractiveTrace v_t;
  public javax.swing.JPanel panel_controles;
  public javax.swing.JPanel panel_botones;
  public javax.swing.JButton play;
  public javax.swing.JButton pause;
  public javax.swing.JButton reset;
  public org.colos.ejs.library.control.swing.JSliderDouble Slider_fuerza_Aplicada;

  // --------------------------
  // Constructor
  // --------------------------

  public cocheView(final cocheSimulation _simulation,final String _windowName,final java.awt.Frame _hostFrame) {
    // The superclass receives the simulation, window name and host frame before any element
    // exists, so everything after this line can use addElement, addTarget and the other inherited
    // calls.
    super(_simulation,_windowName,_hostFrame);
    this._simulation = _simulation;
    _model = (dorderix.coche.coche_pkg.coche) _simulation.getModel();
    // The back link is set before the model is reset and the GUI is built, so the model already
    // holds its view during both steps.
    _model._view = this;
    // Registers the simulation and the model under the names _simulation and _model; element
    // actions such as _model._method_for_play_action() are given as strings that start with these
    // names.
    addTarget("_simulation",this._simulation);
    addTarget("_model",_model);
    // Initialize model
     _model._resetModel();
    // Build GUI
    initialize();
    // Simulation updating stays off while the control is built and first refreshed, and is
    // switched back on only after the second update below, once every element exists.
    setUpdateSimulation(false);
    // The codebase comes from the jnlp.codebase system property; if it is absent, new URL(null)
    // throws MalformedURLException, which is caught, so the codebase is simply not set and
    // construction goes on.
    try { setUserCodebase( new java.net.URL(System.getProperty("jnlp.codebase")) );
       } catch (Exception exc) { }
      // This first update runs before createControl, so it runs while the control has no elements
      // yet.
      update();
    // Swing components must be created on the event dispatch thread: if the constructor already
    // runs there, createControl is called directly; otherwise invokeAndWait blocks until it has
    // finished, so the update that follows sees every element.
    if( javax.swing.SwingUtilities.isEventDispatchThread() ) {
      createControl();
      } else {
      // If createControl throws or the wait is interrupted, the stack trace is printed and
      // construction continues, possibly with some fields still null.
      try { javax.swing.SwingUtilities.invokeAndWait( new Runnable() { public void run() { createControl();} } );
      } catch (java.lang.reflect.InvocationTargetException exc) { exc.printStackTrace();
      } catch (java.lang.InterruptedException exc) { exc.printStackTrace(); }
    }
    // Add custom menu
    addElementsMenuEntries();      
    // Second update, after the elements and menu entries exist, so the built elements receive the
    // current model values.
    update();
    // Updating is turned on before the listeners are added, so the view is fully set up by then.
    setUpdateSimulation(true);
    // Add listeners to variables
      addListener("tiempo");
    // The names passed to addListener are the same strings matched in read, propagateValues and
    // blockVariable; a variable added here without a branch in those methods would never reach the
    // model.
    addListener("deltaTiempo");
    addListener("tiempoAuxiliar");
    addListener("autoescala");
    addListener("masa");
    addListener("longitud");
    addListener("base");
    addListener("altura");
    addListener("x");
    addListener("xAux");
    addListener("vx");
    addListener("vx2");
    addListener("ax");
    addListener("fuerzaAplicada");
    addListener("coefRozaRodadura");
    addListener("fuerzaRozaRodadura");
    addListener("fuerzaRozaAereo");
    addListener("fuerzaTotal");
    addListener("k1");
    addListener("k2");
    addListener("vectorFuerzaAplicada");
    addListener("vectorFuerzaRozamiento");
    addListener("vectorFuerzaTotal");
  }

  // The no-argument variant does nothing; all copying from view to model goes through read(String)
  // one variable at a time.
  public void read() { }

  // Compares the name against each known variable with equals, so a null or unknown name matches
  // no branch and changes nothing. For example, read("masa") stores getDouble("masa") in
  // _model.masa and sets __masa_canBeChanged__ to true, so the next propagateValues writes masa
  // back to the view again.
  public void read(final java.lang.String _interest) {
    if("tiempo".equals(_interest)) {
      _model.tiempo  = getDouble("tiempo");
      // Reading a variable re-enables its propagation, undoing any earlier blockVariable call for
      // it.
      __tiempo_canBeChanged__ = true;
    }
    if("deltaTiempo".equals(_interest)) {
      _model.deltaTiempo  = getDouble("deltaTiempo");
      __deltaTiempo_canBeChanged__ = true;
    }
    if("tiempoAuxiliar".equals(_interest)) {
      _model.tiempoAuxiliar  = getDouble("tiempoAuxiliar");
      __tiempoAuxiliar_canBeChanged__ = true;
    }
    if("autoescala".equals(_interest)) {
      // autoescala is the only variable read as a boolean; every other branch reads a double, so
      // the model field types must match these getters.
      _model.autoescala  = getBoolean("autoescala");
      __autoescala_canBeChanged__ = true;
    }
    if("masa".equals(_interest)) {
      _model.masa  = getDouble("masa");
      __masa_canBeChanged__ = true;
    }
    if("longitud".equals(_interest)) {
      _model.longitud  = getDouble("longitud");
      __longitud_canBeChanged__ = true;
    }
    if("base".equals(_interest)) {
      _model.base  = getDouble("base");
      __base_canBeChanged__ = true;
    }
    if("altura".equals(_interest)) {
      _model.altura  = getDouble("altura");
      __altura_canBeChanged__ = true;
    }
    if("x".equals(_interest)) {
      _model.x  = getDouble("x");
      __x_canBeChanged__ = true;
    }
    if("xAux".equals(_interest)) {
      _model.xAux  = getDouble("xAux");
      __xAux_canBeChanged__ = true;
    }
    if("vx".equals(_interest)) {
      _model.vx  = getDouble("vx");
      __vx_canBeChanged__ = true;
    }
    if("vx2".equals(_interest)) {
      _model.vx2  = getDouble("vx2");
      __vx2_canBeChanged__ = true;
    }
    if("ax".equals(_interest)) {
      _model.ax  = getDouble("ax");
      __ax_canBeChanged__ = true;
    }
    if("fuerzaAplicada".equals(_interest)) {
      _model.fuerzaAplicada  = getDouble("fuerzaAplicada");
      __fuerzaAplicada_canBeChanged__ = true;
    }
    if("coefRozaRodadura".equals(_interest)) {
      _model.coefRozaRodadura  = getDouble("coefRozaRodadura");
      __coefRozaRodadura_canBeChanged__ = true;
    }
    if("fuerzaRozaRodadura".equals(_interest)) {
      _model.fuerzaRozaRodadura  = getDouble("fuerzaRozaRodadura");
      __fuerzaRozaRodadura_canBeChanged__ = true;
    }
    if("fuerzaRozaAereo".equals(_interest)) {
      _model.fuerzaRozaAereo  = getDouble("fuerzaRozaAereo");
      __fuerzaRozaAereo_canBeChanged__ = true;
    }
    if("fuerzaTotal".equals(_interest)) {
      _model.fuerzaTotal  = getDouble("fuerzaTotal");
      __fuerzaTotal_canBeChanged__ = true;
    }
    if("k1".equals(_interest)) {
      _model.k1  = getDouble("k1");
      __k1_canBeChanged__ = true;
    }
    if("k2".equals(_interest)) {
      _model.k2  = getDouble("k2");
      __k2_canBeChanged__ = true;
    }
    if("vectorFuerzaAplicada".equals(_interest)) {
      _model.vectorFuerzaAplicada  = getDouble("vectorFuerzaAplicada");
      __vectorFuerzaAplicada_canBeChanged__ = true;
    }
    if("vectorFuerzaRozamiento".equals(_interest)) {
      _model.vectorFuerzaRozamiento  = getDouble("vectorFuerzaRozamiento");
      __vectorFuerzaRozamiento_canBeChanged__ = true;
    }
    if("vectorFuerzaTotal".equals(_interest)) {
      _model.vectorFuerzaTotal  = getDouble("vectorFuerzaTotal");
      __vectorFuerzaTotal_canBeChanged__ = true;
    }
  }

  // Pushes model state to the view: first the play and pause state of the simulation, then each
  // model field whose flag is still true. A blocked variable keeps whatever value the view holds
  // until read for that name or reset sets its flag to true.
  public void propagateValues() {
    // _isPlaying and _isPaused are set on every call whatever the flags say; they have no flag and
    // are not in the listener list.
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());

    // Each guarded setValue passes the field's current value, so a model change made between two
    // calls shows up on the next call unless the variable is blocked.
    if(__tiempo_canBeChanged__) {
      setValue("tiempo",_model.tiempo);
    }
    if(__deltaTiempo_canBeChanged__) {
      setValue("deltaTiempo",_model.deltaTiempo);
    }
    if(__tiempoAuxiliar_canBeChanged__) {
      setValue("tiempoAuxiliar",_model.tiempoAuxiliar);
    }
    if(__autoescala_canBeChanged__) {
      setValue("autoescala",_model.autoescala);
    }
    if(__masa_canBeChanged__) {
      setValue("masa",_model.masa);
    }
    if(__longitud_canBeChanged__) {
      setValue("longitud",_model.longitud);
    }
    if(__base_canBeChanged__) {
      setValue("base",_model.base);
    }
    if(__altura_canBeChanged__) {
      setValue("altura",_model.altura);
    }
    if(__x_canBeChanged__) {
      setValue("x",_model.x);
    }
    if(__xAux_canBeChanged__) {
      setValue("xAux",_model.xAux);
    }
    if(__vx_canBeChanged__) {
      setValue("vx",_model.vx);
    }
    if(__vx2_canBeChanged__) {
      setValue("vx2",_model.vx2);
    }
    if(__ax_canBeChanged__) {
      setValue("ax",_model.ax);
    }
    if(__fuerzaAplicada_canBeChanged__) {
      setValue("fuerzaAplicada",_model.fuerzaAplicada);
    }
    if(__coefRozaRodadura_canBeChanged__) {
      setValue("coefRozaRodadura",_model.coefRozaRodadura);
    }
    if(__fuerzaRozaRodadura_canBeChanged__) {
      setValue("fuerzaRozaRodadura",_model.fuerzaRozaRodadura);
    }
    if(__fuerzaRozaAereo_canBeChanged__) {
      setValue("fuerzaRozaAereo",_model.fuerzaRozaAereo);
    }
    if(__fuerzaTotal_canBeChanged__) {
      setValue("fuerzaTotal",_model.fuerzaTotal);
    }
    if(__k1_canBeChanged__) {
      setValue("k1",_model.k1);
    }
    if(__k2_canBeChanged__) {
      setValue("k2",_model.k2);
    }
    if(__vectorFuerzaAplicada_canBeChanged__) {
      setValue("vectorFuerzaAplicada",_model.vectorFuerzaAplicada);
    }
    if(__vectorFuerzaRozamiento_canBeChanged__) {
      setValue("vectorFuerzaRozamiento",_model.vectorFuerzaRozamiento);
    }
    if(__vectorFuerzaTotal_canBeChanged__) {
      setValue("vectorFuerzaTotal",_model.vectorFuerzaTotal);
    }

  }

  // Only clears flags; it does not touch the model or the view, so a blocked variable keeps its
  // last pushed value in the view. Like read, it matches by name, so an unknown or null name has
  // no effect.
  public void blockVariable(final java.lang.String _interest) {
    // Clearing __tiempo_canBeChanged__ stops propagateValues from writing tiempo until
    // read("tiempo") or reset sets it to true.
    if("tiempo".equals(_interest)) {
      __tiempo_canBeChanged__ = false;
    }
    if("deltaTiempo".equals(_interest)) {
      __deltaTiempo_canBeChanged__ = false;
    }
    if("tiempoAuxiliar".equals(_interest)) {
      __tiempoAuxiliar_canBeChanged__ = false;
    }
    if("autoescala".equals(_interest)) {
      __autoescala_canBeChanged__ = false;
    }
    if("masa".equals(_interest)) {
      __masa_canBeChanged__ = false;
    }
    if("longitud".equals(_interest)) {
      __longitud_canBeChanged__ = false;
    }
    if("base".equals(_interest)) {
      __base_canBeChanged__ = false;
    }
    if("altura".equals(_interest)) {
      __altura_canBeChanged__ = false;
    }
    if("x".equals(_interest)) {
      __x_canBeChanged__ = false;
    }
    if("xAux".equals(_interest)) {
      __xAux_canBeChanged__ = false;
    }
    if("vx".equals(_interest)) {
      __vx_canBeChanged__ = false;
    }
    if("vx2".equals(_interest)) {
      __vx2_canBeChanged__ = false;
    }
    if("ax".equals(_interest)) {
      __ax_canBeChanged__ = false;
    }
    if("fuerzaAplicada".equals(_interest)) {
      __fuerzaAplicada_canBeChanged__ = false;
    }
    if("coefRozaRodadura".equals(_interest)) {
      __coefRozaRodadura_canBeChanged__ = false;
    }
    if("fuerzaRozaRodadura".equals(_interest)) {
      __fuerzaRozaRodadura_canBeChanged__ = false;
    }
    if("fuerzaRozaAereo".equals(_interest)) {
      __fuerzaRozaAereo_canBeChanged__ = false;
    }
    if("fuerzaTotal".equals(_interest)) {
      __fuerzaTotal_canBeChanged__ = false;
    }
    if("k1".equals(_interest)) {
      __k1_canBeChanged__ = false;
    }
    if("k2".equals(_interest)) {
      __k2_canBeChanged__ = false;
    }
    if("vectorFuerzaAplicada".equals(_interest)) {
      __vectorFuerzaAplicada_canBeChanged__ = false;
    }
    if("vectorFuerzaRozamiento".equals(_interest)) {
      __vectorFuerzaRozamiento_canBeChanged__ = false;
    }
    if("vectorFuerzaTotal".equals(_interest)) {
      __vectorFuerzaTotal_canBeChanged__ = false;
    }
  }

  // ---------------------------------------------------------
  // Method that creates, configures, and shows the EjsControl
  // ---------------------------------------------------------

  private void createControl()  {
    // A hidden 100 by 100 frame, created first and never assigned to a field, with waitForReset
    // set like the main frame.
    addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"_TOP_SECRET_").setProperty( "waitForReset","true").setProperty( "visible","false").setProperty( "background","green")
.setProperty( "size","100,100");
    // Main window: border layout, fixed size 1000 by 400 and not resizable; exit is set to true on
    // this frame, and the three panels below attach to it at north, center and south.
    frame = (java.awt.Component)   addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"frame").setProperty( "_ejs_SecondAction_","updateAfterModelAction()")
.setProperty( "exit","true").setProperty( "waitForReset","true").setProperty( "title","Modifica la FUERZA APLICADA y observa cuál es la FUERZA TOTAL - simulaciones.example")
.setProperty( "layout","border").setProperty( "visible","true").setProperty( "location","31,234").setProperty( "size","1000,400")
.setProperty( "resizable","false").getObject();
    // Drawing area for the car with fixed axes, autoscale off on both: x from 0 to 75 and y from
    // -0.55 to 5.45, a span of 6, with square set to true.
    drawingPanel = (org.opensourcephysics.drawing2d.DrawingPanel2D)   addElement(new org.colos.ejs.library.control.swing.ControlDrawingPanel(),"drawingPanel").setProperty( "_ejs_SecondAction_","updateAfterModelAction()")
.setProperty( "position","north").setProperty( "parent","frame").setProperty( "autoscaleX","false").setProperty( "autoscaleY","false")
.setProperty( "minimumX","0").setProperty( "maximumX","75").setProperty( "minimumY","-0.55").setProperty( "maximumY","5.45")
.setProperty( "square","true").setProperty( "size","1000,80").setProperty( "background","208,255,255").getObject();
    // The car image is placed at the model's x with y fixed at 0, and its width and height are
    // bound to longitud and altura; enabled is false on it.
    coche = (org.opensourcephysics.displayejs.InteractiveImage)   addElement(new org.colos.ejs.library.control.displayejs.ControlImage(),"coche").setProperty( "_ejs_SecondAction_","updateAfterModelAction()")
.setProperty( "parent","drawingPanel").setProperty( "x","x").setProperty( "y","0").setProperty( "sizex","longitud")
.setProperty( "sizey","altura").setProperty( "enabled","false").setProperty( "image","./coche.gif").getObject();
    // The arrows all start at the car's x, so they move with it; the total force arrow sits at y
    // 1.1, below the other three at 1.6, and its horizontal length is bound to vectorFuerzaTotal
    // with sizey 0.
    fuerza_Total = (org.opensourcephysics.displayejs.InteractiveArrow)   addElement(new org.colos.ejs.library.control.displayejs.ControlArrow(),"fuerza_Total").setProperty( "_ejs_SecondAction_","updateAfterModelAction()")
.setProperty( "parent","drawingPanel").setProperty( "x","x").setProperty( "y","1.1").setProperty( "sizex","vectorFuerzaTotal")
.setProperty( "sizey","0").setProperty( "visible","true").setProperty( "enabledSecondary","false").setProperty( "color","red")
.setProperty( "secondaryColor","red").setProperty( "stroke","2").getObject();
    // Applied force arrow, length bound to vectorFuerzaAplicada; it shares y 1.6 with the friction
    // arrow, so the two overlap when they point the same way.
    Fuerza_Aplicada = (org.opensourcephysics.displayejs.InteractiveArrow)   addElement(new org.colos.ejs.library.control.displayejs.ControlArrow(),"Fuerza_Aplicada").setProperty( "_ejs_SecondAction_","updateAfterModelAction()")
.setProperty( "parent","drawingPanel").setProperty( "x","x").setProperty( "y","1.6").setProperty( "sizex","vectorFuerzaAplicada")
.setProperty( "sizey","0").setProperty( "enabledSecondary","false").setProperty( "enabled","false").setProperty( "color","0,128,0")
.setProperty( "secondaryColor","0,128,0").setProperty( "stroke","2").getObject();
    // Friction arrow, length bound to vectorFuerzaRozamiento and drawn in black at the same height
    // as the applied force arrow.
    Fuerza_rozamiento = (org.opensourcephysics.displayejs.InteractiveArrow)   addElement(new org.colos.ejs.library.control.displayejs.ControlArrow(),"Fuerza_rozamiento").setProperty( "_ejs_SecondAction_","updateAfterModelAction()")
.setProperty( "parent","drawingPanel").setProperty( "x","x").setProperty( "y","1.6").setProperty( "sizex","vectorFuerzaRozamiento")
.setProperty( "sizey","0").setProperty( "enabledSecondary","false").setProperty( "enabled","false").setProperty( "color","BLACK")
.setProperty( "secondaryColor","BLACK").setProperty( "stroke","2").getObject();
    // White arrow at the car's x and y 1.6 with no sizex or sizey set, so its size is not bound to
    // any model variable.
    punto_aplicación = (org.opensourcephysics.displayejs.InteractiveArrow)   addElement(new org.colos.ejs.library.control.displayejs.ControlArrow(),"punto_aplicación").setProperty( "_ejs_SecondAction_","updateAfterModelAction()")
.setProperty( "parent","drawingPanel").setProperty( "x","x").setProperty( "y","1.6").setProperty( "enabledSecondary","false")
.setProperty( "enabled","false").setProperty( "color","WHITE").setProperty( "secondaryColor","WHITE").getObject();
    panel_grafica = (javax.swing.JPanel)   addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"panel_grafica").setProperty( "_ejs_SecondAction_","updateAfterModelAction()")
.setProperty( "position","center").setProperty( "parent","frame").setProperty( "layout","border").setProperty( "size","1000,275")
.getObject();
    // Speed plot in the center panel: x autoscales from a start of 0 to 60, while y stays fixed
    // from -30 to 150, labelled v (km/h).
    plottingPanel = (org.opensourcephysics.drawing2d.PlottingPanel2D)   addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel(),"plottingPanel").setProperty( "_ejs_SecondAction_","updateAfterModelAction()")
.setProperty( "position","center").setProperty( "parent","panel_grafica").setProperty( "autoscaleX","true").setProperty( "autoscaleY","false")
.setProperty( "minimumX","0").setProperty( "maximumX","60").setProperty( "minimumY","-30").setProperty( "maximumY","150")
.setProperty( "titleX","tiempo (s)").setProperty( "titleY","v (km/h)").setProperty( "interiorBackground","200,220,208")
.setProperty( "background","lightGray").setProperty( "foreground","BLACK").getObject();
    // Trace plotting tiempoAuxiliar on the x axis against vx2 on the y axis, with points
    // connected, maxpoints 1000 and skippoints 4.
    v_t = (org.opensourcephysics.displayejs.InteractiveTrace)   addElement(new org.colos.ejs.library.control.displayejs.ControlTrace(),"v_t").setProperty( "_ejs_SecondAction_","updateAfterModelAction()")
.setProperty( "parent","plottingPanel").setProperty( "x","tiempoAuxiliar").setProperty( "y","vx2").setProperty( "maxpoints","1000")
.setProperty( "skippoints","4").setProperty( "connected","true").setProperty( "stroke","2").getObject();
    // South panel with a grid layout holding the button panel and the slider side by side.
    panel_controles = (javax.swing.JPanel)   addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"panel_controles").setProperty( "_ejs_SecondAction_","updateAfterModelAction()")
.setProperty( "position","south").setProperty( "parent","frame").setProperty( "layout","grid:1,0,0,0").setProperty( "size","1000,45")
.getObject();
    panel_botones = (javax.swing.JPanel)   addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"panel_botones").setProperty( "_ejs_SecondAction_","updateAfterModelAction()")
.setProperty( "parent","panel_controles").setProperty( "layout","grid:1,0,0,0").getObject();
    // Each button's action is a string naming a model method, called through the _model target
    // registered in the constructor.
    play = (javax.swing.JButton)   addElement(new org.colos.ejs.library.control.swing.ControlButton(),"play").setProperty( "_ejs_SecondAction_","updateAfterModelAction()")
.setProperty( "parent","panel_botones").setProperty( "text","play").setProperty( "action","_model._method_for_play_action()")
.setProperty( "font","Dialog,PLAIN,20").getObject();
    pause = (javax.swing.JButton)   addElement(new org.colos.ejs.library.control.swing.ControlButton(),"pause").setProperty( "_ejs_SecondAction_","updateAfterModelAction()")
.setProperty( "parent","panel_botones").setProperty( "text","pause").setProperty( "action","_model._method_for_pause_action()")
.setProperty( "font","Dialog,PLAIN,20").getObject();
    reset = (javax.swing.JButton)   addElement(new org.colos.ejs.library.control.swing.ControlButton(),"reset").setProperty( "_ejs_SecondAction_","updateAfterModelAction()")
.setProperty( "parent","panel_botones").setProperty( "text","reset").setProperty( "action","_model._method_for_reset_action()")
.setProperty( "font","Dialog,PLAIN,20").getObject();
    // Slider bound to fuerzaAplicada over -15000 to 15000, with closest set to true; its enabled
    // state is the %-delimited call to a model method rather than a fixed value.
    Slider_fuerza_Aplicada = (org.colos.ejs.library.control.swing.JSliderDouble)   addElement(new org.colos.ejs.library.control.swing.ControlSlider(),"Slider_fuerza_Aplicada").setProperty( "_ejs_SecondAction_","updateAfterModelAction()")
.setProperty( "parent","panel_controles").setProperty( "variable","fuerzaAplicada").setProperty( "minimum","-15000")
.setProperty( "maximum","15000").setProperty( "format","FUERZA APLICADA = 00000 N").setProperty( "ticks","3").setProperty( "closest","true")
.setProperty( "enabled","%_model._method_for_Slider_fuerza_Aplicada_enabled()%").setProperty( "background","160,200,160,255")
.setProperty( "foreground","BLACK").getObject();

  }

  /**
   * This resets all the elements of the EjsControl, including the initialization parameters once returned to the pristine state
   */
  public void reset() {
    // Reapplies only the fixed-value properties set in createControl; properties bound to
    // variables, such as x, sizex or the slider variable, and the button actions are not set again
    // here.
    getElement("frame").setProperty( "title","Modifica la FUERZA APLICADA y observa cuál es la FUERZA TOTAL - simulaciones.example")
.setProperty( "visible","true").setProperty( "resizable","false");
    getElement("drawingPanel").setProperty( "autoscaleX","false").setProperty( "autoscaleY","false").setProperty( "minimumX","0")
.setProperty( "maximumX","75").setProperty( "minimumY","-0.55").setProperty( "maximumY","5.45").setProperty( "square","true")
.setProperty( "size","1000,80").setProperty( "background","208,255,255");
    getElement("coche").setProperty( "y","0").setProperty( "enabled","false").setProperty( "image","./coche.gif");
    getElement("fuerza_Total").setProperty( "y","1.1").setProperty( "sizey","0").setProperty( "visible","true").setProperty( "enabledSecondary","false")
.setProperty( "color","red").setProperty( "secondaryColor","red").setProperty( "stroke","2");
    getElement("Fuerza_Aplicada").setProperty( "y","1.6").setProperty( "sizey","0").setProperty( "enabledSecondary","false")
.setProperty( "enabled","false").setProperty( "color","0,128,0").setProperty( "secondaryColor","0,128,0").setProperty( "stroke","2");
    getElement("Fuerza_rozamiento").setProperty( "y","1.6").setProperty( "sizey","0").setProperty( "enabledSecondary","false")
.setProperty( "enabled","false").setProperty( "color","BLACK").setProperty( "secondaryColor","BLACK").setProperty( "stroke","2");
    getElement("punto_aplicación").setProperty( "y","1.6").setProperty( "enabledSecondary","false").setProperty( "enabled","false")
.setProperty( "color","WHITE").setProperty( "secondaryColor","WHITE");
    getElement("panel_grafica").setProperty( "size","1000,275");
    getElement("plottingPanel").setProperty( "autoscaleX","true").setProperty( "autoscaleY","false").setProperty( "minimumX","0")
.setProperty( "maximumX","60").setProperty( "minimumY","-30").setProperty( "maximumY","150").setProperty( "titleX","tiempo (s)")
.setProperty( "titleY","v (km/h)").setProperty( "interiorBackground","200,220,208").setProperty( "background","lightGray")
.setProperty( "foreground","BLACK");
    getElement("v_t").setProperty( "maxpoints","1000").setProperty( "skippoints","4").setProperty( "connected","true")
.setProperty( "stroke","2");
    getElement("panel_controles").setProperty( "size","1000,45");
    getElement("panel_botones");
    getElement("play").setProperty( "text","play").setProperty( "font","Dialog,PLAIN,20");
    getElement("pause").setProperty( "text","pause").setProperty( "font","Dialog,PLAIN,20");
    getElement("reset").setProperty( "text","reset").setProperty( "font","Dialog,PLAIN,20");
    getElement("Slider_fuerza_Aplicada").setProperty( "minimum","-15000").setProperty( "maximum","15000").setProperty( "format","FUERZA APLICADA = 00000 N")
.setProperty( "ticks","3").setProperty( "closest","true").setProperty( "background","160,200,160,255").setProperty( "foreground","BLACK");

    // Every propagation flag is set to true before the superclass reset, undoing any blockVariable
    // calls, so the next propagateValues writes all 23 variables to the view.
    __tiempo_canBeChanged__ = true;
    __deltaTiempo_canBeChanged__ = true;
    __tiempoAuxiliar_canBeChanged__ = true;
    __autoescala_canBeChanged__ = true;
    __masa_canBeChanged__ = true;
    __longitud_canBeChanged__ = true;
    __base_canBeChanged__ = true;
    __altura_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __xAux_canBeChanged__ = true;
    __vx_canBeChanged__ = true;
    __vx2_canBeChanged__ = true;
    __ax_canBeChanged__ = true;
    __fuerzaAplicada_canBeChanged__ = true;
    __coefRozaRodadura_canBeChanged__ = true;
    __fuerzaRozaRodadura_canBeChanged__ = true;
    __fuerzaRozaAereo_canBeChanged__ = true;
    __fuerzaTotal_canBeChanged__ = true;
    __k1_canBeChanged__ = true;
    __k2_canBeChanged__ = true;
    __vectorFuerzaAplicada_canBeChanged__ = true;
    __vectorFuerzaRozamiento_canBeChanged__ = true;
    __vectorFuerzaTotal_canBeChanged__ = true;

    // The superclass reset runs last, after the properties and flags above are back to their
    // starting state.
    super.reset();
  }

  // One flag per listened variable, all starting true; propagateValues writes a variable only
  // while its flag is true, blockVariable clears it, and read and reset set it to true.
  private boolean __tiempo_canBeChanged__ = true;
  private boolean __deltaTiempo_canBeChanged__ = true;
  private boolean __tiempoAuxiliar_canBeChanged__ = true;
  private boolean __autoescala_canBeChanged__ = true;
  private boolean __masa_canBeChanged__ = true;
  private boolean __longitud_canBeChanged__ = true;
  private boolean __base_canBeChanged__ = true;
  private boolean __altura_canBeChanged__ = true;
  private boolean __x_canBeChanged__ = true;
  private boolean __xAux_canBeChanged__ = true;
  private boolean __vx_canBeChanged__ = true;
  private boolean __vx2_canBeChanged__ = true;
  private boolean __ax_canBeChanged__ = true;
  private boolean __fuerzaAplicada_canBeChanged__ = true;
  private boolean __coefRozaRodadura_canBeChanged__ = true;
  private boolean __fuerzaRozaRodadura_canBeChanged__ = true;
  private boolean __fuerzaRozaAereo_canBeChanged__ = true;
  private boolean __fuerzaTotal_canBeChanged__ = true;
  private boolean __k1_canBeChanged__ = true;
  private boolean __k2_canBeChanged__ = true;
  private boolean __vectorFuerzaAplicada_canBeChanged__ = true;
  private boolean __vectorFuerzaRozamiento_canBeChanged__ = true;
  private boolean __vectorFuerzaTotal_canBeChanged__ = true;


}
