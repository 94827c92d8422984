package users.berry.timberlake.astronomy.EarthOrbit_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.JSlider;
import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

@SuppressWarnings("removal")
class EarthOrbitTest {
  private EarthOrbit model;

  @BeforeEach
  void start() { model = new EarthOrbit(null, null, null, null, new String[0], true); }

  @AfterEach
  void exit() { model._onExit(); }

  private ControlElement element(String name) { return model._view.getElement(name); }

  private double number(String name, String property) { return Double.parseDouble(element(name).getProperty(property)); }

  private boolean visible(String name) { return Boolean.parseBoolean(element(name).getProperty("visible")); }

  private void click(String name) { ((AbstractButton) element(name).getComponent()).doClick(); }

  private void slide(String name, int value) { ((JSlider) element(name).getComponent()).setValue(value); }

  @Test
  void startOpensBothWindowsWithTheirControlsAndMenus() {
    JFrame orbit = (JFrame) element("orbitDrawingFrame").getComponent();
    JFrame sky = (JFrame) element("skyViewDrawingFrame").getComponent();
    assertTrue(orbit.isShowing() && sky.isShowing());
    assertEquals("Orbit Frame", orbit.getTitle());
    assertEquals(new Dimension(539, 573), orbit.getSize());
    assertEquals("Sky View Frame", sky.getTitle());
    assertEquals(new Dimension(1054, 133), sky.getSize());
    assertEquals(2, orbit.getJMenuBar().getMenuCount());
    assertEquals(1, sky.getJMenuBar().getMenuCount());
    assertTrue(element("tiltSlider").getComponent().isShowing());
  }

  @Test
  void runningTakesEarthRoundTheSunAndTheSunRoundTheSkyInAYear() throws InterruptedException {
    click("startStopButton");
    for (int i = 0; i < 400 && model.t == 0; i++) Thread.sleep(50);
    click("startStopButton");
    assertFalse(model._simulation.isPlaying());
    assertTrue(number("sunDisk", "x") > 270);
    click("resetButton");
    assertEquals(270, number("sunDisk", "x"));
    assertEquals(0.5, number("earthBall", "x"), 1e-12);
    click("stepButton");
    assertEquals(270 + 360 * EarthOrbit.DT, number("sunDisk", "x"), 1e-9);
    for (int i = 1; i < 365 / 4; i++) model._step();
    assertEquals(0, number("earthBall", "x"), 0.01);
    assertEquals(0.5, number("earthBall", "y"), 0.01);
    for (int i = 365 / 4; i < 365; i++) model._step();
    assertEquals(270, number("sunDisk", "x"), 1e-6);
  }

  @Test
  void slidersMoveEarthItsAxisTheLineOfSightAndTheSun() {
    slide("timeSlider", 500);
    assertEquals("0.50", ((JTextField) element("timeValue").getComponent()).getText());
    assertEquals(90, number("sunDisk", "x"), 1e-9);
    slide("radiusSlider", 800);
    assertEquals(-0.8, number("earthBall", "x"), 1e-9);
    assertEquals(-0.8, number("sunArrow", "x"), 1e-9);
    assertEquals(1.8, number("sunArrow", "sizeX"), 1e-9); // through the Sun to the sphere
    slide("tiltSlider", 500);
    assertEquals(45, number("tiltValue", "variable"), 1e-9);
    assertEquals(number("northTip", "x"), number("northTip", "z"), 1e-9);
    assertEquals(-0.8, number("poleGroup", "x"), 1e-9);
  }

  @Test
  void selectDayPutsTheSunAtTheSolsticesAndEquinoxes() {
    String[] days = { "vernalEquinox", "summerSolstice", "autumnalEquinox", "winterSolstice" };
    double[] longitudes = { 0, 90, 180, 270 };
    for (int i = 0; i < days.length; i++) {
      click(days[i]);
      assertEquals(longitudes[i], number("sunDisk", "x"), 1e-9, days[i]);
    }
  }

  @Test
  void displayOptionsShowAndHideTheirElementsAndTheSkyView() {
    String[][] switches = { { "eqGridBox", "celGrid" }, { "eclGridBox", "eclipticGrid" }, { "losBox", "sunArrow" },
        { "starsBox", "starPoints" }, { "bstarsBox", "brightStarPoints" }, { "axisBox", "poleGroup" },
        { "showNorthTip", "northTip" }, { "tracePolesBox", "northPoleTrail" }, { "tracePolesBox", "southPoleTrail" },
        { "equatorBox", "equatorCylinderNT" }, { "eclipticBox", "eclipticCylinderNT" }, { "starsBoxSV", "eclipticStars" },
        { "bstarsBoxSV", "brightStars" }, { "arrowBox", "westArrow" }, { "arrowBox", "reverseWestLabel" } };
    for (String[] option : switches) {
      boolean shown = visible(option[1]);
      click(option[0]);
      assertEquals(!shown, visible(option[1]), option[0]);
    }
    click("equatorBox");
    click("useTransBox");
    assertTrue(visible("equatorCylinder"));
    assertFalse(visible("equatorCylinderNT") || visible("eclipticCylinder") || visible("eclipticCylinderNT"));

    Component sky = element("skyViewDrawingFrame").getComponent();
    click("skyViewBox");
    assertFalse(sky.isShowing());
    click("skyViewBox");
    assertTrue(sky.isShowing());
    sky.dispatchEvent(new WindowEvent((JFrame) sky, WindowEvent.WINDOW_CLOSING));
    assertFalse(sky.isShowing() || ((AbstractButton) element("skyViewBox").getComponent()).isSelected());
  }

  @Test
  void thePolesTraceAClosedLoopOnTheSphereThatClears() {
    click("tracePolesBox");
    for (int i = 0; i < 365; i++) model._step();
    List<double[]> north = element("northPoleTrail").getPoints();
    double width = 0;
    for (double[] point : north) {
      assertEquals(1, Math.sqrt(point[0] * point[0] + point[1] * point[1] + point[2] * point[2]), 1e-9);
      width = Math.max(width, Math.abs(point[1] - north.get(0)[1]));
    }
    assertEquals(north.get(0)[1], north.get(north.size() - 1)[1], 1e-6);
    assertTrue(width > 0.1);
    click("clearTracesButton");
    assertEquals(1, element("southPoleTrail").getPoints().size());
  }

  @Test
  void theAppletShowsTheOrbitFrameInsideItselfAndRunsTheModel() throws Exception {
    appletviewer.AppletViewer.main(new String[] { EarthOrbitApplet.class.getName() });
    JFrame viewer = null;
    for (Frame frame : Frame.getFrames()) {
      if (frame.getTitle().equals(EarthOrbitApplet.class.getName()) && frame.isShowing()) viewer = (JFrame) frame;
    }
    JApplet applet = (JApplet) viewer.getContentPane().getComponent(0);
    applet.getJMenuBar().getMenu(1).getItem(2).doClick(); // Summer Solstice
    assertEquals("0.50", firstField(applet.getContentPane()).getText());
    viewer.dispatchEvent(new WindowEvent(viewer, WindowEvent.WINDOW_CLOSING));
    assertFalse(viewer.isDisplayable());
  }

  private JTextField firstField(Container container) {
    for (Component component : container.getComponents()) {
      JTextField field = component instanceof JTextField ? (JTextField) component
          : component instanceof Container ? firstField((Container) component) : null;
      if (field != null) return field;
    }
    return null;
  }
}
