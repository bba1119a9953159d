package siggen.beans;

import java.awt.Graphics;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

/**
 * Background of the signal generator. Its controls are placed on it with absolute bounds, and the
 * window takes the size of its image.
 */
public class BackgroundPanel extends JPanel {

  private static final long serialVersionUID = 2L;

  private static final ImageIcon image = new ImageIcon(BackgroundPanel.class.getResource("/siggen/images/background.gif"));

  public static final int width = image.getIconWidth();
  public static final int height = image.getIconHeight();

  public BackgroundPanel() {
    setLayout(null);
    setBounds(0, 0, width, height);
  }

  public void paintComponent(Graphics g) {
    g.drawImage(image.getImage(), 0, 0, this);
  }
}
