package users.berry.timberlake.astronomy.EquinoxPrecession_pkg;

/**
 * Precession of the equinoxes: Earth's axis turns about the ecliptic pole once a period, so the
 * equinoxes and solstices move west along the ecliptic against the stars. Angles are in degrees;
 * longitudes are ecliptic longitudes of the year 2000, and a direction at longitude L and latitude B
 * is (cos B cos L, cos B sin L, sin B), the ecliptic pole along z.
 */
public class EquinoxPrecession extends org.colos.ejs.library.Model {
  public EquinoxPrecessionSimulation _simulation;
  public EquinoxPrecessionView _view;

  static public final double OBLIQUITY = 23.44;
  static public final double DT = 25; // years a step: a period plays in under two minutes
  static public final double EQUINOX_FRACTION = 0.22; // the Sun at the vernal equinox, about 20 March
  static public final double AXIS = 0.3; // from Earth to the end of its axis
  static public final double NEAR = 30; // the Ecliptic View shows stars this near the ecliptic
  static public final int STARS = 400;

  public double year, period; // tropical year AD, period of the precession in years
  public double precession, mirrored; // the vernal equinox's longitude, and its turn in the south view
  public double poleDistance = OBLIQUITY / 90; // the celestial pole from the centre of the sky view
  public double veLongitude, ssLongitude, aeLongitude, wsLongitude, aeLongitude2; // Ecliptic View
  public double sunX, sunY; // the Sun on the ecliptic, measured from the moving equinox
  public double sunLongitude, skySunX, skySunY, southSunY; // the Sun among the stars
  public double northX, northY, northZ, southX, southY, southZ, axisX, axisY, axisZ; // Earth's axis
  public double[][] northStars, southStars, northSky, southSky, northStrip, southStrip;
  public double[][] northEquator = equator(1), southEquator = equator(-1);
  public boolean showSkyView, showEclipticView, showEquator, showEcliptic, showCelGrid, showAxis;
  public boolean showEclipticAxis, showEclipticGrid, showStars, showSun, showLabels, showEarth;
  public boolean showEarthAxis, useTransparency, equatorT, equatorNT, eclipticT, eclipticNT;
  public boolean showSVGrid, showEquatorSV, showCelestialPoles, showEclipticPoles, showSVStars;
  public boolean showLabHemi, showSunHemi, north, south; // Hemisphere Frame
  public boolean showStarsEV, showArrow, showLabEV, showSunEV, showEclipticEV; // Ecliptic View

  { // stars spread evenly over the sphere, fixed at their longitude and latitude
    java.util.Random random = new java.util.Random(1);
    double[][] stars = new double[STARS][];
    for (int i = 0; i < STARS; i++) {
      stars[i] = new double[] { 360 * random.nextDouble(), Math.toDegrees(Math.asin(2 * random.nextDouble() - 1)) };
    }
    northStars = select(stars, s -> s[1] > 0, s -> direction(s[0], s[1]));
    southStars = select(stars, s -> s[1] < 0, s -> direction(s[0], s[1]));
    northSky = select(stars, s -> s[1] > 0, s -> sky(s[0], 90 - s[1], 1));
    southSky = select(stars, s -> s[1] < 0, s -> sky(s[0], 90 + s[1], -1));
    northStrip = select(stars, s -> s[1] > 0 && s[1] < NEAR, s -> s);
    southStrip = select(stars, s -> s[1] < 0 && s[1] > -NEAR, s -> s);
  }

  public static void main(String[] _args) {
    new EquinoxPrecession(null, null, null, null, _args, true);
  }

  public EquinoxPrecession(String _replaceName, java.awt.Frame _replaceOwnerFrame, java.net.URL _codebase,
      org.colos.ejs.library.LauncherApplet _anApplet, String[] _args, boolean _allowAutoplay) {
    super(_anApplet);
    _simulation = new EquinoxPrecessionSimulation(this, _replaceName, _replaceOwnerFrame, _codebase, _allowAutoplay);
  }

  public EquinoxPrecessionSimulation _getSimulation() { return _simulation; }

  public EquinoxPrecessionView _getView() { return _view; }

  public void _resetModel() {
    year = 2000;
    period = 25800;
    showSkyView = showEclipticView = showEquator = showEcliptic = showAxis = showEclipticAxis = true;
    showStars = showSun = showLabels = showEarth = showEarthAxis = true;
    showCelGrid = showEclipticGrid = useTransparency = false;
    showSVGrid = showEquatorSV = showCelestialPoles = showEclipticPoles = showSVStars = true;
    showLabHemi = showSunHemi = north = true;
    showStarsEV = showArrow = showLabEV = showSunEV = showEclipticEV = true;
  }

  public void _stepModel() { year += DT; }

  public void _constraints() {
    precession = -360 * (year - 2000) / period; // west along the ecliptic
    mirrored = -precession;
    veLongitude = longitude(precession);
    ssLongitude = longitude(precession + 90);
    aeLongitude = longitude(precession + 180);
    wsLongitude = longitude(precession + 270);
    aeLongitude2 = aeLongitude < 180 ? aeLongitude + 360 : aeLongitude - 360;
    double fromEquinox = 360 * (year - Math.floor(year) - EQUINOX_FRACTION);
    sunX = Math.cos(Math.toRadians(fromEquinox));
    sunY = Math.sin(Math.toRadians(fromEquinox));
    sunLongitude = longitude(precession + fromEquinox);
    double[] sky = sky(sunLongitude, 90, 1);
    skySunX = sky[0];
    skySunY = sky[1];
    southSunY = -sky[1];
    // The celestial pole: the obliquity from the ecliptic pole, toward the summer solstice
    double[] pole = direction(precession + 90, 90 - OBLIQUITY);
    northX = AXIS * pole[0];
    northY = AXIS * pole[1];
    northZ = AXIS * pole[2];
    southX = -northX;
    southY = -northY;
    southZ = -northZ;
    axisX = 2 * northX;
    axisY = 2 * northY;
    axisZ = 2 * northZ;
    boolean transparent = useTransparency || !_simulation.isPlaying();
    equatorT = showEquator && transparent;
    equatorNT = showEquator && !transparent;
    eclipticT = showEcliptic && transparent;
    eclipticNT = showEcliptic && !transparent;
    south = !north;
  }

  public void selectHemisphere(boolean _north) { north = _north; }

  private static double longitude(double _angle) { return (_angle % 360 + 360) % 360; }

  private static double[] direction(double _longitude, double _latitude) {
    double l = Math.toRadians(_longitude), b = Math.toRadians(_latitude);
    return new double[] { Math.cos(b) * Math.cos(l), Math.cos(b) * Math.sin(l), Math.sin(b) };
  }

  /** A point of a sky view centred on an ecliptic pole: its distance in right angles; the south mirrored */
  private static double[] sky(double _longitude, double _distance, int _side) {
    double l = Math.toRadians(_longitude);
    return new double[] { _distance / 90 * Math.cos(l), _side * _distance / 90 * Math.sin(l) };
  }

  /** The celestial equator in a sky view, turning with the equinox (at longitude 0 here) */
  private static double[][] equator(int _side) {
    double[][] points = new double[73][];
    for (int i = 0; i < points.length; i++) {
      double a = Math.toRadians(5 * i), e = Math.toRadians(OBLIQUITY);
      double latitude = Math.toDegrees(Math.asin(-Math.sin(a) * Math.sin(e)));
      double longitude = Math.toDegrees(Math.atan2(Math.sin(a) * Math.cos(e), Math.cos(a)));
      points[i] = sky(longitude, 90 - _side * latitude, _side);
    }
    return points;
  }

  private static double[][] select(double[][] _stars, java.util.function.Predicate<double[]> _which,
      java.util.function.UnaryOperator<double[]> _place) {
    return java.util.Arrays.stream(_stars).filter(_which).map(_place).toArray(double[][]::new);
  }
}
