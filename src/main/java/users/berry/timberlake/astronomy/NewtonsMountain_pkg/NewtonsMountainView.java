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
    addElement(new ControlElement("DrawingPanel"), "mountainDrawingPanel").setProperty("parent", "mountainFrame");
    addElement(new ControlElement("Image"), "mountainDiagram").setProperty("parent", "mountainDrawingPanel")
        .setProperty("visible", "showDiagram");
    addElement(new ControlElement("Shape"), "centerPoint").setProperty("parent", "mountainDrawingPanel")
        .setProperty("x", "0").setProperty("y", "0").setProperty("visible", "showCenter");
    addElement(new ControlElement("Trail"), "ballTrail").setProperty("parent", "mountainDrawingPanel")
        .setProperty("inputX", "x").setProperty("inputY", "y").setProperty("visible", "showTrace");
    addElement(new ControlElement("Shape"), "cannonBall").setProperty("parent", "mountainDrawingPanel")
        .setProperty("x", "x").setProperty("y", "y");
    addElement(new ControlElement("Arrow"), "forceArrow").setProperty("parent", "mountainDrawingPanel")
        .setProperty("x", "x").setProperty("y", "y").setProperty("sizeX", "forceX").setProperty("sizeY", "forceY")
        .setProperty("visible", "showForce");
    addElement(new ControlElement("Arrow"), "velocityArrow").setProperty("parent", "mountainDrawingPanel")
        .setProperty("x", "x").setProperty("y", "y").setProperty("sizeX", "velocityX").setProperty("sizeY", "velocityY")
        .setProperty("visible", "showVelocity");
    addElement(new ControlElement("Panel"), "bottomPanel").setProperty("parent", "mountainFrame")
        .setProperty("position", "south").setProperty("layout", "border");
    addElement(new ControlElement("Panel"), "topBottomPanel").setProperty("parent", "bottomPanel")
        .setProperty("position", "north").setProperty("layout", "border");
    addElement(new ControlElement("Panel"), "buttonsPanel").setProperty("parent", "topBottomPanel")
        .setProperty("position", "west");
    addElement(new ControlElement("TwoStateButton"), "playPauseButton").setProperty("parent", "buttonsPanel")
        .setProperty("actionOn", "_play()").setProperty("actionOff", "_pause()");
    addElement(new ControlElement("Button"), "stepButton").setProperty("parent", "buttonsPanel")
        .setProperty("action", "_step()");
    addElement(new ControlElement("Button"), "resetButton").setProperty("parent", "buttonsPanel")
        .setProperty("action", "_reset()");
    addElement(new ControlElement("Button"), "clearTraceButton").setProperty("parent", "buttonsPanel")
        .setProperty("action", "clearTraces()");
    addElement(new ControlElement("Panel"), "initPanel").setProperty("parent", "topBottomPanel")
        .setProperty("position", "east");
    addElement(new ControlElement("Button"), "initButton").setProperty("parent", "initPanel")
        .setProperty("action", "_initialize()");
    addElement(new ControlElement("Panel"), "bottomBottomPanel").setProperty("parent", "bottomPanel")
        .setProperty("position", "south").setProperty("layout", "vbox");
    addElement(new ControlElement("Panel"), "speedPanel").setProperty("parent", "bottomBottomPanel")
        .setProperty("layout", "border");
    addElement(new ControlElement("Label"), "viLabel").setProperty("parent", "speedPanel")
        .setProperty("position", "west");
    addElement(new ControlElement("Slider"), "viSlider").setProperty("parent", "speedPanel")
        .setProperty("variable", "vi").setProperty("minimum", "0").setProperty("maximum", "12");
    addElement(new ControlElement("NumberField"), "viValue").setProperty("parent", "speedPanel")
        .setProperty("position", "east").setProperty("variable", "vi");
    addElement(new ControlElement("Panel"), "anglePanel").setProperty("parent", "bottomBottomPanel")
        .setProperty("layout", "border");
    addElement(new ControlElement("Label"), "thetaLabel").setProperty("parent", "anglePanel")
        .setProperty("position", "west");
    addElement(new ControlElement("Slider"), "thetaSlider").setProperty("parent", "anglePanel")
        .setProperty("variable", "theta").setProperty("minimum", "-90").setProperty("maximum", "90");
    addElement(new ControlElement("NumberField"), "thetaValue").setProperty("parent", "anglePanel")
        .setProperty("position", "east").setProperty("variable", "theta");
    addElement(new ControlElement("MenuBar"), "mountainMenuBar").setProperty("parent", "mountainFrame");
    addElement(new ControlElement("Menu"), "displayOptionsMenu").setProperty("parent", "mountainMenuBar");
    addElement(new ControlElement("CheckBoxMenuItem"), "centerBox").setProperty("parent", "displayOptionsMenu")
        .setProperty("variable", "showCenter");
    addElement(new ControlElement("CheckBoxMenuItem"), "velocityBox").setProperty("parent", "displayOptionsMenu")
        .setProperty("variable", "showVelocity");
    addElement(new ControlElement("CheckBoxMenuItem"), "forceBox").setProperty("parent", "displayOptionsMenu")
        .setProperty("variable", "showForce");
    addElement(new ControlElement("CheckBoxMenuItem"), "traceBox").setProperty("parent", "displayOptionsMenu")
        .setProperty("variable", "showTrace");
    addElement(new ControlElement("CheckBoxMenuItem"), "diagramBox").setProperty("parent", "displayOptionsMenu")
        .setProperty("variable", "showDiagram");
    addElement(new ControlElement("Menu"), "modelOptionsMenu").setProperty("parent", "mountainMenuBar");
    addElement(new ControlElement("CheckBoxMenuItem"), "passBox").setProperty("parent", "modelOptionsMenu")
        .setProperty("variable", "pass");
    addElement(new ControlElement("CheckBoxMenuItem"), "pointBox").setProperty("parent", "modelOptionsMenu")
        .setProperty("variable", "point");
  }
}
