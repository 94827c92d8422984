/*
 * Tests the gnomon simulation, a stick whose shadow follows the true or the mean Sun, shown beside
 * an Earth view of the same site. Time is in hours and the equation of time in minutes. The noon
 * and sundial shadows show a starting latitude of 40°. Tests set time and day by typing or
 * sliding, then read the model's shadow and Sun arrays.
 */
package users.berry.timberlake.testing.Gnomon_pkg;

import static org.junit.jupiter.api.Assertions.*;

import javax.swing.AbstractButton;

import org.colos.ejs.library.ViewDriver;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class GnomonTest extends ViewDriver {
  private Gnomon model;

  @BeforeEach
  void start() { model = open(new Gnomon(null, null, null, null, new String[0], true)); }

  @Test
  void startOpensBothWindows() {
    assertEquals(3, assertWindow("gnomonFrame", "Gnomon Frame", 583, 528).getJMenuBar().getMenuCount());
    assertEquals(1, assertWindow("earthFrame", "Earth View Frame", 506, 529).getJMenuBar().getMenuCount());
  }

  @Test
  void atTrueNoonOnTheEquinoxTheShadowPointsNorthAndRunningPausesWhenTheDayEnds() throws InterruptedException {
    // Subtracting the equation of time, in minutes, from 12 gives true noon; on the starting
    // equinox day the unit gnomon's shadow then points north with length tan 40°.
    type("timeValue", 12 - model.equationOfTime / 60);
    assertArrayEquals(new double[] { 0, Math.tan(Math.toRadians(40)), 0 }, model.trueShadow, 1e-9);
    click("oneDayBox");
    type("timeValue", 23.5);
    click("startStopButton");
    waitFor(() -> !model._simulation.isPlaying());
    assertEquals(1, model.day);
    String[] boxes = { "oneDayBox", "useMeanSun", "traceShadow", "showHourlyShadows", "sundialBox", "connectTraceBox",
        "useTransparencyBox", "rotateEarth" };
    // The loop starts at 1 because oneDayBox is already ticked; after the reset every box must be
    // unticked.
    for (int i = 1; i < boxes.length; i++) click(boxes[i]);
    click("resetButton");
    assertEquals(12, model.time);
    for (String box : boxes) assertFalse(((AbstractButton) element(box).getComponent()).isSelected(), box);
  }

  @Test
  void theSlidersOfBothWindowsSetTheSameValues() {
    slide("timeSlider", 250);
    slide("daySlider2", 400);
    slide("latSlider2", 0);
    assertEquals("6.0 146 -90.0", text("timeValue") + " " + text("dayValue") + " " + text("latValue"));
    assertArrayEquals(new double[] { 0, 0, -1 }, model.site, 1e-12); // the South Pole
    for (String name : new String[] { "earthGnomon", "earthSundial", "earthHorizon", "northArrowEarth" }) {
      // String.valueOf of an array gives its identity, so this checks that each element's position
      // is the same array as model.site.
      assertEquals(String.valueOf(model.site), element(name).getProperty("position"), name);
    }
    double[] beam = model.sunbeam; // its tip on the day's circle
    // The day's Sun path is a circle around the axis at the height of the beam's tip, with a
    // diameter twice the tip's distance from the axis.
    assertArrayEquals(new double[] { 0, 0, beam[2] }, model.sunPathCenter, 1e-12);
    assertEquals(2 * Math.hypot(beam[0], beam[1]), model.sunPathSize[0], 1e-12);
    assertEquals(String.valueOf(model.sunPathCenter), element("sunPath").getProperty("position"));
  }

  @Test
  void selectDayTakesTheSolstice() {
    click("radioButtonSS");
    assertEquals(92.7, model.day, 0.2);
  }

  @Test
  void inNovemberTheTrueSunCrossesTheMeridianSixteenMinutesBeforeTheMeanSun() {
    click("useMeanSun");
    type("dayValue", 228);
    assertEquals(0, model.meanShadow[0], 1e-9);
    // On day 228 the true Sun crosses the meridian 16.4 minutes before mean noon, so the true
    // shadow's east–west part is zero at that moment.
    type("timeValue", 12 - 16.4 / 60);
    assertEquals(0, model.trueShadow[0], 1e-3);
  }

  @Test
  void theTimeTraceFollowsTheStepsAndTheDayTraceTheDays() {
    click("stepButton");
    slide("daySlider", 100);
    assertEquals(2, element("timeTrace").getPoints().size());
    assertEquals(2, element("dayTrace").getPoints().size());
    click("connectTraceBox");
    assertEquals("true", element("dayTrace").getProperty("connected"));
    click("clearTracesButton");
    assertEquals(1, element("timeTrace").getPoints().size());
  }

  @Test
  void theStylesShadowPointsTheSameWayAtThreeInTheAfternoonAllYear() {
    click("sundialBox");
    for (int day = 0; day < 365; day += 73) {
      type("dayValue", day);
      type("timeValue", 15 - model.equationOfTime / 60);
      // With the style parallel to the axis, 3 p.m. true time is an hour angle of 45°. The
      // shadow's angle from north then satisfies tan θ = sin 40°·tan 45°, about 32.7°, on days 0,
      // 73, 146, 219 and 292.
      assertEquals(Math.atan(Math.sin(Math.toRadians(40))), Math.atan2(model.trueShadow[0], model.trueShadow[1]), 1e-9);
    }
  }

  @Test
  void displayOptionsShowAndHideTheirElementsAndTheEarthCanTurn() {
    assertSwitches(new String[][] { { "showNorth", "northArrow" }, { "showHourlyShadows", "hourlyShadows" },
        { "showSunLine", "sunbeam" }, { "showHorizon", "earthHorizon" } });
    click("rotateEarth");
    double angle = number("earthGroup", "rotationZ");
    double[] sunbeam = model.sunbeam;
    click("stepButton");
    // With rotateEarth ticked, each step turns the Earth group by 1.5°.
    assertEquals(angle + 1.5, number("earthGroup", "rotationZ"), 1e-9);
    assertArrayEquals(sunbeam, model.sunbeam, 1e-12);
  }
}
