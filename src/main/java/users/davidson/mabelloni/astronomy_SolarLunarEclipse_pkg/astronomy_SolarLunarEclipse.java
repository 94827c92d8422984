package users.davidson.mabelloni.astronomy_SolarLunarEclipse_pkg;

/** Eclipses: Earth circles the Sun in the xy plane; the Moon's orbit is inclined about the x axis (degrees, years) */
public class astronomy_SolarLunarEclipse extends org.colos.ejs.library.Model {
  public astronomy_SolarLunarEclipseSimulation _simulation;
  public astronomy_SolarLunarEclipseView _view;

  static final double MONTH = 27.32 / 365.25, MOON_ORBIT = 0.2; // the sidereal month; the Moon's orbit as drawn

  public double t, dt, incline;
  public double[] earth, moon = new double[3]; // Earth from the Sun, the Moon from Earth
  public double sunLong, shadowLong, shadowLong2, moonLong, moonLong2, moonLat; // seen from Earth
  public double[][] darkness = new double[40][]; // the Moon's unlit part, for a radius of 0.26 degrees
  public boolean showEcl, showESLine, showLOS, showStars, showMoonSlider, java3D;
  public boolean showMoonTrace, showEclipticStars, showSunPath;

  public static void main(String[] _args) {
    new astronomy_SolarLunarEclipse(null, null, null, null, _args, true);
  }

  public astronomy_SolarLunarEclipse(String _replaceName, java.awt.Frame _replaceOwnerFrame, java.net.URL _codebase,
      org.colos.ejs.library.LauncherApplet _anApplet, String[] _args, boolean _allowAutoplay) {
    super(_anApplet);
    _simulation = new astronomy_SolarLunarEclipseSimulation(this, _replaceName, _replaceOwnerFrame, _codebase,
        _allowAutoplay);
  }

  public astronomy_SolarLunarEclipseSimulation _getSimulation() { return _simulation; }

  public astronomy_SolarLunarEclipseView _getView() { return _view; }

  public void _resetModel() {
    t = 0;
    dt = 0.001;
    incline = 5.1;
    showEcl = showESLine = showStars = showMoonTrace = showEclipticStars = showSunPath = true;
    showLOS = showMoonSlider = java3D = false;
  }

  public void _stepModel() { t += dt; }

  public void _constraints() {
    double year = 2 * Math.PI * t, month = year / MONTH, i = Math.toRadians(incline);
    double[] m = { Math.cos(month), Math.sin(month) * Math.cos(i), Math.sin(month) * Math.sin(i) };
    earth = new double[] { Math.cos(year), Math.sin(year), 0 };
    for (int k = 0; k < 3; k++) moon[k] = MOON_ORBIT * m[k];
    sunLong = (Math.toDegrees(year) + 180) % 360;
    shadowLong = Math.toDegrees(year) % 360;
    shadowLong2 = copy(shadowLong);
    moonLong = (Math.toDegrees(Math.atan2(m[1], m[0])) + 360) % 360;
    moonLong2 = copy(moonLong);
    moonLat = Math.toDegrees(Math.asin(m[2]));
    double side = Math.sin(Math.toRadians(moonLong - sunLong)) < 0 ? -1 : 1;
    double cosElongation = -(earth[0] * m[0] + earth[1] * m[1]);
    for (int k = 0; k < darkness.length; k++) { // the limb away from the Sun, then the terminator
      double a = 2 * Math.PI * k / darkness.length, c = Math.cos(a);
      darkness[k] = new double[] { 0.26 * side * c * (c < 0 ? cosElongation : 1), 0.26 * Math.sin(a) };
    }
  }

  public void clearTraces() { _view.resetTraces(); }

  /** A longitude's copy beyond the nearer end of the strip */
  private static double copy(double _longitude) { return _longitude < 180 ? _longitude + 360 : _longitude - 360; }
}
