/*
 * Connects the EquinoxPrecession model to its view and sets up the run loop. The constructor links
 * the model, the simulation and a new EquinoxPrecessionView to each other. In applet mode it
 * captures the globe window, then sets the frame rate and steps per display, resets, and registers
 * a description page. getWindowsList and getMainWindow name the three frames, with globeFrame as
 * the main one. setViewLocale walks the view's element tree in nesting order, giving frames,
 * menus, labels and buttons their English titles, sizes, texts, tooltips and icons before handing
 * over to the base class.
 */
package users.berry.timberlake.astronomy.EquinoxPrecession_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.colos.ejs.library.utils.VideoUtilClass;

@SuppressWarnings("serial")
class EquinoxPrecessionSimulation extends Simulation {

  /**
   * The order of steps matters. The model must hold this simulation, and the view must exist and
   * be stored on the model, before the applet captures a window or reset runs.
   */
  public EquinoxPrecessionSimulation (EquinoxPrecession _model, String viewName, Frame frame, URL _codebase, boolean _allowAutoplay) {

    translatorUtil = new TranslatorUtil();
    videoUtil = new VideoUtilClass();
		// When the osp_ejs property is unset, getProperty returns null and the equals call throws
		// NullPointerException; the catch turns that case into setUnderEjs(false).
		try { setUnderEjs(System.getProperty("osp_ejs").equals("true")); } catch (Exception e) { setUnderEjs(false); }

    setCodebase(_codebase);
    setModel(_model);
    // The model gets its back-reference before the view is built, because the view constructor
    // receives this simulation and may reach the model through it.
    _model._simulation = this;
    // One assignment stores the new view on the model's _view field and passes the same instance
    // to setView.
    setView(_model._view = new EquinoxPrecessionView(this, viewName, frame));
    // Only the applet case captures a window, and the name matches getMainWindow and the first
    // entry of getWindowsList.
    if (_model._isApplet()) {
      _model._getApplet().captureWindow(_model, "globeFrame");  
    }
    // The display refreshes at 10 frames per second, and each refresh runs the number of model
    // steps the model itself prefers.
    setFPS(10);
		setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Both branches leave autoplay off and call reset once. They differ only in order: with
    // autoplay allowed, autoplay is cleared before reset; otherwise reset runs first.
    if (_allowAutoplay) {
			setAutoplay(false);
			reset();
    } else {
			reset();
	    setAutoplay(false);
    }
    // The page is loaded from an absolute classpath path under the same astronomy root that the
    // applet adds to its resource search paths.
    addDescriptionPage("EquinoxPrecession", "/users/berry/timberlake/astronomy/EquinoxPrecession/EquinoxPrecession.html", 584, 377);
  } // end of constructor

	/**
	 * A fresh list is built on each call, in the order globe, hemisphere, ecliptic. Each name must
	 * match a frame element looked up in setViewLocale.
	 */
	public List<String> getWindowsList () {
		List<String> list = new ArrayList<String>();
		list.add("globeFrame");
		list.add("hemisphereFrame");
		list.add("eclipticFrame");
		return list;
	}

	/**
	 * Returns the same frame name that the constructor captures in applet mode.
	 */
	public String getMainWindow () { return "globeFrame";  }

  /**
   * Each setProperty returns the element, so the properties of one element are chained. Lookups
   * without a following setProperty change nothing here; they only mirror the element tree.
   */
  protected void setViewLocale () {		
		// Size values are comma-separated pairs given as strings, here "600,599".
		getView().getElement("globeFrame")
			.setProperty("title", "Globe Frame")
			.setProperty("size", "600,599");

		// Indentation follows the nesting of view elements: the 3D panel holds the precession
		// group, which holds the tilt group, and so on.
		getView().getElement("globeDrawingPanel3D");

			getView().getElement("precessGroup");

				getView().getElement("tiltGroup");

					getView().getElement("celestialGrid");

					getView().getElement("equatorCylinderNT");

					getView().getElement("equatorCylinder");

					getView().getElement("axisLine");

					getView().getElement("labelGroup");

						// The same four abbreviations, WS, SS, VE and AE, are set again on the
						// hemisphere and ecliptic views, so a change here should be made in all
						// three places.
						getView().getElement("labelWS")
							.setProperty("text", "WS");

						getView().getElement("labelSS")
							.setProperty("text", "SS");

						getView().getElement("labelVE")
							.setProperty("text", "VE");

						getView().getElement("labelAE")
							.setProperty("text", "AE");

					getView().getElement("eclipticGroup");

						getView().getElement("eclipticCylinderNT");

						getView().getElement("eclipticCylinder");

						getView().getElement("eclipticGrid");

						getView().getElement("eclipticPole");

						getView().getElement("sunBall");

				getView().getElement("starGroup");

					getView().getElement("northStarPoints");

					getView().getElement("southStarPoints");

			getView().getElement("earthGroup");

				getView().getElement("earthBall");

				getView().getElement("earthAxis");

				getView().getElement("northEnd");

		getView().getElement("globeMenuBar");

			getView().getElement("displayOptionsMenu")
				.setProperty("text", "Display Options");

				getView().getElement("showSkyView")
					.setProperty("text", "Show Sky View");

				getView().getElement("showEclipticView")
					.setProperty("text", "Show Ecliptic View");

				getView().getElement("showEquator")
					.setProperty("text", "Show Equator");

				getView().getElement("showEcliptic")
					.setProperty("text", "Show Ecliptic");

				getView().getElement("showCelGrid")
					.setProperty("text", "Show Celestial Grid");

				getView().getElement("showAxis")
					.setProperty("text", "Show Celestial Axis");

				getView().getElement("showEclipticAxisBox")
					.setProperty("text", "Show Ecliptic Axis");

				getView().getElement("showEgridBox")
					.setProperty("text", "Show Ecliptic Grid");

				getView().getElement("showStars")
					.setProperty("text", "Show Stars");

				getView().getElement("showSun")
					.setProperty("text", "Show Sun");

				getView().getElement("showLabs")
					.setProperty("text", "Show Solstices/Equinoxes");

				getView().getElement("showEarthBox")
					.setProperty("text", "Show Earth");

				getView().getElement("showEarthAxis")
					.setProperty("text", "Show Axis Through Earth");

				// This is the only display option in the globe menu that carries a tooltip, and it
				// warns about possible slow drawing.
				getView().getElement("useTransparency")
					.setProperty("text", "Use Transparency While Running")
					.setProperty("tooltip", "Use transparency even while running or dragging a slider.  This may cause poor performance on some systems.");

		getView().getElement("bottomPanel");

			getView().getElement("buttonPanel");

				// The toggle button uses two OSP control icons, play for imageOn and pause for
				// imageOff, at the same 40,23 size as the step and reset buttons.
				getView().getElement("playPauseButton")
					.setProperty("size", "40,23")
					.setProperty("tooltip", "Play/pause the simulation.")
					.setProperty("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif")
					.setProperty("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif");

				getView().getElement("step")
					.setProperty("image", "/org/opensourcephysics/resources/controls/images/stepforward.gif")
					.setProperty("size", "40,23")
					.setProperty("tooltip", "Advance the simulation by one time step.");

				getView().getElement("resetButton")
					.setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif")
					.setProperty("size", "40,23")
					.setProperty("tooltip", "Reset simulation to its initial state.");

			getView().getElement("regularParams");

				getView().getElement("yearPanel");

					// The label text keeps its leading spaces exactly as written, and the tooltip
					// is repeated on the slider and the value field.
					getView().getElement("timeLabel")
						.setProperty("text", "    Year: ")
						.setProperty("tooltip", "Tropical (calendar) year AD.");

					getView().getElement("timeSlider")
						.setProperty("tooltip", "Tropical (calendar) year AD.");

					// The "0.0" format shows one decimal, so a year of 2000 displays as 2000.0;
					// the period value below uses the same format.
					getView().getElement("timeValue")
						.setProperty("format", "0.0")
						.setProperty("tooltip", "Tropical (calendar) year AD.");

				getView().getElement("periodPanel");

					getView().getElement("periodLabel")
						.setProperty("text", " Period: ")
						.setProperty("tooltip", "Period of the precession of the equinoxes (in tropical years).");

					getView().getElement("periodSlider")
						.setProperty("tooltip", "Period of the precession of the equinoxes (in tropical years).");

					getView().getElement("periodValue")
						.setProperty("format", "0.0")
						.setProperty("tooltip", "Period of the precession of the equinoxes (in tropical years).");

		// The second window uses its own menu bar, with display options and a choice between the
		// north and south ecliptic hemispheres.
		getView().getElement("hemisphereFrame")
			.setProperty("title", "Hemisphere Frame")
			.setProperty("size", "504,551");

			getView().getElement("hemisphereMenuBar");

				getView().getElement("hemisphereMenu")
					.setProperty("text", "Display Options");

					getView().getElement("showSVGrid")
						.setProperty("text", "Show Ecliptic Grid");

					getView().getElement("showEquatorSV")
						.setProperty("text", "Show Celestial Equator");

					getView().getElement("showCelestialPoles")
						.setProperty("text", "Show Celestial Poles")
						.setProperty("tooltip", "Show North (blue) and South (cyan) Celestial Poles.");

					getView().getElement("showEclipticPoles")
						.setProperty("text", "Show Ecliptic Poles")
						.setProperty("tooltip", "Show North (red) and South (magenta) Ecliptic Poles.");

					getView().getElement("showSVStars")
						.setProperty("text", "Show Stars");

					getView().getElement("showLabHemi")
						.setProperty("text", "Show Solstices/Equinoxes");

					getView().getElement("showSunHemi")
						.setProperty("text", "Show Sun");

				getView().getElement("selectHemisphereMenu")
					.setProperty("text", "Select Hemisphere");

					getView().getElement("northButton")
						.setProperty("text", "North Ecliptic Hemipshere");

					getView().getElement("southButton")
						.setProperty("text", "South Ecliptic Hemisphere");

			getView().getElement("hemisphereDrawingPanel");

				getView().getElement("backgroundColor");

				// The north and south groups have the same structure: poles, a rotate group, an
				// equator, altitude and azimuth grid lines, labels, stars and the sun. The south
				// element names end in S only for the grid lines.
				getView().getElement("northGroup");

					getView().getElement("northEP");

						getView().getElement("northRotate");

							getView().getElement("northCP");

							getView().getElement("northEquator");

						getView().getElement("gridGroup");

							getView().getElement("alt30");

							getView().getElement("alt60");

							getView().getElement("az0");

							getView().getElement("az45");

							getView().getElement("az90");

							getView().getElement("az135");

						getView().getElement("northLabelGroup");

							// Hemisphere labels repeat the globe's abbreviations, but in the order
							// VE, SS, AE, WS.
							getView().getElement("northVE")
								.setProperty("text", "VE");

							getView().getElement("northSS")
								.setProperty("text", "SS");

							getView().getElement("northAE")
								.setProperty("text", "AE");

							getView().getElement("northWS")
								.setProperty("text", "WS");

						getView().getElement("northStarsSV");

						getView().getElement("northSun");

				getView().getElement("southGroup");

					getView().getElement("southEP");

						getView().getElement("southRotate");

							getView().getElement("southCP");

							getView().getElement("southEquator");

						getView().getElement("gridGroupS");

							getView().getElement("alt30S");

							getView().getElement("alt60S");

							getView().getElement("az0S");

							getView().getElement("az45S");

							getView().getElement("az90S");

							getView().getElement("az135S");

						getView().getElement("southLabelGroup");

							getView().getElement("southVE")
								.setProperty("text", "VE");

							getView().getElement("southSS")
								.setProperty("text", "SS");

							getView().getElement("southAE")
								.setProperty("text", "AE");

							getView().getElement("southWS")
								.setProperty("text", "WS");

						getView().getElement("southStarsSV");

						getView().getElement("southSun");

		// The ecliptic window is sized as a wide strip, "1053,133".
		getView().getElement("eclipticFrame")
			.setProperty("title", "Ecliptic View")
			.setProperty("size", "1053,133");

			getView().getElement("eclipticDrawingPanel");

				getView().getElement("eclipticLine");

				getView().getElement("westArrow");

				getView().getElement("westLabel")
					.setProperty("text", "West");

				getView().getElement("eclipticLabelGroup");

					getView().getElement("eclipticWS")
						.setProperty("text", "WS");

					getView().getElement("eclipticSS")
						.setProperty("text", "SS");

					getView().getElement("eclipticVE")
						.setProperty("text", "VE");

					getView().getElement("eclipticAE")
						.setProperty("text", "AE");

					// Two separate label elements, eclipticAE and eclipticAE2, both get the text
					// AE, so AE can appear twice on the ecliptic strip.
					getView().getElement("eclipticAE2")
						.setProperty("text", "AE");

				getView().getElement("eclipticStarGroup");

					getView().getElement("northEclipticStars");

					getView().getElement("southEclipticStars");

				getView().getElement("sunDisk");

			getView().getElement("eclipticMenuBar");

				getView().getElement("skyViewDisplayOptionsMenu")
					.setProperty("text", "Display Options");

					getView().getElement("starsBoxSV")
						.setProperty("text", "Show Stars");

					getView().getElement("arrowBox")
						.setProperty("text", "Show West Arrow");

					getView().getElement("showLabBox")
						.setProperty("text", "Show Solstices/Equinoxes");

					getView().getElement("showSunEclBox")
						.setProperty("text", "Show Sun");

					getView().getElement("showEclEVBox")
						.setProperty("text", "Show Ecliptic");

    // The base class call comes last, after every element property above has been set.
    super.setViewLocale();
  } // end of setViewLocale

} // end of EquinoxPrecessionSimulation class
