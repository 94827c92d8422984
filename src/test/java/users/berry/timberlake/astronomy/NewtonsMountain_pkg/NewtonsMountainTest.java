/*
 * Exercises the Newton's-mountain simulation through its view: firing the cannonball, restarting
 * it with a new speed and angle, dropping it through a homogeneous Earth, and toggling display
 * options. The ball's position comes from the cannonBall element, with the Earth's centre at the
 * origin. _step advances one step with a view update, so an orbit can be followed step by step.
 */
package users.berry.timberlake.astronomy.NewtonsMountain_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.colos.ejs.library.ViewDriver;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class NewtonsMountainTest extends ViewDriver {
  private NewtonsMountain model;

  @BeforeEach
  void start() { model = open(new NewtonsMountain(null, null, null, null, new String[0], true)); }

  private double distance() { return Math.hypot(number("cannonBall", "x"), number("cannonBall", "y")); }

  @Test
  void startOpensTheWindowWithItsControlsAndMenus() {
    assertEquals(2, assertWindow("mountainFrame", "Newton's Mountain", 469, 551).getJMenuBar().getMenuCount());
    assertTrue(element("thetaSlider").getComponent().isShowing());
  }

  @Test
  void fireMovesTheBallRoundAnOrbitOrDownToTheSurface() throws InterruptedException {
    // At the start the ball sits on the mountain top straight above the centre, so top is its
    // orbital radius.
    double top = number("cannonBall", "y");
    click("playPauseButton");
    waitFor(() -> number("cannonBall", "x") > 0);
    click("playPauseButton");
    assertFalse(model._simulation.isPlaying());
    double x = number("cannonBall", "x");
    click("stepButton");
    assertTrue(number("cannonBall", "x") > x);
    click("resetButton");
    assertEquals(0, number("cannonBall", "x"));
    assertEquals(top, number("cannonBall", "y"));

    // sqrt(GM/r) gives a circular orbit at radius top. One orbit takes 2π·top/v, divided by DT for
    // the step count, and the ball must come back to within 1% of top.
    double circularSpeed = Math.sqrt(NewtonsMountain.GM / top);
    type("viValue", circularSpeed);
    click("initButton");
    long steps = Math.round(2 * Math.PI * top / circularSpeed / NewtonsMountain.DT);
    for (int i = 0; i < steps; i++) model._step();
    assertEquals(0, number("cannonBall", "x"), 0.01 * top);
    assertEquals(top, number("cannonBall", "y"), 0.01 * top);

    // At speed 5 the ball falls to the surface, where the simulation pauses itself and the
    // velocity arrow shrinks to zero.
    type("viValue", 5);
    click("initButton");
    click("playPauseButton");
    waitFor(() -> !model._simulation.isPlaying());
    assertEquals(NewtonsMountain.R, distance(), 1e-6);
    assertEquals(0, number("velocityArrow", "sizeX"));
    assertEquals(0, number("velocityArrow", "sizeY"));
  }

  @Test
  void initializeRestartsFromTheTopWithTheNewVelocity() {
    for (int i = 0; i < 20; i++) model._step();
    slide("thetaSlider", 750);
    type("viValue", 8);
    // Typing a new speed does not move the ball back; only initButton restarts it from the top.
    assertTrue(number("cannonBall", "x") > 0);
    click("initButton");
    assertEquals(45, number("thetaValue", "variable"), 1e-9);
    assertEquals(0, number("cannonBall", "x"));
    // At 45° the cosine and sine are both 1/√2, so each arrow component is the scaled speed
    // divided by √2.
    double speed = 8 * NewtonsMountain.VELOCITY_SCALE / Math.sqrt(2);
    assertEquals(speed, number("velocityArrow", "sizeX"), 1e-9);
    assertEquals(speed, number("velocityArrow", "sizeY"), 1e-9);
  }

  @Test
  void aBallDroppedThroughAHomogeneousEarthComesOutOnTheFarSide() {
    double top = number("cannonBall", "y");
    click("passBox");
    type("viValue", 0);
    click("initButton");
    while (distance() > NewtonsMountain.R / 2) model._step();
    double sphereForce = Math.hypot(number("forceArrow", "sizeX"), number("forceArrow", "sizeY"));
    click("pointBox");
    double pointForce = Math.hypot(number("forceArrow", "sizeX"), number("forceArrow", "sizeY"));
    // Inside a homogeneous sphere the force grows in proportion to r, while a point mass gives
    // 1/r², so their ratio is (R/r)³; at r = R/2 that ratio is 8.
    assertEquals(Math.pow(NewtonsMountain.R / distance(), 3), pointForce / sphereForce, 1e-9);
    click("pointBox");
    double lowest = top;
    // Stepping until vy turns positive stops at the lowest point. Simple harmonic motion through
    // the Earth carries the ball to -top, and the 2000-step bound ends the loop if vy never turns.
    for (int i = 0; i < 2000 && model.vy <= 0; i++) {
      model._step();
      lowest = Math.min(lowest, number("cannonBall", "y"));
    }
    assertEquals(-top, lowest, 0.01 * top);
  }

  @Test
  void displayOptionsShowAndHideAndTheTraceClears() {
    String[][] switches = { { "centerBox", "centerPoint" }, { "velocityBox", "velocityArrow" },
        { "forceBox", "forceArrow" }, { "traceBox", "ballTrail" }, { "diagramBox", "mountainDiagram" } };
    assertSwitches(switches);
    for (int i = 0; i < 10; i++) model._step();
    // Ten steps add ten points to the starting one; clearing leaves a single point.
    assertEquals(11, element("ballTrail").getPoints().size());
    click("clearTraceButton");
    assertEquals(1, element("ballTrail").getPoints().size());
  }
}
