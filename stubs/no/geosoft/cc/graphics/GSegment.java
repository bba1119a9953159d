/*
 * Stand-in for the G graphics library (package no.geosoft.cc.graphics), which no package registry
 * serves. It holds only what the oscilloscope's Chart calls.
 */
package no.geosoft.cc.graphics;

/**
 * A polyline in world coordinates, drawn with its style.
 */
public class GSegment
{
  private double[] xy;
  private GStyle style = new GStyle();

  /**
   * @param _xy the points as x, y pairs: {x0, y0, x1, y1, ...}
   */
  public void setGeometry(double[] _xy)
  {
    xy = _xy;
  }

  double[] getGeometry()
  {
    return xy;
  }

  public void setStyle(GStyle _style)
  {
    style = _style;
  }

  GStyle getStyle()
  {
    return style;
  }
}
