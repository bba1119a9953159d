/*
 * Stand-in for the G graphics library (package no.geosoft.cc.graphics), which no package registry
 * serves. It holds only what the oscilloscope's Chart calls.
 */
package no.geosoft.cc.graphics;

import java.awt.Color;

/**
 * Colour and line width of a segment.
 */
public class GStyle
{
  private Color foregroundColor = Color.black;
  private float lineWidth = 1.0f;

  public void setForegroundColor(Color color)
  {
    foregroundColor = color;
  }

  Color getForegroundColor()
  {
    return foregroundColor;
  }

  public void setLineWidth(float width)
  {
    lineWidth = width;
  }

  float getLineWidth()
  {
    return lineWidth;
  }
}
