/*
 * A horizontal slider panel with left and right arrow buttons, and an optional reset button, for
 * choosing a decimal value. The decimal range is scaled by multiplier into integers for an inner
 * JSlider. sliderStateChanged turns each settled slider value back into a decimal and fires
 * PROPERTYCHANGE_VALUE. The arrow buttons move the slider to the integers returned by RoundNumbers
 * rather than by a fixed step, and the reset button sets the slider to resetValue. resetValue and
 * the button listener are both set up in the constructor before initComponents runs.
 */
package siggen.beans;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import languages.Portugues;
import languages.UILanguage;

import siggen.utils.RoundNumbers;


public class MySlider extends JPanel {
  
  private static final String reset_btn_comm = "Reset";
  private static final String plus_btn_comm = "Plus";
  private static final String minus_btn_comm = "Minus";

  public static final String PROPERTYCHANGE_VALUE = "ValueChanged";
  
  int minimum;
  int maximum;
  double valueD;
  int multiplier = 100;
  /**
   * Integer slider position that the reset button returns to. It stays 0 unless the constructor
   * moves it.
   */
  int resetValue = 0;
  /**
   * When true, a reset button is added and resetValue is checked against the range.
   */
  boolean reset;
  
  ButtonsListener bl;

  JSlider slider;

  UILanguage currLanguage;

  public MySlider(double _minimum, double _maximum, double _value, 
                boolean _reset, UILanguage _currLanguage) {
    minimum = (int) Math.round(_minimum * multiplier);
    maximum = (int) Math.round(_maximum * multiplier);
    valueD = _value;
    reset = _reset;

    currLanguage = _currLanguage;
    if (currLanguage == null)
      currLanguage = new Portugues();

    setLayout(null);
    setOpaque(false);
    bl = new ButtonsListener();

    // Reset to the middle of the range when 0 is out of range
    if (reset && (resetValue < minimum || resetValue > maximum))
      resetValue = (maximum + minimum)/2;

    // By this point resetValue is settled. For example, a range of 1.0 to 5.0 gives a minimum of
    // 100 and a maximum of 500, which leaves 0 outside. resetValue then becomes (500 + 100) / 2 =
    // 300, that is 3.0. Integer division truncates, so a range of 100 to 501 also gives 300.
    initComponents();
  }

  public MySlider() {
      this(-10.0, 10.0, 0.0, true, null);
  }  
  
  private void initComponents() {
    
    // Add reset button
    if (reset) {
      // The panel is 146 by 39 whether or not the reset button is shown. The button sits in the
      // top row, above the arrows and the slider.
      setBounds(0, 0, 146, 39);

      JButton reset_btn = new JButton();
      reset_btn.setIcon(new ImageIcon(getClass().getResource("/siggen/images/reset.gif")));
      reset_btn.setPressedIcon(reset_btn.getIcon());
      reset_btn.setBorder(null);
      reset_btn.setBorderPainted(false);
      reset_btn.setContentAreaFilled(false);
      reset_btn.setFocusable(false);
      reset_btn.addActionListener(bl);
      reset_btn.setActionCommand(reset_btn_comm);
      reset_btn.setToolTipText(currLanguage.sigGen_slider_reset);
      reset_btn.setCursor(new Cursor(Cursor.HAND_CURSOR));    
      add(reset_btn);
      reset_btn.setBounds(65, 0, 19, 15);
    }
    else {
      setBounds(0, 0, 146, 39);
    }
    
    
    // Add plus button
    JButton plus_btn = new JButton();
    plus_btn.setIcon(new ImageIcon(getClass().getResource("/siggen/images/arrow-right.gif")));
    plus_btn.setPressedIcon(new ImageIcon(getClass().getResource("/siggen/images/arrow-right.gif")));
    plus_btn.setBorder(null);
    plus_btn.setBorderPainted(false);
    plus_btn.setContentAreaFilled(false);
    plus_btn.setFocusable(false);
    plus_btn.addActionListener(bl);
    plus_btn.setActionCommand(plus_btn_comm);
    plus_btn.setToolTipText(currLanguage.sigGen_slider_plus);
    plus_btn.setCursor(new Cursor(Cursor.HAND_CURSOR)); 
    add(plus_btn);
    plus_btn.setBounds(124, 17, 19, 22);

    // Add minus button
    JButton minus_btn = new JButton();
    minus_btn.setIcon(new ImageIcon(getClass().getResource("/siggen/images/arrow-left.gif")));
    minus_btn.setPressedIcon(new ImageIcon(getClass().getResource("/siggen/images/arrow-left.gif")));
    minus_btn.setBorder(null);
    minus_btn.setBorderPainted(false);
    minus_btn.setContentAreaFilled(false);
    minus_btn.setFocusable(false);
    minus_btn.addActionListener(bl);
    minus_btn.setActionCommand(minus_btn_comm);
    minus_btn.setToolTipText(currLanguage.sigGen_slider_minus);
    minus_btn.setCursor(new Cursor(Cursor.HAND_CURSOR));    
    add(minus_btn);
    minus_btn.setBounds(5, 17, 19, 22);

    // A start value of 0.0 maps to integer 0. The JSlider constructor rejects a start value
    // outside its minimum and maximum.
    slider = new JSlider(minimum, maximum, (int) Math.round(valueD * multiplier));
    slider.setBackground(new Color(229, 229, 229));
    
    slider.setFocusable(false);
    slider.setOpaque(false);
    add(slider);
    slider.setBounds(25, 17, 95, 20);
    
    // Add slider events to listen
    slider.addChangeListener(new ChangeListener() {
      public void stateChanged(ChangeEvent evt) {
        sliderStateChanged(evt);
      }
    });    
  }
  
  public void sliderStateChanged(ChangeEvent e) {
    JSlider source = (JSlider) e.getSource();
    // Only settled values are converted and reported. For example, a slider value of 250 becomes
    // 2.5, both in valueD and in the event. A null old value means even a repeated value is
    // reported.
    if (!source.getValueIsAdjusting()) {
      valueD = source.getValue()/(double)multiplier;
      firePropertyChange(PROPERTYCHANGE_VALUE, null, valueD);
    }
  }

  /**
   * This empty override means the panel paints no background of its own; only its child components
   * are drawn.
   */
  public void paintComponent(Graphics g) { }

  class ButtonsListener implements ActionListener {
    public void actionPerformed(ActionEvent e) {
      String action = e.getActionCommand();

      // Reset returns before the arrow handling, so in that case valueD is updated only through
      // the change listener that setValue fires.
      if (action.equals(reset_btn_comm)) {
        slider.setValue(resetValue);
        return;
      }

      int valueInt = 0;
      if (action.equals(plus_btn_comm)) {
        // setValue fires the change listener that reports the new value, and the JSlider's model
        // keeps it inside minimum and maximum.
        valueInt = getNextValue(slider.getValue());
        slider.setValue(valueInt);
      }
      else if (action.equals(minus_btn_comm)) {
        valueInt = getPreviousValue(slider.getValue());
        slider.setValue(valueInt);
      }
      
      valueD = valueInt/(double)multiplier;
    }

    /**
     * At the maximum the position stays put. Otherwise the method returns RoundNumbers' next round
     * integer for the current position, and a result past the maximum is held there by the
     * slider's model.
     */
    private int getNextValue(int currValueInt) {
      if (currValueInt == maximum) 
        return currValueInt;
      else
        return RoundNumbers.getNextRoundInt(currValueInt);    
    }
    
    /**
     * Mirror of getNextValue at the lower end, using RoundNumbers' previous round integer.
     */
    private int getPreviousValue(int currValueInt) {
      if (currValueInt == minimum)
        return currValueInt;
      else
        return RoundNumbers.getPreviousRoundInt(currValueInt);    
    }
    
  }

}
