/*
 * Starts the EarthOrbit simulation as an applet. A static block turns off four OSPRuntime tool
 * loads, init registers resource search paths and builds the EarthOrbit model together with its
 * simulation and view, and the _reset, _initialize and stop hooks pass through to that model.
 */
package users.berry.timberlake.astronomy.EarthOrbit_pkg;

/**
 * EarthOrbitApplet is an applet that launches the EarthOrbit.
 *
 */
public class EarthOrbitApplet extends org.colos.ejs.library.LauncherApplet {

    static {
        // This block runs once when the class loads, before init, so these flags are already false
        // when the model is created.
        org.opensourcephysics.display.OSPRuntime.loadTranslatorTool = false;
        org.opensourcephysics.display.OSPRuntime.loadDataTool = false;
        org.opensourcephysics.display.OSPRuntime.loadFourierTool = false;
        org.opensourcephysics.display.OSPRuntime.loadExportTool = false;
    }

    public void init() {
        super.init();
        // add other search paths
        org.opensourcephysics.tools.ResourceLoader.addAppletSearchPath("/users/berry/timberlake/astronomy/");
        org.opensourcephysics.tools.ResourceLoader.addSearchPath(this.getCodeBase()+"users/berry/timberlake/astronomy/");
        org.opensourcephysics.tools.ResourceLoader.addSearchPath("users/berry/timberlake/astronomy/");
        // With a parent Frame, the model gets the view name "orbitDrawingFrame" and that frame;
        // otherwise both arguments are null.
        if (getParentFrame() != null && (getParentFrame() instanceof java.awt.Frame)) {
            _model = new EarthOrbit("orbitDrawingFrame",getParentFrame(),getCodeBase(),this,null,true);
            _simulation = _model._getSimulation();
            _view = _model._getView();
        } else {
            _model = new EarthOrbit(null,null,getCodeBase(),this,null,true);
            _simulation = _model._getSimulation();
            _view = _model._getView();
        }
        _simulation.initEmersion();
    }

    public void _reset() {
	((EarthOrbit) _model)._reset();
    }

    public void _initialize() {
	((EarthOrbit) _model)._initialize();
    }

    public void stop() {
	((EarthOrbit) _model)._onExit();
    }
}
