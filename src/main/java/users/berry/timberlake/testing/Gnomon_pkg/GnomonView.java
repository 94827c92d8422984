/*
 * Builds the gnomon's two windows by registering named elements with the View: gnomonFrame holds a
 * 3D horizon scene, a control panel with buttons and time, day and latitude sliders, and a menu
 * bar of option boxes, while earthFrame holds a 3D Earth scene with its own latitude and day
 * sliders and menu. Every element except the two frames goes through add, which sets the parent
 * first and then the other properties in pairs. Each parent is added before its children in the
 * sequence. Property values are strings: literals such as "24" or "0,0,0.25", action calls such as
 * "_play()", or names such as "showNorth" that several elements share.
 */
package users.berry.timberlake.testing.Gnomon_pkg;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.ControlElement;

/** The elements of the gnomon: the horizon plane with its controls and menus, and the Earth View */
public class GnomonView extends View {

  /**
   * The replacement name and owner frame go straight to View; everything after that only adds
   * elements.
   */
  public GnomonView(GnomonSimulation _simulation, String _replaceName, java.awt.Frame _replaceOwnerFrame) {
    super(_simulation, _replaceName, _replaceOwnerFrame);
    // The two frames are added with addElement directly because add always sets a "parent"
    // property, and a frame has none.
    addElement(new ControlElement("Frame"), "gnomonFrame");
    add("DrawingPanel3D", "gnomonDrawingPanel3D", "gnomonFrame");
    add("Sphere", "trueSun", "gnomonDrawingPanel3D", "position", "trueSun");
    add("Plane", "horizonPlane", "gnomonDrawingPanel3D", "transparent", "transparent");
    // The segment set takes its x and y sizes from two separate names, hourX and hourY, and hides
    // with showHourlyShadows, which the check box added later under the same name switches.
    add("SegmentSet", "hourlyShadows", "gnomonDrawingPanel3D", "sizeX", "hourX", "sizeY", "hourY",
        "visible", "showHourlyShadows");
    add("Segment", "trueSunShadow", "gnomonDrawingPanel3D", "size", "trueShadow", "visible", "trueUp");
    add("Arrow", "northArrow", "gnomonDrawingPanel3D", "visible", "showNorth");
    add("Text", "northLabel", "gnomonDrawingPanel3D", "visible", "showNorth");
    add("Segment", "gnomonLine", "gnomonDrawingPanel3D", "visible", "gnomonShown");
    add("Segment", "sundialLine", "gnomonDrawingPanel3D", "size", "style", "visible", "sundial");
    add("Segment", "trueSunLine", "gnomonDrawingPanel3D", "visible", "trueUp");
    // The mean Sun, its shadow and its line have their own visibility names (useMeanSun,
    // meanShown), so the true and mean Suns can be shown apart; the useMeanSun check box in the
    // options menu drives the sphere's name.
    add("Sphere", "meanSun", "gnomonDrawingPanel3D", "position", "meanSun", "visible", "useMeanSun");
    add("Segment", "meanSunShadow", "gnomonDrawingPanel3D", "size", "meanShadow", "visible", "meanShown");
    add("Segment", "meanSunLine", "gnomonDrawingPanel3D", "visible", "meanShown");
    // Both trails take their points from separate x and y inputs; only timeTrace has a visibility
    // switch, while dayTrace's "connected" is bound to connectTrace from the extra options menu.
    add("Trail", "timeTrace", "gnomonDrawingPanel3D", "inputX", "timeTipX", "inputY", "timeTipY",
        "visible", "traceShadow");
    add("Trail", "dayTrace", "gnomonDrawingPanel3D", "inputX", "dayTipX", "inputY", "dayTipY",
        "connected", "connectTrace");
    // The vbox layout stacks buttonsPanel above paramsPanel inside the south panel.
    add("Panel", "controlPanel", "gnomonFrame", "position", "south", "layout", "vbox");
    add("Panel", "buttonsPanel", "controlPanel");
    // The two-state button runs _play() when switched on and _pause() when switched off; the clear
    // button instead calls clearTraces(), a name without the underscore.
    add("TwoStateButton", "startStopButton", "buttonsPanel", "actionOn", "_play()", "actionOff", "_pause()");
    add("Button", "stepButton", "buttonsPanel", "action", "_step()");
    add("Button", "resetButton", "buttonsPanel", "action", "_reset()");
    add("Button", "clearTracesButton", "buttonsPanel", "action", "clearTraces()");
    add("Panel", "paramsPanel", "controlPanel", "layout", "vbox");
    add("Panel", "timePanel", "paramsPanel");
    add("Label", "timeLabel", "timePanel");
    // The slider and the number field beside it share the variable "time", so moving one changes
    // what the other shows; only the maximum of 24 is given, and the day and latitude rows follow
    // the same pattern.
    add("Slider", "timeSlider", "timePanel", "variable", "time", "maximum", "24");
    add("NumberField", "timeValue", "timePanel", "variable", "time");
    add("Panel", "dayPanel", "paramsPanel");
    add("Label", "dayLabel", "dayPanel");
    add("Slider", "daySlider", "dayPanel", "variable", "day", "maximum", "365");
    add("NumberField", "dayValue", "dayPanel", "variable", "day");
    add("Panel", "latPanel", "paramsPanel");
    add("Label", "latLabel", "latPanel");
    add("Slider", "latSlider", "latPanel", "variable", "lat", "minimum", "-90", "maximum", "90");
    add("NumberField", "latValue", "latPanel", "variable", "lat");
    add("MenuBar", "gnomonMenuBar", "gnomonFrame");
    add("Menu", "optionsMenu", "gnomonMenuBar");
    add("CheckBoxMenuItem", "oneDayBox", "optionsMenu", "variable", "oneDay");
    add("CheckBoxMenuItem", "useMeanSun", "optionsMenu", "variable", "useMeanSun");
    add("CheckBoxMenuItem", "traceShadow", "optionsMenu", "variable", "traceShadow");
    add("CheckBoxMenuItem", "showNorth", "optionsMenu", "variable", "showNorth");
    add("CheckBoxMenuItem", "showEarth", "optionsMenu", "variable", "showEarth");
    add("CheckBoxMenuItem", "showHourlyShadows", "optionsMenu", "variable", "showHourlyShadows");
    add("CheckBoxMenuItem", "sundialBox", "optionsMenu", "variable", "sundial");
    add("Menu", "selectDayMenu", "gnomonMenuBar");
    // Each radio item passes a fixed day number as written in its action string: 0, 90, 180 or
    // 270.
    add("RadioButtonMenuItem", "radioButtonVE", "selectDayMenu", "action", "selectDay(0)");
    add("RadioButtonMenuItem", "radioButtonSS", "selectDayMenu", "action", "selectDay(90)");
    add("RadioButtonMenuItem", "radioButtonAE", "selectDayMenu", "action", "selectDay(180)");
    add("RadioButtonMenuItem", "radioButtonWS", "selectDayMenu", "action", "selectDay(270)");
    add("Menu", "extraOptionsMenu", "gnomonMenuBar");
    add("CheckBoxMenuItem", "connectTraceBox", "extraOptionsMenu", "variable", "connectTrace");
    add("CheckBoxMenuItem", "useTransparencyBox", "extraOptionsMenu", "variable", "useTransparency");
    // The Earth window's visibility is bound to showEarth, the name the showEarth check box in the
    // options menu also sets, so that box opens and closes this frame.
    addElement(new ControlElement("Frame"), "earthFrame").setProperty("visible", "showEarth");
    add("DrawingPanel3D", "earthDrawingPanel3D", "earthFrame");
    add("Circle", "eclipticCircle", "earthDrawingPanel3D", "visible", "showEcliptic");
    add("Segment", "sunbeam", "earthDrawingPanel3D", "size", "sunbeam", "visible", "showSunLine");
    // Rotating earthGroup about z by earthAngle carries every child added with earthGroup as
    // parent (the sphere, gnomon, sundial, horizon and north arrow) together.
    add("Group", "earthGroup", "earthDrawingPanel3D", "rotationZ", "earthAngle");
    add("Sphere", "earthSphere", "earthGroup", "transparent", "transparent");
    add("Segment", "earthGnomon", "earthGroup", "position", "site", "size", "up");
    // The size "0,0,0.25" is a literal vector rather than a name, so this segment keeps a fixed
    // length and only sundial changes it, by hiding it.
    add("Segment", "earthSundial", "earthGroup", "position", "site", "size", "0,0,0.25", "visible", "sundial");
    add("Plane", "earthHorizon", "earthGroup", "position", "site", "firstDirection", "0,1,0", "secondDirection", "north",
        "visible", "showHorizon");
    add("Arrow", "northArrowEarth", "earthGroup", "position", "site", "size", "north", "visible", "showNorthArrow");
    add("Text", "northLabelEarth", "earthGroup", "position", "northTip", "visible", "showNorthArrow");
    add("Circle", "sunPath", "earthDrawingPanel3D", "position", "sunPathCenter", "size", "sunPathSize",
        "visible", "showSunPath");
    // These latitude and day controls use the same "lat" and "day" names as the gnomon window's
    // sliders, so both windows edit the same values.
    add("Panel", "latEarthPanel", "earthFrame", "position", "north");
    add("Label", "latLabel2", "latEarthPanel");
    add("Slider", "latSlider2", "latEarthPanel", "variable", "lat", "minimum", "-90", "maximum", "90");
    add("NumberField", "latValue2", "latEarthPanel", "variable", "lat");
    add("Panel", "dayPanelEarth", "earthFrame", "position", "south");
    add("Label", "dayLabel2", "dayPanelEarth");
    add("Slider", "daySlider2", "dayPanelEarth", "variable", "day", "maximum", "365");
    add("NumberField", "dayValue2", "dayPanelEarth", "variable", "day");
    add("Panel", "topPanelEarth", "earthFrame", "position", "west");
    add("MenuBar", "earthMenuBar", "earthFrame");
    add("Menu", "earthMenu", "earthMenuBar");
    add("CheckBoxMenuItem", "rotateEarth", "earthMenu", "variable", "rotateEarth");
    add("CheckBoxMenuItem", "showSunLine", "earthMenu", "variable", "showSunLine");
    add("CheckBoxMenuItem", "showSunPath", "earthMenu", "variable", "showSunPath");
    add("CheckBoxMenuItem", "showEcliptic", "earthMenu", "variable", "showEcliptic");
    add("CheckBoxMenuItem", "showHorizon", "earthMenu", "variable", "showHorizon");
    add("CheckBoxMenuItem", "showNorthArrow", "earthMenu", "variable", "showNorthArrow");
  }

  /** Adds an element to its parent with the properties given in pairs: name, value */
  private ControlElement add(String _type, String _name, String _parent, String... _properties) {
    // The parent is set before any other property, so the pairs are applied to an element that
    // already has its place in the tree.
    ControlElement element = addElement(new ControlElement(_type), _name).setProperty("parent", _parent);
    for (int i = 0; i < _properties.length; i += 2) element.setProperty(_properties[i], _properties[i + 1]);
    return element;
  }
}
