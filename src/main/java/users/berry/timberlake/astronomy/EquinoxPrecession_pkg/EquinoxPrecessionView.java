/*
 * Builds the three windows of the EquinoxPrecession model: a 3D globe frame with the celestial
 * sphere, ecliptic, Sun, stars and Earth's axis plus controls and a display menu, a Hemisphere
 * frame showing the sky round an ecliptic pole, and an Ecliptic View strip of longitudes. Every
 * element goes through the add helper, whose property pairs hold constants or the names of model
 * fields and methods such as precession, mirrored or selectHemisphere(true). Most turning comes
 * from two model fields, precession = −360 (year − 2000)/period and its negative mirrored, applied
 * to groups so that their children turn together. Drawing elements read what _constraints
 * computes; sliders, fields and menu items name the fields the user sets.
 */
package users.berry.timberlake.astronomy.EquinoxPrecession_pkg;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.ControlElement;

/**
 * The elements of the precession of the equinoxes: the globe with its controls and menu, the sky
 * view centred on an ecliptic pole, and the Ecliptic View strip.
 */
public class EquinoxPrecessionView extends View {

  public EquinoxPrecessionView(EquinoxPrecessionSimulation _simulation, String _replaceName, java.awt.Frame _replaceOwnerFrame) {
    super(_simulation, _replaceName, _replaceOwnerFrame);
    addElement(new ControlElement("Frame"), "globeFrame");
    add("DrawingPanel3D", "globeDrawingPanel3D", "globeFrame");
    // Turns everything inside by precession about z, the ecliptic pole: at year 14900 with period
    // 25800 that is −180, the equinox half way round.
    add("Group", "precessGroup", "globeDrawingPanel3D", "axis", "z", "angle", "precession");
    // The −23.44 here and the +23.44 below are literals, not read from OBLIQUITY, so a change to
    // that constant must be matched in these strings.
    add("Group", "tiltGroup", "precessGroup", "axis", "x", "angle", "-23.44");
    add("Sphere", "celestialGrid", "tiltGroup", "visible", "showCelGrid");
    add("Cylinder", "equatorCylinderNT", "tiltGroup", "visible", "equatorNT");
    add("Cylinder", "equatorCylinder", "tiltGroup", "visible", "equatorT");
    add("Segment", "axisLine", "tiltGroup", "visible", "showAxis");
    // Turning back by +23.44 inside tiltGroup cancels the tilt, so labels, ecliptic cylinders,
    // grid and Sun lie in the ecliptic plane yet still follow precession.
    add("Group", "labelGroup", "tiltGroup", "axis", "x", "angle", "23.44", "visible", "showLabels");
    // direction() puts longitude 90 on +y, so the summer solstice sits on +y and the vernal
    // equinox on +x before precession turns them.
    add("Text", "labelWS", "labelGroup", "y", "-1");
    add("Text", "labelSS", "labelGroup", "y", "1");
    add("Text", "labelVE", "labelGroup", "x", "1");
    add("Text", "labelAE", "labelGroup", "x", "-1");
    add("Group", "eclipticGroup", "tiltGroup", "axis", "x", "angle", "23.44");
    add("Cylinder", "eclipticCylinderNT", "eclipticGroup", "visible", "eclipticNT");
    add("Cylinder", "eclipticCylinder", "eclipticGroup", "visible", "eclipticT");
    add("Sphere", "eclipticGrid", "eclipticGroup", "visible", "showEclipticGrid");
    add("Segment", "eclipticPole", "eclipticGroup", "visible", "showEclipticAxis");
    // sunX, sunY are measured from the equinox at +x inside this turning group; at a year fraction
    // equal to EQUINOX_FRACTION, 0.22, fromEquinox is 0 and the Sun sits on the equinox.
    add("Sphere", "sunBall", "eclipticGroup", "x", "sunX", "y", "sunY", "visible", "showSun");
    // Nested in precessGroup but turned by mirrored, the negative of precession, so the two turns
    // cancel and the stars stay fixed while the equinox moves against them.
    add("Group", "starGroup", "precessGroup", "axis", "z", "angle", "mirrored", "visible", "showStars");
    add("PointSet", "northStarPoints", "starGroup", "points", "northStars");
    add("PointSet", "southStarPoints", "starGroup", "points", "southStars");
    add("Group", "earthGroup", "globeDrawingPanel3D");
    // Not inside precessGroup: the axis comes from direction(precession + 90, 90 − OBLIQUITY), so
    // it leans toward the summer solstice and circles the ecliptic pole once a period.
    add("Sphere", "earthBall", "earthGroup", "visible", "showEarth");
    add("Segment", "earthAxis", "earthGroup", "x", "southX", "y", "southY", "z", "southZ", "sizeX", "axisX",
        "sizeY", "axisY", "sizeZ", "axisZ", "visible", "showEarthAxis");
    add("Sphere", "northEnd", "earthGroup", "x", "northX", "y", "northY", "z", "northZ", "visible", "showEarthAxis");
    add("MenuBar", "globeMenuBar", "globeFrame");
    add("Menu", "displayOptionsMenu", "globeMenuBar");
    add("CheckBoxMenuItem", "showSkyView", "displayOptionsMenu", "variable", "showSkyView");
    add("CheckBoxMenuItem", "showEclipticView", "displayOptionsMenu", "variable", "showEclipticView");
    add("CheckBoxMenuItem", "showEquator", "displayOptionsMenu", "variable", "showEquator");
    add("CheckBoxMenuItem", "showEcliptic", "displayOptionsMenu", "variable", "showEcliptic");
    add("CheckBoxMenuItem", "showCelGrid", "displayOptionsMenu", "variable", "showCelGrid");
    add("CheckBoxMenuItem", "showAxis", "displayOptionsMenu", "variable", "showAxis");
    add("CheckBoxMenuItem", "showEclipticAxisBox", "displayOptionsMenu", "variable", "showEclipticAxis");
    add("CheckBoxMenuItem", "showEgridBox", "displayOptionsMenu", "variable", "showEclipticGrid");
    add("CheckBoxMenuItem", "showStars", "displayOptionsMenu", "variable", "showStars");
    add("CheckBoxMenuItem", "showSun", "displayOptionsMenu", "variable", "showSun");
    add("CheckBoxMenuItem", "showLabs", "displayOptionsMenu", "variable", "showLabels");
    add("CheckBoxMenuItem", "showEarthBox", "displayOptionsMenu", "variable", "showEarth");
    add("CheckBoxMenuItem", "showEarthAxis", "displayOptionsMenu", "variable", "showEarthAxis");
    // _constraints also counts the scene as transparent whenever the simulation is not playing, so
    // while paused equatorT and eclipticT follow showEquator and showEcliptic whatever this box
    // says.
    add("CheckBoxMenuItem", "useTransparency", "displayOptionsMenu", "variable", "useTransparency");
    add("Panel", "bottomPanel", "globeFrame", "position", "south", "layout", "vbox");
    add("Panel", "buttonPanel", "bottomPanel");
    // Each step adds DT = 25 years; at the reset period of 25800 one full turn takes 1032 steps.
    add("TwoStateButton", "playPauseButton", "buttonPanel", "actionOn", "_play()", "actionOff", "_pause()");
    add("Button", "step", "buttonPanel", "action", "_step()");
    add("Button", "resetButton", "buttonPanel", "action", "_reset()");
    add("Panel", "regularParams", "bottomPanel", "layout", "vbox");
    add("Panel", "yearPanel", "regularParams");
    add("Label", "timeLabel", "yearPanel");
    // The range −13000 to 17000 spans 30000 years, at least one full turn for every period the
    // period slider allows, 20000 to 30000.
    add("Slider", "timeSlider", "yearPanel", "variable", "year", "minimum", "-13000", "maximum", "17000");
    add("NumberField", "timeValue", "yearPanel", "variable", "year");
    add("Panel", "periodPanel", "regularParams");
    add("Label", "periodLabel", "periodPanel");
    add("Slider", "periodSlider", "periodPanel", "variable", "period", "minimum", "20000", "maximum", "30000");
    add("NumberField", "periodValue", "periodPanel", "variable", "period");
    addElement(new ControlElement("Frame"), "hemisphereFrame").setProperty("visible", "showSkyView");
    add("MenuBar", "hemisphereMenuBar", "hemisphereFrame");
    add("Menu", "hemisphereMenu", "hemisphereMenuBar");
    add("CheckBoxMenuItem", "showSVGrid", "hemisphereMenu", "variable", "showSVGrid");
    add("CheckBoxMenuItem", "showEquatorSV", "hemisphereMenu", "variable", "showEquatorSV");
    add("CheckBoxMenuItem", "showCelestialPoles", "hemisphereMenu", "variable", "showCelestialPoles");
    add("CheckBoxMenuItem", "showEclipticPoles", "hemisphereMenu", "variable", "showEclipticPoles");
    add("CheckBoxMenuItem", "showSVStars", "hemisphereMenu", "variable", "showSVStars");
    add("CheckBoxMenuItem", "showLabHemi", "hemisphereMenu", "variable", "showLabHemi");
    add("CheckBoxMenuItem", "showSunHemi", "hemisphereMenu", "variable", "showSunHemi");
    add("Menu", "selectHemisphereMenu", "hemisphereMenuBar");
    // south is never set by a control; _constraints derives it as !north, so after a pass exactly
    // one of north and south is true, and the group bound to it shows.
    add("RadioButtonMenuItem", "northButton", "selectHemisphereMenu", "variable", "north",
        "action", "selectHemisphere(true)");
    add("RadioButtonMenuItem", "southButton", "selectHemisphereMenu", "variable", "south",
        "action", "selectHemisphere(false)");
    add("DrawingPanel", "hemisphereDrawingPanel", "hemisphereFrame");
    add("Shape", "backgroundColor", "hemisphereDrawingPanel");
    // sky() puts a point at (90 − latitude)/90 from the centre, so the ecliptic is the unit circle
    // and the celestial pole sits poleDistance = 23.44/90 ≈ 0.26 out on +y before the rotation
    // turns it.
    add("Group", "northGroup", "hemisphereDrawingPanel", "visible", "north");
    add("Shape", "northEP", "northGroup", "visible", "showEclipticPoles");
    // northEquator was computed once for the equinox at longitude 0, so turning this group by
    // precession moves the pole and equator with the equinox without recomputing points.
    add("Group", "northRotate", "northEP", "angle", "precession");
    add("Shape", "northCP", "northRotate", "y", "poleDistance", "visible", "showCelestialPoles");
    add("Trace", "northEquator", "northRotate", "points", "northEquator", "visible", "showEquatorSV");
    add("Group", "gridGroup", "northEP", "visible", "showSVGrid");
    add("Shape", "alt30", "gridGroup");
    add("Shape", "alt60", "gridGroup");
    add("Segment", "az0", "gridGroup");
    add("Segment", "az45", "gridGroup");
    add("Segment", "az90", "gridGroup");
    add("Segment", "az135", "gridGroup");
    add("Group", "northLabelGroup", "northEP", "angle", "precession", "visible", "showLabHemi");
    add("Text", "northVE", "northLabelGroup", "x", "1");
    add("Text", "northSS", "northLabelGroup", "y", "1");
    add("Text", "northAE", "northLabelGroup", "x", "-1");
    add("Text", "northWS", "northLabelGroup", "y", "-1");
    // northSky and southSky are fixed at year-2000 positions and sit outside the rotating groups,
    // so the stars stay put while pole, equator and labels turn.
    add("PointSet", "northStarsSV", "northEP", "points", "northSky", "visible", "showSVStars");
    // skySunX, skySunY come from sky(sunLongitude, 90, 1), placing the Sun on the unit circle at
    // its longitude among the stars.
    add("Shape", "northSun", "northEP", "x", "skySunX", "y", "skySunY", "visible", "showSunHemi");
    add("Group", "southGroup", "hemisphereDrawingPanel", "visible", "south");
    add("Shape", "southEP", "southGroup", "visible", "showEclipticPoles");
    // The south view is mirrored in y: sky() with side −1 flips the sine, southSunY is −skySunY,
    // the SS and WS labels swap sides, and the turn uses mirrored in place of precession.
    add("Group", "southRotate", "southEP", "angle", "mirrored");
    add("Shape", "southCP", "southRotate", "y", "poleDistance", "visible", "showCelestialPoles");
    add("Trace", "southEquator", "southRotate", "points", "southEquator", "visible", "showEquatorSV");
    add("Group", "gridGroupS", "southEP", "visible", "showSVGrid");
    add("Shape", "alt30S", "gridGroupS");
    add("Shape", "alt60S", "gridGroupS");
    add("Segment", "az0S", "gridGroupS");
    add("Segment", "az45S", "gridGroupS");
    add("Segment", "az90S", "gridGroupS");
    add("Segment", "az135S", "gridGroupS");
    add("Group", "southLabelGroup", "southEP", "angle", "mirrored", "visible", "showLabHemi");
    add("Text", "southVE", "southLabelGroup", "x", "1");
    add("Text", "southSS", "southLabelGroup", "y", "-1");
    add("Text", "southAE", "southLabelGroup", "x", "-1");
    add("Text", "southWS", "southLabelGroup", "y", "1");
    add("PointSet", "southStarsSV", "southEP", "points", "southSky", "visible", "showSVStars");
    add("Shape", "southSun", "southEP", "x", "skySunX", "y", "southSunY", "visible", "showSunHemi");
    addElement(new ControlElement("Frame"), "eclipticFrame").setProperty("visible", "showEclipticView");
    // Labels use veLongitude and the others, each brought into 0 to 360 by longitude(), the
    // strip's x range.
    add("DrawingPanel", "eclipticDrawingPanel", "eclipticFrame", "minimumX", "0", "maximumX", "360");
    add("Segment", "eclipticLine", "eclipticDrawingPanel", "visible", "showEclipticEV");
    add("Arrow", "westArrow", "eclipticDrawingPanel", "visible", "showArrow");
    add("Text", "westLabel", "eclipticDrawingPanel", "visible", "showArrow");
    add("Group", "eclipticLabelGroup", "eclipticDrawingPanel", "visible", "showLabEV");
    add("Text", "eclipticWS", "eclipticLabelGroup", "x", "wsLongitude");
    add("Text", "eclipticSS", "eclipticLabelGroup", "x", "ssLongitude");
    add("Text", "eclipticVE", "eclipticLabelGroup", "x", "veLongitude");
    add("Text", "eclipticAE", "eclipticLabelGroup", "x", "aeLongitude");
    // aeLongitude2 shifts the autumnal equinox by a full turn: aeLongitude 10 gives 370, and 300
    // gives −60.
    add("Text", "eclipticAE2", "eclipticLabelGroup", "x", "aeLongitude2");
    add("Group", "eclipticStarGroup", "eclipticDrawingPanel", "visible", "showStarsEV");
    // The strips hold raw (longitude, latitude) pairs of stars within NEAR, 30 degrees, of the
    // ecliptic, excluding latitude 0; they never move, while the labels drift west.
    add("PointSet", "northEclipticStars", "eclipticStarGroup", "points", "northStrip");
    add("PointSet", "southEclipticStars", "eclipticStarGroup", "points", "southStrip");
    add("Shape", "sunDisk", "eclipticDrawingPanel", "x", "sunLongitude", "visible", "showSunEV");
    add("MenuBar", "eclipticMenuBar", "eclipticFrame");
    add("Menu", "skyViewDisplayOptionsMenu", "eclipticMenuBar");
    add("CheckBoxMenuItem", "starsBoxSV", "skyViewDisplayOptionsMenu", "variable", "showStarsEV");
    add("CheckBoxMenuItem", "arrowBox", "skyViewDisplayOptionsMenu", "variable", "showArrow");
    add("CheckBoxMenuItem", "showLabBox", "skyViewDisplayOptionsMenu", "variable", "showLabEV");
    add("CheckBoxMenuItem", "showSunEclBox", "skyViewDisplayOptionsMenu", "variable", "showSunEV");
    add("CheckBoxMenuItem", "showEclEVBox", "skyViewDisplayOptionsMenu", "variable", "showEclipticEV");
  }

  /** Adds an element to its parent with the properties given in pairs: name, value */
  private ControlElement add(String _type, String _name, String _parent, String... _properties) {
    // Sets parent, then applies the remaining arguments as name, value pairs in order.
    ControlElement element = addElement(new ControlElement(_type), _name).setProperty("parent", _parent);
    for (int i = 0; i < _properties.length; i += 2) element.setProperty(_properties[i], _properties[i + 1]);
    return element;
  }
}
