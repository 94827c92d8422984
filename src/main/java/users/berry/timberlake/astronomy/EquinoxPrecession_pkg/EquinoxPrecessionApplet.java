package users.berry.timberlake.astronomy.EquinoxPrecession_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Launches the EquinoxPrecession model inside an applet and forwards reset, initialize and stop to
 * it.
 */
@SuppressWarnings("serial")
public class EquinoxPrecessionApplet extends LauncherApplet {

  static {
    // Set in a static block, so the flags apply at class load, before init runs; all four optional
    // tools stay unloaded.
    OSPRuntime.loadTranslatorTool = false;// true to use translator
    OSPRuntime.loadDataTool = false; 	// true to use Data tool
    OSPRuntime.loadFourierTool = false;// true to use Fourier Analysis
    OSPRuntime.loadExportTool = false;   // true to use Export tool
  }

  /**
   * Initializes the simulation 
   */
  public void init () {
    super.init();
    // Resources are searched applet-relative, under the code base URL, and under a plain relative
    // path.
    ResourceLoader.addAppletSearchPath("/users/berry/timberlake/astronomy/");
ResourceLoader.addSearchPath(getCodeBase()+"users/berry/timberlake/astronomy/");
ResourceLoader.addSearchPath("users/berry/timberlake/astronomy/");
  	// With a parent frame the model opens in it as "globeFrame"; otherwise it gets no view name
  	// and no frame.
  	if ((this.getParentFrame() != null)&&(this.getParentFrame() instanceof Frame)) {
      _model = new EquinoxPrecession("globeFrame", this.getParentFrame(),getCodeBase(),this,null,true);
    	_simulation = _model._getSimulation();
    	_view = _model._getView();
  	} else {
      _model = new EquinoxPrecession(null, null,getCodeBase(),this,null,true);
    	_simulation = _model._getSimulation();
    	_view = _model._getView();
  	}
    // Runs only after both branches have set _simulation.
    _simulation.initEmersion();
	} //end of init

  /**
   * Resets the simulation 
   */
  public void _reset () { 
    ((EquinoxPrecession)_model)._reset();
  }

  /**
   * Initializes the model 
   */
  public void _initialize () {
    ((EquinoxPrecession)_model)._initialize();
  }

  /**
   * Called by the container when it stops
   */
  public void stop () {
    ((EquinoxPrecession)_model)._onExit();
  }


}  // end of EquinoxPrecessionApplet class
