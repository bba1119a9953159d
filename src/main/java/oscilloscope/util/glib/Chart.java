package oscilloscope.util.glib;

import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.JPanel;

import no.geosoft.cc.graphics.GScene;
import no.geosoft.cc.graphics.GSegment;
import no.geosoft.cc.graphics.GStyle;
import no.geosoft.cc.graphics.GWindow;

import oscilloscope.applet.Applet;

/**
 * The oscilloscope screen: a grid of 10 by 8 divisions, the trace, and the lines the user marks on
 * it with the mouse. World coordinates are divisions, with (0, 0) at the centre of the screen.
 */
public class Chart extends JPanel
{
  private static final long serialVersionUID = 2L;
  private static final int xDivisions = 10;
  private static final int yDivisions = 8;
  
  private static final Color gridColor = new Color(60, 60, 60);
  private static final Color axisColor = new Color(140, 140, 140);
  private static final Color traceColor = new Color(0, 230, 0);
  /** The markings take these colours in turn, none of them the grid's or the trace's. */
  private static final Color[] markingColors = {Color.red, Color.yellow, Color.cyan,
      Color.magenta, Color.orange, Color.white};
  
  private Applet applet;
  private GWindow window;
  private GScene scene;
  
  /** Where the marking being drawn starts, null while none is drawn */
  private double[] markingStart;
  private GSegment marking;
  private int markings = 0;
  
  public Chart(Applet _applet, int width, int height)
  {
      applet = _applet;
      setLayout(null);
      setBounds(0, 0, width, height);
      
      window = new GWindow(Color.black);
      scene = new GScene(window);
      scene.setWorldExtent(-xDivisions/2.0, -yDivisions/2.0, xDivisions, yDivisions);
      
      JComponent canvas = window.getCanvas();
      canvas.setBounds(0, 0, width, height);
      add(canvas);
      
      MouseAdapter markingListener = new MouseAdapter()
      {
          public void mousePressed(MouseEvent e)
          {
              // No marking is started while the answers are locked.
              markingStart = applet.getLockedAnswers() ? null : scene.getWorld(e.getX(), e.getY());
          }
          
          public void mouseDragged(MouseEvent e)
          {
              if(markingStart == null)
                  return;
              // The line is made at the first drag, so a plain click leaves no marking.
              if(marking == null)
              {
                  marking = new GSegment();
                  marking.setStyle(style(markingColors[markings % markingColors.length], 2.0f));
                  markings++;
                  scene.add(marking);
              }
              double[] end = scene.getWorld(e.getX(), e.getY());
              marking.setGeometry(new double[] {markingStart[0], markingStart[1], end[0], end[1]});
              window.redraw();
          }
          
          public void mouseReleased(MouseEvent e)
          {
              mouseDragged(e);
              markingStart = null;
              marking = null;
          }
      };
      canvas.addMouseListener(markingListener);
      canvas.addMouseMotionListener(markingListener);
  }
  
  public GWindow getWindow()
  {
      return window;
  }
  
  /**
   * Draws the grid and the trace on the chart's window. curveValues holds (seconds, volts) pairs.
   * A point lies (x - xOffset) / timeDiv divisions right of the centre and (y + yOffset) / voltDiv
   * divisions above it; what falls beyond the screen is cut at its edge.
   */
  public static void makeChart(Chart chart, double[] curveValues, double timeDiv, double voltDiv,
          double xOffset, double yOffset)
  {
      GStyle gridStyle = style(gridColor, 1.0f);
      GStyle axisStyle = style(axisColor, 1.0f);
      double xMax = xDivisions/2.0;
      double yMax = yDivisions/2.0;
      
      for(int i = -xDivisions/2; i <= xDivisions/2; i++)
          chart.addSegment(new double[] {i, -yMax, i, yMax}, i == 0 ? axisStyle : gridStyle);
      for(int j = -yDivisions/2; j <= yDivisions/2; j++)
          chart.addSegment(new double[] {-xMax, j, xMax, j}, j == 0 ? axisStyle : gridStyle);
      
      // The centre axes are marked every fifth of a division.
      for(double t = -xMax; t <= xMax; t += 0.2)
          chart.addSegment(new double[] {t, -0.1, t, 0.1}, axisStyle);
      for(double t = -yMax; t <= yMax; t += 0.2)
          chart.addSegment(new double[] {-0.1, t, 0.1, t}, axisStyle);
      
      double[] trace = new double[curveValues.length];
      for(int i = 0; i + 1 < curveValues.length; i += 2)
      {
          trace[i] = (curveValues[i] - xOffset) / timeDiv;
          trace[i + 1] = (curveValues[i + 1] + yOffset) / voltDiv;
      }
      chart.addSegment(trace, style(traceColor, 2.0f));
      
      chart.window.redraw();
  }
  
  private void addSegment(double[] xy, GStyle style)
  {
      GSegment segment = new GSegment();
      segment.setGeometry(xy);
      segment.setStyle(style);
      scene.add(segment);
  }
  
  private static GStyle style(Color color, float lineWidth)
  {
      GStyle style = new GStyle();
      style.setForegroundColor(color);
      style.setLineWidth(lineWidth);
      return style;
  }
}
