import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.HashMap;

// Stand-in for the browser or appletviewer that hosted NWiege: it hands the applet its
// parameters (name=value arguments) and calls init, start, stop and destroy.
public class NWiegeViewer implements AppletStub
{
HashMap<String, String> params = new HashMap<String, String>();

public static void main (String[] args) {
NWiegeViewer v = new NWiegeViewer ();
for (String a : args) {                // name=value
 int e = a.indexOf ('=');
 // Splits at the first '=', so a value may itself contain '='; arguments with no '=' or an empty
 // name are ignored.
 if (e > 0) v.params.put (a.substring (0, e), a.substring (e + 1));
}
final NWiege ap = new NWiege ();
ap.setStub (v);
ap.setPreferredSize (new Dimension (420, 330));   //size of the HTML page's applet
final Frame f = new Frame ("NWiege");
f.add (ap);
f.pack ();
f.setVisible (true);                   //init() needs a displayable applet
// start adds the applet's components again, so the frame must be laid out anew; the same holds on
// deiconify.
ap.init (); ap.start (); f.validate ();
f.addWindowListener (new WindowAdapter () {
 public void windowIconified (WindowEvent e) {ap.stop ();}
 public void windowDeiconified (WindowEvent e) {ap.start (); f.validate ();}
 // Runs stop before destroy, in the order a browser uses, before the JVM exits.
 public void windowClosing (WindowEvent e) {ap.stop (); ap.destroy (); System.exit (0);}
});
}//main

public boolean isActive () {return true;}
/**
 * The applet gets no document base, code base or applet context here, only parameters.
 */
public URL getDocumentBase () {return null;}
public URL getCodeBase () {return null;}
public String getParameter (String name) {return params.get (name);}
public AppletContext getAppletContext () {return null;}
public void appletResize (int w, int h) {}
}//class NWiegeViewer
