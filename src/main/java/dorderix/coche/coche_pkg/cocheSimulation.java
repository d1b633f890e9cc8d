package dorderix.coche.coche_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

//--------------------------------------------
// Simulation for coche
//--------------------------------------------

@SuppressWarnings("all")
class cocheSimulation extends Simulation {

	private cocheView mMainView;

	public cocheSimulation(coche _model, String _windowName, Frame _hostFrame, URL _codebase, boolean _resetWithoutAutoplay) {
		videoUtil = new VideoUtil();
		try {
			// When the osp_ejs property is unset, getProperty returns null and equals throws, so
			// the catch treats that case as not running under Ejs.
			setUnderEjs(System.getProperty("osp_ejs").equals("true"));
		} catch(Exception exc) {
			setUnderEjs(false); // Assume failure means not being Ejs
		}
		setCodebase(_codebase);
		setModel(_model);
		_model._simulation = this;
		_model._view = new cocheView(this, _windowName, _hostFrame);
		// setViewLocale reads mMainView, so it must be assigned before the locale is set at the
		// end of the constructor.
		mMainView = _model._view;  // for locale
		setView(_model._view);
		if(_model._isApplet())
			_model._getApplet().captureWindow(_model, "frame");
		setFPS(24);
		setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
		// Both branches end with autoplay off. They differ only in whether reset runs before or
		// after autoplay is switched off.
		if(_resetWithoutAutoplay) {
			setAutoplay(false);
			reset();
		} else {
			reset();
			setAutoplay(false);
		}
		recreateDescriptionPanel();
		// A locale parameter from the applet wins. Otherwise the current locale item is applied
		// again so the view texts get set.
		if(_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null)
			setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")), false);
		else
			setLocaleItem(getLocaleItem(), false);			
	}
	
	/**
	  * Gets the names of all the top-level windows of this simulation
	  * @return List<String>
	  */
	public List<String> getWindowsList() {
		List<String> allWindows = new ArrayList<String>();
		// This name must match the one passed to captureWindow and getMainWindow.
		allWindows.add("frame");
		return allWindows;
	}  

	/**
	  * Returns the name of the Main window
	  */
	public String getMainWindow() {
		return "frame";
	}

	/**
	 * Sets the locale elements when the locale is set 
	 */
	protected void setViewLocale() {
		mMainView.getConfigurableElement("frame") // Properties for frame
			.setProperty("title", "Modifica la FUERZA APLICADA y observa cuál es la FUERZA TOTAL - fisicaconceptual.net")
			.setProperty("size", "1000,400");
			// The child heights add up to the frame height: 80 + 275 + 45 = 400, all 1000 wide.
			mMainView.getConfigurableElement("drawingPanel") // Properties for drawingPanel
			.setProperty("size", "1000,80");
		mMainView.getConfigurableElement("coche") // Properties for coche
			.setProperty("image", "./coche.gif");
		mMainView.getConfigurableElement("fuerza_Total") // Properties for fuerza_Total

		;
		mMainView.getConfigurableElement("Fuerza_Aplicada") // Properties for Fuerza_Aplicada

		;
		mMainView.getConfigurableElement("Fuerza_rozamiento") // Properties for Fuerza_rozamiento

		;
		mMainView.getConfigurableElement("punto_aplicación") // Properties for punto_aplicación

		;
		mMainView.getConfigurableElement("panel_grafica") // Properties for panel_grafica
			.setProperty("size", "1000,275");
		mMainView.getConfigurableElement("plottingPanel") // Properties for plottingPanel
			.setProperty("titleX", "tiempo (s)")
			.setProperty("titleY", "v (km/h)");
		mMainView.getConfigurableElement("v_t") // Properties for v_t

		;
		mMainView.getConfigurableElement("panel_controles") // Properties for panel_controles
			.setProperty("size", "1000,45");
		mMainView.getConfigurableElement("panel_botones") // Properties for panel_botones

		;
		mMainView.getConfigurableElement("play") // Properties for play
			.setProperty("text", "play");
		mMainView.getConfigurableElement("pause") // Properties for pause
			.setProperty("text", "pause");
		mMainView.getConfigurableElement("reset") // Properties for reset
			.setProperty("text", "reset");
		mMainView.getConfigurableElement("Slider_fuerza_Aplicada") // Properties for Slider_fuerza_Aplicada
			.setProperty("format", "FUERZA APLICADA = 00000 N");
		super.setViewLocale();
	}

	/**
	 * Opens a Moodle connection when the applet provides all the required parameters
	 */
	public LauncherApplet initMoodle(){
		LauncherApplet _applet = super.initMoodle();
		// All six parameters must be present. If any is missing, moodle is left as it was and the
		// applet is still returned.
		if (_applet != null && _applet.getParameter("moodle_upload_file")!=null && _applet.getParameter("ejsapp_id")!=null && _applet.getParameter("user_id")!=null && 
			_applet.getParameter("context_id")!=null && _applet.getParameter("language")!=null && _applet.getParameter("username")!=null) 
			moodle = new MoodleConnection(_applet, this);
		return _applet;
	}
} // End of class cocheSimulation
