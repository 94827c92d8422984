/*
 * Applet entry point for the eclipse simulation. A static block turns off four optional OSP tools,
 * and init registers resource search paths. init then builds the model, passing a frame when a
 * parent frame exists, and starts the simulation. _reset, _initialize and stop pass their calls on
 * to the model.
 */
package users.davidson.mabelloni.astronomy_SolarLunarEclipse_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * <p>Title: astronomy_SolarLunarEclipse</p>
 * <p>Description: JApplet Simulation</p>
 */

public class astronomy_SolarLunarEclipseApplet extends LauncherApplet {
	// Tools not loaded when run as an applet
	static {
		OSPRuntime.loadTranslatorTool= false;
		OSPRuntime.loadDataTool= false;
		OSPRuntime.loadFourierTool=false;
		OSPRuntime.loadExportTool=false;
	}


	public void init() {
		super.init();
		
		// Search paths relative to the applet and its code base
		ResourceLoader.addAppletSearchPath("/users/sample/writer/");
		ResourceLoader.addSearchPath(this.getCodeBase() + "users/sample/writer/");
		// And the path to local resources
		ResourceLoader.addSearchPath("users/sample/writer/");

		// With a parent frame, the model gets the view name "orbitFrame" and that frame.
		if((getParentFrame() != null) && (getParentFrame() instanceof Frame)) {
			_model = new astronomy_SolarLunarEclipse("orbitFrame", this.getParentFrame(),getCodeBase(),this,null,true);
			_simulation = _model._getSimulation();
			_view 			= _model._getView();
		} else {
			// Without a frame, the model gets null for both the view name and the frame, but keeps
			// the code base and applet reference.
			_model = new astronomy_SolarLunarEclipse(null,null,this.getCodeBase(),this,null,true);
			_simulation = _model._getSimulation();
			_view 			= _model._getView();
		}
		// This runs only after _simulation has been assigned in either branch.
		_simulation.initEmersion();
	}

   public void _reset() {
     	 ((astronomy_SolarLunarEclipse) this._model)._reset();
   }

   public void _initialize() {
     	 ((astronomy_SolarLunarEclipse) this._model)._initialize();
   }

   /**
    * Stopping the applet calls the model's exit hook.
    */
   public void stop() {
		((astronomy_SolarLunarEclipse) this._model)._onExit();
   	}

}
