// Stand-in for the EJS runtime's Simulation: it runs a model and keeps its view up to date,
// playing with a Swing timer. It keeps no description pages, code base or under-EJS flag.
package org.colos.ejs.library;

import java.awt.Component;
import java.awt.Window;
import java.net.URL;
import java.util.List;

import javax.swing.Timer;

import org.colos.ejs.library.utils.TranslatorUtil;
import org.colos.ejs.library.utils.VideoUtilClass;

public abstract class Simulation {
  protected TranslatorUtil translatorUtil;
  protected VideoUtilClass videoUtil;
  private boolean autoplay;
  private Model model;
  private View view;
  private int delay = 50, stepsPerDisplay = 1;
  private Timer timer;

  public abstract List<String> getWindowsList();

  public abstract String getMainWindow();

  /** The stand-in has no locale of its own: the subclass sets all the texts */
  protected void setViewLocale() { }

  public void setUnderEjs(boolean _underEjs) { }

  public void setCodebase(URL _codebase) { }

  public void setModel(Model _model) { model = _model; }

  public Model getModel() { return model; }

  public void setView(View _view) {
    view = _view;
    setViewLocale();
  }

  public View getView() { return view; }

  public void setFPS(int _fps) { delay = 1000 / _fps; }

  public void setStepsPerDisplay(int _steps) { stepsPerDisplay = _steps; }

  public void setAutoplay(boolean _autoplay) { autoplay = _autoplay; }

  public void addDescriptionPage(String _name, String _path, int _width, int _height) { }

  /** No outside environment hosts the stand-in, so there is nothing to connect to */
  public void initEmersion() { }

  public boolean isPlaying() { return timer != null && timer.isRunning(); }

  public void play() {
    if (timer == null) timer = new Timer(delay, e -> {
      for (int i = 0; i < stepsPerDisplay && isPlaying(); i++) {
        model._stepModel();
        model._constraints();
      }
      view.update();
    });
    timer.start();
    view.update();
  }

  public void pause() {
    if (!isPlaying()) return;
    timer.stop();
    view.update();
  }

  public void step() {
    model._stepModel();
    model._constraints();
    view.update();
  }

  public void reset() {
    pause();
    model._resetModel();
    model._initializeModel();
    model._constraints();
    view.resetTraces();
    view.update();
    if (autoplay) play();
  }

  public void initialize() {
    model._initializeModel();
    model._constraints();
    view.update();
  }

  public void onExit() {
    pause();
    for (String name : getWindowsList()) {
      Component window = view.getElement(name).getComponent();
      if (window instanceof Window) ((Window) window).dispose();
    }
  }
}
