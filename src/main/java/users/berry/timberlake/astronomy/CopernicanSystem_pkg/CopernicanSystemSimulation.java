/*
 * Builds the simulation object for the Copernican planetary model and joins a CopernicanSystem
 * model to a new CopernicanSystemView. The constructor links the two both ways: the base class
 * stores the model, and the model's _simulation and _view fields point back at this object and its
 * view. It then sets the pacing, resets and registers an HTML description page. setViewLocale
 * later looks up the view's elements by string name and gives them English labels, tooltips,
 * number formats, frame sizes and image paths before the superclass version runs.
 */
package users.berry.timberlake.astronomy.CopernicanSystem_pkg;

class CopernicanSystemSimulation extends org.colos.ejs.library.Simulation
{
	public CopernicanSystemSimulation(CopernicanSystem _model, String _viewName, java.awt.Frame _frame, java.net.URL _codebase, boolean _allowAutoplay)
	{ 
		translatorUtil = new org.colos.ejs.library.utils.TranslatorUtil();
		videoUtil = new org.colos.ejs.library.utils.VideoUtilClass();

		// Only the exact string "true" in the "osp_ejs" system property turns EJS mode on, so a
		// missing property or any other value gives false. System.getProperty can throw a
		// SecurityException where property access is restricted, as in a sandboxed applet, and the
		// catch then falls back to false instead of stopping construction.
		try {
			setUnderEjs( "true".equals(System.getProperty("osp_ejs")) );
		} catch ( Exception exc) {
			setUnderEjs(false);
		}

		// The codebase and model are registered before the view is built, so the model is already
		// attached when the view constructor receives this simulation.
		setCodebase(_codebase);
		setModel(_model);

		// _simulation is set before the view is constructed. The new view is stored on the model
		// first and then passed to setView, so the model and the base class hold the same view
		// instance.
		_model._simulation = this;
		_model._view = new CopernicanSystemView(this,_viewName, _frame);
		setView (_model._view);

		// captureWindow runs only when the model reports it is an applet. It must come after the
		// view exists, because "orbitFrame" is one of the view's named elements and is also the
		// name getMainWindow returns.
		if ( _model._isApplet() ) _model._getApplet().captureWindow(_model,"orbitFrame");

		// The display rate is fixed at 20 frames per second, while the number of model steps per
		// displayed frame comes from the model's own preference.
		setFPS(  20  );  
		setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
		// Both branches call setAutoplay(false) and reset() and differ only in their order, so
		// autoplay ends up off whatever _allowAutoplay is. With true, autoplay is turned off
		// before the reset; with false, the reset runs first and autoplay is turned off
		// afterwards.
		if (_allowAutoplay) {
				setAutoplay(false);
				reset(); 
		} else {
			reset();
			setAutoplay(false);
		}
		// Registers the description page under the title "CopernicanSystem" from an absolute
		// resource path, with 584 and 377 as its size.
		addDescriptionPage("CopernicanSystem","/users/berry/timberlake/astronomy/CopernicanSystem/CopernicanSystem.html",584,377);
	}

	/**
	 * A new list is built on every call, so a caller that changes the returned list affects no
	 * other caller. The three names are the view's frame keys, with the main window first.
	 */
	public java.util.List<String> getWindowsList() {
		java.util.List<String> _windows = new java.util.ArrayList<String>();
		_windows.add("orbitFrame");
		_windows.add("skyViewFrame");
		_windows.add("userDefinedFrame");
		return _windows;
	}

	/**
	 * The name must be one of those in getWindowsList; the constructor also uses it as the window
	 * captured for the applet.
	 */
	public String getMainWindow() {
		return "orbitFrame";
	}

	/**
	 * Each element is fetched by its string name, and setProperty returns the element so that
	 * calls can be chained. These names are keys that must match the elements defined in
	 * CopernicanSystemView.
	 */
	protected void setViewLocale() {
		// Frame sizes are strings of two comma-separated numbers; for the orbit frame they are 510
		// and 500.
		getView().getElement("orbitFrame").setProperty("title","Orbit Frame").setProperty("size","510,500");
		getView().getElement("orbitMenuBar");
		getView().getElement("orbitOptionsMenu").setProperty("text","Orbit Options").setProperty("tooltip","Display options for Orbit Frame.");
		getView().getElement("showZodiacBox").setProperty("text","Show Zodiac in Background");
		getView().getElement("showTraceBox").setProperty("text","Show Planet's Orbit").setProperty("tooltip","Shows orbital circle for simple orbits, trace for non-simple orbits.");
		getView().getElement("showSkyViewBox").setProperty("text","Show Sky View");
		getView().getElement("showLinesBox").setProperty("text","Show Lines");
		getView().getElement("showPointsBox").setProperty("text","Show Center Points of Circles");
		getView().getElement("showDeferentBox").setProperty("text","Show Deferent");
		getView().getElement("showEpicycleBox").setProperty("text","Show Epicycle");
		getView().getElement("showEarthOrbitBox").setProperty("text","Show Earth's Orbit");
		getView().getElement("showLOSBox").setProperty("text","Show Line of Sight").setProperty("tooltip","Shows line of sight from Earth to planet.");
		getView().getElement("selectPlanetMenu").setProperty("text","Select Planet").setProperty("tooltip","Select a planet to display its Copernican orbit.");
		getView().getElement("mercuryButton").setProperty("text","Mercury");
		getView().getElement("venusButton").setProperty("text","Venus");
		getView().getElement("marsButton").setProperty("text","Mars");
		getView().getElement("jupiterButton").setProperty("text","Jupiter");
		getView().getElement("saturnButton").setProperty("text","Saturn");
		getView().getElement("userDefButton").setProperty("text","User Defined");
		getView().getElement("bottomPanel");
		getView().getElement("buttonPanel");
		// The play/pause toggle takes two images: "imageOn" gets the play icon and "imageOff" gets
		// the pause icon, both from the Open Source Physics control image resources.
		getView().getElement("playPauseButton").setProperty("tooltip","Play or pause the simulation.").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
		getView().getElement("stepButton").setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif").setProperty("tooltip","Advance the simulation by one step.");
		getView().getElement("resetButton2").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("tooltip","Reset the simulation to its initial state.");
		getView().getElement("clearTraceButton").setProperty("image","/org/opensourcephysics/resources/controls/images/erase.gif").setProperty("tooltip","Clear trace of planet's orbit.");
		getView().getElement("simpleOrbitPanel");
		getView().getElement("simpleOrbitCheckbox").setProperty("text","Use Simplified Orbits").setProperty("tooltip","Use simplified orbits with no eccentric/epicycle.");
		getView().getElement("timeStepPanel");
		getView().getElement("timeStepLabel").setProperty("text"," Time Step: ").setProperty("tooltip","Size of time step.  Increase this value to make the simuluation run faster.");
		// The "0.000" pattern shows the time step with three decimals, so 0.05 is displayed as
		// 0.050. The label, value field and slider all carry the same tooltip.
		getView().getElement("timeStepValue").setProperty("format","0.000").setProperty("tooltip","Size of time step.  Increase this value to make the simuluation run faster.");
		getView().getElement("timeStepSlider").setProperty("tooltip","Size of time step.  Increase this value to make the simuluation run faster.");
		getView().getElement("orbitDrawingPanel");
		// The zodiac images use relative paths that start with "./CopernicanSystem/", unlike the
		// absolute control icon paths above.
		getView().getElement("zodiacPlane").setProperty("imageFile","./CopernicanSystem/ZodiacPlane.jpg");
		getView().getElement("lineOfSight");
		getView().getElement("planetGroup");
		getView().getElement("circleDeferent");
		getView().getElement("circleEpicycle");
		getView().getElement("lineDeferent");
		getView().getElement("lineEpicycle");
		getView().getElement("linePosition");
		getView().getElement("eccentricPoint");
		getView().getElement("deferentPoint");
		getView().getElement("diskPlanet");
		getView().getElement("planetOrbit");
		getView().getElement("trailPlanet");
		getView().getElement("earthGroup");
		getView().getElement("orbitEarth");
		getView().getElement("lineSun");
		getView().getElement("diskEarth");
		getView().getElement("earthPoint");
		getView().getElement("diskSun");
		// The sky view frame is given a wide, short size (1024 by 147) in the same comma-separated
		// form as the orbit frame.
		getView().getElement("skyViewFrame").setProperty("title","Sky View Frame").setProperty("size","1024,147");
		getView().getElement("skyViewDrawingPanel");
		getView().getElement("zodiacBackground").setProperty("imageFile","./CopernicanSystem/Zodiac.jpg");
		getView().getElement("sunSV");
		getView().getElement("planetSV");
		getView().getElement("sunSVFront");
		getView().getElement("bottomPanelSV");
		getView().getElement("showZodiacSVCheckbox").setProperty("text","Show Zodiac in Background").setProperty("tooltip","Show stars/symbols of zodiac in background (alternative is black).");
		getView().getElement("userDefinedFrame").setProperty("title","Orbit Parameters").setProperty("size","235,221");
		getView().getElement("buttonsPanel");
		getView().getElement("defSizePanel");
		getView().getElement("defSizeLabel").setProperty("text","Deferent/Orbit Radius: ").setProperty("tooltip","Radius of the planet's deferent or simple orbit (radius of Earth's orbit is 1).");
		// The user-defined orbit parameters show two decimals, so a radius of 1.5 appears as 1.50,
		// while the longitude field further down uses one decimal.
		getView().getElement("defSizeValue").setProperty("format","0.00").setProperty("tooltip","Radius of the planet's deferent or simple orbit (radius of Earth's orbit is 1).");
		getView().getElement("defSpeedPanel");
		getView().getElement("defSpeedLabel").setProperty("text","Deferent/Orbit $\\omega$: ").setProperty("tooltip","Angular speed of motion along deferent or simple orbit (earth's angular speed is 1).");
		getView().getElement("defSpeedValue").setProperty("format","0.00").setProperty("tooltip","Angular speed of motion along deferent or simple orbit (earth's angular speed is 1).");
		getView().getElement("epiSizePanel");
		getView().getElement("epiSizeLabel").setProperty("text","Epicycle Radius: ").setProperty("tooltip","Radius of the planet's epicycle (radius of Earth's orbit is 1).");
		getView().getElement("epiSizeValue").setProperty("format","0.00").setProperty("tooltip","Radius of the planet's epicycle (radius of Earth's orbit is 1).");
		getView().getElement("epiSpeedPanel");
		getView().getElement("epiSpeedLabel").setProperty("text","Epicycle $\\omega$: ").setProperty("tooltip","Angular speed of motion along epicycle (Earth's angular speed is 1).");
		getView().getElement("epiSpeedValue").setProperty("format","0.00").setProperty("tooltip","Angular speed of motion along epicycle (Earth's angular speed is 1).");
		getView().getElement("eccPanel");
		getView().getElement("eccLabel").setProperty("text","Eccentricity: ").setProperty("tooltip","Distance from center of Earth's orbit to center of deferent/orbit (radius of Earth's orbit is 1).");
		getView().getElement("eccValue").setProperty("format","0.00").setProperty("tooltip","Distance from center of Earth's orbit to center of deferent/orbit (radius of Earth's orbit is 1).");
		getView().getElement("lonApPanel");
		getView().getElement("lonApLabel").setProperty("text","Longitude of Apogee: ").setProperty("tooltip","Ecliptic longitude of planet's aphelion (in degrees).");
		getView().getElement("lonApValue").setProperty("format","0.0").setProperty("tooltip","Ecliptic longitude of planet's aphelion (in degrees).");
		getView().getElement("linkBoxPanel");
		getView().getElement("linkCheckBox").setProperty("text","Use Linked Values for Epicycle").setProperty("tooltip","Sets radius of epicycle to 1/3 eccentricity and angular speed of epicycle to twice that of deferent.");
		// The superclass version runs last, after every element property above has been assigned.
		super.setViewLocale();
	}

}
