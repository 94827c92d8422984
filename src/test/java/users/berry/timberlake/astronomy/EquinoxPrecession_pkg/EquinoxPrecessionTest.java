/*
 * Drives the equinox-precession simulation through its Swing view with JUnit 5. Each test opens a
 * fresh model and reads element properties by name. The tests step the model with _step, which
 * runs one model step, the constraints and a view update. Expected values come from a precession
 * period of 25800 years, turning west from the year 2000.
 */
package users.berry.timberlake.astronomy.EquinoxPrecession_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.AbstractButton;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JTextField;

import org.colos.ejs.library.ViewDriver;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

@SuppressWarnings("removal")
class EquinoxPrecessionTest extends ViewDriver {
  private EquinoxPrecession model;

  @BeforeEach
  void start() { model = open(new EquinoxPrecession(null, null, null, null, new String[0], true)); }

  @Test
  void startOpensTheThreeWindowsWithTheirControlsAndMenus() {
    assertEquals(1, assertWindow("globeFrame", "Globe Frame", 600, 599).getJMenuBar().getMenuCount());
    assertEquals(2, assertWindow("hemisphereFrame", "Hemisphere Frame", 504, 551).getJMenuBar().getMenuCount());
    assertEquals(1, assertWindow("eclipticFrame", "Ecliptic View", 1053, 133).getJMenuBar().getMenuCount());
    assertEquals("2000.0", text("timeValue"));
    assertTrue(element("periodSlider").getComponent().isShowing());
  }

  @Test
  void runningMovesTheEquinoxesWestAndThePoleRoundTheEclipticPoleOnceAPeriod() throws InterruptedException {
    click("playPauseButton");
    // Pausing only after the year has passed 2000 shows that the timer really stepped the model;
    // the reset that follows brings it back to the starting state.
    waitFor(() -> model.year > 2000);
    click("playPauseButton");
    assertFalse(model._simulation.isPlaying());
    click("resetButton");
    double sun = number("sunDisk", "x"), poleY = number("northEnd", "y");
    assertEquals(0, number("eclipticVE", "x"));
    // At the start the axis leans by the obliquity of 23.44°, so the north end's y coordinate is
    // AXIS times sin 23.44°.
    assertEquals(EquinoxPrecession.AXIS * Math.sin(Math.toRadians(23.44)), poleY, 1e-9); // toward the SS
    click("step");
    assertEquals(2000 + EquinoxPrecession.DT, model.year);
    // One step turns everything west by 360·DT/25800 degrees; for example, a DT of 25 years gives
    // about -0.349°.
    double west = -360 * EquinoxPrecession.DT / 25800;
    // The vernal equinox marker is wrapped into 0 to 360, so a small westward turn from 0 reads
    // just under 360.
    assertEquals(360 + west, number("eclipticVE", "x"), 1e-9);
    assertEquals(west, number("precessGroup", "angle"), 1e-9);
    assertEquals(west, number("northLabelGroup", "angle"), 1e-9);
    assertEquals(sun + west, number("sunDisk", "x"), 1e-9); // the same calendar date
    // The loop starts at 1 because one step has already been taken, so the total reaches 25800/DT
    // steps, one whole period; after it the axis has turned -360° and the pole and Sun are back
    // where they began.
    for (int i = 1; i < 25800 / EquinoxPrecession.DT; i++) model._step();
    assertEquals(-360, number("precessGroup", "angle"), 1e-9);
    assertEquals(poleY, number("northEnd", "y"), 1e-9);
    assertEquals(sun, number("sunDisk", "x"), 1e-9);
  }

  @Test
  void halfAPeriodAfter2000TheVernalEquinoxStandsAt180AndAShorterPeriodTurnsFaster() {
    // Half a period is 12900 years, so the expected year is 2000 + 12900 = 14900.
    slide("timeSlider", 930);
    assertEquals("14900.0", text("timeValue"));
    assertEquals(180, number("eclipticVE", "x"), 1e-9);
    assertEquals(360, number("eclipticAE2", "x"), 1e-9);
    // The expected angle means the slider's lowest setting is a period of 20000 years; 12900 years
    // of that period give -360·12900/20000 = -232.2°.
    slide("periodSlider", 0);
    assertEquals(-360 * 12900 / 20000.0, number("precessGroup", "angle"), 1e-9);
    // 0.22 of a year is about 80 days into 2000, when the Sun reaches the vernal equinox, so the
    // Sun disk matches the equinox and sunBall lies on x = 1.
    type("timeValue", "2000.22");
    assertEquals(number("eclipticVE", "x"), number("sunDisk", "x"), 0.01); // about 20 March
    assertEquals(1, number("sunBall", "x"), 1e-4);
  }

  @Test
  void selectHemisphereShowsTheNorthOrTheMirroredSouthSky() {
    click("southButton");
    assertTrue(visible("southGroup") && !visible("northGroup"));
    assertFalse(((AbstractButton) element("northButton").getComponent()).isSelected());
    // The south view mirrors the north view, so the Sun's y and the rotation angle change sign.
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
    assertSwitches(switches);
    click("showEquator");
    click("playPauseButton"); // opaque while running, unless transparency is asked for
    assertTrue(visible("equatorCylinderNT") && !visible("equatorCylinder"));
    click("useTransparency");
    assertTrue(visible("equatorCylinder") && !visible("equatorCylinderNT"));

    click("showSkyView");
    assertFalse(frame("hemisphereFrame").isShowing());
  }

  @Test
  void theAppletShowsTheGlobeFrameInsideItselfAndRunsTheModel() throws Exception {
    JApplet applet = startApplet(EquinoxPrecessionApplet.class);
    assertEquals(1, applet.getJMenuBar().getMenuCount());
    // The applet holds the globe frame's content: the second button steps and the first text field
    // shows the year, which reads 2025.0 after one step from 2000.0.
    find(applet.getContentPane(), JButton.class).get(1).doClick(); // step
    assertEquals("2025.0", find(applet.getContentPane(), JTextField.class).get(0).getText());
    closeApplet(applet);
  }
}
