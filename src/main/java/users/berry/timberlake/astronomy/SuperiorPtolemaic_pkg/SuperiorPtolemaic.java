package users.berry.timberlake.astronomy.SuperiorPtolemaic_pkg;

/**
 * The Ptolemaic model of a superior planet: Earth at the origin, the Sun on a circle of radius 1
 * with angular speed 1, and the planet on an epicycle carried round a deferent about an eccentric
 * centre, uniformly as seen from the equant. Angles that the user sets are in degrees; t is the
 * Sun's angle in radians.
 */
public class SuperiorPtolemaic extends org.colos.ejs.library.Model {
  public SuperiorPtolemaicSimulation _simulation;
  public SuperiorPtolemaicView _view;

  static public final int MARS = 0;
  static public final double[] RADIUS = { 1.524, 5.203, 9.537 }; // AU
  static public final double[] PERIOD = { 1.881, 11.86, 29.46 }; // years
  static public final double[] ECCENTRICITY = { 0.0934, 0.0484, 0.0539 };
  static public final double[] APOGEE = { 156.1, 194.7, 272.6 }; // longitude

  public double t, dt; // the Sun's angle and the step
  public double defSize, defSpeed, epiSize, epiSpeed, ecc, lonAp; // the planet's orbit
  public boolean simple, link; // simplified orbits, epicycle linked to the Sun
  public double sunX, sunY, centerX, centerY, equantX, equantY, defX, defY, planetX, planetY; // positions
  public double defDX, defDY, eqDX, eqDY, epiDX, epiDY, defDiameter, epiDiameter; // lines and circles
  public double sunLon, planetLon; // ecliptic longitudes seen from Earth
  public boolean planetBehind; // the planet is farther than the Sun
  public boolean showZodiac, showTrace, showSkyView, showLines, showPoints, showEquant, showDeferent;
  public boolean showEpicycle, showSunOrbit, showZodiacSV, showUserDefined;
  public boolean equantShown, equantLineShown, eccentricShown;

  public static void main(String[] _args) {
    new SuperiorPtolemaic(null, null, null, null, _args, true);
  }

  public SuperiorPtolemaic(String _replaceName, java.awt.Frame _replaceOwnerFrame, java.net.URL _codebase,
      org.colos.ejs.library.LauncherApplet _anApplet, String[] _args, boolean _allowAutoplay) {
    super(_anApplet);
    _simulation = new SuperiorPtolemaicSimulation(this, _replaceName, _replaceOwnerFrame, _codebase, _allowAutoplay);
  }

  public SuperiorPtolemaicSimulation _getSimulation() { return _simulation; }

  public SuperiorPtolemaicView _getView() { return _view; }

  public void _resetModel() {
    t = 0;
    dt = 0.02;
    selectPlanet(MARS);
    simple = false;
    showZodiac = showTrace = showSkyView = showLines = showPoints = showEquant = showDeferent = true;
    showEpicycle = showSunOrbit = showZodiacSV = true;
    showUserDefined = false;
  }

  public void _stepModel() { t += dt; }

  public void _constraints() {
    if (link) epiSpeed = 1;
    sunX = Math.cos(t);
    sunY = Math.sin(t);
    double apogee = Math.toRadians(lonAp), offset = simple ? 0 : ecc;
    centerX = offset * Math.cos(apogee);
    centerY = offset * Math.sin(apogee);
    equantX = 2 * centerX;
    equantY = 2 * centerY;
    // the deferent point: where the ray from the equant at lonAp + defSpeed t meets the deferent
    double angle = apogee + defSpeed * t, ux = Math.cos(angle), uy = Math.sin(angle);
    double along = centerX * ux + centerY * uy;
    double reach = Math.sqrt(along * along - offset * offset + defSize * defSize) - along;
    eqDX = reach * ux;
    eqDY = reach * uy;
    defX = equantX + eqDX;
    defY = equantY + eqDY;
    defDX = defX - centerX;
    defDY = defY - centerY;
    epiDX = epiSize * Math.cos(epiSpeed * t);
    epiDY = epiSize * Math.sin(epiSpeed * t);
    planetX = defX + epiDX;
    planetY = defY + epiDY;
    sunLon = longitude(sunX, sunY);
    planetLon = longitude(planetX, planetY);
    planetBehind = Math.hypot(planetX, planetY) > 1;
    defDiameter = 2 * defSize;
    epiDiameter = 2 * epiSize;
    equantShown = showEquant && !simple;
    equantLineShown = showLines && !simple;
    eccentricShown = showPoints && !simple;
  }

  /** Takes a planet's orbit: radius, angular speed, eccentricity as a distance, apogee; linked */
  public void selectPlanet(int _planet) {
    defSize = RADIUS[_planet];
    defSpeed = 1 / PERIOD[_planet];
    epiSize = 1;
    ecc = ECCENTRICITY[_planet] * RADIUS[_planet];
    lonAp = APOGEE[_planet];
    link = true;
  }

  public void selectUserDefined() { showUserDefined = true; }

  public void clearTrace() { _view.resetTraces(); }

  /** The ecliptic longitude of a direction, 0 to 360 degrees */
  private static double longitude(double _x, double _y) { return (Math.toDegrees(Math.atan2(_y, _x)) + 360) % 360; }
}
