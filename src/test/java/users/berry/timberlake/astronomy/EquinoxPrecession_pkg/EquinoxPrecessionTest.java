package users.berry.timberlake.astronomy.EquinoxPrecession_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JSlider;
import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

@SuppressWarnings("removal")
class EquinoxPrecessionTest {
  private EquinoxPrecession model;

  @BeforeEach
  void start() { model = new EquinoxPrecession(null, null, null, null, new String[0], true); }

  @AfterEach
  void exit() { model._onExit(); }

  private ControlElement element(String name) { return model._view.getElement(name); }

  private double number(String name, String property) { return Double.parseDouble(element(name).getProperty(property)); }

  private boolean visible(String name) { return Boolean.parseBoolean(element(name).getProperty("visible")); }

  private void click(String name) { ((AbstractButton) element(name).getComponent()).doClick(); }

  private void slide(String name, int value) { ((JSlider) element(name).getComponent()).setValue(value); }

  private JFrame frame(String name) { return (JFrame) element(name).getComponent(); }

  @Test
  void startOpensTheThreeWindowsWithTheirControlsAndMenus() {
    Object[][] frames = { { "globeFrame", "Globe Frame", 600, 599, 1 }, { "hemisphereFrame", "Hemisphere Frame", 504, 551, 2 },
        { "eclipticFrame", "Ecliptic View", 1053, 133, 1 } };
    for (Object[] expected : frames) {
      JFrame frame = frame((String) expected[0]);
      assertTrue(frame.isShowing());
      assertEquals(expected[1], frame.getTitle());
      assertEquals(new Dimension((Integer) expected[2], (Integer) expected[3]), frame.getSize());
      assertEquals(expected[4], frame.getJMenuBar().getMenuCount());
    }
    assertEquals("2000.0", ((JTextField) element("timeValue").getComponent()).getText());
    assertTrue(element("periodSlider").getComponent().isShowing());
  }

  @Test
  void runningMovesTheEquinoxesWestAndThePoleRoundTheEclipticPoleOnceAPeriod() throws InterruptedException {
    click("playPauseButton");
    for (int i = 0; i < 400 && model.year == 2000; i++) Thread.sleep(50);
    click("playPauseButton");
    assertFalse(model._simulation.isPlaying());
    assertTrue(model.year > 2000);
    click("resetButton");
    double sun = number("sunDisk", "x"), poleY = number("northEnd", "y");
    assertEquals(0, number("eclipticVE", "x"));
    assertEquals(EquinoxPrecession.AXIS * Math.sin(Math.toRadians(23.44)), poleY, 1e-9); // toward the SS
    click("step");
    assertEquals(2000 + EquinoxPrecession.DT, model.year);
    double west = -360 * EquinoxPrecession.DT / 25800;
    assertEquals(360 + west, number("eclipticVE", "x"), 1e-9);
    assertEquals(west, number("precessGroup", "angle"), 1e-9);
    assertEquals(west, number("northLabelGroup", "angle"), 1e-9);
    assertEquals(sun + west, number("sunDisk", "x"), 1e-9); // the same calendar date
    for (int i = 1; i < 25800 / EquinoxPrecession.DT; i++) model._step();
    assertEquals(-360, number("precessGroup", "angle"), 1e-9);
    assertEquals(poleY, number("northEnd", "y"), 1e-9);
    assertEquals(sun, number("sunDisk", "x"), 1e-9);
  }

  @Test
  void halfAPeriodAfter2000TheVernalEquinoxStandsAt180AndAShorterPeriodTurnsFaster() {
    slide("timeSlider", 930);
    assertEquals("14900.0", ((JTextField) element("timeValue").getComponent()).getText());
    assertEquals(180, number("eclipticVE", "x"), 1e-9);
    assertEquals(360, number("eclipticAE2", "x"), 1e-9);
    slide("periodSlider", 0);
    assertEquals(-360 * 12900 / 20000.0, number("precessGroup", "angle"), 1e-9);
    JTextField year = (JTextField) element("timeValue").getComponent();
    year.setText("2000.22");
    year.postActionEvent();
    assertEquals(number("eclipticVE", "x"), number("sunDisk", "x"), 0.01); // about 20 March
    assertEquals(1, number("sunBall", "x"), 1e-4);
  }

  @Test
  void selectHemisphereShowsTheNorthOrTheMirroredSouthSky() {
    click("southButton");
    assertTrue(visible("southGroup") && !visible("northGroup"));
    assertFalse(((AbstractButton) element("northButton").getComponent()).isSelected());
    assertEquals(-number("northSun", "y"), number("southSun", "y"), 1e-12);
    assertEquals(-number("northRotate", "angle"), number("southRotate", "angle"), 1e-12);
    click("northButton");
    assertTrue(visible("northGroup") && !visible("southGroup"));
  }

  @Test
  void displayOptionsShowAndHideTheirElementsAndWindows() {
    String[][] switches = { { "showEquator", "equatorCylinder" }, { "showEcliptic", "eclipticCylinder" },
        { "showCelGrid", "celestialGrid" }, { "showAxis", "axisLine" }, { "showEclipticAxisBox", "eclipticPole" },
        { "showEgridBox", "eclipticGrid" }, { "showStars", "starGroup" }, { "showSun", "sunBall" }, { "showLabs", "labelGroup" },
        { "showEarthBox", "earthBall" }, { "showEarthAxis", "earthAxis" }, { "showSVGrid", "gridGroupS" },
        { "showEquatorSV", "northEquator" }, { "showCelestialPoles", "southCP" }, { "showEclipticPoles", "northEP" },
        { "showSVStars", "northStarsSV" }, { "showLabHemi", "southLabelGroup" }, { "showSunHemi", "northSun" },
        { "starsBoxSV", "eclipticStarGroup" }, { "arrowBox", "westArrow" }, { "showLabBox", "eclipticLabelGroup" },
        { "showSunEclBox", "sunDisk" }, { "showEclEVBox", "eclipticLine" } };
    for (String[] option : switches) {
      boolean shown = visible(option[1]);
      click(option[0]);
      assertEquals(!shown, visible(option[1]), option[0]);
    }
    click("showEquator");
    click("playPauseButton"); // opaque while running, unless transparency is asked for
    assertTrue(visible("equatorCylinderNT") && !visible("equatorCylinder"));
    click("useTransparency");
    assertTrue(visible("equatorCylinder") && !visible("equatorCylinderNT"));

    click("showSkyView");
    assertFalse(frame("hemisphereFrame").isShowing());
    JFrame ecliptic = frame("eclipticFrame");
    ecliptic.dispatchEvent(new WindowEvent(ecliptic, WindowEvent.WINDOW_CLOSING));
    assertFalse(ecliptic.isShowing() || ((AbstractButton) element("showEclipticView").getComponent()).isSelected());
    click("showEclipticView");
    assertTrue(ecliptic.isShowing());
  }

  @Test
  void theAppletShowsTheGlobeFrameInsideItselfAndRunsTheModel() throws Exception {
    appletviewer.AppletViewer.main(new String[] { EquinoxPrecessionApplet.class.getName() });
    JFrame viewer = null;
    for (Frame frame : Frame.getFrames()) {
      if (frame.getTitle().equals(EquinoxPrecessionApplet.class.getName()) && frame.isShowing()) viewer = (JFrame) frame;
    }
    JApplet applet = (JApplet) viewer.getContentPane().getComponent(0);
    assertEquals(1, applet.getJMenuBar().getMenuCount());
    List<Component> controls = new ArrayList<>();
    collect(applet.getContentPane(), controls);
    ((JButton) controls.get(1)).doClick(); // step
    assertEquals("2025.0", ((JTextField) controls.get(3)).getText());
    viewer.dispatchEvent(new WindowEvent(viewer, WindowEvent.WINDOW_CLOSING));
    assertFalse(viewer.isDisplayable());
  }

  private void collect(Container container, List<Component> controls) {
    for (Component component : container.getComponents()) {
      if (component instanceof JButton || component instanceof JTextField) controls.add(component);
      else if (component instanceof Container) collect((Container) component, controls);
    }
  }
}
