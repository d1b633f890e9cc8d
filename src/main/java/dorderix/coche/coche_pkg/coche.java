package dorderix.coche.coche_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.ode_solvers.EjsS_ODE;
import org.opensourcephysics.numerics.ode_solvers.InterpolatorEventSolver;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;
import org.opensourcephysics.numerics.ode_solvers.rk.EulerRichardson;
import org.opensourcephysics.numerics.ode_solvers.symplectic.VelocityVerletSavvy;
import org.opensourcephysics.tools.ResourceLoader;

public class coche extends Model {

  static public boolean _sSwingView = true;
  static public int _sServerPort = -1;

  static public int _getServerPort() { return _sServerPort; }
  
  /** The basic simulation engine that controls the top level simulation activities. */
  public cocheSimulation _simulation = null;

  /** The object that draws the view of interface elements. */
  public cocheView _view = null;

  /** The _model object itself */
  public coche _model = this;
 
  //html tree information
  static private Map<String, Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>>();

  /**
   * Adds an html file reference to the html page description map.
   * The reference is only added if the locale name is recognized.
   * @param pageKey String Name assigned to the html page. Commonly Init Page, Evol Page, Cons Page or Info Page.
   * @param localeName String 
   * @param pageFile String
   * @param pageTarget String Frame target parameter of the links in the html page
   */
  static public void _addHtmlPageInfo(String pageKey, String localeName, String pageFile, String pageTarget) {
    Set<HtmlPageInfo> htmlPageInfoSet = __htmlPagesMap.get(pageKey);
    if (htmlPageInfoSet == null) {
      htmlPageInfoSet = new HashSet<HtmlPageInfo>();
      __htmlPagesMap.put(pageKey, htmlPageInfoSet);
    }
    // The empty set for pageKey is created even when the locale is not recognized and nothing is
    // added.
    LocaleItem locale = LocaleItem.getLocaleItem(localeName);
    if (locale!=null) htmlPageInfoSet.add(new HtmlPageInfo(locale, pageFile, pageTarget));
  }

  /**
   * An exact locale match returns at once. Otherwise the result is a default-locale entry seen
   * during the scan, or null if there is none or the key is unknown.
   */
  static public HtmlPageInfo _getHtmlPageClassInfo(String pageKey, LocaleItem loc) {
    Set<HtmlPageInfo> htmlPageInfoSet = __htmlPagesMap.get(pageKey);
    if (htmlPageInfoSet==null) return null;
    HtmlPageInfo defaultHtmlPageInfo = null;
    for (HtmlPageInfo htmlInfo : htmlPageInfoSet) {  // Go through the whole list
      if (htmlInfo.getLocaleItem().isDefaultItem()) defaultHtmlPageInfo = htmlInfo;
      if (htmlInfo.getLocaleItem().equals(loc)) {
        return htmlInfo;
      }
    }
    return defaultHtmlPageInfo;  // No page for this locale, fall back to the default one
  }

  @Override
  public HtmlPageInfo _getHtmlPageInfo(String key, LocaleItem loc) { return _getHtmlPageClassInfo(key, loc); }

  /**
   * Constructor
   */
  public coche() {
    this(null,null,null,null,null,false); 
  }
  /**
   * Constructor
   * @param _args String[]
   */
  public coche(String[] _args) {
    this(null,null,null,null,_args,true);
  }
  /**
   * Internal constructor
   *
   * @param _windowName
   * @param _hostFrame
   * @param _codebase
   * @param _applet
   * @param _args
   * @param _resetWithoutAutoplay
   */
  public coche(String _windowName, Frame _hostFrame, URL _codebase, LauncherApplet _applet, String[] _args, boolean _resetWithoutAutoplay) {
    // Windows stay hidden while the simulation is built. They are shown again only if the Swing
    // view is enabled.
    ControlWindow.setKeepHidden(true); // the window initializes hidden
    __theArguments =_args;
    __theApplet = _applet;
    NumberFormat theFormat = NumberFormat.getInstance();
    if (theFormat instanceof DecimalFormat) {
      DecimalFormatSymbols theDecimalFormatSymbols = ((DecimalFormat) theFormat).getDecimalFormatSymbols();
      theDecimalFormatSymbols.setDecimalSeparator('.');
    }
    _simulation = new cocheSimulation(this, _windowName, _hostFrame, _codebase, _resetWithoutAutoplay);
    _simulation.processArguments(_args);
    if (_sSwingView) ControlWindow.setKeepHidden(false);
  }

  @Override
  public String _getClassEjsModel() { return _getEjsModel(); }

  @Override
  public Set<String> _getClassEjsResources() { return _getEjsResources(); }

  @Override
  public String _getClassModelDirectory() { return _getModelDirectory(); }

  @Override
  public View _getView() { return _view; }

  @Override
  public Simulation _getSimulation() { return _simulation; }

  @Override
  public int _getPreferredStepsPerDisplay() { 
    return 1;
  }  

  @Override
  public void _resetModel() {
    _isEnabled_initialization1					         = true;
    _isEnabled_evolution1					         = true;
    _isEnabled_evolution2					         = true;
    _isEnabled_constraints1					         = true;
    tiempo 								= 0;
    deltaTiempo 							= 0.042;
    tiempoAuxiliar 							= 0;
    autoescala 								= false;
    masa 								= 1500;
    longitud 								= 5;
    base 								= 1.6;
    altura 								= 1.486;
    x 									= 5;
    xAux 								= 5;
    vx 									= 0;
    vx2 								= 0;
    ax 									= 0;
    fuerzaAplicada 							= 0;
    coefRozaRodadura 						= 0.01;
    fuerzaRozaRodadura 						= 0;
    fuerzaRozaAereo 						= 0;
    fuerzaTotal 							= 0;
    k1 									= 0.0012;
    k2 									= 1.0;
    vectorFuerzaAplicada 					= fuerzaAplicada * k1;
    vectorFuerzaTotal 						= fuerzaTotal * k1 * k2;
    // The ODE is built last, after x, vx and tiempo are reset, because its constructor pushes
    // those fields into the new solver state.
    _ODEi_evolution1 			= new _ODE_evolution1();
  }

  // ---------------------------------------
  // ODE initialization method
  // ---------------------------------------

  public void _initializeSolvers() {
    for ( EjsS_ODE _ode : _privateOdesList.values() ) {
      _ode.initializeSolver();
    }
  }  
	  
  // ---------------------------------------
  // Initialization method
  // ---------------------------------------

  @Override
  public void _initializeModel() {
    __shouldBreak = false;

    if (_isEnabled_initialization1) _initialization1();			// Enabled initialization section
    if (__shouldBreak) return;
    _initializeSolvers();
  }
	
  /**
   * Notifies the model that some solvers have to be automatically reinitialized.
   */
  @Override
  public void _automaticResetSolvers() {
    _ODEi_evolution1.automaticResetSolver();
  }

  /**
   * Resets automatic (non-user initialized) solvers.
   */
  @Override
  public void _resetSolvers() {
    _ODEi_evolution1.resetSolver();
  }

  /**
   * Evolution method:
   */
  @Override
  public void _stepModel() {
    __shouldBreak = false;
    // The enable flags are read once before stepping, so both parts of this step use the flags as
    // they were at its start.
    boolean __enabled_evolution1 = _isEnabled_evolution1;
    boolean __enabled_evolution2 = _isEnabled_evolution2;
    if (__enabled_evolution1)   _ODEi_evolution1.step();
    if (__shouldBreak) return;
    if (__enabled_evolution2)   _evolution2();
    if (__shouldBreak) return;
  }
	
  // ---------------------------------------
  // Update method
  // ---------------------------------------

  @Override
  public void _updateModel() {
    __shouldBreak = false;
    if (_isEnabled_constraints1)  _constraints1();
    if (__shouldBreak) return;
  }

  @Override
  public void _readFromViewAfterUpdate() {
  }

  @Override
  public void _freeMemory() {
    getSimulation().setEnded();
    // After this, stepping needs a new ODE, which only _resetModel creates.
    _ODEi_evolution1 = null;
    System.gc();
  }
  
	// ---------------------------------------
	// ODE solver variable definitions
	// ---------------------------------------

  protected Hashtable<String, EjsS_ODE> _privateOdesList = new  Hashtable<String, EjsS_ODE>();

  public EjsS_ODE _getODE(String odeName) {
    try {
      // Also returns null for a null name, because Hashtable.get throws on a null key.
      return _privateOdesList.get(odeName);
    } catch (Exception exc) {
      return null;
    }
  }

  public InterpolatorEventSolver _getEventSolver(String odeName) {
    try {
      // An unknown name makes get return null. The resulting exception is caught and null is
      // returned.
      return _privateOdesList.get(odeName).getEventSolver();
    } catch (Exception exc) {
      return null;
    }
  }
  
  public void _setSolverClass(String odeName, Class<?> cls) {
    try {
      _privateOdesList.get(odeName).setSolverClass(cls);
    } catch (Exception exc) {
      System.err.println("There is no ODE with this name " + odeName);
    }
  }
  
  public String _setSolverClass(String odeName, String methodName) {
    if (methodName == null) {
      System.err.println("Null solver class name!");
    } else {
      try {
        return _privateOdesList.get(odeName).setSolverClass(methodName);
      } catch (Exception exc) {
        System.err.println("There is no ODE with this name " + odeName);
      }
    }
    return null;
  }
  
	/**
	 * Variable tiempo public 
	 */
  public double tiempo = 0;
	/**
	 * Variable deltaTiempo public 
	 */
  public double deltaTiempo = 0.042;
	/**
	 * Variable tiempoAuxiliar public 
	 */
  public double tiempoAuxiliar = 0;
	/**
	 * Variable autoescala public 
	 */
  public boolean autoescala = false;
	/**
	 * Variable masa public 
	 */
  public double masa = 1500;
	/**
	 * Variable longitud public 
	 */
  public double longitud = 5;
	/**
	 * Variable base public 
	 */
  public double base = 1.6;
	/**
	 * Variable altura public 
	 */
  public double altura = 1.486;
	/**
	 * Variable x public 
	 */
  public double x = 5;
	/**
	 * Variable xAux public 
	 */
  public double xAux = 5;
	/**
	 * Variable vx public 
	 */
  public double vx = 0;
	/**
	 * Variable vx2 public 
	 */
  public double vx2 = 0;
	/**
	 * Variable ax public 
	 */
  public double ax = 0;
	/**
	 * Variable fuerzaAplicada public 
	 */
  public double fuerzaAplicada = 0;
	/**
	 * Variable coefRozaRodadura public 
	 */
  public double coefRozaRodadura = 0.01;
	/**
	 * Variable fuerzaRozaRodadura public 
	 */
  public double fuerzaRozaRodadura = 0;
	/**
	 * Variable fuerzaRozaAereo public 
	 */
  public double fuerzaRozaAereo = 0;
	/**
	 * Variable fuerzaTotal public 
	 */
  public double fuerzaTotal = 0;
	/**
	 * Variable k1 public 
	 */
  public double k1 = 0.0012;
	/**
	 * Variable k2 public VARIABLE PARA CALCULO DE vectorFuerzaTotal
	 */
  public double k2 = 1.0;
	/**
	 * Variable vectorFuerzaAplicada public 
	 */
  public double vectorFuerzaAplicada = fuerzaAplicada * k1;
	/**
	 * Variable vectorFuerzaRozamiento public 
	 */
  public double vectorFuerzaRozamiento;
	/**
	 * Variable vectorFuerzaTotal public 
	 */
  public double vectorFuerzaTotal = fuerzaTotal * k1 * k2;
  
  
  private boolean _isEnabled_initialization1=true;
  private boolean _isEnabled_evolution1=true;
  private boolean _isEnabled_evolution2=true;
  private boolean _isEnabled_constraints1=true;
  private _ODE_evolution1 _ODEi_evolution1;

  /**
   * Sets the enable flag for a page.  For information only.
   * @param page String Name of the page
   * @param enable boolean
   */
  public void _setPageEnabled(String page, boolean enable) {
    boolean found = false;
    // Page names must match exactly, accents included. The checks are not exclusive, and a name
    // matching none only prints a warning.
    if ("Pagina Inicio".equals(page)) { // Inicializacion
      found = true;
      _isEnabled_initialization1 = enable;
    }
    if ("Pagina Evol".equals(page)) { // Evolucion Interna
      found = true;
      _isEnabled_evolution1 = enable;
      // Turning the Pagina Evol page on or off also forces the solver to reinitialize from the
      // current fields.
      _automaticResetSolvers();
    }
    if ("Página Evolución".equals(page)) { // Evolucion Interna
      found = true;
      _isEnabled_evolution2 = enable;
    }
    if ("Cons Page".equals(page)) { // Restricciones
      found = true;
      _isEnabled_constraints1 = enable;
    }
    if (!found) System.out.println("_setPageEnabled() warning. Page not found: "+page);
  }

  // ---------------------------------------
  // Initialization method initialization1  (Pagina Inicio)
  // ---------------------------------------

  public void _initialization1() {

    fuerzaAplicada = 0;
    //Calculo de la fuerza de roce de rodadura
    k2 = 1.0;
      // Rolling friction opposes motion and has a constant size of coefRozaRodadura*masa*9.8. With
      // the defaults that is 0.01*1500*9.8 = 147 N. When |vx| <= 0.005 the car counts as stopped:
      // vx is set to 0, the friction is 0, and k2 = 0 hides the total-force vector.
      if(vx < -0.005) fuerzaRozaRodadura = coefRozaRodadura  * masa * 9.8;
      else if (vx > 0.005) fuerzaRozaRodadura =  - coefRozaRodadura  * masa * 9.8;
      else {fuerzaRozaRodadura = 0; vx = 0;k2 = 0.0 ;};
    //conversión automática de m/s a km/h
    vx2 = 3.6*vx;
    //Calculo de la fuerza de rozamiento del aire
      if(vx > 0) fuerzaRozaAereo = -10*vx*vx;
      else fuerzaRozaAereo =10*vx*vx;
    //Calculo de la fuerza total
    fuerzaTotal=fuerzaAplicada+fuerzaRozaRodadura+fuerzaRozaAereo;
    //Vectores fuerzas aplicadas y de rozamiento
    vectorFuerzaAplicada=fuerzaAplicada*k1;
    // Unlike _constraints1, this path neither wraps x nor touches xAux. fuerzaAplicada is forced
    // to 0 here.
    vectorFuerzaRozamiento=(fuerzaRozaRodadura+fuerzaRozaAereo)*k1;
    vectorFuerzaTotal=(fuerzaTotal*k1)*k2;

  }

  /** Solver class for ODE labeled as "Pagina Evol" in the Ejs model */
  private class _ODE_evolution1 implements EjsS_ODE, VelocityVerletSavvy {
    private SolverEngine __solver = null;
    private InterpolatorEventSolver __eventSolver = null;
    private Class<?> __solverClass = null;
    private double[] __state = null; 
    private boolean __ignoreErrors = false;
    private boolean __mustInitialize  = true;
    private boolean __isEnabled = true;
    private boolean __mustUserReinitialize = false;
    private boolean __mustReinitialize = true;

    /**
     * Registering under "Pagina Evol" replaces any earlier instance with that key, so each
     * _resetModel leaves only the newest ODE in _privateOdesList.
     */
    _ODE_evolution1() {
      __solverClass = EulerRichardson.class;
      __instantiateSolver();
      _privateOdesList.put("Pagina Evol", this);
    }
    
    @Override 
    public InterpolatorEventSolver getEventSolver() { return __eventSolver; }
    
    @Override 
    public void setSolverClass(Class<?> method) {
      __solverClass = method;
      __instantiateSolver();
     }
   
    @Override
    public String setSolverClass(String methodName) {
      String solversPackage = "org.opensourcephysics.numerics.ode_solvers.";
      String clsName="";
      String methName = methodName.trim().toLowerCase();
      // Matching is by substring on the trimmed, lower-cased name, and the first branch that
      // matches wins. For example, "Euler-Richardson" gives rk.EulerRichardson, "Euler" gives
      // rk.Euler, "RK4" gives rk.RK4, "Fehlberg 7" gives rk.Fehlberg78 and "Dopri 8" gives
      // rk.Dopri853.
      if (methName.indexOf("euler")>=0) { // wants Euler
        if (methName.indexOf("rich")>=0) clsName = solversPackage + "rk.EulerRichardson";  // wants Euler-Richardson
        else clsName = solversPackage + "rk.Euler";  // wants plain Euler 
      }
      else if (methName.indexOf("verlet")>=0) clsName = solversPackage + "symplectic.VelocityVerlet";  // wants Verlet
      else if (methName.indexOf("runge")>=0) clsName = solversPackage + "rk.RK4";  // wants Runge-Kutta (RK4)
      else if (methName.indexOf("rk4")>=0) clsName = solversPackage + "rk.RK4";    // wants Runge-Kutta (RK4)
      else if (methName.indexOf("boga")>=0) clsName = solversPackage + "rk.BogackiShampine23"; // wants Bogacki-Shampine 23
      else if (methName.indexOf("cash")>=0) clsName = solversPackage + "rk.CashKarp45"; // wants Cash Karp 45
      else if (methName.indexOf("fehl")>=0) { // wants Fehlberg
        if (methName.indexOf("7")>=0) clsName = solversPackage + "rk.Fehlberg78"; // wants Fehlberg 78
        else clsName = solversPackage + "rk.Fehlberg8";  // wants Fehlberg 8
      }
      else if (methName.indexOf("dorm")>=0 || methName.indexOf("dopri")>=0) { // wants Dormand-Prince
        if (methName.indexOf("8")>=0) clsName = solversPackage + "rk.Dopri853";  // wants Dormand-Prince 8
        else clsName = solversPackage + "rk.Dopri5";    // wants Dormand-Prince 5
      }
      else if (methName.indexOf("radau")>=0) clsName = solversPackage + "rk.Radau5";  // wants Radau
      else {
        // An unknown name leaves the current solver unchanged and returns null.
        System.err.println("There is no solver with this name "+methName);
        return null;
      }
      try { // Must set the new solver since at this point the older is not valid
          Class<?> cls = java.lang.Class.forName(clsName);
          setSolverClass(cls);
      } catch (Exception exc) {
          exc.printStackTrace();
      }
      // The class name is returned even when loading it failed above.
      return clsName; 
    }
    
    private void __instantiateSolver() {
      // A new three-slot state (x, vx, tiempo) is filled from the current fields. Then
      // __mustInitialize makes the next step call initializeSolver.
      __state = new double[3]; 
      __pushState();
      try { 
        __solver = (SolverEngine)__solverClass.getDeclaredConstructor().newInstance(); 
      } catch (Exception exception) {
         exception.printStackTrace();
      }
      __eventSolver = new InterpolatorEventSolver(__solver, this);
      __mustInitialize = true;
    }

    // ---------------------------------------
    // Methods for the solvers
    // ---------------------------------------

    @Override
    public void setEnabled(boolean _enable) { __isEnabled = _enable; }

    @Override
    public double getIndependentVariableValue() {
      return __eventSolver.getIndependentVariableValue();
    }

    @Override
    public double getInternalStepSize() { 
      return __eventSolver.getInternalStepSize();
    }
  
   //Velocity-Verlet savvy methods
   @Override
   public boolean isAccelerationIndependentOfVelocity ()  { return false; }
   
    @Override
    public void initializeSolver() {
      // The state is pushed before initialize so the solver starts from the current field values.
      // Setting __mustReinitialize forces one more reinitialize on the first step.
      __pushState();
      __eventSolver.initialize(deltaTiempo);
      __eventSolver.setBestInterpolation(false);
      __eventSolver.setMaximumInternalSteps(10000);
      __eventSolver.removeAllEvents();
      __eventSolver.setEstimateFirstStep(false);
      __eventSolver.setEnableExceptions(false);
      __mustReinitialize = true;
      __mustInitialize = false;
    }

    /**
     * Copies x, vx and tiempo into the solver state in that slot order. Any slot that differs from
     * its field marks the solver for reinitialization, so values changed outside the solver (the
     * wrap of x in _constraints1, a slider edit, a reset) are picked up on the next step instead
     * of being overwritten.
     */
    private void __pushState() {
      int i = 0; // x
      if (__state[i]!=x) __mustReinitialize = true;
      __state[i++] = x;
      i = 1; // vx
      if (__state[i]!=vx) __mustReinitialize = true;
      __state[i++] = vx;
      i = 2; // tiempo
      if (__state[i]!=tiempo) __mustReinitialize = true;
      __state[i++] = tiempo;
    }

    public void resetSolver() { __mustUserReinitialize = true; }

    public void automaticResetSolver() { __mustReinitialize = true; }

    /**
     * After a YES answer, later errors from this ODE instance are only skipped. CANCEL pauses the
     * simulation. Every path that gets this far also requests a reinitialization.
     */
    private void __errorAction() {
      if (__ignoreErrors) return;
      System.err.println(__eventSolver.getErrorMessage());
      int output = JOptionPane.showConfirmDialog( _view.getComponent(_simulation.getMainWindow()), Simulation.getEjsString("ODEError.Continue"), Simulation.getEjsString("Error"), JOptionPane.YES_NO_CANCEL_OPTION);
      if (output==JOptionPane.YES_OPTION) __ignoreErrors = true;
      else if (output==JOptionPane.CANCEL_OPTION) _pause();
      __mustReinitialize = true;
    }
    
    @Override
    public double step() { return __privateStep(false); }
    
    @Override
    public double solverStep() { return __privateStep(true); }

    /**
     * The order matters: initialize if needed, apply step sizes, push the fields into the state,
     * reinitialize, step, then copy the state back into the fields. A user reinitialization takes
     * priority and clears both pending flags.
     */
    private double __privateStep(boolean useSolver) {

      if (!__isEnabled) return 0;					// Evolution is not enabled
      // A zero deltaTiempo returns before any state is pushed or read back, so the fields keep
      // whatever values other code gives them.
      if (deltaTiempo==0) return 0;					// Step time is zero (i.e. might be used to stop evolution and recompute values)

      if (__mustInitialize) initializeSolver(); 			// We force the initialization of the solver
      // The step sizes are set again on every call, so a deltaTiempo changed while running applies
      // from the next step.
      __eventSolver.setStepSize(deltaTiempo);

      __eventSolver.setInternalStepSize(deltaTiempo);

      __eventSolver.setMaximumInternalSteps(10000);

      __pushState();
      if (__mustUserReinitialize) {
        __eventSolver.userReinitialize();
        __mustUserReinitialize = false;  // from external reinitializations
        __mustReinitialize = false;
        if (__eventSolver.getErrorCode()!=InterpolatorEventSolver.ERROR.NO_ERROR) __errorAction();
      }  else  if (__mustReinitialize) {
        __eventSolver.reinitialize();
        __mustReinitialize = false;
        if (__eventSolver.getErrorCode()!=InterpolatorEventSolver.ERROR.NO_ERROR) __errorAction();
      }
      
      // solverStep goes through maxStep and step goes through step; both leave the new values in
      // __state.
      double dt= useSolver ? __eventSolver.maxStep() : __eventSolver.step();

      // Writes the integrated values back into the model fields. These are the values that
      // __pushState compares against on the next call.
      int i = 0; // x
      x = __state[i++];
      i = 1; // vx
      vx = __state[i++];
      i = 2; // tiempo
      tiempo = __state[i++];
      
      if (__eventSolver.getErrorCode()!=InterpolatorEventSolver.ERROR.NO_ERROR) __errorAction();
      return dt;
    }
    
    @Override
    public double[] getState() { return __state; }

    @Override
    public void getRate(double[] y, double[] rate) {
      // tiempo is the last of the three slots, so the 1.0 written below replaces this value.
      rate[rate.length-1] = 0.0;   // If the independent variable is included it has to be explicitly assigned
      // This local hides the field of the same name.
      double vx = y[1];
      
      int ci = 0; // x
      rate[ci++] = vx;
      ci = 1; // vx
      // The acceleration uses the field fuerzaTotal, which _constraints1 recomputes, not y. It
      // therefore stays constant within a solver step. masa must be nonzero; 0 gives an infinite
      // or NaN rate.
      rate[ci++] = fuerzaTotal / masa;
      ci = 2; // tiempo
      rate[ci++] = 1.0;
      
    }

  }

  // ---------------------------------------
  // Evolution method evolution2
  // ---------------------------------------

  public void _evolution2() {

    // This counts time from deltaTiempo regardless of the ODE. With 0.042 per step it passes 60,
    // and so turns on autoescala, after about 1429 steps. Only _resetModel sets autoescala back to
    // false.
    tiempoAuxiliar=tiempoAuxiliar+deltaTiempo;

  }

  // ---------------------------------------
  // Constraints method constraints1 (Cons Page)
  // ---------------------------------------

  public void _constraints1() {

    //Variable para el calculo de vectorFuerzaTotal
    k2=1.0;
    //Mantiene x entre 0 y 75
    if (x>75.0) x=0.0;
    // x wraps around a 0 to 75 track. For example, 75.3 becomes 0.0, and -0.1 becomes 75.0.
    if (x<0.0) x=75.0;
    //Cambio de la condición de la autoescala
    if(tiempoAuxiliar>60) autoescala=true;
    //Calculo de la fuerza de roce de rodadura
    if(vx < -0.005) {fuerzaRozaRodadura = coefRozaRodadura  * masa * 9.8; xAux=x;}
    else if (vx > 0.005) {fuerzaRozaRodadura =  - coefRozaRodadura  * masa * 9.8; xAux=x;}
    else {fuerzaRozaRodadura = 0; vx = 0;k2 = 0.0;x=xAux;};
    //conversión automática de m/s a km/h
    vx2 = 3.6*vx;
    //Calculo de la fuerza de rozamiento del aire
      if(vx > 0) fuerzaRozaAereo = -10*vx*vx;
      else fuerzaRozaAereo =10*vx*vx;
    //Calculo de la fuerza total
    fuerzaTotal=fuerzaAplicada+fuerzaRozaRodadura+fuerzaRozaAereo;
    //Vectores fuerzas aplicadas y de rozamiento
    vectorFuerzaAplicada=fuerzaAplicada*k1;
    // Air drag is 10*vx*vx against the motion, so 10 m/s gives -1000 N. It is 0 once vx has been
    // set to 0 above. Vectors are forces scaled by k1: 1000 N * 0.0012 = 1.2.
    vectorFuerzaRozamiento=(fuerzaRozaRodadura+fuerzaRozaAereo)*k1;
    // k2 is 1.0 unless the car counts as stopped, in which case this vector is 0.
    vectorFuerzaTotal=(fuerzaTotal*k1)*k2;

  }

  // -------------------------------------------------------
  // Methods programmed in the Custom Methods Tool of EjsS
  // -------------------------------------------------------

  public void _method_for_play_action() {
    _play();
  }

  public void _method_for_pause_action() {
    _pause();
  }

  public void _method_for_reset_action() {
    _reset();
  }

  /**
   * The applied-force slider is enabled only while the simulation is playing.
   */
  public boolean _method_for_Slider_fuerza_Aplicada_enabled() {
    return _isPlaying();
  }

  // -------------------------------------------------------
  // Main and model creation
  // -------------------------------------------------------

  static {
    __translatorUtil = new TranslatorUtil();
  }

  /**
   * Obtains the Ejs Model.
   *
   * @return String
   */
  public static String _getEjsModel() { return "/dorderix/coche/coche.ejs"; }

  /**
   * Obtains the directory for the Ejs Model.
   *
   * @return String
   */
  public static String _getModelDirectory() { return "dorderix/coche/"; }

  /**
   * Returns the preferred dimension of the applet.
   *
   * @return Dimension
   */
  public static Dimension _getEjsAppletDimension() {
    return new Dimension(1000, 400);
  }

  public static Set<String> _getEjsResources() {
    Set<String> _resourceSet = new HashSet<String>();
    _resourceSet.add("/dorderix/coche/coche.gif");
    
    return _resourceSet;
  }

  /**
   * Sets some system-wise initialization.
   * Uses the arguments of the main method or the applet tags
   *
   * @param _args String[]
   * @return boolean
   */
  public static boolean _common_initialization(String[] _args) {
    String lnf = null;
    boolean decorate = true;
    if (_args!=null)
    for (int i = 0; i < _args.length; i++) {
      // -_lookAndFeel and -_serverPort take the next argument as their value and skip it. A bad or
      // missing port value leaves _sServerPort at -1.
      if (_args[i].equals("-_lookAndFeel")) { lnf = _args[++i]; } // sets the look and feel
      else if (_args[i].equals("-_decorateWindows")) { decorate = true; } // sets the window decorations
      else if (_args[i].equals("-_doNotDecorateWindows")) { decorate = false; } // sets the window decorations
      else if (_args[i].equals("-_noSwingView")) { _sSwingView = false; } // disables the swing view
      else if (_args[i].equals("-_serverPort")) { try { _sServerPort = Integer.parseInt(_args[++i]); } catch (Exception exc) {_sServerPort = -1; exc.printStackTrace(); } }
    }
    // decorate has an effect only when a look and feel was given.
    if (lnf!=null) OSPRuntime.setLookAndFeel(decorate, lnf);
    ResourceLoader.addSearchPath("dorderix/coche/");

    boolean libraryPathSet = false;

    try {
      String isInLauncher = java.lang.System.getProperty("org.osp.launcher");
      if ("true".equals(isInLauncher)) {
        OSPRuntime.setLauncherMode(true);
      }
    }
    catch (Exception exc) {}
    try {
      // If the osp_ejs property is present, the library path is set here and the fallback below is
      // skipped.
      String libraryPath = java.lang.System.getProperty("osp_ejs");
      if (libraryPath!=null) {
        Simulation.setPathToLibrary(libraryPath);
        libraryPathSet = true;
      }
    }
    catch (Exception exc) { libraryPathSet = false; }
    try {
      // A missing or non-numeric screen property is ignored and leaves the default screen as it
      // is.
      String value = java.lang.System.getProperty("screen");
      EjsControl.setDefaultScreen(Integer.parseInt(value));
    }
    catch (Exception exc) {}
    if (!libraryPathSet) Simulation.setPathToLibrary("C:/Users/usuario/Desktop/EjsS_5.2/bin/config/");
    return true;
  }

  /**
   * Main method
   *
   * @param _args String[]
   */
  public static void main(String[] _args) {
    if (!coche._common_initialization(_args)) {
      if (OSPRuntime.isLauncherMode()) return;
      System.exit(-1); // close and leave
    }
    new coche(_args); // Use same arguments
  }
  
  public static JComponent getModelPane(String[] _args, JFrame frame) {
    if (!coche._common_initialization(_args)) return null;
    return (JComponent)(new coche("frame", frame, null, null, _args, true))._getView().getComponent("frame");
  }

}
