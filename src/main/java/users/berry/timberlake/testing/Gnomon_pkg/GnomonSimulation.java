/*
 * Connects a Gnomon model to its GnomonView and sets how the simulation runs. The constructor
 * creates the translator and video helpers and reads whether it runs under EJS. It then links
 * model and simulation both ways, builds the view, fixes the display rate and resets.
 * getWindowsList and getMainWindow report the two frame names, "gnomonFrame" and "earthFrame",
 * which must match the element names used in setViewLocale. setViewLocale writes titles, sizes,
 * labels, tooltips, number formats and button icons onto view elements looked up by name, then
 * hands over to the superclass.
 */
package users.berry.timberlake.testing.Gnomon_pkg;

import org.colos.ejs.library.Simulation;

//--------------------------------------------------------------------------------------------------
//class GnomonSimulation
//--------------------------------------------------------------------------------------------------

class GnomonSimulation extends Simulation {
  /**
   * The order of steps matters: the model is linked to this simulation before the view is built,
   * so the view constructor receives a simulation that already holds its model.
   */
  public GnomonSimulation(Gnomon _model, String _viewName, 
      java.awt.Frame _frame, java.net.URL _codebase, boolean _allowAutoplay)  {
    // The translation and video helpers are assigned first, before any other setup step runs.
    translatorUtil = new org.colos.ejs.library.utils.TranslatorUtil();
    videoUtil = new org.colos.ejs.library.utils.VideoUtilClass();
    try {
    	// Under a security manager System.getProperty can throw a SecurityException; the catch
    	// then treats the run as outside EJS. A missing property gives null, and
    	// "true".equals(null) is false, so no exception arises from that case.
    	setUnderEjs("true".equals(System.getProperty("osp_ejs")));
    } catch(Exception ex) {
    	setUnderEjs(false);
    }
    setCodebase(_codebase);
    // The link goes both ways: the simulation holds the model, and the model's _simulation field
    // points back here.
    setModel(_model); _model._simulation = this; 
    // The assignment inside the call both stores the new view on the model and registers it with
    // the simulation, so the two always refer to the same view object.
    setView(_model._view = new GnomonView(this, _viewName, _frame));
    // In applet mode the frame is captured under the name "gnomonFrame", which is the same name
    // getMainWindow returns.
    if (_model._isApplet()) _model._getApplet().captureWindow(_model, "gnomonFrame");
    // The display runs at 20 frames per second, and the number of model steps between redraws
    // comes from the model.
    setFPS(20); setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // With _allowAutoplay, autoplay is turned off before resetting; otherwise the reset comes first
    // and autoplay is turned off afterwards.
    if (_allowAutoplay) { setAutoplay(false); reset(); } 
    else  { reset(); setAutoplay(false); }
    // Registers the HTML description under the title "Gnomon" with a page size of 584 by 377.
    addDescriptionPage("Gnomon", "/users/example/author/testing/Gnomon/Gnomon.html",584,377);
  }

  /**
   * Builds a new list on each call, with the main frame first and the earth view frame second.
   */
  public java.util.List<String> getWindowsList() {
    java.util.List<String> _windowsList = new java.util.ArrayList<String>();
    _windowsList.add("gnomonFrame"); _windowsList.add("earthFrame"); return _windowsList;
  }

  public String getMainWindow()  { return "gnomonFrame"; }

  /**
   * Lines that call getElement without setProperty only fetch the element and set nothing on it.
   * Size strings are "width,height", so the gnomon frame opens at 583 by 528.
   */
  protected void setViewLocale() {
    getView().getElement("gnomonFrame").setProperty("title","Gnomon Frame").setProperty("size","583,528");
    getView().getElement("gnomonDrawingPanel3D");
    getView().getElement("trueSun");
    getView().getElement("horizonPlane");
    getView().getElement("hourlyShadows");
    getView().getElement("trueSunShadow");
    getView().getElement("northArrow");
    getView().getElement("northLabel").setProperty("text","N");
    getView().getElement("gnomonLine");
    getView().getElement("sundialLine");
    getView().getElement("trueSunLine");
    getView().getElement("meanSun");
    getView().getElement("meanSunShadow");
    getView().getElement("meanSunLine");
    getView().getElement("timeTrace");
    getView().getElement("dayTrace");
    getView().getElement("controlPanel");
    getView().getElement("buttonsPanel").setProperty("size","160,23");
    getView().getElement("startStopButton").setProperty("tooltip","Start and stop the simulation").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
    getView().getElement("stepButton").setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif").setProperty("tooltip","Advance the simulation by one time step");
    getView().getElement("resetButton").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("tooltip","Reset simulation to original state");
    getView().getElement("clearTracesButton").setProperty("image","/org/opensourcephysics/resources/controls/images/erase.gif").setProperty("tooltip","Clear all traces");
    getView().getElement("paramsPanel");
    getView().getElement("timePanel");
    // The same time-of-day tooltip is repeated on the label, slider and value field, so hovering
    // over any part of the row shows it.
    getView().getElement("timeLabel").setProperty("text"," Time: ").setProperty("tooltip","Time of day (in hours, 0 is midnight)");
    getView().getElement("timeSlider").setProperty("tooltip","Time of day (in hours, 0 is midnight)");
    // With the pattern "0.0" the time shows one decimal place, so a value of 12.34 displays as
    // 12.3.
    getView().getElement("timeValue").setProperty("format","0.0").setProperty("tooltip","Time of day (in hours, 0 is midnight)");
    getView().getElement("dayPanel");
    getView().getElement("dayLabel").setProperty("text","   Day: ").setProperty("tooltip","Day of year (0 is vernal equinox)");
    getView().getElement("daySlider").setProperty("tooltip","Day of year (0 is vernal equinox)");
    // The pattern "0" shows the day as a whole number with no decimals.
    getView().getElement("dayValue").setProperty("format","0").setProperty("tooltip","Day of year (0 is vernal equinox)");
    getView().getElement("latPanel");
    getView().getElement("latLabel").setProperty("text","Lat:").setProperty("tooltip","Latitude (in degrees North)");
    getView().getElement("latSlider").setProperty("tooltip","Latitude (in degrees North)");
    getView().getElement("latValue").setProperty("format","0.0").setProperty("tooltip","Latitude (in degrees North)");
    getView().getElement("gnomonMenuBar");
    getView().getElement("optionsMenu").setProperty("text","Gnomon Options");
    getView().getElement("oneDayBox").setProperty("text","Pause After Each Day");
    getView().getElement("useMeanSun").setProperty("text","Use Mean Sun");
    getView().getElement("traceShadow").setProperty("text","Trace Tip of Shadow");
    getView().getElement("showNorth").setProperty("text","Show North");
    getView().getElement("showEarth").setProperty("text","Show Horizon Plane on Earth");
    getView().getElement("showHourlyShadows").setProperty("text","Show Hourly Shadows");
    getView().getElement("sundialBox").setProperty("text","Use Sundial");
    getView().getElement("selectDayMenu").setProperty("text","Select Day");
    getView().getElement("radioButtonVE").setProperty("text","Vernal Equinox");
    getView().getElement("radioButtonSS").setProperty("text","Summer Solstice");
    getView().getElement("radioButtonAE").setProperty("text","Autumnal Equinox");
    getView().getElement("radioButtonWS").setProperty("text","Winter Solstice");
    getView().getElement("extraOptionsMenu").setProperty("text","Extra Options");
    getView().getElement("connectTraceBox").setProperty("text","Connect Day Trace").setProperty("tooltip","Connect the dots in the shadow trace when dragging the day slider.");
    getView().getElement("useTransparencyBox").setProperty("text","Use Transparency While Running").setProperty("tooltip","Keep surfaces transparent while running or dragging slider.  This may slow performance on some systems.");
    // The second window in getWindowsList gets its title and a size of 506 by 529 here.
    getView().getElement("earthFrame").setProperty("title","Earth View Frame").setProperty("size","506,529");
    getView().getElement("earthDrawingPanel3D");
    getView().getElement("eclipticCircle");
    getView().getElement("sunbeam");
    getView().getElement("earthGroup");
    getView().getElement("earthSphere");
    getView().getElement("earthGnomon");
    getView().getElement("earthSundial");
    getView().getElement("earthHorizon");
    getView().getElement("northArrowEarth");
    getView().getElement("northLabelEarth").setProperty("text","N");
    getView().getElement("sunPath");
    getView().getElement("latEarthPanel");
    // The earth frame repeats the latitude and day controls with names ending in 2 and uses the
    // same texts and formats as the gnomon frame.
    getView().getElement("latLabel2").setProperty("text","Lat:").setProperty("tooltip","Latitude (in degrees North)");
    getView().getElement("latSlider2").setProperty("tooltip","Latitude (in degrees North)");
    getView().getElement("latValue2").setProperty("format","0.0").setProperty("tooltip","Latitude (in degrees North)");
    getView().getElement("dayPanelEarth");
    getView().getElement("dayLabel2").setProperty("text","   Day: ").setProperty("tooltip","Day of year (0 is vernal equinox)");
    getView().getElement("daySlider2").setProperty("tooltip","Day of year (0 is vernal equinox)");
    getView().getElement("dayValue2").setProperty("format","0").setProperty("tooltip","Day of year (0 is vernal equinox)");
    getView().getElement("topPanelEarth");
    getView().getElement("earthMenuBar");
    getView().getElement("earthMenu").setProperty("text","Earth View Options");
    getView().getElement("rotateEarth").setProperty("text","Use Rotating Earth");
    getView().getElement("showSunLine").setProperty("text","Show Sunbeam");
    getView().getElement("showSunPath").setProperty("text","Show Sun's Path");
    getView().getElement("showEcliptic").setProperty("text","Show Ecliptic");
    getView().getElement("showHorizon").setProperty("text","Show Horizon Plane");
    getView().getElement("showNorthArrow").setProperty("text","Show North Arrow");
    // The superclass call comes last, after every element property in this method has been set.
    super.setViewLocale();
  }
}
