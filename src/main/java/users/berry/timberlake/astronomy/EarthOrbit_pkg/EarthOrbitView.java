/*
 * Builds the two windows of the EarthOrbit model: a 3D frame with the Sun, Earth, its axis,
 * ecliptic and equator planes, stars and pole trails plus buttons, sliders and menus, and a Sky
 * View frame plotting stars by ecliptic longitude and latitude. Every element passes through the
 * add helper, whose property pairs hold constants or the names of model fields and methods such as
 * earthX, tilt or selectDay(0.25). Drawing elements read what _constraints computes, while
 * sliders, fields and menu items name the fields the user sets, so a renamed model field must be
 * renamed in these strings as well.
 */
package users.berry.timberlake.astronomy.EarthOrbit_pkg;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.ControlElement;

/**
 * The elements of Earth's orbit: the orbit in 3D with its controls and menus, and the Sky View strip.
 */
public class EarthOrbitView extends View {

  public EarthOrbitView(EarthOrbitSimulation _simulation, String _replaceName, java.awt.Frame _replaceOwnerFrame) {
    super(_simulation, _replaceName, _replaceOwnerFrame);
    addElement(new ControlElement("Frame"), "orbitDrawingFrame");
    add("DrawingPanel3D", "orbitDrawingPanel3D", "orbitDrawingFrame");
    // Stars are stored as equatorial unit vectors, so two nested groups place them in 3D: one
    // turns them by -90 about z, the other by the model's tilt about y, matching the turn
    // _constraints applies in computing starsSky.
    add("Group", "rotateStarsY", "orbitDrawingPanel3D", "axis", "y", "angle", "tilt");
    add("Group", "rotateStarsZ", "rotateStarsY", "axis", "z", "angle", "-90");
    add("PointSet", "starPoints", "rotateStarsZ", "points", "stars", "visible", "showStars");
    add("PointSet", "brightStarPoints", "rotateStarsZ", "points", "brightStars", "visible", "showBrightStars");
    // Each plane has two cylinders switched by useTrans through eclipticFilled/eclipticOpen and
    // equatorFilled/equatorOpen; with the plane on, exactly one of each pair is visible.
    add("Cylinder", "eclipticCylinder", "orbitDrawingPanel3D", "visible", "eclipticFilled");
    add("Cylinder", "eclipticCylinderNT", "orbitDrawingPanel3D", "visible", "eclipticOpen");
    // Earth sits at -r times the Sun's unit direction and the arrow adds (1 + r) times it, so the
    // tip lands on the unit sphere: at t = 0, r = 0.5, Earth is at (0.5, 0) and the tip at (-1,
    // 0).
    add("Arrow", "sunArrow", "orbitDrawingPanel3D", "x", "earthX", "y", "earthY", "sizeX", "losX", "sizeY", "losY",
        "visible", "showLOS");
    // Tilted by the same tilt about y as the star group, so the equator and its grid move with the
    // tilt slider.
    add("Group", "rotateEquatorY", "orbitDrawingPanel3D", "axis", "y", "angle", "tilt");
    add("Sphere", "celGrid", "rotateEquatorY", "visible", "showEqGrid");
    add("Cylinder", "equatorCylinder", "rotateEquatorY", "visible", "equatorFilled");
    add("Cylinder", "equatorCylinderNT", "rotateEquatorY", "visible", "equatorOpen");
    add("Sphere", "eclipticGrid", "orbitDrawingPanel3D", "visible", "showEclGrid");
    add("Sphere", "sunBall", "orbitDrawingPanel3D");
    add("Sphere", "earthBall", "orbitDrawingPanel3D", "x", "earthX", "y", "earthY");
    // Placed at Earth, so axis and north tip use coordinates relative to it in the xz plane, the
    // axis 2·AXIS long; at tilt 23.44 northX ≈ 0.060 and northZ ≈ 0.138.
    add("Group", "poleGroup", "orbitDrawingPanel3D", "x", "earthX", "y", "earthY", "visible", "showAxis");
    add("Segment", "axisLine", "poleGroup", "x", "southX", "z", "southZ", "sizeX", "axisX", "sizeZ", "axisZ");
    add("Sphere", "northTip", "poleGroup", "x", "northX", "z", "northZ", "visible", "showNorthTip");
    // The trails sit directly in the panel because npX…npZ and spX…spZ, where the axis line meets
    // the unit sphere, are absolute coordinates, not offsets from Earth.
    add("Trail", "northPoleTrail", "orbitDrawingPanel3D", "inputX", "npX", "inputY", "npY", "inputZ", "npZ",
        "visible", "tracePoles");
    add("Trail", "southPoleTrail", "orbitDrawingPanel3D", "inputX", "spX", "inputY", "spY", "inputZ", "spZ",
        "visible", "tracePoles");
    add("Panel", "bottomPanel", "orbitDrawingFrame", "position", "south", "layout", "vbox");
    add("Panel", "buttonsPanel", "bottomPanel");
    add("TwoStateButton", "startStopButton", "buttonsPanel", "actionOn", "_play()", "actionOff", "_pause()");
    add("Button", "stepButton", "buttonsPanel", "action", "_step()");
    add("Button", "resetButton", "buttonsPanel", "action", "_reset()");
    add("Button", "clearTracesButton", "buttonsPanel", "action", "clearTraces()");
    add("Panel", "slidersPanel", "bottomPanel", "layout", "vbox");
    add("Panel", "timePanel", "slidersPanel");
    add("Label", "timeLabel", "timePanel");
    // t is the fraction of a year since the winter solstice; _stepModel adds 1/365 and wraps it
    // back below 1.
    add("Slider", "timeSlider", "timePanel", "variable", "t");
    add("NumberField", "timeValue", "timePanel", "variable", "t");
    add("Panel", "radiusPanel", "slidersPanel");
    add("Label", "radiusLabel", "radiusPanel");
    // r also enters the pole points through sqrt(p² − r² + 1), which is real while r is at most 1,
    // Earth inside the sphere.
    add("Slider", "radiusSlider", "radiusPanel", "variable", "r");
    add("NumberField", "radiusValue", "radiusPanel", "variable", "r");
    add("Panel", "tiltPanel", "slidersPanel");
    add("Label", "tiltLabel", "tiltPanel");
    // At tilt 0 the axis is along z and the north pole point lies straight above Earth.
    add("Slider", "tiltSlider", "tiltPanel", "variable", "tilt", "maximum", "90");
    add("NumberField", "tiltValue", "tiltPanel", "variable", "tilt");
    add("MenuBar", "orbitMenuBar", "orbitDrawingFrame");
    add("Menu", "displayOptionsMenu", "orbitMenuBar");
    add("CheckBoxMenuItem", "skyViewBox", "displayOptionsMenu", "variable", "showSkyView");
    add("CheckBoxMenuItem", "equatorBox", "displayOptionsMenu", "variable", "showEquator");
    add("CheckBoxMenuItem", "eqGridBox", "displayOptionsMenu", "variable", "showEqGrid");
    add("CheckBoxMenuItem", "eclipticBox", "displayOptionsMenu", "variable", "showEcliptic");
    add("CheckBoxMenuItem", "eclGridBox", "displayOptionsMenu", "variable", "showEclGrid");
    add("CheckBoxMenuItem", "losBox", "displayOptionsMenu", "variable", "showLOS");
    add("CheckBoxMenuItem", "starsBox", "displayOptionsMenu", "variable", "showStars");
    add("CheckBoxMenuItem", "bstarsBox", "displayOptionsMenu", "variable", "showBrightStars");
    add("CheckBoxMenuItem", "axisBox", "displayOptionsMenu", "variable", "showAxis");
    add("CheckBoxMenuItem", "showNorthTip", "displayOptionsMenu", "variable", "showNorthTip");
    add("CheckBoxMenuItem", "tracePolesBox", "displayOptionsMenu", "variable", "tracePoles");
    add("CheckBoxMenuItem", "useTransBox", "displayOptionsMenu", "variable", "useTrans");
    add("Menu", "selectDayMenu", "orbitMenuBar");
    // From sunLongitude = (270 + 360 t) mod 360, the four days put the Sun at 270, 0, 90 and 180.
    add("RadioButtonMenuItem", "winterSolstice", "selectDayMenu", "action", "selectDay(0)");
    add("RadioButtonMenuItem", "vernalEquinox", "selectDayMenu", "action", "selectDay(0.25)");
    add("RadioButtonMenuItem", "summerSolstice", "selectDayMenu", "action", "selectDay(0.5)");
    add("RadioButtonMenuItem", "autumnalEquinox", "selectDayMenu", "action", "selectDay(0.75)");
    // Its x range 0 to 360 matches the longitudes in starsSky and sunLongitude.
    addElement(new ControlElement("Frame"), "skyViewDrawingFrame").setProperty("visible", "showSkyView");
    add("DrawingPanel", "skyViewDrawingPanel", "skyViewDrawingFrame", "minimumX", "0", "maximumX", "360");
    add("PointSet", "eclipticStars", "skyViewDrawingPanel", "points", "starsSky", "visible", "showStarsSV");
    // brightStarsSky came from Arrays.copyOf, which copies row references, so it shows the values
    // _constraints writes into the first 40 rows of starsSky.
    add("PointSet", "brightStars", "skyViewDrawingPanel", "points", "brightStarsSky", "visible", "showBrightStarsSV");
    add("Text", "westLabel", "skyViewDrawingPanel", "visible", "showArrow");
    add("Arrow", "westArrow", "skyViewDrawingPanel", "visible", "showArrow");
    add("Text", "reverseWestLabel", "skyViewDrawingPanel", "visible", "showArrow");
    add("Arrow", "reverseWestArrow", "skyViewDrawingPanel", "visible", "showArrow");
    add("Shape", "sunDisk", "skyViewDrawingPanel", "x", "sunLongitude");
    add("MenuBar", "skyViewMenuBar", "skyViewDrawingFrame");
    add("Menu", "skyViewDisplayOptionsMenu", "skyViewMenuBar");
    add("CheckBoxMenuItem", "starsBoxSV", "skyViewDisplayOptionsMenu", "variable", "showStarsSV");
    add("CheckBoxMenuItem", "bstarsBoxSV", "skyViewDisplayOptionsMenu", "variable", "showBrightStarsSV");
    add("CheckBoxMenuItem", "arrowBox", "skyViewDisplayOptionsMenu", "variable", "showArrow");
  }

  /** Adds an element to its parent with the properties given in pairs: name, value */
  private ControlElement add(String _type, String _name, String _parent, String... _properties) {
    // Parent is set before the name, value pairs, which must come in even numbers.
    ControlElement element = addElement(new ControlElement(_type), _name).setProperty("parent", _parent);
    for (int i = 0; i < _properties.length; i += 2) element.setProperty(_properties[i], _properties[i + 1]);
    return element;
  }
}
