/*
 * Builds, in its constructor, the three windows that show and drive the CopernicanSystem model: an
 * orbit frame with menus, buttons and a drawing panel, a Sky View frame, and a frame of orbit
 * parameters. Each element goes through the add helper, which names the element, gives its parent,
 * then sets property pairs whose values are either constants or the names of model fields and
 * methods, such as dt, planetX or selectPlanet(2). Drawing elements read the positions, sizes and
 * visible flags that _constraints computes, while boxes, fields and sliders name the fields the
 * user changes, so renaming a model field means renaming it in these strings too.
 */
package users.berry.timberlake.astronomy.CopernicanSystem_pkg;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.ControlElement;

/**
 * The elements of the Copernican system: the orbits with their controls and menus, the Sky View
 * strip and the Orbit Parameters window.
 */
public class CopernicanSystemView extends View {

  /**
   * Each parent is added before any child that names it; skyViewFrame and userDefinedFrame are
   * made with addElement directly, their visible property bound to showSkyView and
   * showUserDefined.
   */
  public CopernicanSystemView(CopernicanSystemSimulation _simulation, String _replaceName, java.awt.Frame _replaceOwnerFrame) {
    super(_simulation, _replaceName, _replaceOwnerFrame);
    addElement(new ControlElement("Frame"), "orbitFrame");
    add("MenuBar", "orbitMenuBar", "orbitFrame");
    add("Menu", "orbitOptionsMenu", "orbitMenuBar");
    add("CheckBoxMenuItem", "showZodiacBox", "orbitOptionsMenu", "variable", "showZodiac");
    add("CheckBoxMenuItem", "showTraceBox", "orbitOptionsMenu", "variable", "showTrace");
    add("CheckBoxMenuItem", "showSkyViewBox", "orbitOptionsMenu", "variable", "showSkyView");
    add("CheckBoxMenuItem", "showLinesBox", "orbitOptionsMenu", "variable", "showLines");
    add("CheckBoxMenuItem", "showPointsBox", "orbitOptionsMenu", "variable", "showPoints");
    add("CheckBoxMenuItem", "showDeferentBox", "orbitOptionsMenu", "variable", "showDeferent");
    add("CheckBoxMenuItem", "showEpicycleBox", "orbitOptionsMenu", "variable", "showEpicycle");
    add("CheckBoxMenuItem", "showEarthOrbitBox", "orbitOptionsMenu", "variable", "showEarthOrbit");
    add("CheckBoxMenuItem", "showLOSBox", "orbitOptionsMenu", "variable", "showLOS");
    add("Menu", "selectPlanetMenu", "orbitMenuBar");
    // The index passed to selectPlanet picks a row of RADIUS, PERIOD, ECCENTRICITY and APHELION
    // and turns link on; for 2 (MARS) defSize is 1.524, defSpeed 1/1.881 ≈ 0.532 and ecc 0.0934 ×
    // 1.524 ≈ 0.142.
    add("RadioButtonMenuItem", "mercuryButton", "selectPlanetMenu", "action", "selectPlanet(0)");
    add("RadioButtonMenuItem", "venusButton", "selectPlanetMenu", "action", "selectPlanet(1)");
    add("RadioButtonMenuItem", "marsButton", "selectPlanetMenu", "action", "selectPlanet(2)");
    add("RadioButtonMenuItem", "jupiterButton", "selectPlanetMenu", "action", "selectPlanet(3)");
    add("RadioButtonMenuItem", "saturnButton", "selectPlanetMenu", "action", "selectPlanet(4)");
    // selectUserDefined only sets showUserDefined and leaves the orbit values untouched, so
    // editing starts from the last planet chosen.
    add("RadioButtonMenuItem", "userDefButton", "selectPlanetMenu", "action", "selectUserDefined()");
    add("Panel", "bottomPanel", "orbitFrame", "position", "south", "layout", "vbox");
    add("Panel", "buttonPanel", "bottomPanel");
    // _play, _pause, _step and _reset are simulation calls, while clearTrace is the model method
    // that calls _view.resetTraces().
    add("TwoStateButton", "playPauseButton", "buttonPanel", "actionOn", "_play()", "actionOff", "_pause()");
    add("Button", "stepButton", "buttonPanel", "action", "_step()");
    add("Button", "resetButton2", "buttonPanel", "action", "_reset()");
    add("Button", "clearTraceButton", "buttonPanel", "action", "clearTrace()");
    add("Panel", "simpleOrbitPanel", "bottomPanel");
    // With simple on, _constraints drops the eccentric offset and the epicycle, deferentShown,
    // epicycleShown, epiLinesShown, pointsShown and traceShown go false, and orbitShown takes over
    // from traceShown.
    add("CheckBox", "simpleOrbitCheckbox", "simpleOrbitPanel", "variable", "simple");
    add("Panel", "timeStepPanel", "bottomPanel");
    add("Label", "timeStepLabel", "timeStepPanel");
    // Field and slider both bind dt, the radian step _stepModel adds to Earth's angle t; at the
    // reset value 0.02 one Earth year takes about 314 steps.
    add("NumberField", "timeStepValue", "timeStepPanel", "variable", "dt");
    add("Slider", "timeStepSlider", "timeStepPanel", "variable", "dt", "maximum", "0.1");
    add("DrawingPanel", "orbitDrawingPanel", "orbitFrame");
    add("Image", "zodiacPlane", "orbitDrawingPanel", "visible", "showZodiac");
    // Starts at Earth; its size losX, losY is the Earth-to-planet vector scaled to length
    // LINE_OF_SIGHT, so the line reaches 20 units from Earth toward the planet.
    add("Segment", "lineOfSight", "orbitDrawingPanel", "x", "earthX", "y", "earthY", "sizeX", "losX", "sizeY", "losY",
        "visible", "showLOS");
    add("Group", "planetGroup", "orbitDrawingPanel");
    // The deferent is centred on the eccentric point centerX, centerY with diameter 2·defSize; the
    // epicycle is centred on the deferent point defX, defY.
    add("Shape", "circleDeferent", "planetGroup", "x", "centerX", "y", "centerY", "sizeX", "defDiameter",
        "sizeY", "defDiameter", "visible", "deferentShown");
    add("Shape", "circleEpicycle", "planetGroup", "x", "defX", "y", "defY", "sizeX", "epiDiameter",
        "sizeY", "epiDiameter", "visible", "epicycleShown");
    // The two segments chain centre to deferent point to planet: defDX, defDY added to the centre,
    // then epiDX, epiDY added to defX, defY, which sum to planetX, planetY.
    add("Segment", "lineDeferent", "planetGroup", "x", "centerX", "y", "centerY", "sizeX", "defDX", "sizeY", "defDY",
        "visible", "epiLinesShown");
    add("Segment", "lineEpicycle", "planetGroup", "x", "defX", "y", "defY", "sizeX", "epiDX", "sizeY", "epiDY",
        "visible", "epiLinesShown");
    // Has only a size, planetX, planetY: the vector from the Sun at the origin to the planet.
    add("Segment", "linePosition", "planetGroup", "sizeX", "planetX", "sizeY", "planetY", "visible", "showLines");
    add("Shape", "eccentricPoint", "planetGroup", "x", "centerX", "y", "centerY", "visible", "pointsShown");
    add("Shape", "deferentPoint", "planetGroup", "x", "defX", "y", "defY", "visible", "pointsShown");
    add("Shape", "diskPlanet", "planetGroup", "x", "planetX", "y", "planetY");
    // showTrace feeds both orbitShown and traceShown with opposite tests of simple, so this circle
    // and the trail below never show together.
    add("Shape", "planetOrbit", "planetGroup", "sizeX", "defDiameter", "sizeY", "defDiameter", "visible", "orbitShown");
    add("Trail", "trailPlanet", "planetGroup", "inputX", "planetX", "inputY", "planetY", "visible", "traceShown");
    add("Group", "earthGroup", "orbitDrawingPanel");
    add("Shape", "orbitEarth", "earthGroup", "visible", "showEarthOrbit");
    // Size earthX, earthY is the Sun-to-Earth vector; it shares showLines with linePosition rather
    // than epiLinesShown, so it stays in simple mode.
    add("Segment", "lineSun", "earthGroup", "sizeX", "earthX", "sizeY", "earthY", "visible", "showLines");
    add("Shape", "diskEarth", "earthGroup", "x", "earthX", "y", "earthY");
    add("Shape", "earthPoint", "earthGroup", "x", "earthX", "y", "earthY");
    add("Shape", "diskSun", "orbitDrawingPanel");
    addElement(new ControlElement("Frame"), "skyViewFrame").setProperty("visible", "showSkyView");
    add("DrawingPanel", "skyViewDrawingPanel", "skyViewFrame", "minimumX", "0", "maximumX", "360");
    add("Image", "zodiacBackground", "skyViewDrawingPanel", "visible", "showZodiacSV");
    // The strip spans 0 to 360, the range longitude() returns, so sunLon and planetLon place the
    // disks directly; sunSVFront shows only while planetBehind, the planet more than 1 unit from
    // Earth.
    add("Shape", "sunSV", "skyViewDrawingPanel", "x", "sunLon");
    add("Shape", "planetSV", "skyViewDrawingPanel", "x", "planetLon");
    add("Shape", "sunSVFront", "skyViewDrawingPanel", "x", "sunLon", "visible", "planetBehind");
    add("Panel", "bottomPanelSV", "skyViewFrame", "position", "south");
    add("CheckBox", "showZodiacSVCheckbox", "bottomPanelSV", "variable", "showZodiacSV");
    addElement(new ControlElement("Frame"), "userDefinedFrame").setProperty("visible", "showUserDefined");
    add("Panel", "buttonsPanel", "userDefinedFrame", "layout", "vbox");
    add("Panel", "defSizePanel", "buttonsPanel", "layout", "border");
    add("Label", "defSizeLabel", "defSizePanel", "position", "west");
    // While link is true, _constraints overwrites epiSize with ecc/3 and epiSpeed with 2·defSpeed
    // on every pass, so values typed for those two hold only after the link box is cleared.
    add("NumberField", "defSizeValue", "defSizePanel", "variable", "defSize");
    add("Panel", "defSpeedPanel", "buttonsPanel", "layout", "border");
    add("Label", "defSpeedLabel", "defSpeedPanel", "position", "west");
    add("NumberField", "defSpeedValue", "defSpeedPanel", "variable", "defSpeed");
    add("Panel", "epiSizePanel", "buttonsPanel", "layout", "border");
    add("Label", "epiSizeLabel", "epiSizePanel", "position", "west");
    add("NumberField", "epiSizeValue", "epiSizePanel", "variable", "epiSize");
    add("Panel", "epiSpeedPanel", "buttonsPanel", "layout", "border");
    add("Label", "epiSpeedLabel", "epiSpeedPanel", "position", "west");
    add("NumberField", "epiSpeedValue", "epiSpeedPanel", "variable", "epiSpeed");
    add("Panel", "eccPanel", "buttonsPanel", "layout", "border");
    add("Label", "eccLabel", "eccPanel", "position", "west");
    add("NumberField", "eccValue", "eccPanel", "variable", "ecc");
    add("Panel", "lonApPanel", "buttonsPanel", "layout", "border");
    add("Label", "lonApLabel", "lonApPanel", "position", "west");
    // lonAp is in degrees; _constraints turns it into radians and uses it both as the direction of
    // the eccentric and as the starting angle of deferent and epicycle.
    add("NumberField", "lonApValue", "lonApPanel", "variable", "lonAp");
    add("Panel", "linkBoxPanel", "buttonsPanel");
    add("CheckBox", "linkCheckBox", "linkBoxPanel", "variable", "link");
  }

  /** Adds an element to its parent with the properties given in pairs: name, value */
  private ControlElement add(String _type, String _name, String _parent, String... _properties) {
    // Sets parent first, then reads the varargs two at a time as name, value; an odd count reads
    // past the end and throws ArrayIndexOutOfBoundsException.
    ControlElement element = addElement(new ControlElement(_type), _name).setProperty("parent", _parent);
    for (int i = 0; i < _properties.length; i += 2) element.setProperty(_properties[i], _properties[i + 1]);
    return element;
  }
}
