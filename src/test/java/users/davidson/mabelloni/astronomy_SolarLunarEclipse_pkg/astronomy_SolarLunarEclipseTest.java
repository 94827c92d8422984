/*
 * Tests the solar and lunar eclipse simulation, with an orbit view and an ecliptic view where x is
 * longitude in degrees and y is the Moon's distance off the ecliptic. The tests step by half
 * months and check which phase comes up, and whether the Moon lines up with the Sun or the Earth's
 * shadow.
 */
package users.davidson.mabelloni.astronomy_SolarLunarEclipse_pkg;

import static org.junit.jupiter.api.Assertions.*;

import javax.swing.*;

import org.colos.ejs.library.ViewDriver;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

@SuppressWarnings("removal")
class astronomy_SolarLunarEclipseTest extends ViewDriver {
  /**
   * The Moon gains 1/MONTH - 1 turns a year on the Sun, so half a lap takes 0.5 divided by that
   * rate; a month of 0.0748 years gives about 0.0404 years, roughly 14.8 days.
   */
  static final double HALF_MONTH = 0.5 / (1 / astronomy_SolarLunarEclipse.MONTH - 1);
  private astronomy_SolarLunarEclipse model;

  @BeforeEach
  void start() { model = open(new astronomy_SolarLunarEclipse(null, null, null, null, new String[0], true)); }

  private double fromMoon(String name) {
    // IEEEremainder by 360 wraps the difference into -180 to 180, so a difference of 359° reads as
    // -1°.
    return Math.IEEEremainder(number("eclipticMoon", "x") - number(name, "x"), 360);
  }

  @Test
  void startOpensBothWindowsWithTheirMenus() {
    assertEquals(1, assertWindow("orbitFrame", "Orbit Frame", 800, 440).getJMenuBar().getMenuCount());
    assertEquals(1, assertWindow("eclipticViewFrame", "Ecliptic View Frame", 800, 220).getJMenuBar().getMenuCount());
  }

  @Test
  void runningMovesTheSunAndTheMoonAlongTheEclipticWithThePhase() throws InterruptedException {
    click("playPauseButton");
    waitFor(() -> model.t > 0);
    click("playPauseButton");
    assertFalse(model._simulation.isPlaying());
    click("resetButton");
    assertEquals(model.darkness[0][0], model.darkness[20][0]); // full Moon: no dark part
    type("timeStepValue", HALF_MONTH);
    click("stepButton");
    // The Sun starts at longitude 180 and moves 360° a year.
    assertEquals(180 + 360 * HALF_MONTH, number("eclipticSun", "x"), 1e-9);
    assertEquals(0, fromMoon("eclipticSun"), 0.5);
    assertEquals(-model.darkness[0][0], model.darkness[20][0], 1e-3); // new Moon: all dark
  }

  @Test
  void withoutInclineEveryNewMoonCoversTheSunAndEveryFullMoonEntersTheShadow() {
    // With no incline the Moon stays on the ecliptic. Odd half months end at new Moon on the Sun,
    // and even ones end at full Moon in the Earth's shadow.
    slide("MoonInclineSlider", 0);
    type("timeStepValue", HALF_MONTH);
    for (int i = 1; i <= 26; i++) {
      click("stepButton");
      assertEquals(0, fromMoon(i % 2 == 1 ? "eclipticSun" : "shadowEarth"), 1e-6);
      assertEquals(0, number("eclipticMoon", "y"), 1e-12);
    }
    click("resetButton");
    // Seven half months is an odd count, so the run ends at new Moon, but with the Moon more than
    // 4° off the ecliptic.
    type("timeStepValue", 7 * HALF_MONTH); // a new Moon far from the nodes
    click("stepButton");
    assertEquals(0, fromMoon("eclipticSun"), 0.5);
    assertTrue(Math.abs(number("eclipticMoon", "y")) > 4);
  }

  @Test
  void displayOptionsShowAndHideTheirElements() {
    assertSwitches(new String[][] { { "showEclBox", "eclipticCylinderNT" }, { "showESLineBox", "earthSunLine" },
        { "showLineOfSight", "lineOfSight" }, { "showGlobeStars", "starSet" }, { "showMoonSlider", "slidersPanel2" },
        { "showEclipticTraceBox", "moonTrail2" }, { "showEclipticStars", "eclipticStarsTop" },
        { "showEclipticPath", "ecliptic" } });
    click("showJava3D");
    assertEquals("true", element("orbitDrawingPanel3D").getProperty("java3D"));
  }

  @Test
  void resetTracesClearsTheTraces() {
    click("stepButton");
    assertEquals(2, element("moonTrail").getPoints().size());
    click("resetTraces");
    assertEquals(1, element("ecliptic").getPoints().size());
  }

  @Test
  void theAppletShowsTheOrbitFrameAndRunsTheModel() throws Exception {
    JApplet applet = startApplet(astronomy_SolarLunarEclipseApplet.class);
    find(applet.getContentPane(), JSlider.class).get(1).setValue(500);
    assertEquals("0.00500", find(applet.getContentPane(), JTextField.class).get(1).getText());
    closeApplet(applet);
  }
}
