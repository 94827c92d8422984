/*
 * Tests CopernicanSystem by starting a model as its main does and then using its windows through
 * ViewDriver: they click buttons and boxes, move sliders, type into fields and read element
 * properties and model fields back. Each test gets a new model in start, and ViewDriver ends it
 * after the test. Several tests step the model directly with _step() and check the positions it
 * produces.
 */
package users.berry.timberlake.astronomy.CopernicanSystem_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.colos.ejs.library.ViewDriver;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CopernicanSystemTest extends ViewDriver {
  private CopernicanSystem model;

  @BeforeEach
  void start() { model = open(new CopernicanSystem(null, null, null, null, new String[0], true)); }

  @Test
  void startOpensTheOrbitAndSkyViewAndUserDefinedOpensTheParameters() {
    assertFalse(frame("userDefinedFrame").isShowing());
    click("userDefButton");
    // assertWindow checks that the frame is showing and has the given title and size, and returns
    // it so its menu bar can be counted.
    assertEquals(2, assertWindow("orbitFrame", "Orbit Frame", 510, 500).getJMenuBar().getMenuCount());
    assertWindow("skyViewFrame", "Sky View Frame", 1024, 147);
    assertWindow("userDefinedFrame", "Orbit Parameters", 235, 221);
    // The field keeps 1.52 because nothing has been typed into it.
    assertEquals("1.52", text("defSizeValue")); // Mars, kept
  }

  @Test
  void runningMovesEarthAndMarsAndMarsRetrogradesAroundOpposition() throws InterruptedException {
    // waitFor polls every 50 ms up to 400 times, about 20 seconds, before it fails.
    click("playPauseButton");
    waitFor(() -> model.t > 0);
    click("playPauseButton");
    assertFalse(model._simulation.isPlaying());
    click("resetButton2");
    assertEquals(1, number("diskEarth", "x"));
    click("stepButton");
    // After the reset and a single step Earth's y is sin(0.02), so one default step moves it 0.02
    // radians.
    assertEquals(Math.sin(0.02), number("diskEarth", "y"), 1e-12);
    int backward = 0;
    // 700 steps of 0.02 make 14, about 2.23 turns of Earth (14 / 2π).
    for (int i = 0; i < 700; i++) { // more than a synodic period of 2.14 years
      double before = number("planetSV", "x");
      model._step();
      // The change is wrapped into [-180, 180) so crossing 0 counts as small: before 359 and after
      // 1 gives (1 - 359 + 540) % 360 - 180 = 2.
      double change = (number("planetSV", "x") - before + 540) % 360 - 180;
      if (change < 0) {
        backward++;
        assertEquals(180, Math.abs(number("sunSV", "x") - number("planetSV", "x")), 40);
        assertFalse(visible("sunSVFront")); // nearer than the Sun
      }
    }
    assertTrue(backward > 20 && backward < 100);
    // The trail holds one point after the reset, one more from the step button, and one from each
    // of the 700 steps: 702.
    assertEquals(702, element("trailPlanet").getPoints().size());
    click("clearTraceButton");
    assertEquals(1, element("trailPlanet").getPoints().size());
    // Slider position 500 reads back as 0.050, and the next step then moves Earth by that much.
    slide("timeStepSlider", 500);
    assertEquals("0.050", text("timeStepValue"));
    double t = model.t;
    click("stepButton");
    assertEquals(Math.cos(t + 0.05), number("diskEarth", "x"), 1e-12);
  }

  @Test
  void selectPlanetTakesItsOrbitWithTheApogeeAtItsLongitude() {
    String[] planets = { "mercuryButton", "venusButton", "marsButton", "jupiterButton", "saturnButton" };
    for (int i = 0; i < planets.length; i++) {
      // The button is clicked again after the reset so that the planet in index i is the one being
      // checked.
      click(planets[i]);
      click("resetButton2");
      click(planets[i]);
      double x = number("diskPlanet", "x"), y = number("diskPlanet", "y");
      double a = CopernicanSystem.RADIUS[i], e = CopernicanSystem.ECCENTRICITY[i];
      // The planet starts at a distance of a(1 + 2e/3) from the origin, in the direction of
      // APHELION[i].
      assertEquals(a * (1 + e * 2 / 3), Math.hypot(x, y), 1e-9, planets[i]);
      assertEquals(CopernicanSystem.APHELION[i], (Math.toDegrees(Math.atan2(y, x)) + 360) % 360, 1e-9, planets[i]);
      assertEquals(1 / CopernicanSystem.PERIOD[i], model.defSpeed, 1e-12);
    }
  }

  @Test
  void userDefinedFieldsSetTheOrbitAndTheLinkBoxTiesTheEpicycleToIt() {
    click("userDefButton");
    click("linkCheckBox");
    type("lonApValue", 0);
    type("eccValue", 0.3);
    type("defSizeValue", 2);
    type("defSpeedValue", 0.5);
    type("epiSizeValue", 0.4);
    type("epiSpeedValue", 3);
    // 50 steps of 0.02 take t to 1.
    for (int i = 0; i < 50; i++) model._step(); // t = 1
    // At t = 1 x adds the eccentric offset 0.3, the deferent 2 cos(0.5) and the epicycle 0.4 cos(π
    // + 3), the epicycle starting half a turn round.
    assertEquals(0.3 + 2 * Math.cos(0.5) + 0.4 * Math.cos(Math.PI + 3), number("diskPlanet", "x"), 1e-9);
    assertEquals(2 * Math.sin(0.5) + 0.4 * Math.sin(Math.PI + 3), number("diskPlanet", "y"), 1e-9);
    // After this second click on the link box the epicycle fields read 0.10 and 1.00, and typing
    // 0.9 leaves 0.10.
    click("linkCheckBox");
    assertEquals("0.10", text("epiSizeValue"));
    assertEquals("1.00", text("epiSpeedValue"));
    type("epiSizeValue", 0.9);
    assertEquals("0.10", text("epiSizeValue"));
  }

  @Test
  void simplifiedOrbitsAreCirclesAboutTheSunWithNoEccentricOrEpicycle() {
    click("simpleOrbitCheckbox");
    for (int i = 0; i < 100; i++) model._step(); // t = 2
    double x = number("diskPlanet", "x"), y = number("diskPlanet", "y");
    assertEquals(CopernicanSystem.RADIUS[CopernicanSystem.MARS], Math.hypot(x, y), 1e-12);
    // At t = 2 the planet's angle is 2 / PERIOD[MARS], on a circle of Mars's RADIUS.
    assertEquals(2 / CopernicanSystem.PERIOD[CopernicanSystem.MARS], Math.atan2(y, x), 1e-9);
    assertTrue(visible("planetOrbit"));
    String[] hidden = { "trailPlanet", "circleDeferent", "circleEpicycle", "lineEpicycle", "eccentricPoint" };
    for (String element : hidden) assertFalse(visible(element), element);
  }

  @Test
  void orbitOptionsShowAndHideTheirElementsAndTheSkyView() {
    // showLinesBox is listed twice, so it is clicked twice and each click is checked against its
    // own element.
    String[][] switches = { { "showZodiacBox", "zodiacPlane" }, { "showTraceBox", "trailPlanet" },
        { "showLinesBox", "lineDeferent" }, { "showLinesBox", "lineSun" }, { "showPointsBox", "deferentPoint" },
        { "showDeferentBox", "circleDeferent" }, { "showEpicycleBox", "circleEpicycle" },
        { "showEarthOrbitBox", "orbitEarth" }, { "showLOSBox", "lineOfSight" },
        { "showZodiacSVCheckbox", "zodiacBackground" } };
    assertSwitches(switches);
    click("showSkyViewBox");
    assertFalse(frame("skyViewFrame").isShowing());
  }
}
