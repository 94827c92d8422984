/*
 * Builds the eclipse program's two windows by registering named elements with the View: orbitFrame
 * has a 3D drawing of Sun, Earth and Moon with play and step buttons, a time-step slider, an
 * optional Moon-inclination slider and a display menu, and eclipticViewFrame has a flat strip
 * showing the Sun, the Moon and Earth's shadow by longitude. Most bound names are public fields of
 * astronomy_SolarLunarEclipse: earth, moon, incline and dt drive the 3D scene, and sunLong,
 * moonLong, moonLat, shadowLong and darkness drive the strip, all of them recomputed in
 * _constraints from t. Each element besides the two frames goes through add, which sets its parent
 * first.
 */
package users.davidson.mabelloni.astronomy_SolarLunarEclipse_pkg;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.ControlElement;

/** The elements of the eclipses: the orbits with their controls and menu, and the Ecliptic View */
public class astronomy_SolarLunarEclipseView extends View {

  public astronomy_SolarLunarEclipseView(astronomy_SolarLunarEclipseSimulation _simulation, String _replaceName,
      java.awt.Frame _replaceOwnerFrame) {
    super(_simulation, _replaceName, _replaceOwnerFrame);
    addElement(new ControlElement("Frame"), "orbitFrame");
    add("Panel", "controlPanel", "orbitFrame", "position", "south");
    add("Panel", "buttonsPanel", "controlPanel");
    // The button calls _play() when switched on and _pause() when switched off; each step then
    // adds dt to t in the model.
    add("TwoStateButton", "playPauseButton", "buttonsPanel", "actionOn", "_play()", "actionOff", "_pause()");
    add("Button", "stepButton", "buttonsPanel", "action", "_step()");
    add("Button", "resetButton", "buttonsPanel", "action", "_reset()");
    // clearTraces() is the model's method, which passes the request on to this view's
    // resetTraces().
    add("Button", "resetTraces", "buttonsPanel", "action", "clearTraces()");
    // The east panel is hidden until showMoonSlider is ticked, and _resetModel sets that name to
    // false; the slider it holds changes incline, which starts at 5.1 degrees.
    add("Panel", "slidersPanel2", "orbitFrame", "position", "east", "visible", "showMoonSlider");
    add("Panel", "moonInclinationPanel", "slidersPanel2");
    add("Label", "MoonInclineLabel", "moonInclinationPanel");
    add("Slider", "MoonInclineSlider", "moonInclinationPanel", "variable", "incline", "maximum", "10");
    add("NumberField", "MoonInclineValue", "moonInclinationPanel", "variable", "incline");
    add("Panel", "slidersPanel", "orbitFrame", "position", "north");
    add("Panel", "timeStepPanel", "slidersPanel");
    add("Label", "timeStepLabel", "timeStepPanel");
    // dt starts at 0.001 and the slider allows up to 0.01, in the model's years per step.
    add("Slider", "timeStepSlider", "timeStepPanel", "variable", "dt", "maximum", "0.01");
    add("NumberField", "timeStepValue", "timeStepPanel", "variable", "dt");
    // The "java3D" property follows the model's java3D field, set false on reset and switched by
    // the showJava3D box.
    add("DrawingPanel3D", "orbitDrawingPanel3D", "orbitFrame", "java3D", "java3D");
    add("Sphere", "sunBall", "orbitDrawingPanel3D");
    // The Earth group sits at earth, the point (cos 2πt, sin 2πt, 0) on a unit circle, and the
    // Moon's group nested inside it sits at moon, the Moon's offset from Earth of length 0.2.
    add("Group", "EarthMoonGroup3D", "orbitDrawingPanel3D", "position", "earth");
    add("Ellipsoid", "earthDay", "EarthMoonGroup3D");
    add("Ellipsoid", "earthNight", "EarthMoonGroup3D");
    add("Group", "MoonGroup3D", "EarthMoonGroup3D", "position", "moon");
    add("Group", "moonBall", "MoonGroup3D");
    add("Ellipsoid", "moonDay", "moonBall");
    add("Ellipsoid", "moonNight", "moonBall");
    // The drawn orbit is tilted about x by incline, the same axis and angle the model uses to tilt
    // the Moon's position (its y scaled by cos i and z by sin i).
    add("Circle", "moonOrb", "EarthMoonGroup3D", "rotationX", "incline");
    // This segment starts at the origin, where the Sun is drawn, and has the size earth, so it
    // ends at Earth.
    add("Segment", "earthSunLine", "orbitDrawingPanel3D", "size", "earth", "visible", "showESLine");
    add("Cylinder", "eclipticCylinderNT", "orbitDrawingPanel3D", "visible", "showEcl");
    add("Group", "MarkerGroup3D", "orbitDrawingPanel3D");
    add("Cylinder", "eclipticCylinderNTeclipse", "MarkerGroup3D");
    add("Cylinder", "eclipticCylinderNTeclipse2", "MarkerGroup3D");
    add("Cylinder", "eclipticCylinderNTeclipse22", "MarkerGroup3D");
    add("Cylinder", "eclipticCylinderNTeclipse222", "MarkerGroup3D");
    add("PointSet", "starSet", "orbitDrawingPanel3D", "visible", "showStars");
    add("Sphere", "celestialGrid", "orbitDrawingPanel3D", "visible", "showStars");
    // Added inside the Earth group with the size moon, the line of sight runs from Earth to the
    // Moon.
    add("Segment", "lineOfSight", "EarthMoonGroup3D", "size", "moon", "visible", "showLOS");
    add("MenuBar", "orbitMenuBar", "orbitFrame");
    add("Menu", "displayOptionsMenu", "orbitMenuBar");
    add("CheckBoxMenuItem", "showEclBox", "displayOptionsMenu", "variable", "showEcl");
    add("CheckBoxMenuItem", "showESLineBox", "displayOptionsMenu", "variable", "showESLine");
    add("CheckBoxMenuItem", "showLineOfSight", "displayOptionsMenu", "variable", "showLOS");
    add("CheckBoxMenuItem", "showGlobeStars", "displayOptionsMenu", "variable", "showStars");
    add("CheckBoxMenuItem", "showMoonSlider", "displayOptionsMenu", "variable", "showMoonSlider");
    add("CheckBoxMenuItem", "showJava3D", "displayOptionsMenu", "variable", "java3D");
    addElement(new ControlElement("Frame"), "eclipticViewFrame");
    add("DrawingPanel", "eclipticViewDrawingPanel", "eclipticViewFrame");
    add("Group", "starGroup", "eclipticViewDrawingPanel");
    add("PointSet", "eclipticStars", "starGroup", "visible", "showEclipticStars");
    add("Shape", "eclipticSun", "starGroup", "x", "sunLong");
    // The Moon group is placed at (moonLong, moonLat), so the picture and the darkness polygon are
    // drawn at offsets from that point; darkness holds 40 points within 0.26 of it.
    add("Group", "eclipticMoon", "eclipticViewDrawingPanel", "x", "moonLong", "y", "moonLat");
    add("Image", "moonPicture", "eclipticMoon");
    add("Polygon", "darknessPolygon", "eclipticMoon", "points", "darkness");
    // Each strip object is drawn twice, at a longitude and at copy of it: shadowLong 90 gives
    // shadowLong2 450, and 270 gives -90.
    add("Shape", "shadowEarth", "eclipticViewDrawingPanel", "x", "shadowLong");
    add("Shape", "shadowEarth2", "eclipticViewDrawingPanel", "x", "shadowLong2");
    add("PointSet", "eclipticStarsTop", "eclipticViewDrawingPanel", "visible", "showEclipticStars");
    // The second trail follows moonLong2, the Moon's longitude shifted by 360 like the shadow's
    // copy, at the same latitude.
    add("Trail", "moonTrail", "eclipticViewDrawingPanel", "inputX", "moonLong", "inputY", "moonLat",
        "visible", "showMoonTrace");
    add("Trail", "moonTrail2", "eclipticViewDrawingPanel", "inputX", "moonLong2", "inputY", "moonLat",
        "visible", "showMoonTrace");
    // The ecliptic trail takes only an x input, sunLong.
    add("Trail", "ecliptic", "eclipticViewDrawingPanel", "inputX", "sunLong", "visible", "showSunPath");
    add("MenuBar", "eclipticViewMenu", "eclipticViewFrame");
    add("Menu", "eclipticOptionsMenu", "eclipticViewMenu");
    add("CheckBoxMenuItem", "showEclipticTraceBox", "eclipticOptionsMenu", "variable", "showMoonTrace");
    add("CheckBoxMenuItem", "showEclipticStars", "eclipticOptionsMenu", "variable", "showEclipticStars");
    add("CheckBoxMenuItem", "showEclipticPath", "eclipticOptionsMenu", "variable", "showSunPath");
  }

  /** Adds an element to its parent with the properties given in pairs: name, value */
  private ControlElement add(String _type, String _name, String _parent, String... _properties) {
    ControlElement element = addElement(new ControlElement(_type), _name).setProperty("parent", _parent);
    for (int i = 0; i < _properties.length; i += 2) element.setProperty(_properties[i], _properties[i + 1]);
    return element;
  }
}
