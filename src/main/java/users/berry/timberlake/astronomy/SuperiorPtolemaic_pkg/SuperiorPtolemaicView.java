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
    add("CheckBoxMenuItem", "showZodiacBox", "orbitOptionsMenu").setProperty("variable", "showZodiac");
    add("CheckBoxMenuItem", "showTraceBox", "orbitOptionsMenu").setProperty("variable", "showTrace");
    add("CheckBoxMenuItem", "showSkyViewBox", "orbitOptionsMenu").setProperty("variable", "showSkyView");
    add("CheckBoxMenuItem", "showLinesBox", "orbitOptionsMenu").setProperty("variable", "showLines");
    add("CheckBoxMenuItem", "showPointsBox", "orbitOptionsMenu").setProperty("variable", "showPoints");
    add("CheckBoxMenuItem", "showEquantBox", "orbitOptionsMenu").setProperty("variable", "showEquant");
    add("CheckBoxMenuItem", "showDeferentBox", "orbitOptionsMenu").setProperty("variable", "showDeferent");
    add("CheckBoxMenuItem", "showEpicycleBox", "orbitOptionsMenu").setProperty("variable", "showEpicycle");
    add("CheckBoxMenuItem", "showSunOrbitBox", "orbitOptionsMenu").setProperty("variable", "showSunOrbit");
    add("Menu", "selectPlanetMenu", "orbitMenuBar");
    add("RadioButtonMenuItem", "marsButton", "selectPlanetMenu").setProperty("action", "selectPlanet(0)");
    add("RadioButtonMenuItem", "jupiterButton", "selectPlanetMenu").setProperty("action", "selectPlanet(1)");
    add("RadioButtonMenuItem", "saturnButton", "selectPlanetMenu").setProperty("action", "selectPlanet(2)");
    add("RadioButtonMenuItem", "userDefButton", "selectPlanetMenu").setProperty("action", "selectUserDefined()");
    add("Panel", "bottomPanel", "orbitFrame").setProperty("position", "south").setProperty("layout", "vbox");
    add("Panel", "buttonPanel", "bottomPanel");
    add("TwoStateButton", "playPauseButton", "buttonPanel")
        .setProperty("actionOn", "_play()").setProperty("actionOff", "_pause()");
    add("Button", "stepButton", "buttonPanel").setProperty("action", "_step()");
    add("Button", "resetButton2", "buttonPanel").setProperty("action", "_reset()");
    add("Button", "clearTraceButton", "buttonPanel").setProperty("action", "clearTrace()");
    add("Panel", "simpleOrbitPanel", "bottomPanel");
    add("CheckBox", "simpleOrbitCheckbox", "simpleOrbitPanel").setProperty("variable", "simple");
    add("Panel", "timeStepPanel", "bottomPanel").setProperty("layout", "border");
    add("Label", "timeStepLabel", "timeStepPanel").setProperty("position", "west");
    add("NumberField", "timeStepValue", "timeStepPanel").setProperty("position", "east").setProperty("variable", "dt");
    add("Slider", "timeStepSlider", "timeStepPanel").setProperty("variable", "dt").setProperty("maximum", "0.1");
    add("DrawingPanel", "orbitDrawingPanel", "orbitFrame");
    add("Image", "zodiacPlane", "orbitDrawingPanel").setProperty("visible", "showZodiac");
    add("Group", "sunGroup", "orbitDrawingPanel");
    add("Shape", "orbitSun", "sunGroup").setProperty("sizeX", "2").setProperty("sizeY", "2")
        .setProperty("visible", "showSunOrbit");
    add("Segment", "lineSun", "sunGroup").setProperty("sizeX", "sunX").setProperty("sizeY", "sunY")
        .setProperty("visible", "showLines");
    add("Shape", "diskSun", "sunGroup").setProperty("x", "sunX").setProperty("y", "sunY");
    add("Shape", "sunPoint", "sunGroup").setProperty("x", "sunX").setProperty("y", "sunY");
    add("Group", "planetGroup", "orbitDrawingPanel");
    add("Shape", "circleEquant", "planetGroup").setProperty("x", "equantX").setProperty("y", "equantY")
        .setProperty("sizeX", "defDiameter").setProperty("sizeY", "defDiameter").setProperty("visible", "equantShown");
    add("Shape", "circleDeferent", "planetGroup").setProperty("x", "centerX").setProperty("y", "centerY")
        .setProperty("sizeX", "defDiameter").setProperty("sizeY", "defDiameter").setProperty("visible", "showDeferent");
    add("Shape", "circleEpicycle", "planetGroup").setProperty("x", "defX").setProperty("y", "defY")
        .setProperty("sizeX", "epiDiameter").setProperty("sizeY", "epiDiameter").setProperty("visible", "showEpicycle");
    add("Segment", "lineDeferent", "planetGroup").setProperty("x", "centerX").setProperty("y", "centerY")
        .setProperty("sizeX", "defDX").setProperty("sizeY", "defDY").setProperty("visible", "showLines");
    add("Segment", "lineEquant", "planetGroup").setProperty("x", "equantX").setProperty("y", "equantY")
        .setProperty("sizeX", "eqDX").setProperty("sizeY", "eqDY").setProperty("visible", "equantLineShown");
    add("Segment", "lineEpicycle", "planetGroup").setProperty("x", "defX").setProperty("y", "defY")
        .setProperty("sizeX", "epiDX").setProperty("sizeY", "epiDY").setProperty("visible", "showLines");
    add("Segment", "linePosition", "planetGroup")
        .setProperty("sizeX", "planetX").setProperty("sizeY", "planetY").setProperty("visible", "showLines");
    add("Shape", "equantPoint", "planetGroup")
        .setProperty("x", "equantX").setProperty("y", "equantY").setProperty("visible", "eccentricShown");
    add("Shape", "eccentricPoint", "planetGroup")
        .setProperty("x", "centerX").setProperty("y", "centerY").setProperty("visible", "eccentricShown");
    add("Shape", "deferentPoint", "planetGroup")
        .setProperty("x", "defX").setProperty("y", "defY").setProperty("visible", "showPoints");
    add("Shape", "diskPlanet", "planetGroup").setProperty("x", "planetX").setProperty("y", "planetY");
    add("Trail", "trailPlanet", "planetGroup")
        .setProperty("inputX", "planetX").setProperty("inputY", "planetY").setProperty("visible", "showTrace");
    add("Shape", "diskEarth", "orbitDrawingPanel");
    addElement(new ControlElement("Frame"), "skyViewFrame").setProperty("visible", "showSkyView");
    add("DrawingPanel", "skyViewDrawingPanel", "skyViewFrame").setProperty("minimumX", "0")
        .setProperty("maximumX", "360");
    add("Image", "zodiacBackground", "skyViewDrawingPanel").setProperty("visible", "showZodiacSV");
    add("Shape", "sunSV", "skyViewDrawingPanel").setProperty("x", "sunLon");
    add("Shape", "planetSV", "skyViewDrawingPanel").setProperty("x", "planetLon");
    add("Shape", "sunSVFront", "skyViewDrawingPanel").setProperty("x", "sunLon").setProperty("visible", "planetBehind");
    add("Panel", "bottomPanelSV", "skyViewFrame").setProperty("position", "south");
    add("CheckBox", "showZodiacSVCheckbox", "bottomPanelSV").setProperty("variable", "showZodiacSV");
    addElement(new ControlElement("Frame"), "userDefinedFrame").setProperty("visible", "showUserDefined");
    add("Panel", "buttonsPanel", "userDefinedFrame").setProperty("layout", "vbox");
    add("Panel", "defSizePanel", "buttonsPanel").setProperty("layout", "border");
    add("Label", "defSizeLabel", "defSizePanel").setProperty("position", "west");
    add("NumberField", "defSizeValue", "defSizePanel").setProperty("variable", "defSize");
    add("Panel", "defSpeedPanel", "buttonsPanel").setProperty("layout", "border");
    add("Label", "defSpeedLabel", "defSpeedPanel").setProperty("position", "west");
    add("NumberField", "defSpeedValue", "defSpeedPanel").setProperty("variable", "defSpeed");
    add("Panel", "epiSizePanel", "buttonsPanel").setProperty("layout", "border");
    add("Label", "epiSizeLabel", "epiSizePanel").setProperty("position", "west");
    add("NumberField", "epiSizeValue", "epiSizePanel").setProperty("variable", "epiSize");
    add("Panel", "epiSpeedPanel", "buttonsPanel").setProperty("layout", "border");
    add("Label", "epiSpeedLabel", "epiSpeedPanel").setProperty("position", "west");
    add("NumberField", "epiSpeedValue", "epiSpeedPanel").setProperty("variable", "epiSpeed");
    add("Panel", "eccPanel", "buttonsPanel").setProperty("layout", "border");
    add("Label", "eccLabel", "eccPanel").setProperty("position", "west");
    add("NumberField", "eccValue", "eccPanel").setProperty("variable", "ecc");
    add("Panel", "lonApPanel", "buttonsPanel").setProperty("layout", "border");
    add("Label", "lonApLabel", "lonApPanel").setProperty("position", "west");
    add("NumberField", "lonApValue", "lonApPanel").setProperty("variable", "lonAp");
    add("Panel", "linkBoxPanel", "buttonsPanel");
    add("CheckBox", "linkCheckBox", "linkBoxPanel").setProperty("variable", "link");
  }

  private ControlElement add(String _type, String _name, String _parent) {
    return addElement(new ControlElement(_type), _name).setProperty("parent", _parent);
  }
}
