/*
 * A vertical slider panel with up and down arrow buttons for choosing a decimal value. The
 * constructor scales the decimal range, start value and step by multiplier into integers for an
 * inner JSlider, so the finest value it can hold is 0.01. Dragging the thumb or pressing a button
 * changes the JSlider. Once its value settles, sliderStateChanged divides the value back into a
 * decimal and fires a PROPERTYCHANGE_VALUE property change carrying it. The button listener is
 * created before initComponents, which attaches it to both buttons.
 */
package siggen.beans;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import languages.Portugues;
import languages.UILanguage;

public class FrequencySlider extends JPanel {
  
  private static final String plus_btn_comm = "Plus";
  private static final String minus_btn_comm = "Minus";

  public static final String PROPERTYCHANGE_VALUE = "ValueChanged";
  
  int minimum;
  int maximum;
  double valueD;
  int step;
  /**
   * Scale between decimal values and the JSlider's integers. Field initialisers run before the
   * constructor body, so this is already 100 when the range is converted.
   */
  int multiplier = 100;
  
  ButtonsListener bl;

  JSlider slider;

  UILanguage currLanguage;

  public FrequencySlider(double _minimum, double _maximum, double _value, 
                double _step, UILanguage _currLanguage) {
    // Rounding rather than truncating keeps the converted values exact despite floating-point
    // error: -10.0 maps to -1000, and a step of 1.0 maps to 100.
    minimum = (int) Math.round(_minimum * multiplier);
    maximum = (int) Math.round(_maximum * multiplier);
    valueD = _value;
    step = (int) Math.round(_step * multiplier);

    currLanguage = _currLanguage;
    // A null language falls back to Portugues, so the tooltip lookups in initComponents have an
    // object to read.
    if (currLanguage == null)
      currLanguage = new Portugues();

    // With a null layout, each child is placed by its own setBounds call in initComponents, inside
    // this 20 by 121 panel.
    setLayout(null);
    setOpaque(false);
    setBounds(0, 0, 20, 121);
    bl = new ButtonsListener();

    initComponents();
  }

  public FrequencySlider() {
      this(-10.0, 10.0, 0.0, 1.0, null);
  }  
  
  private void initComponents() {
    
    // Add plus button
    JButton plus_btn = new JButton();
    plus_btn.setIcon(new ImageIcon(getClass().getResource("/siggen/images/freq-spinner-up.gif")));
    plus_btn.setPressedIcon(plus_btn.getIcon());
    plus_btn.setBorder(null);
    plus_btn.setBorderPainted(false);
    plus_btn.setContentAreaFilled(false);
    plus_btn.setFocusable(false);
    plus_btn.addActionListener(bl);
    plus_btn.setActionCommand(plus_btn_comm);
    plus_btn.setToolTipText(currLanguage.sigGen_slider_plus);
    plus_btn.setCursor(new Cursor(Cursor.HAND_CURSOR)); 
    add(plus_btn);
    plus_btn.setBounds(2, 0, 15, 12);

    // Add minus button
    JButton minus_btn = new JButton();
    minus_btn.setIcon(new ImageIcon(getClass().getResource("/siggen/images/freq-spinner-down.gif")));
    minus_btn.setPressedIcon(minus_btn.getIcon());
    minus_btn.setBorder(null);
    minus_btn.setBorderPainted(false);
    minus_btn.setContentAreaFilled(false);
    minus_btn.setFocusable(false);
    minus_btn.addActionListener(bl);
    minus_btn.setActionCommand(minus_btn_comm);
    minus_btn.setToolTipText(currLanguage.sigGen_slider_minus);
    minus_btn.setCursor(new Cursor(Cursor.HAND_CURSOR));    
    add(minus_btn);
    minus_btn.setBounds(2, 109, 15, 12);

    slider = new JSlider(minimum, maximum, (int) Math.round(valueD * multiplier));
    slider.setOpaque(false);
    slider.setFocusable(false);
    slider.setOrientation(SwingConstants.VERTICAL);
    add(slider);
    slider.setBounds(0, 13, 20, 95);
    
    // Add slider events to listen
    slider.addChangeListener(new ChangeListener() {
      public void stateChanged(ChangeEvent evt) {
        sliderStateChanged(evt);
      }
    });    
  }
  
  public void sliderStateChanged(ChangeEvent e) {
    JSlider source = (JSlider) e.getSource();
    // Events raised while the thumb is still being dragged are skipped, so listeners hear only the
    // settled value. A null old value makes firePropertyChange report every such change, even a
    // repeated one.
    if (!source.getValueIsAdjusting()) {
      valueD = source.getValue()/(double)multiplier;
      firePropertyChange(PROPERTYCHANGE_VALUE, null, valueD);
    }
  }

  class ButtonsListener implements ActionListener {
    public void actionPerformed(ActionEvent e) {
      String action = e.getActionCommand();

      int valueInt = 0;
      if (action.equals(plus_btn_comm)) {
        // setValue fires the slider's change listener, which updates valueD and reports the
        // change. The JSlider's model also keeps the value within minimum and maximum.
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
     * At the maximum the value stays put; otherwise one step is added. For example, 0 with a step
     * of 100 gives 100, that is 1.0. A result past the maximum, such as 950 + 100 with a maximum
     * of 1000, is held at 1000 by the slider's model.
     */
    private int getNextValue(int currValueInt) {
      if (currValueInt == maximum) 
        return currValueInt;
      return currValueInt + step;
    }
    
    /**
     * Mirror of getNextValue at the lower end: at the minimum the value stays, otherwise one step
     * is taken off.
     */
    private int getPreviousValue(int currValueInt) {
      if (currValueInt == minimum)
        return currValueInt;
      return currValueInt - step;
    }
  }

}
