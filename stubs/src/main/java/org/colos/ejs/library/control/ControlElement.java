// Stand-in for the EJS runtime's view elements. Frames, panels, menus, buttons, sliders, fields,
// labels and check boxes are real Swing components; drawing panels are blank, and drawables (any
// other type) only hold their properties. A value that names a public field of the model binds to
// it and is read again on each update.
package org.colos.ejs.library.control;

import java.awt.*;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.*;
import java.util.List;

import javax.swing.*;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.opensourcephysics.tools.ResourceLoader;

public class ControlElement {
  static private final int SLIDER_TICKS = 1000;

  private final String type;
  private final Component component;
  private final Map<String, String> properties = new HashMap<String, String>();
  private final Map<String, Field> bindings = new HashMap<String, Field>();
  private final Map<String, Object> shown = new HashMap<String, Object>();
  private final List<double[]> points = new ArrayList<double[]>();
  private final ButtonGroup group = new ButtonGroup(); // its radio items: one choice
  private View view;
  private Simulation simulation;
  private String name;
  private double minimum = 0, maximum = 1;
  private DecimalFormat format = new DecimalFormat("0.00");
  private boolean updating, windowOpened;

  public ControlElement(String _type) {
    type = _type;
    switch (type) {
      case "Frame" : component = new JFrame(); break;
      case "Panel" : case "DrawingPanel" : case "DrawingPanel3D" : component = new JPanel(); break;
      case "MenuBar" : component = new JMenuBar(); break;
      case "Menu" : component = new JMenu(); break;
      case "CheckBoxMenuItem" : component = new JCheckBoxMenuItem(); break;
      case "RadioButtonMenuItem" : component = new JRadioButtonMenuItem(); break;
      case "Button" : case "TwoStateButton" : component = new JButton(); break;
      case "Slider" : component = new JSlider(0, SLIDER_TICKS, 0); break;
      case "NumberField" : component = new JTextField(5); break;
      case "Label" : component = new JLabel(); break;
      case "CheckBox" : component = new JCheckBox(); break;
      default : component = null; // a drawable: the renderer is not rebuilt
    }
    if (component instanceof AbstractButton) ((AbstractButton) component).addActionListener(e -> userInput());
    if (component instanceof JTextField) ((JTextField) component).addActionListener(e -> userInput());
    if (component instanceof JSlider) ((JSlider) component).addChangeListener(e -> userInput());
    if (component instanceof JFrame) {
      ((JFrame) component).setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
      ((JFrame) component).addWindowListener(new WindowAdapter() {
        public void windowClosing(WindowEvent _event) { closeWindow(); }
      });
    }
  }

  /** Called by the view that holds this element */
  public void setContext(View _view, Simulation _simulation, String _name) {
    view = _view;
    simulation = _simulation;
    name = _name;
  }

  public Component getComponent() { return component; }

  /** The points a Trail holds */
  public List<double[]> getPoints() { return points; }

  public ControlElement setProperty(String _property, String _value) {
    properties.put(_property, _value);
    Field field = modelField(_value);
    if (field != null) bindings.put(_property, field);
    else {
      bindings.remove(_property);
      show(_property, _value);
    }
    if (_property.equals("parent") || _property.equals("position")) place(false);
    return this;
  }

  public String getProperty(String _property) {
    Object value = value(_property);
    return value == null ? null : String.valueOf(value);
  }

  public void update() {
    if (component != null && component.getParent() == null) place(true);
    for (String property : bindings.keySet()) show(property, value(property));
    if (component instanceof JFrame && !windowOpened && !properties.containsKey("visible")) {
      windowOpened = true;
      component.setVisible(true);
    }
    if (type.equals("TwoStateButton")) {
      show("_icon", properties.get(simulation.isPlaying() ? "imageOff" : "imageOn"));
    }
    if (type.equals("Trail")) { // a point where the input has moved
      double[] point = { number("inputX"), number("inputY"), number("inputZ") };
      if (points.isEmpty() || !Arrays.equals(point, points.get(points.size() - 1))) points.add(point);
    }
  }

  public void resetTrace() { points.clear(); }

  // Private methods

  private Field modelField(String _value) {
    for (Field field : simulation.getModel().getClass().getFields()) {
      if (field.getName().equals(_value)) return field;
    }
    return null;
  }

  private Object value(String _property) {
    Field field = bindings.get(_property);
    if (field == null) return properties.get(_property);
    try {
      return field.get(simulation.getModel());
    } catch (IllegalAccessException exc) {
      throw new IllegalStateException(exc);
    }
  }

  private double number(String _property) {
    Object value = value(_property);
    return value == null ? 0 : Double.parseDouble(String.valueOf(value));
  }

  /**
   * Puts the component into its parent's, at its position in a border layout. With no position
   * yet, the centre is taken only when asked, on the first update, so that a sibling added there
   * for a moment does not push it out.
   */
  private void place(boolean _center) {
    ControlElement parent = view.getElement(properties.get("parent"));
    if (component == null || parent == null || parent.component == null) return;
    if (parent.component instanceof JFrame && component instanceof JMenuBar) {
      ((JFrame) parent.component).setJMenuBar((JMenuBar) component);
      return;
    }
    if (component instanceof JRadioButtonMenuItem) parent.group.add((AbstractButton) component);
    Container box = parent.component instanceof JFrame ? ((JFrame) parent.component).getContentPane()
        : (Container) parent.component;
    String position = properties.get("position");
    box.remove(component);
    if (!(box.getLayout() instanceof BorderLayout)) box.add(component);
    else if (position != null) box.add(component, Character.toUpperCase(position.charAt(0)) + position.substring(1));
    else if (_center) box.add(component, BorderLayout.CENTER);
    box.revalidate();
  }

  /** Shows a property's value in the component, when it has changed */
  private void show(String _property, Object _value) {
    if (component == null || (shown.containsKey(_property) && Objects.equals(shown.get(_property), _value))) return;
    shown.put(_property, _value);
    String text = String.valueOf(_value);
    updating = true;
    switch (_property) {
      case "title" : ((JFrame) component).setTitle(text); break;
      case "size" :
        String[] size = text.split(",");
        int width = Integer.parseInt(size[0].trim()), height = Integer.parseInt(size[1].trim());
        if (component instanceof JFrame) component.setSize(width, height);
        else if (width > 0 && height > 0) ((JComponent) component).setPreferredSize(new Dimension(width, height));
        break; // a 0 leaves the size to the contents, which an empty panel does not know yet
      case "text" :
        if (component instanceof AbstractButton) ((AbstractButton) component).setText(text);
        else if (component instanceof JLabel) ((JLabel) component).setText(text);
        break;
      case "tooltip" : if (component instanceof JComponent) ((JComponent) component).setToolTipText(text); break;
      case "visible" : component.setVisible(Boolean.parseBoolean(text)); break;
      case "image" : case "_icon" :
        if (component instanceof AbstractButton) ((AbstractButton) component).setIcon(ResourceLoader.getIcon(text));
        break;
      case "layout" :
        Container panel = (Container) component;
        panel.setLayout(text.equals("border") ? new BorderLayout() : new BoxLayout(panel, BoxLayout.Y_AXIS));
        break;
      case "minimum" : minimum = Double.parseDouble(text); showVariable(); break;
      case "maximum" : maximum = Double.parseDouble(text); showVariable(); break;
      case "format" : format = new DecimalFormat(text); showVariable(); break;
      case "variable" :
        if (component instanceof JSlider) {
          double fraction = (Double.parseDouble(text) - minimum) / (maximum - minimum);
          ((JSlider) component).setValue((int) Math.round(fraction * SLIDER_TICKS));
        } else if (component instanceof JTextField) ((JTextField) component).setText(format.format(Double.parseDouble(text)));
        else if (component instanceof AbstractButton) ((AbstractButton) component).setSelected(Boolean.parseBoolean(text));
        break;
      default : // held only: the stand-in draws nothing
    }
    updating = false;
  }

  private void showVariable() {
    if (!properties.containsKey("variable")) return;
    shown.remove("variable");
    show("variable", value("variable"));
  }

  /** The user has changed the component: write its variable, call its actions, update the view */
  private void userInput() {
    if (updating) return;
    if (component instanceof JSlider) {
      setField("variable", minimum + (maximum - minimum) * ((JSlider) component).getValue() / SLIDER_TICKS);
    } else if (component instanceof JTextField) {
      try {
        setField("variable", format.parse(((JTextField) component).getText().trim()).doubleValue());
      } catch (ParseException exc) { } // the view shows the variable's value again
    } else {
      boolean on = type.equals("TwoStateButton") ? !simulation.isPlaying() : ((AbstractButton) component).isSelected();
      if (!(component instanceof JButton)) setField("variable", on);
      call(properties.get(on ? "actionOn" : "actionOff"));
    }
    call(properties.get("action"));
    simulation.getModel()._constraints();
    shown.remove("variable");
    view.update();
  }

  /** Writes a value to the model field that a property is bound to */
  private void setField(String _property, Object _value) {
    Field field = bindings.get(_property);
    try {
      if (field != null) field.set(simulation.getModel(), _value);
    } catch (IllegalAccessException exc) {
      throw new IllegalStateException(exc);
    }
  }

  /** Calls a model method with literal arguments, such as "selectDay(0.25)" */
  private void call(String _action) {
    if (_action == null) return;
    String methodName = _action.substring(0, _action.indexOf('(')).trim();
    String inside = _action.substring(_action.indexOf('(') + 1, _action.lastIndexOf(')')).trim();
    String[] arguments = inside.isEmpty() ? new String[0] : inside.split(",");
    Object model = simulation.getModel();
    for (Method method : model.getClass().getMethods()) {
      if (!method.getName().equals(methodName) || method.getParameterCount() != arguments.length) continue;
      Object[] values = new Object[arguments.length];
      for (int i = 0; i < values.length; i++) {
        Class<?> parameter = method.getParameterTypes()[i];
        String literal = arguments[i].trim();
        if (parameter == double.class) values[i] = Double.valueOf(literal);
        else if (parameter == int.class) values[i] = Integer.valueOf(literal);
        else values[i] = Boolean.valueOf(literal);
      }
      try {
        method.invoke(model, values);
      } catch (ReflectiveOperationException exc) {
        throw new IllegalStateException(_action, exc);
      }
      return;
    }
    throw new IllegalArgumentException("The model has no method for " + _action);
  }

  /** Closing the main window ends the program; closing another hides it and shows that in the view */
  private void closeWindow() {
    if (name.equals(simulation.getMainWindow())) {
      simulation.getModel()._onExit();
      return;
    }
    component.setVisible(false);
    shown.remove("visible");
    setField("visible", false);
    view.update();
  }
}
