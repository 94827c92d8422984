// Stand-in for an applet viewer, the host that the applets need: it puts the applet named on the
// command line in a frame, with the class folder as code base, then calls init and start, and
// stop on closing.
package appletviewer;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;

import javax.swing.JApplet;
import javax.swing.JFrame;

@SuppressWarnings("removal")
public class AppletViewer {

  public static void main(String[] args) throws Exception {
    final JApplet applet = (JApplet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
    final URL codebase = AppletViewer.class.getProtectionDomain().getCodeSource().getLocation();
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return codebase; }
      public URL getCodeBase() { return codebase; }
      public String getParameter(String _name) { return null; }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int _width, int _height) { }
    });
    final JFrame frame = new JFrame(args[0]);
    frame.add(applet);
    frame.setSize(args.length > 2 ? Integer.parseInt(args[1]) : 600, args.length > 2 ? Integer.parseInt(args[2]) : 600);
    frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent _event) {
        applet.stop();
        applet.destroy();
        frame.dispose();
      }
    });
    applet.init();
    applet.start();
    frame.setVisible(true);
  }
}
