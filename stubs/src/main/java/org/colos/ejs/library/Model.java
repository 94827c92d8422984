// Stand-in for the EJS runtime's Model: the base of every simulation's model. Actions go to the
// simulation; the hooks are empty until a model overrides them.
package org.colos.ejs.library;

public abstract class Model {
  private final LauncherApplet applet;

  public Model(LauncherApplet _anApplet) { applet = _anApplet; }

  public boolean _isApplet() { return applet != null; }

  public LauncherApplet _getApplet() { return applet; }

  public int _getPreferredStepsPerDisplay() { return 1; }

  public abstract Simulation _getSimulation();

  public abstract View _getView();

  // Actions that views and applets call

  public void _play() { _getSimulation().play(); }

  public void _pause() { _getSimulation().pause(); }

  public void _step() { _getSimulation().step(); }

  public void _reset() { _getSimulation().reset(); }

  public void _initialize() { _getSimulation().initialize(); }

  public void _onExit() { _getSimulation().onExit(); }

  // Hooks that the simulation calls

  /** Sets the initial values */
  public void _resetModel() { }

  /** Initializes the model with the current values */
  public void _initializeModel() { }

  /** One step of evolution */
  public void _stepModel() { }

  /** Values derived from the others */
  public void _constraints() { }
}
