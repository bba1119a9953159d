package siggen.beans;

import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.JFrame;
import javax.swing.JWindow;

/**
 * Borderless window that the user moves by dragging anywhere on its content.
 */
public class MyWindow extends JWindow 
{
  private MouseDrag mouseDrag;
  private MouseClick mouseClick;
  /**
   * Window position as tracked by the drag handlers, taken from the window at each press.
   */
  private Point screenPosition = new Point(0, 0);
  private Point lastDragPosition = new Point(0,0);

  public MyWindow(JFrame frame)
  {
    super(frame);
    mouseClick = new MouseClick();
    mouseDrag  = new MouseDrag();
    addMouseMotionListener(mouseDrag);
    addMouseListener(mouseClick);
  }

  class MouseClick extends MouseAdapter 
  {
    public void mousePressed(MouseEvent e)
    {
      toFront();
      
      // The window may have been placed elsewhere since the last drag, so its place is read here.
      screenPosition = getLocation();
      // Anchor in screen terms. With the window at (100,100), a press at (10,10) gives (110,110).
      Point point = e.getPoint();
      lastDragPosition.x = screenPosition.x + point.x;
      lastDragPosition.y = screenPosition.y + point.y;
    }

    public void mouseReleased(MouseEvent e) { }
  }

  class MouseDrag extends MouseMotionAdapter 
  {
    public void mouseDragged(MouseEvent e)
    {
      toFront();

      Point point = e.getPoint();
      // Event points are relative to the window, so adding screenPosition gives screen
      // coordinates. A drag point of (15,12) moves the window by (5,2) to (105,102).
      int newX = screenPosition.x + point.x;
      int newY = screenPosition.y + point.y;
      int xChange = newX - lastDragPosition.x;
      int yChange = newY - lastDragPosition.y;
      screenPosition.x += xChange;
      screenPosition.y += yChange;
      lastDragPosition = new Point(newX, newY);
      validate();
      setLocation(screenPosition);
    }
  }
}
