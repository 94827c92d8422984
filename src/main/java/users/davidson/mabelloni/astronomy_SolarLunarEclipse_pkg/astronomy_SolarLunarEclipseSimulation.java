/*
 * Connects the astronomy_SolarLunarEclipse model to its generated view and sets how the simulation
 * runs. The constructor creates the translator and video helpers and reads whether it runs under
 * EJS. It then links model and simulation both ways, builds the view, fixes the frame rate and
 * resets. Two windows are reported: "orbitFrame" is the main one and "eclipticViewFrame" is the
 * second. setViewLocale writes titles, sizes, labels, tooltips, number formats and images onto
 * view elements found by name, and calls the superclass last.
 */
package users.davidson.mabelloni.astronomy_SolarLunarEclipse_pkg;

import org.colos.ejs.library.Simulation;

/**
 * <p>Title: astronomy_SolarLunarEclipse</p>
 * <p>Description: Simulation</p>
 */
//--------------------------------------------------------------------------------------------------
//class astronomy_SolarLunarEclipseSimulation
//--------------------------------------------------------------------------------------------------

class astronomy_SolarLunarEclipseSimulation extends Simulation {
     /**
      * The order of steps matters: the model is linked to this simulation before the view is
      * built, so the view constructor receives a simulation that already holds its model.
      */
     public astronomy_SolarLunarEclipseSimulation(astronomy_SolarLunarEclipse _model, String _viewName,
                                       java.awt.Frame _frame, java.net.URL _codebase, boolean _allowAutoplay)  {
        translatorUtil = new org.colos.ejs.library.utils.TranslatorUtil();
        videoUtil = new org.colos.ejs.library.utils.VideoUtilClass();
        try {
        	// A SecurityException from System.getProperty, as can happen in a sandboxed applet, is
        	// caught and counts as not running under EJS. An absent property gives null, which
        	// compares unequal to "true".
        	setUnderEjs("true".equals(System.getProperty("osp_ejs")));
        } catch(Exception ex) {
        	setUnderEjs(false);
        }
     	setCodebase(_codebase);
     	// The model's _simulation field points back to this object, so the model and simulation
     	// can reach each other.
     	setModel(_model); _model._simulation = this;
     	// The new view is stored on the model and registered with the simulation in one
     	// expression, so both refer to the same view object.
     	setView(_model._view = new astronomy_SolarLunarEclipseView(this, _viewName, _frame));
     	// The name captured in applet mode matches the name getMainWindow returns and the view
     	// name the applet passes when it has a frame.
     	if (_model._isApplet()) _model._getApplet().captureWindow(_model,"orbitFrame");
      // The display runs at 20 frames per second, with the number of steps per redraw taken from
      // the model.
      setFPS(20); setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
     	// With _allowAutoplay, autoplay is turned off before resetting; otherwise the reset comes first.
     	if (_allowAutoplay) {
     		setAutoplay(false);
     		reset();
     	} else  { reset(); setAutoplay(false);  }
      // Registers the HTML description page "SolarLunarEclipses" with a size of 584 by 377.
      addDescriptionPage("SolarLunarEclipses","/users/sample/writer/SolarLunarEclipses/SolarLunarEclipses.html",584,377);
     }

     /**
      * Returns a new list on each call, with the main orbit frame first.
      */
     public java.util.List<String> getWindowsList() {
          java.util.List<String> _windowsList = new java.util.ArrayList<String>();
          _windowsList.add("orbitFrame"); _windowsList.add("eclipticViewFrame"); return _windowsList;
     }

     public String getMainWindow()  { return "orbitFrame"; }

     /**
      * Calls that only fetch an element set nothing on it. Size strings are "width,height", so the
      * orbit frame opens at 800 by 440, and several panels are given a height of 30.
      */
     protected void setViewLocale() {
      	getView().getElement("orbitFrame").setProperty("title","Orbit Frame").setProperty("size","800,440");
        getView().getElement("controlPanel").setProperty("size","0,30");
           getView().getElement("buttonsPanel");
              getView().getElement("playPauseButton").setProperty("tooltip","Start or stop the simulation.").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
              getView().getElement("stepButton").setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif").setProperty("tooltip","Advance the simulation by one time step.");
              getView().getElement("resetButton").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("tooltip","Reset the simulation to its initial state.");
              getView().getElement("resetTraces").setProperty("image","/org/opensourcephysics/resources/controls/images/erase.gif").setProperty("tooltip","Clear all traces in all frames.");
        getView().getElement("slidersPanel2").setProperty("size","0,30");
        getView().getElement("moonInclinationPanel").setProperty("size","0,30");
           getView().getElement("MoonInclineLabel").setProperty("text"," Moon Incline Angle: ").setProperty("tooltip","Inclination of Moon's orbit in degrees.");
           getView().getElement("MoonInclineSlider").setProperty("tooltip","Moon inclinatio angle.");
           // The pattern "0.000" shows three decimal places, so an angle of 5.1456 displays as
           // 5.146.
           getView().getElement("MoonInclineValue").setProperty("format","0.000").setProperty("size","60,0").setProperty("tooltip","Moon inclination angle.");
        getView().getElement("slidersPanel").setProperty("size","0,30");
        getView().getElement("timeStepPanel").setProperty("size","0,30");
           getView().getElement("timeStepLabel").setProperty("text"," Time Step: ").setProperty("tooltip","Size of time step.  Increase this value to speed up the simulation.");
           getView().getElement("timeStepSlider").setProperty("size","0,30").setProperty("tooltip","Size of time step.  Increase this value to speed up the simulation.");
           // The time step gets five decimal places, since its values are small; 0.000123 displays
           // as 0.00012.
           getView().getElement("timeStepValue").setProperty("format","0.00000").setProperty("size","60,0").setProperty("tooltip","Size of time step.  Increase this value to speed up the simulation.");
        getView().getElement("orbitDrawingPanel3D");
           getView().getElement("sunBall");
           getView().getElement("EarthMoonGroup3D");
           getView().getElement("earthDay");
           getView().getElement("earthNight");
           getView().getElement("MoonGroup3D");
           getView().getElement("moonBall");
              getView().getElement("moonDay");
              getView().getElement("moonNight");
           getView().getElement("moonOrb");
           getView().getElement("earthSunLine");
           getView().getElement("eclipticCylinderNT");
        getView().getElement("MarkerGroup3D");
           getView().getElement("eclipticCylinderNTeclipse");
           getView().getElement("eclipticCylinderNTeclipse2");
           getView().getElement("eclipticCylinderNTeclipse22");
           getView().getElement("eclipticCylinderNTeclipse222");
        getView().getElement("starSet");
           getView().getElement("celestialGrid");
           getView().getElement("lineOfSight");
        getView().getElement("orbitMenuBar");
           getView().getElement("displayOptionsMenu").setProperty("text","Display Options");
           getView().getElement("showEclBox").setProperty("text","Show Ecliptic Plane");
           getView().getElement("showESLineBox").setProperty("text","Show Earth-Sun Line");
           getView().getElement("showLineOfSight").setProperty("text","Show Line of Sight Vector");
           getView().getElement("showGlobeStars").setProperty("text","Show Stars");
           getView().getElement("showMoonSlider").setProperty("text","Change Moon Incline");
           getView().getElement("showJava3D").setProperty("text", "Switch to Java 3D");
      // The second window gets its title and a size of 800 by 220.
      getView().getElement("eclipticViewFrame").setProperty("title","Ecliptic View Frame").setProperty("size","800,220");
        getView().getElement("eclipticViewDrawingPanel");
           getView().getElement("starGroup");
              getView().getElement("eclipticStars");
              getView().getElement("eclipticSun");
           getView().getElement("eclipticMoon");
              // The Moon picture is loaded from a relative path, which resolves against the
              // resource search paths the applet registers.
              getView().getElement("moonPicture").setProperty("imageFile","./SolarLunarEclipses/FullMoonIncline.gif");
              getView().getElement("darknessPolygon");
           getView().getElement("shadowEarth");
           getView().getElement("shadowEarth2");
           getView().getElement("eclipticStarsTop");
           getView().getElement("moonTrail");
           getView().getElement("moonTrail2");
           getView().getElement("ecliptic");
        getView().getElement("eclipticViewMenu");
           getView().getElement("eclipticOptionsMenu").setProperty("text","Display Options");
           getView().getElement("showEclipticTraceBox").setProperty("text","Show Trace of Moon's Path");
           getView().getElement("showEclipticStars").setProperty("text","Show Stars");
           getView().getElement("showEclipticPath").setProperty("text","Show Ecliptic: Trace of Sun's Path");
        // The superclass call comes last, after every element property in this method has been
        // set.
        super.setViewLocale();
     }
}
