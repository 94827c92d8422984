/*
 * Builds three windows by binding control elements, by name, to the SuperiorPtolemaic model's
 * fields and methods: the orbit frame draws the Sun, the equant, the deferent, the epicycle and
 * the planet from positions the model's _constraints derives, the sky view strip places the Sun
 * and the planet by ecliptic longitude, and the Orbit Parameters frame edits the orbit fields
 * directly. Menu items and check boxes write boolean flags; buttons call the run methods,
 * clearTrace(), selectPlanet or selectUserDefined().
 */
package users.berry.timberlake.astronomy.SuperiorPtolemaic_pkg;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.ControlElement;

/**
 * The elements of the Ptolemaic superior planets: the orbits with their controls and menus, the
 * Sky View strip and the Orbit Parameters window.
 */
public class SuperiorPtolemaicView extends View {

  public SuperiorPtolemaicView(SuperiorPtolemaicSimulation _simulation, String _replaceName, java.awt.Frame _replaceOwnerFrame) {
    super(_simulation, _replaceName, _replaceOwnerFrame);
    addElement(new ControlElement("Frame"), "orbitFrame");
    add("MenuBar", "orbitMenuBar", "orbitFrame");
    add("Menu", "orbitOptionsMenu", "orbitMenuBar");
    add("CheckBoxMenuItem", "showZodiacBox", "orbitOptionsMenu", "variable", "showZodiac");
    add("CheckBoxMenuItem", "showTraceBox", "orbitOptionsMenu", "variable", "showTrace");
    add("CheckBoxMenuItem", "showSkyViewBox", "orbitOptionsMenu", "variable", "showSkyView");
    add("CheckBoxMenuItem", "showLinesBox", "orbitOptionsMenu", "variable", "showLines");
    add("CheckBoxMenuItem", "showPointsBox", "orbitOptionsMenu", "variable", "showPoints");
    add("CheckBoxMenuItem", "showEquantBox", "orbitOptionsMenu", "variable", "showEquant");
    add("CheckBoxMenuItem", "showDeferentBox", "orbitOptionsMenu", "variable", "showDeferent");
    add("CheckBoxMenuItem", "showEpicycleBox", "orbitOptionsMenu", "variable", "showEpicycle");
    add("CheckBoxMenuItem", "showSunOrbitBox", "orbitOptionsMenu", "variable", "showSunOrbit");
    add("Menu", "selectPlanetMenu", "orbitMenuBar");
    // The argument indexes the three-entry RADIUS, PERIOD, ECCENTRICITY and APOGEE arrays, so only
    // 0 to 2 are valid; each choice also sets link back to true and epiSize to 1.
    add("RadioButtonMenuItem", "marsButton", "selectPlanetMenu", "action", "selectPlanet(0)");
    add("RadioButtonMenuItem", "jupiterButton", "selectPlanetMenu", "action", "selectPlanet(1)");
    add("RadioButtonMenuItem", "saturnButton", "selectPlanetMenu", "action", "selectPlanet(2)");
    add("RadioButtonMenuItem", "userDefButton", "selectPlanetMenu", "action", "selectUserDefined()");
    add("Panel", "bottomPanel", "orbitFrame", "position", "south", "layout", "vbox");
    add("Panel", "buttonPanel", "bottomPanel");
    add("TwoStateButton", "playPauseButton", "buttonPanel", "actionOn", "_play()", "actionOff", "_pause()");
    add("Button", "stepButton", "buttonPanel", "action", "_step()");
    add("Button", "resetButton2", "buttonPanel", "action", "_reset()");
    add("Button", "clearTraceButton", "buttonPanel", "action", "clearTrace()");
    add("Panel", "simpleOrbitPanel", "bottomPanel");
    // With simple set the model uses an offset of 0, which puts the eccentric centre and the
    // equant at Earth and hides the equant circle, the equant line and both of those points.
    add("CheckBox", "simpleOrbitCheckbox", "simpleOrbitPanel", "variable", "simple");
    add("Panel", "timeStepPanel", "bottomPanel");
    add("Label", "timeStepLabel", "timeStepPanel");
    add("NumberField", "timeStepValue", "timeStepPanel", "variable", "dt");
    // dt is the Sun's angle added per step, in radians; at the reset value of 0.02 a full circle
    // of the Sun takes about 2π / 0.02 ≈ 314 steps.
    add("Slider", "timeStepSlider", "timeStepPanel", "variable", "dt", "maximum", "0.1");
    add("DrawingPanel", "orbitDrawingPanel", "orbitFrame");
    add("Image", "zodiacPlane", "orbitDrawingPanel", "visible", "showZodiac");
    add("Group", "sunGroup", "orbitDrawingPanel");
    // The Sun moves on a circle of radius 1 about Earth, so its orbit's diameter is 2.
    add("Shape", "orbitSun", "sunGroup", "sizeX", "2", "sizeY", "2", "visible", "showSunOrbit");
    add("Segment", "lineSun", "sunGroup", "sizeX", "sunX", "sizeY", "sunY", "visible", "showLines");
    add("Shape", "diskSun", "sunGroup", "x", "sunX", "y", "sunY");
    add("Shape", "sunPoint", "sunGroup", "x", "sunX", "y", "sunY");
    add("Group", "planetGroup", "orbitDrawingPanel");
    // This circle has the deferent's size but is centred on the equant, which lies at twice the
    // eccentric centre's offset.
    add("Shape", "circleEquant", "planetGroup", "x", "equantX", "y", "equantY", "sizeX", "defDiameter",
        "sizeY", "defDiameter", "visible", "equantShown");
    add("Shape", "circleDeferent", "planetGroup", "x", "centerX", "y", "centerY", "sizeX", "defDiameter",
        "sizeY", "defDiameter", "visible", "showDeferent");
    add("Shape", "circleEpicycle", "planetGroup", "x", "defX", "y", "defY", "sizeX", "epiDiameter",
        "sizeY", "epiDiameter", "visible", "showEpicycle");
    // The three segments chain together: from the eccentric centre to the deferent point, from the
    // equant to the same point (equant plus eqDX, eqDY equals defX, defY), and from the deferent
    // point to the planet.
    add("Segment", "lineDeferent", "planetGroup", "x", "centerX", "y", "centerY", "sizeX", "defDX", "sizeY", "defDY",
        "visible", "showLines");
    add("Segment", "lineEquant", "planetGroup", "x", "equantX", "y", "equantY", "sizeX", "eqDX", "sizeY", "eqDY",
        "visible", "equantLineShown");
    add("Segment", "lineEpicycle", "planetGroup", "x", "defX", "y", "defY", "sizeX", "epiDX", "sizeY", "epiDY",
        "visible", "showLines");
    // Its size is the planet's whole position vector, the sum of the deferent point and the
    // epicycle offset.
    add("Segment", "linePosition", "planetGroup", "sizeX", "planetX", "sizeY", "planetY", "visible", "showLines");
    add("Shape", "equantPoint", "planetGroup", "x", "equantX", "y", "equantY", "visible", "eccentricShown");
    add("Shape", "eccentricPoint", "planetGroup", "x", "centerX", "y", "centerY", "visible", "eccentricShown");
    add("Shape", "deferentPoint", "planetGroup", "x", "defX", "y", "defY", "visible", "showPoints");
    add("Shape", "diskPlanet", "planetGroup", "x", "planetX", "y", "planetY");
    add("Trail", "trailPlanet", "planetGroup", "inputX", "planetX", "inputY", "planetY", "visible", "showTrace");
    add("Shape", "diskEarth", "orbitDrawingPanel");
    addElement(new ControlElement("Frame"), "skyViewFrame").setProperty("visible", "showSkyView");
    // The horizontal range 0 to 360 matches the values that longitude() returns, so sunLon and
    // planetLon place the Sun and the planet directly in degrees.
    add("DrawingPanel", "skyViewDrawingPanel", "skyViewFrame", "minimumX", "0", "maximumX", "360");
    add("Image", "zodiacBackground", "skyViewDrawingPanel", "visible", "showZodiacSV");
    add("Shape", "sunSV", "skyViewDrawingPanel", "x", "sunLon");
    add("Shape", "planetSV", "skyViewDrawingPanel", "x", "planetLon");
    // A second Sun shape at sunLon, added after planetSV and shown only while planetBehind holds,
    // that is while the planet is more than 1 from Earth.
    add("Shape", "sunSVFront", "skyViewDrawingPanel", "x", "sunLon", "visible", "planetBehind");
    add("Panel", "bottomPanelSV", "skyViewFrame", "position", "south");
    add("CheckBox", "showZodiacSVCheckbox", "bottomPanelSV", "variable", "showZodiacSV");
    // This frame opens only when selectUserDefined() sets showUserDefined; _resetModel clears the
    // flag again.
    addElement(new ControlElement("Frame"), "userDefinedFrame").setProperty("visible", "showUserDefined");
    add("Panel", "buttonsPanel", "userDefinedFrame", "layout", "vbox");
    add("Panel", "defSizePanel", "buttonsPanel", "layout", "border");
    add("Label", "defSizeLabel", "defSizePanel", "position", "west");
    add("NumberField", "defSizeValue", "defSizePanel", "variable", "defSize");
    add("Panel", "defSpeedPanel", "buttonsPanel", "layout", "border");
    add("Label", "defSpeedLabel", "defSpeedPanel", "position", "west");
    add("NumberField", "defSpeedValue", "defSpeedPanel", "variable", "defSpeed");
    add("Panel", "epiSizePanel", "buttonsPanel", "layout", "border");
    add("Label", "epiSizeLabel", "epiSizePanel", "position", "west");
    add("NumberField", "epiSizeValue", "epiSizePanel", "variable", "epiSize");
    add("Panel", "epiSpeedPanel", "buttonsPanel", "layout", "border");
    add("Label", "epiSpeedLabel", "epiSpeedPanel", "position", "west");
    // While link is set, each _constraints pass overwrites epiSpeed with 1, so an edit here lasts
    // only after link is cleared.
    add("NumberField", "epiSpeedValue", "epiSpeedPanel", "variable", "epiSpeed");
    add("Panel", "eccPanel", "buttonsPanel", "layout", "border");
    add("Label", "eccLabel", "eccPanel", "position", "west");
    // ecc is a distance, not a ratio: for the first planet selectPlanet stores 0.0934 × 1.524 ≈
    // 0.142.
    add("NumberField", "eccValue", "eccPanel", "variable", "ecc");
    add("Panel", "lonApPanel", "buttonsPanel", "layout", "border");
    add("Label", "lonApLabel", "lonApPanel", "position", "west");
    add("NumberField", "lonApValue", "lonApPanel", "variable", "lonAp");
    add("Panel", "linkBoxPanel", "buttonsPanel");
    add("CheckBox", "linkCheckBox", "linkBoxPanel", "variable", "link");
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
