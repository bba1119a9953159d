/*
 * Stand-in for the G graphics library (package no.geosoft.cc.graphics), which no package registry
 * serves. It holds only what the oscilloscope's Chart and Applet call: a window whose Swing canvas
 * paints the segments of its scenes.
 */
package no.geosoft.cc.graphics;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

/**
 * A drawing window: its canvas fills itself with the background colour and paints every scene.
 */
public class GWindow
{
  private JComponent canvas;
  private List<GScene> scenes = new ArrayList<GScene>();

  public GWindow(final Color backgroundColor)
  {
    canvas = new JComponent()
    {
      private static final long serialVersionUID = 1L;

      protected void paintComponent(Graphics g)
      {
        g.setColor(backgroundColor);
        g.fillRect(0, 0, getWidth(), getHeight());
        for (GScene scene : scenes)
          scene.paint((Graphics2D) g);
      }
    };
    canvas.setOpaque(true);
  }

  void addScene(GScene scene)
  {
    scenes.add(scene);
  }

  /** The Swing component the window draws on. */
  public JComponent getCanvas()
  {
    return canvas;
  }

  public int getWidth()
  {
    return canvas.getWidth();
  }

  public int getHeight()
  {
    return canvas.getHeight();
  }

  /** Paints the canvas again with the scenes' present contents. */
  public void redraw()
  {
    canvas.repaint();
  }
}
