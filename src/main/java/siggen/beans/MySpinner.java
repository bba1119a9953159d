/*
 * A panel of four arrow buttons that steps a decimal value up or down, within a range, by either a
 * big or a small step. Unlike a slider, it has no inner value component: it keeps the value itself
 * as a double. incSpinnerValue and decSpinnerValue change the value and report each accepted
 * change as a PROPERTYCHANGE_VALUE property change. The top pair of buttons uses bigStep and the
 * bottom pair uses smallStep, each through its own anonymous listener that calls one of those two
 * methods.
 */
package siggen.beans;

import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;

import languages.Portugues;
import languages.UILanguage;


public class MySpinner extends JPanel {

  public static final String PROPERTYCHANGE_VALUE = "ValueChanged";
  
  double minimum;
  double maximum;
  double value;
  double bigStep;
  /**
   * Used as the step for the small buttons and, halved, as the tolerance at both ends of the
   * range.
   */
  double smallStep;

  UILanguage currLanguage;

  public MySpinner(double _minimum, double _maximum, double _value, 
                double _bigStep, double _smallStep, UILanguage _currLanguage) {
    minimum = _minimum;
    maximum = _maximum;
    value = _value;
    bigStep = _bigStep;
    smallStep = _smallStep;
    currLanguage = _currLanguage;
    // A null language falls back to Portugues, so the tooltip lookups in initComponents have an
    // object to read.
    if (currLanguage == null) currLanguage = new Portugues();

    setLayout(null);
    // With a null layout, each of the four buttons is placed by its own setBounds call inside this
    // 40 by 32 panel.
    setBounds(0, 0, 40, 32);

    initComponents();
  }

  public MySpinner() {
      // The int steps 2 and 1 widen to doubles, giving a big step of 2.0 and a small step of 1.0.
      this(-10.0, 10.0, 0.0, 2, 1, null);
  }  
  
  private void initComponents() {

    // Add minus big button
    JButton minus_big_btn = new JButton();
    minus_big_btn.setIcon(new ImageIcon(getClass().getResource("/siggen/images/spinner-left-big.gif")));
    minus_big_btn.setPressedIcon(minus_big_btn.getIcon());
    minus_big_btn.setBorder(null);
    minus_big_btn.setBorderPainted(false);
    minus_big_btn.setContentAreaFilled(false);
    minus_big_btn.setFocusable(false);
    minus_big_btn.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        decSpinnerValue(true);
      }
    });
    minus_big_btn.setToolTipText(currLanguage.sigGen_freq_minus);
    minus_big_btn.setCursor(new Cursor(Cursor.HAND_CURSOR)); 
    add(minus_big_btn);
    minus_big_btn.setBounds(0, 0, 19, 15);
    
    // Add plus big button
    JButton plus_big_btn = new JButton();
    plus_big_btn.setIcon(new ImageIcon(getClass().getResource("/siggen/images/spinner-right-big.gif")));
    plus_big_btn.setPressedIcon(plus_big_btn.getIcon());
    plus_big_btn.setBorder(null);
    plus_big_btn.setBorderPainted(false);
    plus_big_btn.setContentAreaFilled(false);
    plus_big_btn.setFocusable(false);
    plus_big_btn.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        incSpinnerValue(true);
      }
    });
    plus_big_btn.setToolTipText(currLanguage.sigGen_freq_plus);
    plus_big_btn.setCursor(new Cursor(Cursor.HAND_CURSOR)); 
    add(plus_big_btn);
    plus_big_btn.setBounds(21, 0, 19, 15);

    // Add minus small button
    JButton minus_small_btn = new JButton();
    minus_small_btn.setIcon(new ImageIcon(getClass().getResource("/siggen/images/spinner-left-small.gif")));
    minus_small_btn.setPressedIcon(minus_small_btn.getIcon());
    minus_small_btn.setBorder(null);
    minus_small_btn.setBorderPainted(false);
    minus_small_btn.setContentAreaFilled(false);
    minus_small_btn.setFocusable(false);
    minus_small_btn.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        decSpinnerValue(false);
      }
    });
    minus_small_btn.setToolTipText(currLanguage.sigGen_freq_minus);
    minus_small_btn.setCursor(new Cursor(Cursor.HAND_CURSOR)); 
    add(minus_small_btn);
    minus_small_btn.setBounds(7, 17, 11, 15);
    
    // Add plus small button
    JButton plus_small_btn = new JButton();
    plus_small_btn.setIcon(new ImageIcon(getClass().getResource("/siggen/images/spinner-right-small.gif")));
    plus_small_btn.setPressedIcon(plus_small_btn.getIcon());
    plus_small_btn.setBorder(null);
    plus_small_btn.setBorderPainted(false);
    plus_small_btn.setContentAreaFilled(false);
    plus_small_btn.setFocusable(false);
    plus_small_btn.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        incSpinnerValue(false);
      }
    });
    plus_small_btn.setToolTipText(currLanguage.sigGen_freq_plus);
    plus_small_btn.setCursor(new Cursor(Cursor.HAND_CURSOR)); 
    add(plus_small_btn);
    plus_small_btn.setBounds(20, 17, 11, 15);
  }
  
  /**
   * This empty override leaves the panel with no background of its own; only the buttons are
   * drawn.
   */
  public void paintComponent(Graphics g) { }
  
  public void incSpinnerValue(boolean big) {
    double step = smallStep;
    
    if (big) step = bigStep;
    // A step is taken only if it lands no more than half a small step past the maximum, so a tiny
    // floating-point error at the limit does not block it. For example, with a maximum of 10, a
    // big step of 2 and a small step of 1: from 9, a big step to 11 is over 10.5, so it is refused
    // outright rather than stopping at 10. A small step to 10 is allowed.
    if (value+step <= maximum+smallStep/2.0) {
      value += step;
      // A null old value makes firePropertyChange report every accepted step.
      firePropertyChange(PROPERTYCHANGE_VALUE, null, value);
    }
  }
  
  public void decSpinnerValue(boolean big) {
    double step = smallStep;
    if (big) step = bigStep;
    // The same rule applies at the bottom. From -9 with a minimum of -10, a big step to -11 falls
    // below -10.5 and is refused, while a small step to -10 goes through.
    if (value-step >= minimum-smallStep/2.0) {
      value -= step;
      firePropertyChange(PROPERTYCHANGE_VALUE, null, value);
    }
  }
      
}
