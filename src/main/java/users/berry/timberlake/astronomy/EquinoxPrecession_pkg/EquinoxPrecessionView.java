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
    add("Group", "precessGroup", "globeDrawingPanel3D").setProperty("axis", "z").setProperty("angle", "precession");
    add("Group", "tiltGroup", "precessGroup").setProperty("axis", "x").setProperty("angle", "-23.44");
    add("Sphere", "celestialGrid", "tiltGroup").setProperty("visible", "showCelGrid");
    add("Cylinder", "equatorCylinderNT", "tiltGroup").setProperty("visible", "equatorNT");
    add("Cylinder", "equatorCylinder", "tiltGroup").setProperty("visible", "equatorT");
    add("Segment", "axisLine", "tiltGroup").setProperty("visible", "showAxis");
    add("Group", "labelGroup", "tiltGroup").setProperty("axis", "x").setProperty("angle", "23.44")
        .setProperty("visible", "showLabels");
    add("Text", "labelWS", "labelGroup").setProperty("y", "-1");
    add("Text", "labelSS", "labelGroup").setProperty("y", "1");
    add("Text", "labelVE", "labelGroup").setProperty("x", "1");
    add("Text", "labelAE", "labelGroup").setProperty("x", "-1");
    add("Group", "eclipticGroup", "tiltGroup").setProperty("axis", "x").setProperty("angle", "23.44");
    add("Cylinder", "eclipticCylinderNT", "eclipticGroup").setProperty("visible", "eclipticNT");
    add("Cylinder", "eclipticCylinder", "eclipticGroup").setProperty("visible", "eclipticT");
    add("Sphere", "eclipticGrid", "eclipticGroup").setProperty("visible", "showEclipticGrid");
    add("Segment", "eclipticPole", "eclipticGroup").setProperty("visible", "showEclipticAxis");
    add("Sphere", "sunBall", "eclipticGroup").setProperty("x", "sunX").setProperty("y", "sunY")
        .setProperty("visible", "showSun");
    add("Group", "starGroup", "precessGroup").setProperty("axis", "z").setProperty("angle", "mirrored")
        .setProperty("visible", "showStars");
    add("PointSet", "northStarPoints", "starGroup").setProperty("points", "northStars");
    add("PointSet", "southStarPoints", "starGroup").setProperty("points", "southStars");
    add("Group", "earthGroup", "globeDrawingPanel3D");
    add("Sphere", "earthBall", "earthGroup").setProperty("visible", "showEarth");
    add("Segment", "earthAxis", "earthGroup").setProperty("x", "southX").setProperty("y", "southY")
        .setProperty("z", "southZ").setProperty("sizeX", "axisX").setProperty("sizeY", "axisY")
        .setProperty("sizeZ", "axisZ").setProperty("visible", "showEarthAxis");
    add("Sphere", "northEnd", "earthGroup").setProperty("x", "northX").setProperty("y", "northY")
        .setProperty("z", "northZ").setProperty("visible", "showEarthAxis");
    add("MenuBar", "globeMenuBar", "globeFrame");
    add("Menu", "displayOptionsMenu", "globeMenuBar");
    add("CheckBoxMenuItem", "showSkyView", "displayOptionsMenu").setProperty("variable", "showSkyView");
    add("CheckBoxMenuItem", "showEclipticView", "displayOptionsMenu").setProperty("variable", "showEclipticView");
    add("CheckBoxMenuItem", "showEquator", "displayOptionsMenu").setProperty("variable", "showEquator");
    add("CheckBoxMenuItem", "showEcliptic", "displayOptionsMenu").setProperty("variable", "showEcliptic");
    add("CheckBoxMenuItem", "showCelGrid", "displayOptionsMenu").setProperty("variable", "showCelGrid");
    add("CheckBoxMenuItem", "showAxis", "displayOptionsMenu").setProperty("variable", "showAxis");
    add("CheckBoxMenuItem", "showEclipticAxisBox", "displayOptionsMenu").setProperty("variable", "showEclipticAxis");
    add("CheckBoxMenuItem", "showEgridBox", "displayOptionsMenu").setProperty("variable", "showEclipticGrid");
    add("CheckBoxMenuItem", "showStars", "displayOptionsMenu").setProperty("variable", "showStars");
    add("CheckBoxMenuItem", "showSun", "displayOptionsMenu").setProperty("variable", "showSun");
    add("CheckBoxMenuItem", "showLabs", "displayOptionsMenu").setProperty("variable", "showLabels");
    add("CheckBoxMenuItem", "showEarthBox", "displayOptionsMenu").setProperty("variable", "showEarth");
    add("CheckBoxMenuItem", "showEarthAxis", "displayOptionsMenu").setProperty("variable", "showEarthAxis");
    add("CheckBoxMenuItem", "useTransparency", "displayOptionsMenu").setProperty("variable", "useTransparency");
    add("Panel", "bottomPanel", "globeFrame").setProperty("position", "south").setProperty("layout", "vbox");
    add("Panel", "buttonPanel", "bottomPanel");
    add("TwoStateButton", "playPauseButton", "buttonPanel")
        .setProperty("actionOn", "_play()").setProperty("actionOff", "_pause()");
    add("Button", "step", "buttonPanel").setProperty("action", "_step()");
    add("Button", "resetButton", "buttonPanel").setProperty("action", "_reset()");
    add("Panel", "regularParams", "bottomPanel").setProperty("layout", "vbox");
    add("Panel", "yearPanel", "regularParams").setProperty("layout", "border");
    add("Label", "timeLabel", "yearPanel").setProperty("position", "west");
    add("Slider", "timeSlider", "yearPanel").setProperty("variable", "year")
        .setProperty("minimum", "-13000").setProperty("maximum", "17000");
    add("NumberField", "timeValue", "yearPanel").setProperty("position", "east").setProperty("variable", "year");
    add("Panel", "periodPanel", "regularParams").setProperty("layout", "border");
    add("Label", "periodLabel", "periodPanel").setProperty("position", "west");
    add("Slider", "periodSlider", "periodPanel").setProperty("variable", "period")
        .setProperty("minimum", "20000").setProperty("maximum", "30000");
    add("NumberField", "periodValue", "periodPanel").setProperty("position", "east")
        .setProperty("variable", "period");
    addElement(new ControlElement("Frame"), "hemisphereFrame").setProperty("visible", "showSkyView");
    add("MenuBar", "hemisphereMenuBar", "hemisphereFrame");
    add("Menu", "hemisphereMenu", "hemisphereMenuBar");
    add("CheckBoxMenuItem", "showSVGrid", "hemisphereMenu").setProperty("variable", "showSVGrid");
    add("CheckBoxMenuItem", "showEquatorSV", "hemisphereMenu").setProperty("variable", "showEquatorSV");
    add("CheckBoxMenuItem", "showCelestialPoles", "hemisphereMenu").setProperty("variable", "showCelestialPoles");
    add("CheckBoxMenuItem", "showEclipticPoles", "hemisphereMenu").setProperty("variable", "showEclipticPoles");
    add("CheckBoxMenuItem", "showSVStars", "hemisphereMenu").setProperty("variable", "showSVStars");
    add("CheckBoxMenuItem", "showLabHemi", "hemisphereMenu").setProperty("variable", "showLabHemi");
    add("CheckBoxMenuItem", "showSunHemi", "hemisphereMenu").setProperty("variable", "showSunHemi");
    add("Menu", "selectHemisphereMenu", "hemisphereMenuBar");
    add("RadioButtonMenuItem", "northButton", "selectHemisphereMenu").setProperty("variable", "north")
        .setProperty("action", "selectHemisphere(true)");
    add("RadioButtonMenuItem", "southButton", "selectHemisphereMenu").setProperty("variable", "south")
        .setProperty("action", "selectHemisphere(false)");
    add("DrawingPanel", "hemisphereDrawingPanel", "hemisphereFrame");
    add("Shape", "backgroundColor", "hemisphereDrawingPanel");
    add("Group", "northGroup", "hemisphereDrawingPanel").setProperty("visible", "north");
    add("Shape", "northEP", "northGroup").setProperty("visible", "showEclipticPoles");
    add("Group", "northRotate", "northEP").setProperty("angle", "precession");
    add("Shape", "northCP", "northRotate").setProperty("y", "poleDistance")
        .setProperty("visible", "showCelestialPoles");
    add("Trace", "northEquator", "northRotate").setProperty("points", "northEquator")
        .setProperty("visible", "showEquatorSV");
    add("Group", "gridGroup", "northEP").setProperty("visible", "showSVGrid");
    add("Shape", "alt30", "gridGroup");
    add("Shape", "alt60", "gridGroup");
    add("Segment", "az0", "gridGroup");
    add("Segment", "az45", "gridGroup");
    add("Segment", "az90", "gridGroup");
    add("Segment", "az135", "gridGroup");
    add("Group", "northLabelGroup", "northEP").setProperty("angle", "precession")
        .setProperty("visible", "showLabHemi");
    add("Text", "northVE", "northLabelGroup").setProperty("x", "1");
    add("Text", "northSS", "northLabelGroup").setProperty("y", "1");
    add("Text", "northAE", "northLabelGroup").setProperty("x", "-1");
    add("Text", "northWS", "northLabelGroup").setProperty("y", "-1");
    add("PointSet", "northStarsSV", "northEP").setProperty("points", "northSky")
        .setProperty("visible", "showSVStars");
    add("Shape", "northSun", "northEP").setProperty("x", "skySunX").setProperty("y", "skySunY")
        .setProperty("visible", "showSunHemi");
    add("Group", "southGroup", "hemisphereDrawingPanel").setProperty("visible", "south");
    add("Shape", "southEP", "southGroup").setProperty("visible", "showEclipticPoles");
    add("Group", "southRotate", "southEP").setProperty("angle", "mirrored");
    add("Shape", "southCP", "southRotate").setProperty("y", "poleDistance")
        .setProperty("visible", "showCelestialPoles");
    add("Trace", "southEquator", "southRotate").setProperty("points", "southEquator")
        .setProperty("visible", "showEquatorSV");
    add("Group", "gridGroupS", "southEP").setProperty("visible", "showSVGrid");
    add("Shape", "alt30S", "gridGroupS");
    add("Shape", "alt60S", "gridGroupS");
    add("Segment", "az0S", "gridGroupS");
    add("Segment", "az45S", "gridGroupS");
    add("Segment", "az90S", "gridGroupS");
    add("Segment", "az135S", "gridGroupS");
    add("Group", "southLabelGroup", "southEP").setProperty("angle", "mirrored").setProperty("visible", "showLabHemi");
    add("Text", "southVE", "southLabelGroup").setProperty("x", "1");
    add("Text", "southSS", "southLabelGroup").setProperty("y", "-1");
    add("Text", "southAE", "southLabelGroup").setProperty("x", "-1");
    add("Text", "southWS", "southLabelGroup").setProperty("y", "1");
    add("PointSet", "southStarsSV", "southEP").setProperty("points", "southSky")
        .setProperty("visible", "showSVStars");
    add("Shape", "southSun", "southEP").setProperty("x", "skySunX").setProperty("y", "southSunY")
        .setProperty("visible", "showSunHemi");
    addElement(new ControlElement("Frame"), "eclipticFrame").setProperty("visible", "showEclipticView");
    add("DrawingPanel", "eclipticDrawingPanel", "eclipticFrame").setProperty("minimumX", "0")
        .setProperty("maximumX", "360");
    add("Segment", "eclipticLine", "eclipticDrawingPanel").setProperty("visible", "showEclipticEV");
    add("Arrow", "westArrow", "eclipticDrawingPanel").setProperty("visible", "showArrow");
    add("Text", "westLabel", "eclipticDrawingPanel").setProperty("visible", "showArrow");
    add("Group", "eclipticLabelGroup", "eclipticDrawingPanel").setProperty("visible", "showLabEV");
    add("Text", "eclipticWS", "eclipticLabelGroup").setProperty("x", "wsLongitude");
    add("Text", "eclipticSS", "eclipticLabelGroup").setProperty("x", "ssLongitude");
    add("Text", "eclipticVE", "eclipticLabelGroup").setProperty("x", "veLongitude");
    add("Text", "eclipticAE", "eclipticLabelGroup").setProperty("x", "aeLongitude");
    add("Text", "eclipticAE2", "eclipticLabelGroup").setProperty("x", "aeLongitude2");
    add("Group", "eclipticStarGroup", "eclipticDrawingPanel").setProperty("visible", "showStarsEV");
    add("PointSet", "northEclipticStars", "eclipticStarGroup").setProperty("points", "northStrip");
    add("PointSet", "southEclipticStars", "eclipticStarGroup").setProperty("points", "southStrip");
    add("Shape", "sunDisk", "eclipticDrawingPanel").setProperty("x", "sunLongitude")
        .setProperty("visible", "showSunEV");
    add("MenuBar", "eclipticMenuBar", "eclipticFrame");
    add("Menu", "skyViewDisplayOptionsMenu", "eclipticMenuBar");
    add("CheckBoxMenuItem", "starsBoxSV", "skyViewDisplayOptionsMenu").setProperty("variable", "showStarsEV");
    add("CheckBoxMenuItem", "arrowBox", "skyViewDisplayOptionsMenu").setProperty("variable", "showArrow");
    add("CheckBoxMenuItem", "showLabBox", "skyViewDisplayOptionsMenu").setProperty("variable", "showLabEV");
    add("CheckBoxMenuItem", "showSunEclBox", "skyViewDisplayOptionsMenu").setProperty("variable", "showSunEV");
    add("CheckBoxMenuItem", "showEclEVBox", "skyViewDisplayOptionsMenu").setProperty("variable", "showEclipticEV");
  }

  private ControlElement add(String _type, String _name, String _parent) {
    return addElement(new ControlElement(_type), _name).setProperty("parent", _parent);
  }
}
