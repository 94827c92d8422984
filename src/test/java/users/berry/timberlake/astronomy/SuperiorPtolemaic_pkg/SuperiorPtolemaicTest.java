/*
 * Tests the Ptolemaic model of a superior planet: a deferent with an equant, plus an epicycle
 * turning with the Sun, shown in an orbit view and a sky view. At the default time step, t grows
 * by 0.02 each step and the Sun moves on a unit circle at angle t. The tests check retrograde
 * motion, the preset planets, user-defined parameters and the display switches.
 */
package users.berry.timberlake.astronomy.SuperiorPtolemaic_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.colos.ejs.library.ViewDriver;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SuperiorPtolemaicTest extends ViewDriver {
  private SuperiorPtolemaic model;

  @BeforeEach
  void start() { model = open(new SuperiorPtolemaic(null, null, null, null, new String[0], true)); }

  @Test
  void startOpensTheOrbitAndSkyViewAndUserDefinedOpensTheParameters() {
    assertFalse(frame("userDefinedFrame").isShowing());
    click("userDefButton");
    assertWindow("orbitFrame", "Orbit Frame", 510, 503);
    assertWindow("skyViewFrame", "Sky View Frame", 1259, 147);
    assertWindow("userDefinedFrame", "Orbit Parameters", 211, 220);
    assertEquals("1.5", text("defSizeValue")); // Mars, kept
  }

  @Test
  void runningMovesTheSunAndMarsAndMarsRetrogradesAroundOpposition() throws InterruptedException {
    click("playPauseButton");
    waitFor(() -> model.t > 0);
    click("playPauseButton");
    assertFalse(model._simulation.isPlaying());
    click("resetButton2");
    assertEquals(1, number("diskSun", "x"));
    click("stepButton");
    // After one step of 0.02 the Sun's y coordinate is sin 0.02.
    assertEquals(Math.sin(0.02), number("diskSun", "y"), 1e-12);
    int backward = 0;
    // 700 steps of 0.02 give t = 14, which is more than 2π·2.14 ≈ 13.4.
    for (int i = 0; i < 700; i++) { // more than a synodic period of 2.14 years
      double before = number("planetSV", "x");
      model._step();
      // Adding 540, taking the remainder by 360 and subtracting 180 wraps a change of longitude
      // into -180 to 180. For example, a step from 359.8° to 0.1° gives +0.3 and counts as
      // forward.
      if ((number("planetSV", "x") - before + 540) % 360 - 180 < 0) {
        backward++;
        assertEquals(180, Math.abs(number("sunSV", "x") - number("planetSV", "x")), 50); // stations near 135°
        assertFalse(visible("sunSVFront")); // nearer than the Sun
      }
    }
    // Only a short stretch of the run is retrograde, between 20 and 100 steps.
    assertTrue(backward > 20 && backward < 100);
    // The 702 points are one from the reset, one from the earlier stepButton click and 700 from
    // the loop.
    assertEquals(702, element("trailPlanet").getPoints().size());
    click("clearTraceButton");
    assertEquals(1, element("trailPlanet").getPoints().size());
    slide("timeStepSlider", 500);
    assertEquals("0.050", text("timeStepValue"));
    double t = model.t;
    click("stepButton");
    assertEquals(Math.cos(t + 0.05), number("diskSun", "x"), 1e-12);
  }

  @Test
  void selectPlanetPutsTheDeferentPointAtItsApogeeAndTheEpicycleTowardTheSun() {
    String[] planets = { "marsButton", "jupiterButton", "saturnButton" };
    for (int i = 0; i < planets.length; i++) {
      click("resetButton2");
      click(planets[i]);
      double x = number("deferentPoint", "x"), y = number("deferentPoint", "y");
      // The arrays are indexed in the same order as the buttons: Mars, Jupiter, Saturn.
      double a = SuperiorPtolemaic.RADIUS[i];
      // At reset the deferent point is at apogee, a(1+e) from Earth at the apogee longitude. atan2
      // gives -180 to 180, so 360 is added below the x axis.
      assertEquals(a * (1 + SuperiorPtolemaic.ECCENTRICITY[i]), Math.hypot(x, y), 1e-9, planets[i]);
      assertEquals(SuperiorPtolemaic.APOGEE[i], Math.toDegrees(Math.atan2(y, x)) + 180 * (y < 0 ? 2 : 0), 1e-9);
      // The epicycle arm is parallel to the Earth–Sun line and the Sun starts at (1, 0), so the
      // planet lies one unit to the right of the deferent point.
      assertEquals(x + 1, number("diskPlanet", "x"), 1e-9, planets[i]);
      assertEquals(1 / SuperiorPtolemaic.PERIOD[i], model.defSpeed, 1e-12);
    }
  }

  @Test
  void userDefinedFieldsSetTheOrbitAndTheLinkBoxTurnsTheEpicycleWithTheSun() {
    click("userDefButton");
    click("linkCheckBox");
    type("lonApValue", 0);
    type("eccValue", 0.3);
    type("defSizeValue", 2);
    type("defSpeedValue", 0.5);
    type("epiSizeValue", 0.4);
    type("epiSpeedValue", 3);
    // Eccentricity 0.3 along longitude 0 puts the deferent centre at (0.3, 0) and the equant at
    // (0.6, 0). At t = 1 the point has turned 0.5 rad about the equant, and the epicycle has
    // turned 3 rad.
    for (int i = 0; i < 50; i++) model._step(); // t = 1
    double x = number("deferentPoint", "x"), y = number("deferentPoint", "y");
    assertEquals(2, Math.hypot(x - 0.3, y), 1e-9); // on the deferent
    assertEquals(0.5, Math.atan2(y, x - 0.6), 1e-9); // seen from the equant
    assertEquals(x + 0.4 * Math.cos(3), number("diskPlanet", "x"), 1e-9);
    assertEquals(y + 0.4 * Math.sin(3), number("diskPlanet", "y"), 1e-9);
    click("linkCheckBox");
    assertEquals("1.00", text("epiSpeedValue"));
  }

  @Test
  void theDeferentPointIsFastestNearPerigeeAndUniformAboutEarthInSimplifiedOrbits() {
    // turn() itself advances one step, so each call moves the model forward.
    double nearApogee = turn();
    for (int i = 0; i < 294; i++) model._step(); // half of Mars' period
    assertTrue(turn() > 1.2 * nearApogee);
    click("simpleOrbitCheckbox");
    // A simplified orbit centres the deferent on Earth and turns it uniformly by 0.02/PERIOD per
    // step, on a circle of radius 1.524.
    assertEquals(0.02 / SuperiorPtolemaic.PERIOD[SuperiorPtolemaic.MARS], turn(), 1e-12);
    assertEquals(1.524, Math.hypot(number("deferentPoint", "x"), number("deferentPoint", "y")), 1e-12);
    for (String element : new String[] { "circleEquant", "lineEquant", "equantPoint", "eccentricPoint" }) {
      assertFalse(visible(element), element);
    }
  }

  /** The angle the deferent point turns through in a step, seen from Earth */
  private double turn() {
    double before = Math.atan2(number("deferentPoint", "y"), number("deferentPoint", "x"));
    model._step();
    return Math.atan2(number("deferentPoint", "y"), number("deferentPoint", "x")) - before;
  }

  @Test
  void orbitOptionsShowAndHideTheirElementsAndTheSkyView() {
    String[][] switches = { { "showZodiacBox", "zodiacPlane" }, { "showTraceBox", "trailPlanet" },
        { "showLinesBox", "lineDeferent" }, { "showLinesBox", "lineEquant" }, { "showPointsBox", "equantPoint" },
        { "showEquantBox", "circleEquant" }, { "showDeferentBox", "circleDeferent" },
        { "showEpicycleBox", "circleEpicycle" }, { "showSunOrbitBox", "orbitSun" },
        { "showZodiacSVCheckbox", "zodiacBackground" } };
    assertSwitches(switches);
    click("showSkyViewBox");
    assertFalse(frame("skyViewFrame").isShowing());
  }
}
