/*
 * Stand-in for the G graphics library (package no.geosoft.cc.graphics), which no package registry
 * serves. It holds only what the oscilloscope's Chart calls.
 */
package no.geosoft.cc.graphics;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.util.ArrayList;
import java.util.List;

/**
 * Segments in world coordinates, mapped onto the whole canvas of their window: the world extent's
 * lower left corner lands on the canvas's lower left pixel, its upper right on the upper right.
 */
public class GScene
{
  private GWindow window;
  private List<GSegment> segments = new ArrayList<GSegment>();
  private double x0 = 0.0;
  private double y0 = 0.0;
  private double width = 1.0;
  private double height = 1.0;

  public GScene(GWindow _window)
  {
    window = _window;
    window.addScene(this);
  }

  public void setWorldExtent(double _x0, double _y0, double _width, double _height)
  {
    x0 = _x0;
    y0 = _y0;
    width = _width;
    height = _height;
  }

  public void add(GSegment segment)
  {
    segments.add(segment);
  }

  /**
   * Returns the world point {x, y} under the canvas pixel (x, y).
   */
  public double[] getWorld(int x, int y)
  {
    double[] point = {x0 + x * width / (window.getWidth() - 1),
                      y0 + (window.getHeight() - 1 - y) * height / (window.getHeight() - 1)};
    return point;
  }

  void paint(Graphics2D g)
  {
    int bottom = window.getHeight() - 1;
    double xScale = (window.getWidth() - 1) / width;
    double yScale = bottom / height;
    for (GSegment segment : segments)
    {
      double[] xy = segment.getGeometry();
      if (xy == null || xy.length < 4)
        continue;
      Path2D.Double path = new Path2D.Double();
      for (int i = 0; i + 1 < xy.length; i += 2)
      {
        double x = (xy[i] - x0) * xScale;
        double y = bottom - (xy[i + 1] - y0) * yScale;
        if (i == 0)
          path.moveTo(x, y);
        else
          path.lineTo(x, y);
      }
      g.setColor(segment.getStyle().getForegroundColor());
      g.setStroke(new BasicStroke(segment.getStyle().getLineWidth()));
      g.draw(path);
    }
  }
}
