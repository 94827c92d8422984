package users.berry.timberlake.astronomy.NewtonsMountain_pkg;

/**
 * Newton's Mountain: a cannonball fired from the top of a mountain on Earth, moved by Earth's
 * gravity. Units are km and s.
 */
public class NewtonsMountain extends org.colos.ejs.library.Model {
  public NewtonsMountainSimulation _simulation;
  public NewtonsMountainView _view;

  static public final double R = 6371; // Earth's radius
  static public final double GM = 398600; // Earth's gravitational parameter, km^3/s^2
  static public final double MOUNTAIN_HEIGHT = 700; // the top of the mountain above the surface
  static public final double DT = 10; // time step
  static public final double VELOCITY_SCALE = 300, FORCE_SCALE = 250000; // arrow lengths in km

  public double x, y, vx, vy, ax, ay; // position, velocity, acceleration
  public double vi, theta; // initial speed (km/s) and launch angle (degrees above the horizontal)
  public double velocityX, velocityY, forceX, forceY; // the arrows
  public boolean pass, point; // model options
  public boolean showCenter, showVelocity, showForce, showTrace, showDiagram; // display options

  public static void main(String[] _args) {
    new NewtonsMountain(null, null, null, null, _args, true);
  }

  public NewtonsMountain(String _replaceName, java.awt.Frame _replaceOwnerFrame, java.net.URL _codebase,
      org.colos.ejs.library.LauncherApplet _anApplet, String[] _args, boolean _allowAutoplay) {
    super(_anApplet);
    _simulation = new NewtonsMountainSimulation(this, _replaceName, _replaceOwnerFrame, _codebase, _allowAutoplay);
  }

  public NewtonsMountainSimulation _getSimulation() { return _simulation; }

  public NewtonsMountainView _getView() { return _view; }

  public void _resetModel() {
    vi = 6;
    theta = 0;
    pass = false;
    point = false;
    showCenter = true;
    showVelocity = true;
    showForce = false;
    showTrace = true;
    showDiagram = true;
  }

  /** Puts the ball on the top of the mountain with the initial velocity */
  public void _initializeModel() {
    x = 0;
    y = R + MOUNTAIN_HEIGHT;
    vx = vi * Math.cos(Math.toRadians(theta));
    vy = vi * Math.sin(Math.toRadians(theta));
  }

  /** One RK4 step; unless the ball may pass through Earth, it stops where it reaches the surface */
  public void _stepModel() {
    double[] state = { x, y, vx, vy };
    double[] k1 = rate(state, state, 0), k2 = rate(state, k1, DT / 2), k3 = rate(state, k2, DT / 2),
        k4 = rate(state, k3, DT);
    for (int i = 0; i < 4; i++) state[i] += DT / 6 * (k1[i] + 2 * k2[i] + 2 * k3[i] + k4[i]);
    x = state[0];
    y = state[1];
    vx = state[2];
    vy = state[3];
    double r = Math.sqrt(x * x + y * y);
    if (!pass && r < R) {
      x *= R / r;
      y *= R / r;
      vx = 0;
      vy = 0;
      _pause();
    }
  }

  public void _constraints() {
    double[] a = acceleration(x, y);
    ax = a[0];
    ay = a[1];
    velocityX = vx * VELOCITY_SCALE;
    velocityY = vy * VELOCITY_SCALE;
    forceX = ax * FORCE_SCALE;
    forceY = ay * FORCE_SCALE;
  }

  public void clearTraces() { _view.resetTraces(); }

  /** Gravity toward the centre: of a point mass, or inside a homogeneous Earth growing with r */
  private double[] acceleration(double _x, double _y) {
    double r = Math.sqrt(_x * _x + _y * _y);
    double k = (point || r >= R) ? GM / (r * r * r) : GM / (R * R * R);
    return new double[] { -k * _x, -k * _y };
  }

  /** The rate of change of the state plus h times the given rate */
  private double[] rate(double[] _state, double[] _rate, double _h) {
    double px = _state[0] + _h * _rate[0], py = _state[1] + _h * _rate[1];
    double[] a = acceleration(px, py);
    return new double[] { _state[2] + _h * _rate[2], _state[3] + _h * _rate[3], a[0], a[1] };
  }
}
