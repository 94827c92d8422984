// Stand-in for the EJS runtime's LauncherApplet: the base of the applets, which shows a
// simulation's main window inside the applet.
package org.colos.ejs.library;

import java.awt.Container;
import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.JFrame;

@SuppressWarnings({ "serial", "removal" })
public abstract class LauncherApplet extends JApplet {
  protected Model _model;
  protected Simulation _simulation;
  protected View _view;

  public abstract void _reset();

  public abstract void _initialize();

  /** The Frame that holds the applet, or null */
  public Frame getParentFrame() {
    Container container = getParent();
    while (container != null && !(container instanceof Frame)) container = container.getParent();
    return (Frame) container;
  }

  /** Moves the window's content and menu bar into the applet and keeps the window hidden */
  public void captureWindow(Model _aModel, String _name) {
    JFrame frame = (JFrame) _aModel._getView().getElement(_name).getComponent();
    setContentPane(frame.getContentPane());
    setJMenuBar(frame.getJMenuBar());
    _aModel._getView().getElement(_name).setProperty("visible", "false");
    revalidate();
  }
}
