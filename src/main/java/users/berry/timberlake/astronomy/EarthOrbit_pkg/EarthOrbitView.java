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
    add("Group", "rotateStarsY", "orbitDrawingPanel3D").setProperty("axis", "y").setProperty("angle", "tilt");
    add("Group", "rotateStarsZ", "rotateStarsY").setProperty("axis", "z").setProperty("angle", "-90");
    add("PointSet", "starPoints", "rotateStarsZ").setProperty("points", "stars").setProperty("visible", "showStars");
    add("PointSet", "brightStarPoints", "rotateStarsZ")
        .setProperty("points", "brightStars").setProperty("visible", "showBrightStars");
    add("Cylinder", "eclipticCylinder", "orbitDrawingPanel3D").setProperty("visible", "eclipticFilled");
    add("Cylinder", "eclipticCylinderNT", "orbitDrawingPanel3D").setProperty("visible", "eclipticOpen");
    add("Arrow", "sunArrow", "orbitDrawingPanel3D")
        .setProperty("x", "earthX").setProperty("y", "earthY").setProperty("sizeX", "losX").setProperty("sizeY", "losY")
        .setProperty("visible", "showLOS");
    add("Group", "rotateEquatorY", "orbitDrawingPanel3D").setProperty("axis", "y").setProperty("angle", "tilt");
    add("Sphere", "celGrid", "rotateEquatorY").setProperty("visible", "showEqGrid");
    add("Cylinder", "equatorCylinder", "rotateEquatorY").setProperty("visible", "equatorFilled");
    add("Cylinder", "equatorCylinderNT", "rotateEquatorY").setProperty("visible", "equatorOpen");
    add("Sphere", "eclipticGrid", "orbitDrawingPanel3D").setProperty("visible", "showEclGrid");
    add("Sphere", "sunBall", "orbitDrawingPanel3D");
    add("Sphere", "earthBall", "orbitDrawingPanel3D").setProperty("x", "earthX").setProperty("y", "earthY");
    add("Group", "poleGroup", "orbitDrawingPanel3D")
        .setProperty("x", "earthX").setProperty("y", "earthY").setProperty("visible", "showAxis");
    add("Segment", "axisLine", "poleGroup").setProperty("x", "southX").setProperty("z", "southZ")
        .setProperty("sizeX", "axisX").setProperty("sizeZ", "axisZ");
    add("Sphere", "northTip", "poleGroup")
        .setProperty("x", "northX").setProperty("z", "northZ").setProperty("visible", "showNorthTip");
    add("Trail", "northPoleTrail", "orbitDrawingPanel3D")
        .setProperty("inputX", "npX").setProperty("inputY", "npY").setProperty("inputZ", "npZ")
        .setProperty("visible", "tracePoles");
    add("Trail", "southPoleTrail", "orbitDrawingPanel3D")
        .setProperty("inputX", "spX").setProperty("inputY", "spY").setProperty("inputZ", "spZ")
        .setProperty("visible", "tracePoles");
    add("Panel", "bottomPanel", "orbitDrawingFrame").setProperty("position", "south").setProperty("layout", "vbox");
    add("Panel", "buttonsPanel", "bottomPanel");
    add("TwoStateButton", "startStopButton", "buttonsPanel")
        .setProperty("actionOn", "_play()").setProperty("actionOff", "_pause()");
    add("Button", "stepButton", "buttonsPanel").setProperty("action", "_step()");
    add("Button", "resetButton", "buttonsPanel").setProperty("action", "_reset()");
    add("Button", "clearTracesButton", "buttonsPanel").setProperty("action", "clearTraces()");
    add("Panel", "slidersPanel", "bottomPanel").setProperty("layout", "vbox");
    add("Panel", "timePanel", "slidersPanel").setProperty("layout", "border");
    add("Label", "timeLabel", "timePanel").setProperty("position", "west");
    add("Slider", "timeSlider", "timePanel").setProperty("variable", "t");
    add("NumberField", "timeValue", "timePanel").setProperty("position", "east").setProperty("variable", "t");
    add("Panel", "radiusPanel", "slidersPanel").setProperty("layout", "border");
    add("Label", "radiusLabel", "radiusPanel").setProperty("position", "west");
    add("Slider", "radiusSlider", "radiusPanel").setProperty("variable", "r");
    add("NumberField", "radiusValue", "radiusPanel").setProperty("position", "east").setProperty("variable", "r");
    add("Panel", "tiltPanel", "slidersPanel").setProperty("layout", "border");
    add("Label", "tiltLabel", "tiltPanel").setProperty("position", "west");
    add("Slider", "tiltSlider", "tiltPanel").setProperty("variable", "tilt").setProperty("maximum", "90");
    add("NumberField", "tiltValue", "tiltPanel").setProperty("position", "east").setProperty("variable", "tilt");
    add("MenuBar", "orbitMenuBar", "orbitDrawingFrame");
    add("Menu", "displayOptionsMenu", "orbitMenuBar");
    add("CheckBoxMenuItem", "skyViewBox", "displayOptionsMenu").setProperty("variable", "showSkyView");
    add("CheckBoxMenuItem", "equatorBox", "displayOptionsMenu").setProperty("variable", "showEquator");
    add("CheckBoxMenuItem", "eqGridBox", "displayOptionsMenu").setProperty("variable", "showEqGrid");
    add("CheckBoxMenuItem", "eclipticBox", "displayOptionsMenu").setProperty("variable", "showEcliptic");
    add("CheckBoxMenuItem", "eclGridBox", "displayOptionsMenu").setProperty("variable", "showEclGrid");
    add("CheckBoxMenuItem", "losBox", "displayOptionsMenu").setProperty("variable", "showLOS");
    add("CheckBoxMenuItem", "starsBox", "displayOptionsMenu").setProperty("variable", "showStars");
    add("CheckBoxMenuItem", "bstarsBox", "displayOptionsMenu").setProperty("variable", "showBrightStars");
    add("CheckBoxMenuItem", "axisBox", "displayOptionsMenu").setProperty("variable", "showAxis");
    add("CheckBoxMenuItem", "showNorthTip", "displayOptionsMenu").setProperty("variable", "showNorthTip");
    add("CheckBoxMenuItem", "tracePolesBox", "displayOptionsMenu").setProperty("variable", "tracePoles");
    add("CheckBoxMenuItem", "useTransBox", "displayOptionsMenu").setProperty("variable", "useTrans");
    add("Menu", "selectDayMenu", "orbitMenuBar");
    add("RadioButtonMenuItem", "winterSolstice", "selectDayMenu").setProperty("action", "selectDay(0)");
    add("RadioButtonMenuItem", "vernalEquinox", "selectDayMenu").setProperty("action", "selectDay(0.25)");
    add("RadioButtonMenuItem", "summerSolstice", "selectDayMenu").setProperty("action", "selectDay(0.5)");
    add("RadioButtonMenuItem", "autumnalEquinox", "selectDayMenu").setProperty("action", "selectDay(0.75)");
    addElement(new ControlElement("Frame"), "skyViewDrawingFrame").setProperty("visible", "showSkyView");
    add("DrawingPanel", "skyViewDrawingPanel", "skyViewDrawingFrame")
        .setProperty("minimumX", "0").setProperty("maximumX", "360");
    add("PointSet", "eclipticStars", "skyViewDrawingPanel")
        .setProperty("points", "starsSky").setProperty("visible", "showStarsSV");
    add("PointSet", "brightStars", "skyViewDrawingPanel")
        .setProperty("points", "brightStarsSky").setProperty("visible", "showBrightStarsSV");
    add("Text", "westLabel", "skyViewDrawingPanel").setProperty("visible", "showArrow");
    add("Arrow", "westArrow", "skyViewDrawingPanel").setProperty("visible", "showArrow");
    add("Text", "reverseWestLabel", "skyViewDrawingPanel").setProperty("visible", "showArrow");
    add("Arrow", "reverseWestArrow", "skyViewDrawingPanel").setProperty("visible", "showArrow");
    add("Shape", "sunDisk", "skyViewDrawingPanel").setProperty("x", "sunLongitude");
    add("MenuBar", "skyViewMenuBar", "skyViewDrawingFrame");
    add("Menu", "skyViewDisplayOptionsMenu", "skyViewMenuBar");
    add("CheckBoxMenuItem", "starsBoxSV", "skyViewDisplayOptionsMenu").setProperty("variable", "showStarsSV");
    add("CheckBoxMenuItem", "bstarsBoxSV", "skyViewDisplayOptionsMenu").setProperty("variable", "showBrightStarsSV");
    add("CheckBoxMenuItem", "arrowBox", "skyViewDisplayOptionsMenu").setProperty("variable", "showArrow");
  }

  private ControlElement add(String _type, String _name, String _parent) {
    return addElement(new ControlElement(_type), _name).setProperty("parent", _parent);
  }
}
