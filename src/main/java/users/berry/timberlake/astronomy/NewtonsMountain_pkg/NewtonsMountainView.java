/*
 * Builds the Newton's Mountain window by binding each control element, by name, to the model's
 * public fields and methods: the drawing follows the ball at (x, y), the buttons call the run
 * methods or clearTraces(), the speed and angle controls write vi and theta, and the menus flip
 * display and model flags. Every element names a parent that was added before it, starting from
 * mountainFrame.
 */
package users.berry.timberlake.astronomy.NewtonsMountain_pkg;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.ControlElement;

/**
 * The elements of Newton's Mountain: the drawing, the buttons and sliders below it, and the menus.
 */
public class NewtonsMountainView extends View {

  public NewtonsMountainView(NewtonsMountainSimulation _simulation, String _replaceName, java.awt.Frame _replaceOwnerFrame) {
    super(_simulation, _replaceName, _replaceOwnerFrame);
    addElement(new ControlElement("Frame"), "mountainFrame");
    add("DrawingPanel", "mountainDrawingPanel", "mountainFrame");
    add("Image", "mountainDiagram", "mountainDrawingPanel", "visible", "showDiagram");
    add("Shape", "centerPoint", "mountainDrawingPanel", "x", "0", "y", "0", "visible", "showCenter");
    add("Trail", "ballTrail", "mountainDrawingPanel", "inputX", "x", "inputY", "y", "visible", "showTrace");
    add("Shape", "cannonBall", "mountainDrawingPanel", "x", "x", "y", "y");
    // Both arrows start at the ball and take their sizes from vectors that the model's
    // _constraints scales: a 6 km/s horizontal launch gives velocityX = 6 × 300 = 1800 km, and at
    // the mountain top (r = 7071 km) the pull of 398600 / 7071² ≈ 0.00797 km/s² gives a force
    // arrow about 1990 km long.
    add("Arrow", "forceArrow", "mountainDrawingPanel", "x", "x", "y", "y", "sizeX", "forceX", "sizeY", "forceY",
        "visible", "showForce");
    add("Arrow", "velocityArrow", "mountainDrawingPanel", "x", "x", "y", "y", "sizeX", "velocityX",
        "sizeY", "velocityY", "visible", "showVelocity");
    add("Panel", "bottomPanel", "mountainFrame", "position", "south", "layout", "vbox");
    add("Panel", "topBottomPanel", "bottomPanel");
    add("Panel", "buttonsPanel", "topBottomPanel");
    add("TwoStateButton", "playPauseButton", "buttonsPanel", "actionOn", "_play()", "actionOff", "_pause()");
    add("Button", "stepButton", "buttonsPanel", "action", "_step()");
    add("Button", "resetButton", "buttonsPanel", "action", "_reset()");
    add("Button", "clearTraceButton", "buttonsPanel", "action", "clearTraces()");
    add("Panel", "initPanel", "topBottomPanel");
    add("Button", "initButton", "initPanel", "action", "_initialize()");
    add("Panel", "bottomBottomPanel", "bottomPanel", "layout", "vbox");
    add("Panel", "speedPanel", "bottomBottomPanel");
    add("Label", "viLabel", "speedPanel");
    // The slider and the number field share vi; only _initializeModel turns vi and theta into vx
    // and vy, so moving them does not change a flight under way.
    add("Slider", "viSlider", "speedPanel", "variable", "vi", "minimum", "0", "maximum", "12");
    add("NumberField", "viValue", "speedPanel", "variable", "vi");
    add("Panel", "anglePanel", "bottomBottomPanel");
    add("Label", "thetaLabel", "anglePanel");
    // The ball starts on the +y axis, so theta = 0 fires along +x, tangent to the surface, and 90
    // fires straight up.
    add("Slider", "thetaSlider", "anglePanel", "variable", "theta", "minimum", "-90", "maximum", "90");
    add("NumberField", "thetaValue", "anglePanel", "variable", "theta");
    add("MenuBar", "mountainMenuBar", "mountainFrame");
    add("Menu", "displayOptionsMenu", "mountainMenuBar");
    add("CheckBoxMenuItem", "centerBox", "displayOptionsMenu", "variable", "showCenter");
    add("CheckBoxMenuItem", "velocityBox", "displayOptionsMenu", "variable", "showVelocity");
    add("CheckBoxMenuItem", "forceBox", "displayOptionsMenu", "variable", "showForce");
    add("CheckBoxMenuItem", "traceBox", "displayOptionsMenu", "variable", "showTrace");
    add("CheckBoxMenuItem", "diagramBox", "displayOptionsMenu", "variable", "showDiagram");
    add("Menu", "modelOptionsMenu", "mountainMenuBar");
    // pass stops _stepModel from halting the ball at the surface, and point keeps the
    // inverse-square pull inside Earth instead of the linear pull of a uniform Earth.
    add("CheckBoxMenuItem", "passBox", "modelOptionsMenu", "variable", "pass");
    add("CheckBoxMenuItem", "pointBox", "modelOptionsMenu", "variable", "point");
  }

  /** Adds an element to its parent with the properties given in pairs: name, value */
  private ControlElement add(String _type, String _name, String _parent, String... _properties) {
    // Properties come in name, value pairs, so _properties must have even length; an odd count
    // makes _properties[i + 1] throw ArrayIndexOutOfBoundsException.
    ControlElement element = addElement(new ControlElement(_type), _name).setProperty("parent", _parent);
    for (int i = 0; i < _properties.length; i += 2) element.setProperty(_properties[i], _properties[i + 1]);
    return element;
  }
}
