/*
 * Builds the simulation object for the EarthOrbit model and joins the model to a new
 * EarthOrbitView. The constructor points the model's _simulation and _view fields back at this
 * object and its view, captures the main window when the model runs as an applet, sets the pacing,
 * resets and registers a description page. getWindowsList and getMainWindow expose the two frame
 * names that the view defines. setViewLocale looks up view elements by name and gives them English
 * text, tooltips, number formats and sizes, then defers to the superclass.
 */
package users.berry.timberlake.astronomy.EarthOrbit_pkg;

class EarthOrbitSimulation extends org.colos.ejs.library.Simulation
{
	public EarthOrbitSimulation(EarthOrbit _model, String _viewName, java.awt.Frame _frame, java.net.URL _codebase, boolean _allowAutoplay)
	{ 
		translatorUtil = new org.colos.ejs.library.utils.TranslatorUtil();
		videoUtil = new org.colos.ejs.library.utils.VideoUtilClass();

		try {
			// EJS mode is on only when "osp_ejs" is exactly "true". A missing value gives false,
			// and a SecurityException from restricted property access also falls back to false.
			setUnderEjs( "true".equals(System.getProperty("osp_ejs")) );
		} catch ( Exception exc) {
			setUnderEjs(false);
		}

		setCodebase(_codebase);
		setModel(_model);

		// _simulation is set before the view is built, and the same view instance is stored on the
		// model and passed to setView.
		_model._simulation = this;
		_model._view = new EarthOrbitView(this,_viewName, _frame);
		setView (_model._view);

		// "orbitDrawingFrame" is also the view name EarthOrbitApplet passes when it has a parent
		// Frame, and it is the name getMainWindow returns.
		if ( _model._isApplet() ) _model._getApplet().captureWindow(_model,"orbitDrawingFrame");

		// The rate is fixed at 20 frames per second; the number of steps per displayed frame comes
		// from the model.
		setFPS(  20  );  
		setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
		// Both branches call setAutoplay(false) and reset() and differ only in their order, so
		// autoplay ends up off either way.
		if (_allowAutoplay) {
				setAutoplay(false);
				reset(); 
		} else {
			reset();
			setAutoplay(false);
		}
		// The description page is registered under "EarthOrbit" from an absolute resource path,
		// with 584 and 377 as its size.
		addDescriptionPage("EarthOrbit","/users/berry/timberlake/astronomy/EarthOrbit/EarthOrbit.html",584,377);
	}

	/**
	 * A new list is returned on each call, holding the two frame names with the main window first.
	 */
	public java.util.List<String> getWindowsList() {
		java.util.List<String> _windows = new java.util.ArrayList<String>();
		_windows.add("orbitDrawingFrame");
		_windows.add("skyViewDrawingFrame");
		return _windows;
	}

	public String getMainWindow() {
		return "orbitDrawingFrame";
	}

	/**
	 * Element names are keys that must match those defined in EarthOrbitView. Chained setProperty
	 * calls set several properties on one element.
	 */
	protected void setViewLocale() {
		getView().getElement("orbitDrawingFrame").setProperty("title","Orbit Frame").setProperty("size","539,573");
		getView().getElement("orbitDrawingPanel3D");
		getView().getElement("rotateStarsY");
		getView().getElement("rotateStarsZ");
		getView().getElement("starPoints");
		getView().getElement("brightStarPoints");
		getView().getElement("eclipticCylinder");
		getView().getElement("eclipticCylinderNT");
		getView().getElement("sunArrow");
		getView().getElement("rotateEquatorY");
		getView().getElement("celGrid");
		getView().getElement("equatorCylinder");
		getView().getElement("equatorCylinderNT");
		getView().getElement("eclipticGrid");
		getView().getElement("sunBall");
		getView().getElement("earthBall");
		getView().getElement("poleGroup");
		getView().getElement("axisLine");
		getView().getElement("northTip");
		getView().getElement("northPoleTrail");
		getView().getElement("southPoleTrail");
		getView().getElement("bottomPanel");
		getView().getElement("buttonsPanel");
		// The start/stop toggle shows the play icon for "imageOn" and the pause icon for
		// "imageOff".
		getView().getElement("startStopButton").setProperty("tooltip","Start and stop the simulation.").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
		getView().getElement("stepButton").setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif").setProperty("tooltip","Advance the simulation by one time step.");
		getView().getElement("resetButton").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("tooltip","Reset the simulation to its initial state.");
		getView().getElement("clearTracesButton").setProperty("image","/org/opensourcephysics/resources/controls/images/erase.gif").setProperty("tooltip","Clear all traces.");
		getView().getElement("slidersPanel");
		getView().getElement("timePanel");
		getView().getElement("timeLabel").setProperty("text","    Time: ").setProperty("tooltip","Time (in years) since winter solstice.");
		getView().getElement("timeSlider").setProperty("tooltip","Time (in years) since winter solstice.");
		// With the "0.00" pattern, a time of a quarter year is shown as 0.25.
		getView().getElement("timeValue").setProperty("format","0.00").setProperty("tooltip","Time (in years) since winter solstice.");
		getView().getElement("radiusPanel");
		getView().getElement("radiusLabel").setProperty("text"," Radius: ").setProperty("tooltip","Radius of Earth's orbit (in units such that the celestial sphere has radius 1).");
		getView().getElement("radiusSlider").setProperty("tooltip","Radius of Earth's orbit (in units such that the celestial sphere has radius 1).");
		getView().getElement("radiusValue").setProperty("format","0.00").setProperty("tooltip","Radius of Earth's orbit (in units such that the celestial sphere has radius 1).");
		getView().getElement("tiltPanel");
		getView().getElement("tiltLabel").setProperty("text"," Tilt: ").setProperty("tooltip","Tilt of Earth's rotational axis relative to its orbital axis.");
		getView().getElement("tiltSlider").setProperty("tooltip","Tilt of Earth's rotational axis relative to its orbital axis.");
		// The tilt shows one decimal, so 23.44 is displayed as 23.4.
		getView().getElement("tiltValue").setProperty("format","0.0").setProperty("tooltip","Tilt of Earth's rotational axis relative to its orbital axis.");
		getView().getElement("orbitMenuBar");
		getView().getElement("displayOptionsMenu").setProperty("text","Display Options");
		getView().getElement("skyViewBox").setProperty("text","Show Sky View");
		getView().getElement("equatorBox").setProperty("text","Show Equatorial Plane");
		getView().getElement("eqGridBox").setProperty("text","Show Celestial Grid");
		getView().getElement("eclipticBox").setProperty("text","Show Ecliptic Plane");
		getView().getElement("eclGridBox").setProperty("text","Show Ecliptic Grid");
		getView().getElement("losBox").setProperty("text","Show Line of Sight Through Sun");
		getView().getElement("starsBox").setProperty("text","Show Stars");
		getView().getElement("bstarsBox").setProperty("text","Highlight Bright Stars");
		getView().getElement("axisBox").setProperty("text","Show Earth's Axis of Rotation");
		getView().getElement("showNorthTip").setProperty("text","Highlight North End of Axis Line").setProperty("tooltip","Put a red dot at the north end of Earth's rotational axis.");
		getView().getElement("tracePolesBox").setProperty("text","Trace Motion of Celestial Poles").setProperty("tooltip","Trace motion of north (red) and south (cyan) celestial poles.");
		getView().getElement("useTransBox").setProperty("text","Use Transparency").setProperty("tooltip","Fill in ecliptic and equatorial planes with partially transparent color.");
		getView().getElement("selectDayMenu").setProperty("text","Select Day");
		getView().getElement("winterSolstice").setProperty("text","Winter Solstice");
		getView().getElement("vernalEquinox").setProperty("text","Vernal Equinox");
		getView().getElement("summerSolstice").setProperty("text","Summer Solstice");
		getView().getElement("autumnalEquinox").setProperty("text","Autumnal Equinox");
		// The sky view frame is given a wide, short size (1054 by 133).
		getView().getElement("skyViewDrawingFrame").setProperty("title","Sky View Frame").setProperty("size","1054,133");
		getView().getElement("skyViewDrawingPanel");
		getView().getElement("eclipticStars");
		getView().getElement("brightStars");
		getView().getElement("westLabel").setProperty("text","West");
		getView().getElement("westArrow");
		getView().getElement("reverseWestLabel").setProperty("text","West");
		getView().getElement("reverseWestArrow");
		getView().getElement("sunDisk");
		getView().getElement("skyViewMenuBar");
		getView().getElement("skyViewDisplayOptionsMenu").setProperty("text","Display Options");
		getView().getElement("starsBoxSV").setProperty("text","Show Stars");
		getView().getElement("bstarsBoxSV").setProperty("text","Highlight Bright Stars");
		getView().getElement("arrowBox").setProperty("text","Show West Arrow");
		// The superclass version runs last, after all element properties above are set.
		super.setViewLocale();
	}

}
