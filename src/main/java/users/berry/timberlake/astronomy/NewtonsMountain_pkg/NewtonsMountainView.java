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
    add("Image", "mountainDiagram", "mountainDrawingPanel").setProperty("visible", "showDiagram");
    add("Shape", "centerPoint", "mountainDrawingPanel")
        .setProperty("x", "0").setProperty("y", "0").setProperty("visible", "showCenter");
    add("Trail", "ballTrail", "mountainDrawingPanel")
        .setProperty("inputX", "x").setProperty("inputY", "y").setProperty("visible", "showTrace");
    add("Shape", "cannonBall", "mountainDrawingPanel").setProperty("x", "x").setProperty("y", "y");
    add("Arrow", "forceArrow", "mountainDrawingPanel")
        .setProperty("x", "x").setProperty("y", "y").setProperty("sizeX", "forceX").setProperty("sizeY", "forceY")
        .setProperty("visible", "showForce");
    add("Arrow", "velocityArrow", "mountainDrawingPanel")
        .setProperty("x", "x").setProperty("y", "y").setProperty("sizeX", "velocityX").setProperty("sizeY", "velocityY")
        .setProperty("visible", "showVelocity");
    add("Panel", "bottomPanel", "mountainFrame").setProperty("position", "south").setProperty("layout", "border");
    add("Panel", "topBottomPanel", "bottomPanel").setProperty("position", "north").setProperty("layout", "border");
    add("Panel", "buttonsPanel", "topBottomPanel").setProperty("position", "west");
    add("TwoStateButton", "playPauseButton", "buttonsPanel")
        .setProperty("actionOn", "_play()").setProperty("actionOff", "_pause()");
    add("Button", "stepButton", "buttonsPanel").setProperty("action", "_step()");
    add("Button", "resetButton", "buttonsPanel").setProperty("action", "_reset()");
    add("Button", "clearTraceButton", "buttonsPanel").setProperty("action", "clearTraces()");
    add("Panel", "initPanel", "topBottomPanel").setProperty("position", "east");
    add("Button", "initButton", "initPanel").setProperty("action", "_initialize()");
    add("Panel", "bottomBottomPanel", "bottomPanel").setProperty("position", "south").setProperty("layout", "vbox");
    add("Panel", "speedPanel", "bottomBottomPanel").setProperty("layout", "border");
    add("Label", "viLabel", "speedPanel").setProperty("position", "west");
    add("Slider", "viSlider", "speedPanel")
        .setProperty("variable", "vi").setProperty("minimum", "0").setProperty("maximum", "12");
    add("NumberField", "viValue", "speedPanel").setProperty("position", "east").setProperty("variable", "vi");
    add("Panel", "anglePanel", "bottomBottomPanel").setProperty("layout", "border");
    add("Label", "thetaLabel", "anglePanel").setProperty("position", "west");
    add("Slider", "thetaSlider", "anglePanel")
        .setProperty("variable", "theta").setProperty("minimum", "-90").setProperty("maximum", "90");
    add("NumberField", "thetaValue", "anglePanel").setProperty("position", "east").setProperty("variable", "theta");
    add("MenuBar", "mountainMenuBar", "mountainFrame");
    add("Menu", "displayOptionsMenu", "mountainMenuBar");
    add("CheckBoxMenuItem", "centerBox", "displayOptionsMenu").setProperty("variable", "showCenter");
    add("CheckBoxMenuItem", "velocityBox", "displayOptionsMenu").setProperty("variable", "showVelocity");
    add("CheckBoxMenuItem", "forceBox", "displayOptionsMenu").setProperty("variable", "showForce");
    add("CheckBoxMenuItem", "traceBox", "displayOptionsMenu").setProperty("variable", "showTrace");
    add("CheckBoxMenuItem", "diagramBox", "displayOptionsMenu").setProperty("variable", "showDiagram");
    add("Menu", "modelOptionsMenu", "mountainMenuBar");
    add("CheckBoxMenuItem", "passBox", "modelOptionsMenu").setProperty("variable", "pass");
    add("CheckBoxMenuItem", "pointBox", "modelOptionsMenu").setProperty("variable", "point");
  }

  private ControlElement add(String _type, String _name, String _parent) {
    return addElement(new ControlElement(_type), _name).setProperty("parent", _parent);
  }
}
