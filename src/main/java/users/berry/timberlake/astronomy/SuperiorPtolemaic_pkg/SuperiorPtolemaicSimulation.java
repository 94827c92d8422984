/*
 * Connects a SuperiorPtolemaic model to its SuperiorPtolemaicView inside the EJS Simulation
 * framework, then supplies the window names and the text, tooltips, icons, number formats, image
 * files and frame sizes shown by the view's elements. The constructor links model, simulation and
 * view, with the model keeping references to both, sets the pacing, resets, and registers an HTML
 * description page. setViewLocale sets properties on view elements looked up by name.
 * getWindowsList and getMainWindow name the three frames, with orbitFrame as the main one.
 */
package users.berry.timberlake.astronomy.SuperiorPtolemaic_pkg;

import org.colos.ejs.library.Simulation;

/**
 * A class to run the Superior Ptolemaic Simulation.
 */
class SuperiorPtolemaicSimulation extends Simulation {

	/**
	 * The model is registered and given its _simulation back-reference before the view is
	 * constructed, so the view receives a simulation that already holds its model; reset runs only
	 * after the view exists.
	 */
	public SuperiorPtolemaicSimulation(final SuperiorPtolemaic _model,final String _viewName,
		final java.awt.Frame _frame, final java.net.URL codebase, boolean _allowAutoplay) {
		super();
		translatorUtil = new org.colos.ejs.library.utils.TranslatorUtil(); // object to translate
		videoUtil = new org.colos.ejs.library.utils.VideoUtilClass();
		// When the osp_ejs property is unset, getProperty returns null and equals throws a
		// NullPointerException, so the catch covers that case as well as any other failure and
		// leaves the simulation marked as not under EJS.
		try { setUnderEjs(System.getProperty("osp_ejs").equals("true")); } catch(Exception exc) { setUnderEjs(false); };
		setCodebase(codebase);
		setModel(_model);
		_model._simulation = this;
		// The assignment inside the call stores the new view in the model's _view field and passes
		// the same object to setView.
		setView(_model._view = new SuperiorPtolemaicView(this,_viewName,_frame));
		// Only in applet mode is the orbitFrame window handed to the applet's captureWindow
		// together with the model; otherwise the frame is left alone.
		if (_model._isApplet()) _model._getApplet().captureWindow(_model,"orbitFrame");
		// Twenty frames per second means one display refresh about every 50 ms.
		setFPS(20);
		// The steps per display come from the model, so each refresh can advance the model by more
		// than one step.
		setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
		// Both branches end with autoplay off and one reset. They differ only in order: with
		// _allowAutoplay, autoplay is turned off before the reset, otherwise after it.
		if (_allowAutoplay) { setAutoplay(false); reset(); }
		else { reset(); 	setAutoplay(false); }
 		addDescriptionPage("SuperiorPtolemaic", "/users/berry/timberlake/astronomy/SuperiorPtolemaic/SuperiorPtolemaic.html", 540, 337);
	}

	@Override
	public java.util.List<String> getWindowsList () {
		// A new list is built on each call, so a caller can change it without affecting later
		// calls; the order is orbitFrame, skyViewFrame, userDefinedFrame.
		java.util.List<String> windowNames = new java.util.ArrayList<String>();
		windowNames.add("orbitFrame");
		windowNames.add("skyViewFrame");
		windowNames.add("userDefinedFrame");
		return windowNames;
	}

	@Override
	public String getMainWindow () { return "orbitFrame"; }

	@Override
	protected void setViewLocale () {
		getView().getElement("orbitFrame").setProperty("title", "Orbit Frame")
		.setProperty("size", "510,503");
		// A bare lookup like this sets no property, so the element keeps whatever the view gave
		// it.
		getView().getElement("orbitMenuBar");
		getView().getElement("orbitOptionsMenu").setProperty("text", "Orbit Options")
		.setProperty("tooltip", "Display options for Orbit Frame.");
		getView().getElement("showZodiacBox").setProperty("text", "Show Zodiac in Background");
		getView().getElement("showTraceBox").setProperty("text", "Show Trace of Planet's Orbit");
		getView().getElement("showSkyViewBox").setProperty("text", "Show Sky View");
		getView().getElement("showLinesBox").setProperty("text", "Show Lines");
		getView().getElement("showPointsBox").setProperty("text", "Show Center Points of Circles");
		getView().getElement("showEquantBox").setProperty("text", "Show Equant Circle");
		getView().getElement("showDeferentBox").setProperty("text", "Show Deferent");
		getView().getElement("showEpicycleBox").setProperty("text", "Show Epicycle");
		getView().getElement("showSunOrbitBox").setProperty("text", "Show Sun's Orbit");
		getView().getElement("selectPlanetMenu").setProperty("text", "Select Planet")
		.setProperty("tooltip", "Select a planet to display its Ptolemaic orbit.");
		getView().getElement("marsButton").setProperty("text", "Mars");
		getView().getElement("jupiterButton").setProperty("text", "Jupiter");
		getView().getElement("saturnButton").setProperty("text", "Saturn");
		getView().getElement("userDefButton").setProperty("text", "User Defined");
		getView().getElement("bottomPanel");
		getView().getElement("buttonPanel");
		// The two images are the states of one toggle: imageOn holds the play icon and imageOff
		// holds the pause icon.
		getView().getElement("playPauseButton").setProperty("tooltip", "Play or pause the simulation.")
		.setProperty("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif")
		.setProperty("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif");
		getView().getElement("stepButton").setProperty("image", "/org/opensourcephysics/resources/controls/images/stepforward.gif")
		.setProperty("tooltip", "Advance the simulation by one step.");
		getView().getElement("resetButton2").setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif")
		.setProperty("tooltip", "Reset the simulation to its initial state.");
		getView().getElement("clearTraceButton").setProperty("image", "/org/opensourcephysics/resources/controls/images/erase.gif")
		.setProperty("tooltip", "Clear trace of planet's orbit.");
		getView().getElement("simpleOrbitPanel");
		getView().getElement("simpleOrbitCheckbox").setProperty("text", "Use Simplified Orbits")
		.setProperty("tooltip", "Use simplified orbits with no eccentric/equant.");
		getView().getElement("timeStepPanel");
		getView().getElement("timeStepLabel").setProperty("text", " Time Step: ")
		.setProperty("tooltip", "Size of time step.  Increase this value to make the simuluation run faster.");
		// The pattern shows three decimals, so a step of 0.05 appears as 0.050.
		getView().getElement("timeStepValue").setProperty("format", "0.000")
		.setProperty("tooltip", "Size of time step.  Increase this value to make the simuluation run faster.");
		getView().getElement("timeStepSlider").setProperty("tooltip", "Size of time step.  Increase this value to make the simuluation run faster.");
		getView().getElement("orbitDrawingPanel");
		// Unlike the icon paths, which start with a slash, this image path starts with "./".
		getView().getElement("zodiacPlane").setProperty("imageFile", "./SuperiorPtolemaic/ZodiacPlane.jpg");
		getView().getElement("sunGroup");
		getView().getElement("orbitSun");
		getView().getElement("lineSun");
		getView().getElement("diskSun");
		getView().getElement("sunPoint");
		getView().getElement("planetGroup");
		getView().getElement("circleEquant");
		getView().getElement("circleDeferent");
		getView().getElement("circleEpicycle");
		getView().getElement("lineDeferent");
		getView().getElement("lineEquant");
		getView().getElement("lineEpicycle");
		getView().getElement("linePosition");
		getView().getElement("equantPoint");
		getView().getElement("eccentricPoint");
		getView().getElement("deferentPoint");
		getView().getElement("diskPlanet");
		getView().getElement("trailPlanet");
		getView().getElement("diskEarth");
		// The sky view is a wide, short strip, 1259 by 147, set apart from the near-square orbit
		// frame.
		getView().getElement("skyViewFrame").setProperty("title", "Sky View Frame")
		.setProperty("size", "1259,147");
		getView().getElement("skyViewDrawingPanel");
		getView().getElement("zodiacBackground").setProperty("imageFile", "./SuperiorPtolemaic/Zodiac.jpg");
		getView().getElement("sunSV");
		getView().getElement("planetSV");
		getView().getElement("sunSVFront");
		getView().getElement("bottomPanelSV");
		getView().getElement("showZodiacSVCheckbox").setProperty("text", "Show Zodiac in Background")
		.setProperty("tooltip", "Show stars/symbols of zodiac in background (alternative is black).");
		getView().getElement("userDefinedFrame").setProperty("title", "Orbit Parameters")
		.setProperty("size", "211,220");
		getView().getElement("buttonsPanel");
		getView().getElement("defSizePanel");
		getView().getElement("defSizeLabel").setProperty("text", "Deferent Radius: ")
		.setProperty("tooltip", "Radius of the planet's deferent (radius of Sun's orbit is 1).");
		// One decimal place, so a radius of 1.52 is shown as 1.5.
		getView().getElement("defSizeValue").setProperty("format", "0.0")
		.setProperty("tooltip", "Radius of the planet's deferent (radius of Sun's orbit is 1).");
		getView().getElement("defSpeedPanel");
		// The Java literal yields the text $\omega$, TeX-style notation for the Greek letter
		// omega.
		getView().getElement("defSpeedLabel").setProperty("text", "Deferent $\\omega$: ")
		.setProperty("tooltip", "Angular speed of motion along deferent (Sun's angular speed is 1).");
		getView().getElement("defSpeedValue").setProperty("format", "0.00")
		.setProperty("tooltip", "Angular speed of motion along deferent (Sun's angular speed is 1).");
		getView().getElement("epiSizePanel");
		getView().getElement("epiSizeLabel").setProperty("text", "Epicycle Radius: ")
		.setProperty("tooltip", "Radius of the planet's epicycle (radius of Sun's orbit is 1).");
		getView().getElement("epiSizeValue").setProperty("format", "0.0")
		.setProperty("tooltip", "Radius of the planet's epicycle (radius of Sun's orbit is 1).");
		getView().getElement("epiSpeedPanel");
		getView().getElement("epiSpeedLabel").setProperty("text", "Epicycle $\\omega$: ")
		.setProperty("tooltip", "Angular speed of motion along epicycle (Sun's angular speed is 1).");
		getView().getElement("epiSpeedValue").setProperty("format", "0.00")
		.setProperty("tooltip", "Angular speed of motion along epicycle (Sun's angular speed is 1).");
		getView().getElement("eccPanel");
		// The eccentricity tooltip measures the offset of the deferent's centre from Earth in
		// units of the Sun's orbit radius, the same unit used by the radius fields above.
		getView().getElement("eccLabel").setProperty("text", "Eccentricity: ")
		.setProperty("tooltip", "Distance from Earth to center of deferent (radius of Sun's orbit is 1).");
		getView().getElement("eccValue").setProperty("format", "0.00")
		.setProperty("tooltip", "Distance from Earth to center of deferent (radius of Sun's orbit is 1).");
    getView().getElement("lonApPanel");
    getView().getElement("lonApLabel").setProperty("text", "Longitude of Apogee: ")
    .setProperty("tooltip", "Ecliptic longitude of planet's apogee (in degrees).");
    // The longitude is shown with one decimal place, in degrees.
    getView().getElement("lonApValue").setProperty("format", "0.0")
    .setProperty("tooltip", "Ecliptic longitude of planet's apogee (in degrees).");
		getView().getElement("linkBoxPanel");
		// The tooltip states that checking this box makes the epicycle's angular speed equal to
		// the Sun's.
		getView().getElement("linkCheckBox").setProperty("text", "Link Planet to Sun")
		.setProperty("tooltip", "Sets angular speed of epicycle equal to angular speed of Sun.");
		// The superclass method runs last, after every element property here has been set.
		super.setViewLocale();
	}
}
