import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class NWiege extends Applet implements Runnable
{
// -------- Universal variables --------
int width, height;		
Graphics g1, g2;		
Image offscreen;		
Font fontH;			
Panel pa;                       
Choice ch;                      
class chListener implements ItemListener {  
 public void itemStateChanged (ItemEvent e) {
  // Items read 1..4, so k = index + 1; k stays below n, so at least one bob always hangs still.
  k = ch.getSelectedIndex() + 1;                      }}       
// -------- Application variables --------- 
final int n=5;                     // number of pendulum bobs
int k;                             // number of bobs to be lifted
final int r=20, r2=2*r;            // radius and diameter of a bob
final int ax=130, ay=50, l=200;    // pendulum axis and pendulum length
final double A=.4, T=2;            // amplitude, period in sec.
/**
 * omega = 2*pi/T; with T = 2 s this is pi.
 */
final double omega=2*Math.PI/T;    // angular frequency
double phi;                        // angle of pendulum   
Thread thr;
double t;                          // time
int px, py;                        // pendulum Position
String lang;		
String text[];  		
String german[] = {
 "Zahl der ausgelenkten Kugeln:",
 "©  K. Berger 1997"};
String english[] = {
 "Number of balls:",
 "©  K. Berger 1997"};

public void init () {
width = getSize ().width;         //init applet
height = getSize ().height;
g1 = getGraphics ();
offscreen = createImage (width, height);
g2 = offscreen.getGraphics ();
setLayout (new BorderLayout ());
fontH = new Font ("Helvetica", Font.BOLD, 12);
}   //init

void addComponent(Component c, Color col, int i, int li, int re) {
 GridBagConstraints constraints = new GridBagConstraints();
 constraints.gridx = i;                 // set component grid position
 constraints.gridy = 0;
 constraints.gridwidth = 1;             // number of cols occupied
 constraints.gridheight = 1;
 constraints.fill = GridBagConstraints.HORIZONTAL;
 constraints.anchor = GridBagConstraints.CENTER;
 constraints.weightx = 1.0;
 constraints.weighty = 1.0;
//            top, left, bottom, right 
 constraints.insets = new Insets(10, li,   10,  re);
 ((GridBagLayout)pa.getLayout()).setConstraints(c, constraints);
 c.setFont (fontH); c.setBackground (col); pa.add (c);
}//addComponent

public void start () {
text = german;                         //Applet language
lang = getParameter ("language");
if (lang == null) lang="German";
if (lang.equals ("English")) text=english;

k = n/2;
pa = new Panel();                    //bottom panel
pa.setLayout (new GridBagLayout ());
Color col= Color.green;
pa.setBackground (col);
addComponent (new Label (text[0]), col, 0, 20, 0);

ch = new Choice();                     //Select k
ch.addItem ("  1  ");
ch.addItem ("  2  ");
ch.addItem ("  3  ");
ch.addItem ("  4  ");
// Index 1 shows "2", matching k = n/2 = 2.
ch.select (n/2 - 1);
ch.addItemListener (new chListener());
addComponent (ch, Color.white,  1, 0, 0);
addComponent (new Label (text[1]), col, 2, 20, 20);

add ("South", pa); 

thr = new Thread(this); thr.start();
}//start

public synchronized void stop () {   // runs only while run() waits, never mid-drawing
// Clears the panel so the next start() does not add a second one.
removeAll();
thr.stop (); thr = null;
}//stop

public synchronized void run () {                      // main loop
long howlong = 50;                           // Pause in mSec.
long time0 = System.currentTimeMillis ();
while (true) {
 // Draws off-screen first and copies it in one step to avoid flicker.
 paint (g2);     
 g1.drawImage (offscreen, 0, 0, this);
 try {wait (howlong);} catch (InterruptedException e) {};  // frees the lock for stop()
 long time= System.currentTimeMillis();
 // Advances by measured elapsed time rather than the fixed pause, so swing speed does not depend
 // on sleep timing.
 t += (double)(time - time0)/1000;       // time in sec. 
 time0=time;
}
}//run

void pendulum(Graphics g, int i) {
while (t>=T) t -= T; 
phi = A*Math.cos(omega*t);
// Newton's cradle: while phi is positive (first and last quarter of the period) the k leftmost
// bobs swing out to the left; in the middle half the k rightmost swing out to the right. All other
// bobs hang at rest.
if (((t<T/4 || t>=3*T/4) && (i<k)) ||
    ((t>=T/4 && t<3*T/4)&& (i>=n-k)))
   {px = (int)Math.round(ax + i*r2 - l*Math.sin(phi));
    py = (int)Math.round(ay + l*Math.cos(phi));}
else {px = ax + i*r2; py = ay + l;}//if
g.setColor (Color.black);
g.drawLine (ax + i*r2, ay, px, py);//pendulum wire
g.setColor (Color.blue);
g.fillOval (px - r, py - r, r2, r2);   //pendulum
g.setColor (Color.black);
g.drawOval (px - r, py - r, r2, r2);
}//pendulum(i)

public synchronized void paint (Graphics g) {   // also called by a repaint, never at once with run()
g.setColor (Color.yellow);            // set background 
g.fillRect (0, 0, width, height); 
// Draw axes ======================================
g.setColor (Color.black);    
// Bar spans x = 60..360, covering the pivots at 130..290.
g.fillRect (ax-70,ay-2,ax+170,4); 
//=================================================

for (int i=0; i<n; i++) pendulum (g, i);//draw n pendulums
}//paint
}//class NWiege
