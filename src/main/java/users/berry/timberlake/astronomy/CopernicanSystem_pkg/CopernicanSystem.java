package users.berry.timberlake.astronomy.CopernicanSystem_pkg;

/**
 * The Copernican system: the Sun at the origin, Earth on a circle of radius 1 with angular speed 1,
 * and a planet on a deferent about an eccentric centre, carried round on an epicycle. Angles that
 * the user sets are in degrees; t is Earth's orbital angle in radians.
 */
public class CopernicanSystem extends org.colos.ejs.library.Model {
  public CopernicanSystemSimulation _simulation;
  public CopernicanSystemView _view;

  static public final int MARS = 2;
  static public final double[] RADIUS = { 0.387, 0.723, 1.524, 5.203, 9.537 }; // AU
  static public final double[] PERIOD = { 0.241, 0.615, 1.881, 11.86, 29.46 }; // years
  static public final double[] ECCENTRICITY = { 0.2056, 0.0068, 0.0934, 0.0484, 0.0539 };
  static public final double[] APHELION = { 257.5, 311.6, 156.1, 194.7, 272.6 }; // longitude
  static public final double LINE_OF_SIGHT = 20; // its length

  public double t, dt; // Earth's angle and the step
  public double defSize, defSpeed, epiSize, epiSpeed, ecc, lonAp; // the planet's orbit
  public boolean simple, link; // simplified orbits, linked epicycle
  public double earthX, earthY, centerX, centerY, defX, defY, planetX, planetY; // positions
  public double defDX, defDY, epiDX, epiDY, losX, losY, defDiameter, epiDiameter; // lines and circles
  public double sunLon, planetLon; // ecliptic longitudes seen from Earth
  public boolean planetBehind; // the planet is farther than the Sun
  public boolean showZodiac, showTrace, showSkyView, showLines, showPoints, showDeferent, showEpicycle;
  public boolean showEarthOrbit, showLOS, showZodiacSV, showUserDefined;
  public boolean deferentShown, epicycleShown, epiLinesShown, pointsShown, traceShown, orbitShown;

  public static void main(String[] _args) {
    new CopernicanSystem(null, null, null, null, _args, true);
  }

  public CopernicanSystem(String _replaceName, java.awt.Frame _replaceOwnerFrame, java.net.URL _codebase,
      org.colos.ejs.library.LauncherApplet _anApplet, String[] _args, boolean _allowAutoplay) {
    super(_anApplet);
    _simulation = new CopernicanSystemSimulation(this, _replaceName, _replaceOwnerFrame, _codebase, _allowAutoplay);
  }

  public CopernicanSystemSimulation _getSimulation() { return _simulation; }

  public CopernicanSystemView _getView() { return _view; }

  public void _resetModel() {
    t = 0;
    dt = 0.02;
    selectPlanet(MARS);
    simple = false;
    showZodiac = showTrace = showSkyView = showLines = showPoints = showDeferent = showEpicycle = true;
    showEarthOrbit = showLOS = showZodiacSV = true;
    showUserDefined = false;
  }

  public void _stepModel() { t += dt; }

  public void _constraints() {
    if (link) {
      epiSize = ecc / 3;
      epiSpeed = 2 * defSpeed;
    }
    earthX = Math.cos(t);
    earthY = Math.sin(t);
    double apogee = Math.toRadians(lonAp);
    double defAngle = simple ? defSpeed * t : apogee + defSpeed * t;
    double epiAngle = apogee + Math.PI + epiSpeed * t;
    double offset = simple ? 0 : ecc, epicycle = simple ? 0 : epiSize;
    centerX = offset * Math.cos(apogee);
    centerY = offset * Math.sin(apogee);
    defDX = defSize * Math.cos(defAngle);
    defDY = defSize * Math.sin(defAngle);
    defX = centerX + defDX;
    defY = centerY + defDY;
    epiDX = epicycle * Math.cos(epiAngle);
    epiDY = epicycle * Math.sin(epiAngle);
    planetX = defX + epiDX;
    planetY = defY + epiDY;
    double distance = Math.hypot(planetX - earthX, planetY - earthY);
    losX = (planetX - earthX) * LINE_OF_SIGHT / distance;
    losY = (planetY - earthY) * LINE_OF_SIGHT / distance;
    sunLon = longitude(-earthX, -earthY);
    planetLon = longitude(planetX - earthX, planetY - earthY);
    planetBehind = distance > 1;
    defDiameter = 2 * defSize;
    epiDiameter = 2 * epiSize;
    deferentShown = showDeferent && !simple;
    epicycleShown = showEpicycle && !simple;
    epiLinesShown = showLines && !simple;
    pointsShown = showPoints && !simple;
    traceShown = showTrace && !simple;
    orbitShown = showTrace && simple;
  }

  /** Takes a planet's orbit: radius, angular speed, eccentricity as a distance, aphelion; linked */
  public void selectPlanet(int _planet) {
    defSize = RADIUS[_planet];
    defSpeed = 1 / PERIOD[_planet];
    ecc = ECCENTRICITY[_planet] * RADIUS[_planet];
    lonAp = APHELION[_planet];
    link = true;
  }

  public void selectUserDefined() { showUserDefined = true; }

  public void clearTrace() { _view.resetTraces(); }

  /** The ecliptic longitude of a direction, 0 to 360 degrees */
  private static double longitude(double _x, double _y) { return (Math.toDegrees(Math.atan2(_y, _x)) + 360) % 360; }
}
