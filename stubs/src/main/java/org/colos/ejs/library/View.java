// Stand-in for the EJS runtime's View: the named elements of a simulation's windows, updated from
// the model's fields.
package org.colos.ejs.library;

import java.awt.Frame;
import java.util.LinkedHashMap;
import java.util.Map;

import org.colos.ejs.library.control.ControlElement;

public class View {
  private final Simulation simulation;
  private final Map<String, ControlElement> elements = new LinkedHashMap<String, ControlElement>();

  /** The applet captures the main window itself, so no replacement name or owner frame is kept */
  public View(Simulation _simulation, String _replaceName, Frame _replaceOwnerFrame) {
    simulation = _simulation;
  }

  public ControlElement addElement(ControlElement _element, String _name) {
    elements.put(_name, _element);
    _element.setContext(this, simulation, _name);
    return _element;
  }

  public ControlElement getElement(String _name) { return elements.get(_name); }

  public void update() {
    for (ControlElement element : elements.values()) element.update();
  }

  public void resetTraces() {
    for (ControlElement element : elements.values()) element.resetTrace();
  }
}
