package users.berry.timberlake.astronomy.EarthOrbit_pkg;

/**
 * Earth's orbit: Earth goes round the Sun, at the centre of a celestial sphere of radius 1, with its
 * axis tilted and fixed in space. The ecliptic is the xy plane; a direction at ecliptic longitude L
 * and latitude B is (cos B sin L, -cos B cos L, sin B), so the vernal equinox lies along -y.
 */
public class EarthOrbit extends org.colos.ejs.library.Model {
  public EarthOrbitSimulation _simulation;
  public EarthOrbitView _view;

  static public final double DT = 1.0 / 365; // a day
  static public final double AXIS = 0.15; // half the length of the axis line
  static public final int STARS = 400, BRIGHT_STARS = 40;

  public double t, r, tilt; // years since the winter solstice, radius of the orbit, tilt in degrees
  public double earthX, earthY, sunLongitude; // Earth, and the Sun's ecliptic longitude seen from it
  public double losX, losY; // the line of sight from Earth through the Sun to the celestial sphere
  public double southX, southZ, axisX, axisZ, northX, northZ; // the axis on Earth, in the xz plane
  public double npX, npY, npZ, spX, spY, spZ; // where the axis meets the celestial sphere
  public double[][] stars = new double[STARS][3], brightStars; // unit vectors, equatorial
  public double[][] starsSky = new double[STARS][2], brightStarsSky; // ecliptic longitude, latitude
  public boolean showSkyView, showEquator, showEqGrid, showEcliptic, showEclGrid, showLOS, showStars;
  public boolean showBrightStars, showAxis, showNorthTip, tracePoles, useTrans;
  public boolean eclipticFilled, eclipticOpen, equatorFilled, equatorOpen; // the planes drawn
  public boolean showStarsSV, showBrightStarsSV, showArrow; // Sky View options

  { // stars spread evenly over the sphere; the first ones are the bright ones
    java.util.Random random = new java.util.Random(1);
    for (double[] star : stars) {
      double z = 2 * random.nextDouble() - 1, phi = 2 * Math.PI * random.nextDouble();
      star[0] = Math.sqrt(1 - z * z) * Math.cos(phi);
      star[1] = Math.sqrt(1 - z * z) * Math.sin(phi);
      star[2] = z;
    }
    brightStars = java.util.Arrays.copyOf(stars, BRIGHT_STARS);
    brightStarsSky = java.util.Arrays.copyOf(starsSky, BRIGHT_STARS);
  }

  public static void main(String[] _args) {
    new EarthOrbit(null, null, null, null, _args, true);
  }

  public EarthOrbit(String _replaceName, java.awt.Frame _replaceOwnerFrame, java.net.URL _codebase,
      org.colos.ejs.library.LauncherApplet _anApplet, String[] _args, boolean _allowAutoplay) {
    super(_anApplet);
    _simulation = new EarthOrbitSimulation(this, _replaceName, _replaceOwnerFrame, _codebase, _allowAutoplay);
  }

  public EarthOrbitSimulation _getSimulation() { return _simulation; }

  public EarthOrbitView _getView() { return _view; }

  public void _resetModel() {
    t = 0;
    r = 0.5;
    tilt = 23.44;
    showSkyView = showEquator = showEcliptic = showLOS = showStars = showAxis = true;
    showEqGrid = showEclGrid = showBrightStars = showNorthTip = tracePoles = useTrans = false;
    showStarsSV = showArrow = true;
    showBrightStarsSV = false;
  }

  public void _stepModel() {
    t += DT;
    if (t >= 1) t -= 1;
  }

  public void _constraints() {
    // Earth at longitude 90 + 360 t; the Sun, seen from Earth, opposite
    double sunX = -Math.cos(2 * Math.PI * t), sunY = -Math.sin(2 * Math.PI * t);
    earthX = -r * sunX;
    earthY = -r * sunY;
    sunLongitude = (270 + 360 * t) % 360;
    losX = (1 + r) * sunX;
    losY = (1 + r) * sunY;
    // The axis, tilted toward longitude 90: away from the Sun at the winter solstice
    double sin = Math.sin(Math.toRadians(tilt)), cos = Math.cos(Math.toRadians(tilt));
    northX = AXIS * sin;
    northZ = AXIS * cos;
    southX = -northX;
    southZ = -northZ;
    axisX = 2 * northX;
    axisZ = 2 * northZ;
    // Earth + s (sin, 0, cos) on the sphere: s = -p +- root, the north pole with +, the south with -
    double p = earthX * sin, root = Math.sqrt(p * p - r * r + 1);
    npX = earthX + (root - p) * sin;
    npY = spY = earthY;
    npZ = (root - p) * cos;
    spX = earthX - (root + p) * sin;
    spZ = -(root + p) * cos;
    // The stars turn with the equator: the equinox from x to -y, then the pole by tilt toward x
    for (int i = 0; i < STARS; i++) {
      double x = stars[i][0], y = stars[i][1], z = stars[i][2];
      starsSky[i][0] = (Math.toDegrees(Math.atan2(y * cos + z * sin, x)) + 360) % 360;
      starsSky[i][1] = Math.toDegrees(Math.asin(z * cos - y * sin));
    }
    eclipticFilled = showEcliptic && useTrans;
    eclipticOpen = showEcliptic && !useTrans;
    equatorFilled = showEquator && useTrans;
    equatorOpen = showEquator && !useTrans;
  }

  public void selectDay(double _t) { t = _t; }

  public void clearTraces() { _view.resetTraces(); }
}
