package org.colos.ejs.library;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.ControlElement;
import org.junit.jupiter.api.AfterEach;

/** The simulations' tests drive a model's view through this, as a user does */
@SuppressWarnings("removal")
public abstract class ViewDriver {
  private Model model;

  /** The model a test has started, as its main does; it exits after the test */
  protected <M extends Model> M open(M _model) {
    model = _model;
    return _model;
  }

  @AfterEach
  protected void exit() { model._onExit(); }

  protected ControlElement element(String name) { return model._getView().getElement(name); }

  protected double number(String name, String property) { return Double.parseDouble(element(name).getProperty(property)); }

  protected boolean visible(String name) { return Boolean.parseBoolean(element(name).getProperty("visible")); }

  protected JFrame frame(String name) { return (JFrame) element(name).getComponent(); }

  protected String text(String name) { return ((JTextField) element(name).getComponent()).getText(); }

  protected void click(String name) { ((AbstractButton) element(name).getComponent()).doClick(); }

  protected void slide(String name, int value) { ((JSlider) element(name).getComponent()).setValue(value); }

  protected void type(String name, Object value) {
    JTextField field = (JTextField) element(name).getComponent();
    field.setText(String.valueOf(value));
    field.postActionEvent();
  }

  /** Checks that a window shows with its title and size, and gives it */
  protected JFrame assertWindow(String name, String title, int width, int height) {
    JFrame frame = frame(name);
    assertTrue(frame.isShowing(), name);
    assertEquals(title, frame.getTitle());
    assertEquals(new Dimension(width, height), frame.getSize());
    return frame;
  }

  /** Clicks each switch {box, element} in turn and checks that it flips the element's visibility */
  protected void assertSwitches(String[][] switches) {
    for (String[] option : switches) {
      boolean shown = visible(option[1]);
      click(option[0]);
      assertEquals(!shown, visible(option[1]), option[0]);
    }
  }

  protected void waitFor(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) Thread.sleep(50);
    assertTrue(condition.getAsBoolean());
  }

  protected void close(Window window) { window.dispatchEvent(new WindowEvent(window, WindowEvent.WINDOW_CLOSING)); }

  /** Starts an applet in the applet viewer, as the README does */
  protected JApplet startApplet(Class<?> type) throws Exception {
    appletviewer.AppletViewer.main(new String[] { type.getName() });
    for (Frame frame : Frame.getFrames()) {
      if (frame.getTitle().equals(type.getName()) && frame.isShowing()) {
        return (JApplet) ((JFrame) frame).getContentPane().getComponent(0);
      }
    }
    return null;
  }

  /** Closes the applet viewer, which ends the applet */
  protected void closeApplet(JApplet applet) {
    Window viewer = SwingUtilities.getWindowAncestor(applet);
    close(viewer);
    assertFalse(viewer.isDisplayable());
  }

  /** The components of a type inside a container, in order */
  protected <T> List<T> find(Container container, Class<T> type) {
    List<T> found = new ArrayList<>();
    for (Component component : container.getComponents()) {
      if (type.isInstance(component)) found.add(type.cast(component));
      else if (component instanceof Container) found.addAll(find((Container) component, type));
    }
    return found;
  }
}
