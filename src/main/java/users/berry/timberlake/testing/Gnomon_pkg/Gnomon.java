package users.berry.timberlake.testing.Gnomon_pkg;

/** A gnomon's or a sundial's shadow on the horizon plane (x east, y north, z up); the clock keeps mean time */
public class Gnomon extends org.colos.ejs.library.Model {
  public GnomonSimulation _simulation;
  public GnomonView _view;

  static final double OBLIQUITY = Math.toRadians(23.44), ECCENTRICITY = 0.0167, YEAR = 365.25;
  static final double PERIHELION = -76, STEP = 0.1; // days from the vernal equinox, hours
  static final double EQUINOX = trueAnomaly(0); // Earth's true anomaly at the vernal equinox
  static final double[] GNOMON_TIP = { 0, 0, 1 };

  public double time, day, lat; // hours from midnight, days from the vernal equinox, degrees north
  public double equationOfTime; // minutes the true Sun is ahead of the mean Sun
  public double[] trueSun = new double[3], trueShadow = new double[3]; // the Sun's direction, its shadow's tip
  public double[] meanSun = new double[3], meanShadow = new double[3];
  public double[] style, sunbeam, hourX = new double[24], hourY = new double[24];
  public double timeTipX, timeTipY, dayTipX, dayTipY, earthAngle;
  public double[] site, up, north, northTip, sunPathCenter, sunPathSize; // the Earth View, the Earth 1 in radius
  public boolean trueUp, meanShown, gnomonShown, transparent;
  public boolean oneDay, useMeanSun, traceShadow, showNorth, showEarth, showHourlyShadows, sundial, connectTrace;
  public boolean useTransparency, rotateEarth, showSunLine, showSunPath, showEcliptic, showHorizon, showNorthArrow;
  private double tracedTime, tracedDay;

  public static void main(String[] _args) {
    new Gnomon(null, null, null, null, _args, true);
  }

  public Gnomon(String _replaceName, java.awt.Frame _replaceOwnerFrame, java.net.URL _codebase,
      org.colos.ejs.library.LauncherApplet _anApplet, String[] _args, boolean _allowAutoplay) {
    super(_anApplet);
    _simulation = new GnomonSimulation(this, _replaceName, _replaceOwnerFrame, _codebase, _allowAutoplay);
  }

  public GnomonSimulation _getSimulation() { return _simulation; }

  public GnomonView _getView() { return _view; }

  public void _resetModel() {
    time = 12;
    day = 0;
    lat = 40;
    showNorth = showEarth = showSunLine = showSunPath = showEcliptic = showHorizon = showNorthArrow = true;
    oneDay = useMeanSun = traceShadow = showHourlyShadows = sundial = connectTrace = useTransparency = rotateEarth = false;
  }

  public void _stepModel() {
    time += STEP;
    if (time < 24) return;
    time -= 24; // a new day
    day = day + 1 > 365 ? 0 : day + 1;
    if (oneDay) _pause();
  }

  public void _constraints() {
    double phi = Math.toRadians(lat), lambda = trueAnomaly(day) - EQUINOX;
    double dec = Math.asin(Math.sin(OBLIQUITY) * Math.sin(lambda));
    double ra = Math.atan2(Math.cos(OBLIQUITY) * Math.sin(lambda), Math.cos(lambda));
    double ahead = Math.IEEEremainder(anomaly(day) - EQUINOX - ra, 2 * Math.PI), hour = Math.PI * (time - 12) / 12;
    equationOfTime = Math.toDegrees(ahead) * 4;
    style = new double[] { 0, Math.cos(phi), Math.sin(phi) };
    for (int h = 0; h < 24; h++) {
      trueUp = cast(Math.PI * (h - 12) / 12 + ahead, dec, phi, trueSun, trueShadow);
      hourX[h] = trueUp ? trueShadow[0] : Double.NaN;
      hourY[h] = trueUp ? trueShadow[1] : Double.NaN;
    }
    trueUp = cast(hour + ahead, dec, phi, trueSun, trueShadow);
    meanShown = cast(hour, 0, phi, meanSun, meanShadow) && useMeanSun;
    if (trueUp && time != tracedTime) {
      timeTipX = trueShadow[0];
      timeTipY = trueShadow[1];
    }
    if (trueUp && day != tracedDay) {
      dayTipX = trueShadow[0];
      dayTipY = trueShadow[1];
    }
    tracedTime = time;
    tracedDay = day;
    gnomonShown = !sundial;
    transparent = useTransparency || !_simulation.isPlaying();
    // the Earth View: the Sun turns about a still Earth, or the Earth turns
    double angle = rotateEarth ? ra : -hour - ahead;
    sunbeam = new double[] { Math.cos(dec) * Math.cos(angle), Math.cos(dec) * Math.sin(angle), Math.sin(dec) };
    earthAngle = rotateEarth ? Math.toDegrees(ra + hour + ahead) : 0;
    site = new double[] { Math.cos(phi), 0, Math.sin(phi) }; // in earthGroup, on the meridian of true noon
    up = new double[] { site[0] / 4, 0, site[2] / 4 };
    north = new double[] { -up[2], 0, up[0] };
    northTip = new double[] { site[0] + north[0], 0, site[2] + north[2] };
    sunPathCenter = new double[] { 0, 0, sunbeam[2] }; // the sunbeam's tip runs round it in a day
    sunPathSize = new double[] { 2 * Math.cos(dec), 2 * Math.cos(dec), 0 };
  }

  /** Sets the day on which the true Sun reaches an ecliptic longitude in degrees */
  public void selectDay(double _longitude) {
    double target = EQUINOX + Math.toRadians(_longitude);
    day = _longitude / 360 * YEAR;
    for (int i = 0; i < 6; i++) day -= Math.IEEEremainder(trueAnomaly(day) - target, 2 * Math.PI) * YEAR / 2 / Math.PI;
  }

  public void clearTraces() { _view.resetTraces(); }

  /** The Earth's mean anomaly on a day, in radians */
  private static double anomaly(double _day) { return 2 * Math.PI * (_day - PERIHELION) / YEAR; }

  private static double trueAnomaly(double _day) { return anomaly(_day) + 2 * ECCENTRICITY * Math.sin(anomaly(_day)); }

  /** The Sun's direction at an hour angle and declination, and the tip of the shadow; false while the Sun is down */
  private boolean cast(double _hour, double _dec, double _phi, double[] _sun, double[] _shadow) {
    _sun[0] = -Math.cos(_dec) * Math.sin(_hour);
    _sun[1] = Math.cos(_phi) * Math.sin(_dec) - Math.sin(_phi) * Math.cos(_dec) * Math.cos(_hour);
    _sun[2] = Math.sin(_phi) * Math.sin(_dec) + Math.cos(_phi) * Math.cos(_dec) * Math.cos(_hour);
    double[] tip = sundial ? style : GNOMON_TIP;
    for (int i = 0; i < 3; i++) _shadow[i] = tip[i] - _sun[i] * tip[2] / _sun[2];
    return _sun[2] > 0;
  }
}
