import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Label;
import java.awt.event.ItemEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import org.junit.After;
import org.junit.Test;

// Starts NWiege through NWiegeViewer, as a user does; needs a display (Xvfb).
public class NWiegeTest
{
NWiege a;

NWiege open (String... args) {
 NWiegeViewer.main (args);
 Frame[] f = Frame.getFrames ();
 // Takes the newest frame as the one main just opened; the applet is its only child.
 return a = (NWiege) f[f.length - 1].getComponent (0);
}//open

@After public void close () {
 // A test may have stopped the applet already; the check skips a second stop when thr is null.
 if (a.thr != null) a.stop ();
 ((Frame) a.getParent ()).dispose ();
}//close

@Test public void startAnimates () throws Exception {
 open ();
 Thread.sleep (300);
 assertTrue (a.t > 0);
 BufferedImage img = (BufferedImage) a.offscreen;
 // Waits up to 50 × 20 ms = 1 s for the animation thread to draw a frame.
 for (int i = 0; i < 50 && img.getRGB (210, 250) != Color.blue.getRGB (); i++) Thread.sleep (20);
 assertEquals (Color.blue.getRGB (), img.getRGB (210, 250));   //middle bob at rest
 assertEquals (Color.yellow.getRGB (), img.getRGB (5, 5));
 BufferedImage screen = new BufferedImage (a.width, a.height, BufferedImage.TYPE_INT_RGB);
 a.paint (screen.getGraphics ());                   //as a repaint from the window system
 assertEquals (Color.blue.getRGB (), screen.getRGB (210, 250));
}

@Test public void choiceSetsK () {
 open ();
 a.ch.select ("  3  ");
 // Choice.select fires no ItemEvent, so the event the user's choice would send is dispatched here.
 a.ch.dispatchEvent (new ItemEvent (a.ch, ItemEvent.ITEM_STATE_CHANGED, "  3  ", ItemEvent.SELECTED));
 assertEquals (3, a.k);
}

@Test public void language () {
 assertEquals ("Number of balls:", ((Label) open ("language=English").pa.getComponent (0)).getText ());
 // Closes the first viewer before the second open replaces a; @After then closes the second.
 close ();
 assertEquals ("Zahl der ausgelenkten Kugeln:", ((Label) open ().pa.getComponent (0)).getText ());
}

@Test public void iconifyStopsAndRestoreStarts () throws Exception {
 open ();
 Frame f = (Frame) a.getParent ();
 Thread th = a.thr;
 f.dispatchEvent (new WindowEvent (f, WindowEvent.WINDOW_ICONIFIED));
 th.join (1000);
 assertFalse (th.isAlive ());
 // stop removes the applet's components and start puts them back.
 assertEquals (0, a.getComponentCount ());
 f.dispatchEvent (new WindowEvent (f, WindowEvent.WINDOW_DEICONIFIED));
 assertEquals (1, a.getComponentCount ());
 assertTrue (a.thr.isAlive ());
}

// Checks every bob at time t: the k leftmost (left) or rightmost swing out that way, the rest hang.
void swing (double t, boolean left) {
 for (int i = 0; i < a.n; i++) {
  a.t = t;
  a.pendulum (a.g2, i);
  int pivot = a.ax + i*a.r2;
  // Pivots lie r2 apart from ax; a hanging bob sits straight below its pivot, l under ay.
  if (left ? i < a.k : i >= a.n - a.k) assertTrue (left ? a.px < pivot : a.px > pivot);
  else {assertEquals (pivot, a.px); assertEquals (a.ay + a.l, a.py);}
 }
}//swing

@Test public void swingRule () throws Exception {
 Thread th = open ().thr;
 a.stop ();
 th.join (1000);
 // The animation is stopped first so nothing else changes t, px or py between setting and checking
 // them.
 EventQueue.invokeAndWait (() -> {   //paint() on the event thread moves bobs too
  swing (.1, true);
  swing (1, false);
  swing (1.9, true);
  swing (2.1, true);                //wraps back to .1
  assertTrue (a.t < a.T);
 });
}
}//class NWiegeTest
