/*
 * Connects a NewtonsMountain model to a NewtonsMountainView inside the EJS Simulation framework,
 * then gives the view's elements their text. The constructor links the model and the simulation
 * both ways, builds the view, sets the pacing and resets. The window name "mountainFrame" is used
 * by the applet capture, the windows list and the main window. setViewLocale sets titles, images,
 * tooltips and formats on named view elements before passing on to the superclass.
 */
package users.berry.timberlake.astronomy.NewtonsMountain_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * This runs the simulation
 */
@SuppressWarnings("serial")
class NewtonsMountainSimulation extends Simulation {

  public NewtonsMountainSimulation(NewtonsMountain _model, String _viewName, Frame _parent,
      URL _codebase, boolean _allowAutoplay) {
    // The translator and video helpers are created before anything else so that the later setup
    // calls can use them.
    translatorUtil = new TranslatorUtil();
    videoUtil = new VideoUtilClass();
    // System.getProperty can throw a SecurityException where property access is restricted, such
    // as inside an applet sandbox; in that case the run is treated as not being under EJS.
    try {
      setUnderEjs("true".equals(System.getProperty("osp_ejs")));
    } catch (Exception ex) {
      setUnderEjs(false);
    }

    setCodebase(_codebase);

    setModel(_model);
    // This back-reference lets the model reach its simulation, and it is set before the view is
    // built.
    _model._simulation = this;
    // The view gets this simulation in its constructor, is stored on the model, and is then
    // registered here, all in one expression.
    setView(_model._view = new NewtonsMountainView(this, _viewName, _parent));
    if (_model._isApplet()) {
      // The name captured here must match the one returned by getWindowsList and getMainWindow.
      _model._getApplet().captureWindow(_model, "mountainFrame");
    }

    // The display refreshes 20 times per second, and each refresh runs the model's preferred
    // number of steps.
    setFPS(20);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());

    // Both branches leave autoplay off. They differ only in whether autoplay is cleared before or
    // after reset runs.
    if (_allowAutoplay) {
      setAutoplay(false);
      reset();
    }
    else {
      reset();
      setAutoplay(false);
    }

    addDescriptionPage("NewtonsMountain", "/users/berry/timberlake/astronomy/NewtonsMountain/NewtonsMountain.html",
        540, 337);
  }

  /**
   * Gets the list of windows belonging to this simulation
   *
   * @return The list of windows
   */
  @Override
  public List<String> getWindowsList() {
    // A new single-entry list is built on every call, so callers can modify it without affecting
    // later calls.
    List<String> answer = new ArrayList<String>();
    answer.add("mountainFrame");
    return answer;
  }

  /**
   * Gets the main window
   *
   * @return The window
   */
  @Override
  public String getMainWindow() {
    return "mountainFrame";
  }

  @Override
  protected void setViewLocale() {
    // The size string is width then height in pixels, here 469 by 551.
    getView().getElement("mountainFrame").setProperty("title", "Newton's Mountain").setProperty("size", "469,551");
    getView().getElement("mountainDrawingPanel");
    // The image path is relative, not a classpath resource like the button icons below.
    getView().getElement("mountainDiagram").setProperty("imageFile", "./NewtonsMountain/newtmtn.gif");
    getView().getElement("centerPoint");
    getView().getElement("ballTrail");
    getView().getElement("cannonBall");
    getView().getElement("forceArrow");
    getView().getElement("velocityArrow");
    getView().getElement("bottomPanel");
    getView().getElement("topBottomPanel");
    getView().getElement("buttonsPanel");
    getView().getElement("playPauseButton").setProperty("tooltip", "Start or stop the simulation.")
        .setProperty("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif")
        .setProperty("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif");
    getView().getElement("stepButton")
        .setProperty("image", "/org/opensourcephysics/resources/controls/images/stepforward.gif")
        .setProperty("tooltip", "Advance simulation by one time step.");
    getView().getElement("resetButton")
        .setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif")
        .setProperty("tooltip", "Reset simulation to initial state.");
    getView().getElement("clearTraceButton")
        .setProperty("image", "/org/opensourcephysics/resources/controls/images/erase.gif")
        .setProperty("tooltip", "Clear all traces.");
    getView().getElement("initPanel");
    getView().getElement("initButton").setProperty("text", "Initialize")
        .setProperty("tooltip", "Read in values and reset projectile to top of mountain.");
    getView().getElement("bottomBottomPanel");
    getView().getElement("speedPanel");
    getView().getElement("viLabel").setProperty("text", "   Initial Speed: ")
        .setProperty("tooltip", "Initial speed of cannonball in km/s.");
    getView().getElement("viSlider").setProperty("tooltip", "Initial speed of cannonball in km/s.");
    // The "0.0" format shows speed with one decimal, so 7.26 displays as 7.3.
    getView().getElement("viValue").setProperty("format", "0.0")
        .setProperty("tooltip", "Initial speed of cannonball in km/s.");
    getView().getElement("anglePanel");
    getView().getElement("thetaLabel").setProperty("text", " Launch Angle: ")
        .setProperty("tooltip", "Launch angle in degrees.");
    getView().getElement("thetaSlider").setProperty("tooltip", "Launch angle in degrees.");
    // The "0" format shows whole degrees, so an angle of 45.6 displays as 46.
    getView().getElement("thetaValue").setProperty("format", "0").setProperty("tooltip", "Launch angle in degrees.");
    getView().getElement("mountainMenuBar");
    getView().getElement("displayOptionsMenu").setProperty("text", "Display Options")
        .setProperty("tooltip", "Options for display of graphics.");
    getView().getElement("centerBox").setProperty("text", "Show Center of Earth");
    getView().getElement("velocityBox").setProperty("text", "Show Velocity Vector");
    getView().getElement("forceBox").setProperty("text", "Show Force Vector");
    getView().getElement("traceBox").setProperty("text", "Trace Projectile's Path");
    getView().getElement("diagramBox").setProperty("text", "Show Newton's Diagram");
    getView().getElement("modelOptionsMenu").setProperty("text", "Model Options")
        .setProperty("tooltip", "Options for how to model the system.");
    getView().getElement("passBox").setProperty("text", "Let Projectile Pass Through Earth");
    // This tooltip states that when the box is unchecked, the earth is modelled as a homogeneous
    // sphere.
    getView().getElement("pointBox").setProperty("text", "Treat Earth As Point Mass")
        .setProperty("tooltip", "If not checked, earth is treated as a homogeneous sphere.");
    // The superclass is called only after every element here has been given its text.
    super.setViewLocale();
  }

}
