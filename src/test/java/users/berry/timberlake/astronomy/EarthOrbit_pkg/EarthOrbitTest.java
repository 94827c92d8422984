package users.berry.timberlake.astronomy.EarthOrbit_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.JTextField;

import org.colos.ejs.library.ViewDriver;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * JApplet is deprecated for removal, and one test uses it.
 */
@SuppressWarnings("removal")
class EarthOrbitTest extends ViewDriver {
  private EarthOrbit model;

  /**
   * Each test starts a new EarthOrbit model as its main does; ViewDriver calls _onExit after the
   * test.
   */
  @BeforeEach
  void start() { model = open(new EarthOrbit(null, null, null, null, new String[0], true)); }

  @Test
  void startOpensBothWindowsWithTheirControlsAndMenus() {
    // The orbit window has two menus and the sky view one; each frame must be showing at the given
    // size.
    assertEquals(2, assertWindow("orbitDrawingFrame", "Orbit Frame", 539, 573).getJMenuBar().getMenuCount());
    assertEquals(1, assertWindow("skyViewDrawingFrame", "Sky View Frame", 1054, 133).getJMenuBar().getMenuCount());
    assertTrue(element("tiltSlider").getComponent().isShowing());
  }

  @Test
  void runningTakesEarthRoundTheSunAndTheSunRoundTheSkyInAYear() throws InterruptedException {
    click("startStopButton");
    waitFor(() -> model.t > 0);
    click("startStopButton");
    assertFalse(model._simulation.isPlaying());
    // While running, the Sun's longitude rises from 270; the reset puts it back there with Earth
    // at x = 0.5.
    assertTrue(number("sunDisk", "x") > 270);
    click("resetButton");
    assertEquals(270, number("sunDisk", "x"));
    assertEquals(0.5, number("earthBall", "x"), 1e-12);
    click("stepButton");
    assertEquals(270 + 360 * EarthOrbit.DT, number("sunDisk", "x"), 1e-9);
    // Together with the button's step this makes 365 / 4 = 91 steps, a quarter orbit that brings
    // Earth to about (0, 0.5).
    for (int i = 1; i < 365 / 4; i++) model._step();
    assertEquals(0, number("earthBall", "x"), 0.01);
    assertEquals(0.5, number("earthBall", "y"), 0.01);
    // These steps bring the total to 365, and the Sun's longitude returns to 270.
    for (int i = 365 / 4; i < 365; i++) model._step();
    assertEquals(270, number("sunDisk", "x"), 1e-6);
  }

  @Test
  void slidersMoveEarthItsAxisTheLineOfSightAndTheSun() {
    // Slider position 500 reads as 0.50 and puts the Sun at longitude 90.
    slide("timeSlider", 500);
    assertEquals("0.50", text("timeValue"));
    assertEquals(90, number("sunDisk", "x"), 1e-9);
    slide("radiusSlider", 800);
    assertEquals(-0.8, number("earthBall", "x"), 1e-9);
    assertEquals(-0.8, number("sunArrow", "x"), 1e-9);
    // The arrow starts at Earth's x of -0.8, so a length of 1.8 reaches x = 1.
    assertEquals(1.8, number("sunArrow", "sizeX"), 1e-9); // through the Sun to the sphere
    slide("tiltSlider", 500);
    assertEquals(45, number("tiltValue", "variable"), 1e-9);
    // At a tilt of 45 degrees the north tip's x and z are equal.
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
    // Clicking the selected item again leaves only the winter solstice item ticked.
    click(days[3]); // the ticked one again
    for (int i = 0; i < days.length; i++) assertEquals(i == 3, ((AbstractButton) element(days[i]).getComponent()).isSelected());
  }

  @Test
  void displayOptionsShowAndHideTheirElementsAndTheSkyView() {
    String[][] switches = { { "eqGridBox", "celGrid" }, { "eclGridBox", "eclipticGrid" }, { "losBox", "sunArrow" },
        { "starsBox", "starPoints" }, { "bstarsBox", "brightStarPoints" }, { "axisBox", "poleGroup" },
        { "showNorthTip", "northTip" }, { "tracePolesBox", "northPoleTrail" }, { "tracePolesBox", "southPoleTrail" },
        { "equatorBox", "equatorCylinderNT" }, { "eclipticBox", "eclipticCylinderNT" }, { "starsBoxSV", "eclipticStars" },
        { "bstarsBoxSV", "brightStars" }, { "arrowBox", "westArrow" }, { "arrowBox", "reverseWestLabel" } };
    assertSwitches(switches);
    // After the transparency box is clicked, only the transparent equator cylinder is visible.
    click("equatorBox");
    click("useTransBox");
    assertTrue(visible("equatorCylinder"));
    assertFalse(visible("equatorCylinderNT") || visible("eclipticCylinder") || visible("eclipticCylinderNT"));

    JFrame sky = frame("skyViewDrawingFrame");
    click("skyViewBox");
    assertFalse(sky.isShowing());
    click("skyViewBox");
    assertTrue(sky.isShowing());
    // close sends a WINDOW_CLOSING event; closing the sky view both hides it and unticks
    // skyViewBox.
    close(sky);
    assertFalse(sky.isShowing() || ((AbstractButton) element("skyViewBox").getComponent()).isSelected());
  }

  @Test
  void thePolesTraceAClosedLoopOnTheSphereThatClears() {
    click("tracePolesBox");
    // Each point of the north trail lies on the unit sphere, and after 365 steps the last y
    // matches the first to within 1e-6.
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
    // Clearing leaves one point in a trail.
    assertEquals(1, element("southPoleTrail").getPoints().size());
  }

  @Test
  void theAppletShowsTheOrbitFrameInsideItselfAndRunsTheModel() throws Exception {
    JApplet applet = startApplet(EarthOrbitApplet.class);
    // Menu 1, item 2 is the summer solstice, and afterwards the first text field in the applet
    // reads 0.50.
    applet.getJMenuBar().getMenu(1).getItem(2).doClick(); // Summer Solstice
    assertEquals("0.50", find(applet.getContentPane(), JTextField.class).get(0).getText());
    closeApplet(applet);
  }
}
