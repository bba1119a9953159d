/*
 * Builds a Swing signal-generator window over a background panel. It holds a frequency-tune
 * slider, seven frequency-range toggle buttons, three function-type toggle buttons, and amplitude
 * and offset sliders. The constructor picks random starting values, builds the widgets showing
 * those values, and then sets ready. After that, each slider change or button click updates one
 * field and calls propertyChange. propertyChange hands the parent Applet the array from
 * getFunction: type, amplitude, tune times range, and offset. Notifications made before ready is
 * set, or when there is no parent, are dropped.
 */
package siggen;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JToggleButton;

import languages.Portugues;
import languages.UILanguage;

import oscilloscope.applet.Applet;
import oscilloscope.oscilloscope.GenerateNumbers;
import oscilloscope.util.window.WindowUtilities;

import siggen.beans.BackgroundPanel;
import siggen.beans.FrequencySlider;
import siggen.beans.MySlider;
import siggen.beans.MyWindow;

/**
 * Signal Generator Panel
 *
 */
public class SigGen extends MyWindow {

    //----------------------------------------------------------------------
    // CONSTANTS
    //----------------------------------------------------------------------
    public static final int FUNC_SQUARE = 1; // Squared function
    /**
     * The values 1 to 3 are what ButtonsListener stores in func_type and what initFuncType maps to
     * the three function buttons; getFunction sends them as the first array element.
     */
    public static final int FUNC_TRIANGULAR = 2; // Triangular function
    public static final int FUNC_SIN = 3; // Sine function

    //----------------------------------------------------------------------
    // STATE
    //----------------------------------------------------------------------
    Double amplitude; // Signal Generator amplitude
    /**
     * Multiplier set by the frequency slider; getFunction multiplies it by freq_range, so a tune
     * of 1.5 on range 1000 gives 1500.
     */
    double freq_tune;
    /**
     * Power of ten set by the range buttons, from 1 for btn_range_1 up to 1000000 for
     * btn_range_1M.
     */
    int freq_range; // Signal Generator frequency range
    int func_type; // Signal Generator function type
    Double offset; // Signal Generator offset
    /**
     * One shared instance serves all ten toggle buttons and tells them apart by comparing the
     * event source.
     */
    ButtonsListener blist; // Listener for clicked buttons
    //----------------------------------------------------------------------
    // VIEW
    //----------------------------------------------------------------------
    Applet parent; // Father class
    /**
     * Created before initComponents, which adds it to the content pane; every button and slider is
     * then added to it.
     */
    JPanel background; // Background image
    UILanguage currLanguage; //current language
   
    /**
     * Stays false for the whole constructor, so the propertyChange calls made by initValues and
     * any early slider events do not reach the parent.
     */
    boolean ready;// Is the window ready

    //----------------------------------------------------------------------
    // CONSTRUCTOR & METHODS
    //----------------------------------------------------------------------
    /**
     * Creates a new form SigGen
     */
    public SigGen(JFrame frame, Applet _parent, UILanguage _currLanguage) {
        super(frame);  
        parent = _parent;
        // The init steps below must keep their order: blist must exist before initFreqRange and
        // initFuncType, because initButtonGroup attaches it to each button. initValues must run
        // before the slider and button setup, which read the random values.
        ready = false;
        currLanguage = _currLanguage;  
	// A null language falls back to Portugues, so tooltips and sliders after this point never
	// receive a null language.
	if(currLanguage == null)
	  currLanguage = new Portugues();
        
        // Set the native look and feel
        WindowUtilities.setNativeLookAndFeel();
        
        // Create the background
        background = new BackgroundPanel();
        
        // Create the components
        initComponents();
              
        // Initialise the listeners
        blist = new ButtonsListener();
        
        // Initialise the main values
        initValues();
        
        // Initialise the frequency tune
        initFreqTune();
        
        // Initialise the frequency range
        initFreqRange();

        // Initialise the function type
        initFuncType();
        
        // Initialise the amplitude
        initAmplitude();

        // Initialise the offset
        initOffset();

        // The window is ready
        ready = true;
                
        // Set the bounds and the focus
        setBounds(0, 0, BackgroundPanel.width, BackgroundPanel.height);
        // The window takes the size constants of BackgroundPanel.
        setFocusable(true);
    }

    /**
     * Notify the parent about the change in function
     */
    private void propertyChange() {
        // Covers both the construction phase and a window opened without an Applet, as main does.
        if (!ready || parent == null) {
            return;
        }
        parent.propertyChange(getFunction());
    }

    /**
     * Initialise the main values
     */
    private void initValues() {

        // Number Generator
        GenerateNumbers generateNumber = new GenerateNumbers();

        // Amplitude initialisation
        double range = Math.pow(10, generateNumber.getNextInt(3) - 1);
        // A result of 2 becomes -1 on the next line and any other result is kept, so the offset's
        // sign follows this value.
        int signal = generateNumber.getNextInt(2);    // 2: negative
        // The range is 10^(k-1) for a draw k, so k=2 gives 10. A draw of 7 then gives amplitude
        // 0.7, and with signal -1 an offset draw of 7 gives -0.7.
        if (signal==2) signal=-1;

        // Initialize the frequency
        freq_tune = generateNumber.getNextInt(20) * 0.1;
        // For a draw k the range is 10^(k-1), so k=4 gives 1000. A value that is not one of the
        // seven button powers lands in the default case of initFreqRange.
        freq_range = (int) Math.pow(10, generateNumber.getNextInt(7) - 1);



        // Function Type
        func_type = generateNumber.getNextInt(3);

        // Amplitude setting
        amplitude =  generateNumber.getNextInt(10) / range;

        // Offset setting   
        offset = generateNumber.getNextInt(10) / range * signal;

        // Notifies the father
        propertyChange();

    }

    /**
     * Initialise the frequency tune
     */
    private void initFreqTune() {

        // Create a new FrequencySlider
        FrequencySlider ms = new FrequencySlider(0.1, 2.0, freq_tune, 0.005,currLanguage);
        // The slider starts at the random freq_tune, within bounds 0.1 to 2.0 and step 0.005.
        ms.setBackground(new Color(255, 255, 255));
        // Only the "ValueChanged" property is observed; other property events from the slider are
        // ignored.
        ms.addPropertyChangeListener(
                "ValueChanged", // Property name
                new PropertyChangeListener() {
                    public void propertyChange(PropertyChangeEvent evt) {
                        freqTuneValueChanged(evt);
                    }
                });
        // The slider is added to the background panel rather than the content pane, at a fixed
        // position.
        background.add(ms);
        ms.setLocation(38, 43);
        ms.setBorder(null);
    }

    /**
     * Update the frequency tune
     */
    private void freqTuneValueChanged(PropertyChangeEvent evt) {
        // The slider must report Double values here; any other type would fail this cast.
        freq_tune = (Double) evt.getNewValue();
        propertyChange();
    }

    /**
     * Initialise a group of buttons
     *
     * @param group The buttons are restrain to this group
     */
    private void initButtonGroup(ButtonGroup group) {
        // Create the icon upon button pressed
        ImageIcon btn_up = new ImageIcon(getClass().getResource("/siggen/images/button-up.gif"));
        // Both icons come from classpath resources, and every button in the group shares the same
        // two icon objects.
        ImageIcon btn_down = new ImageIcon(getClass().getResource("/siggen/images/button-down.gif"));
        // Initialise all the buttons
        @SuppressWarnings("unchecked")
	  Enumeration<AbstractButton> e = group.getElements();
        // Each element is cast to JToggleButton, so the groups must hold only toggle buttons.
        while (e.hasMoreElements()) {
            JToggleButton button = (JToggleButton) e.nextElement();
            button.setIcon(btn_up);
            button.setSelectedIcon(btn_down);
            // The pressed and selected icons are the same, so a button looks down both while
            // clicked and while it stays selected.
            button.setPressedIcon(btn_down);
            button.setBorder(null);
            button.setBorderPainted(false);
            button.setContentAreaFilled(false);
            // Buttons never take keyboard focus; the window itself is made focusable in the
            // constructor.
            button.setFocusable(false);
            // Every button reports to the same listener, which decides by source.
            button.addActionListener(blist);
            button.setCursor(new Cursor(Cursor.HAND_CURSOR));
        }
      }

    /**
     * Initialise the frequency range
     */
    private void initFreqRange() {
        // Set the tool tips
        btn_range_1.setToolTipText("Range 1");
        btn_range_10.setToolTipText("Range 10");
        btn_range_100.setToolTipText("Range 100");
        btn_range_1K.setToolTipText("Range 1K");
        btn_range_10K.setToolTipText("Range 10K");
        btn_range_100K.setToolTipText("Range 100K");
        btn_range_1M.setToolTipText("Range 1M");

        // Initialise the buttons of the frequency range
        initButtonGroup(range_btns);
        // Check the actual range
        switch (freq_range) {
            // setSelected fires no ActionEvent, so this only shows the current range and does not
            // go through ButtonsListener or change freq_range.
            case 1:
                btn_range_1.setSelected(true);
                break;
            case 10:
                btn_range_10.setSelected(true);
                break;
            case 100:
                btn_range_100.setSelected(true);
                break;
            case 1000:
                btn_range_1K.setSelected(true);
                break;
            case 10000:
                btn_range_10K.setSelected(true);
                break;
            case 100000:
                btn_range_100K.setSelected(true);
                break;
            case 1000000:
                btn_range_1M.setSelected(true);
                break;
            // Any value other than the seven powers of ten shows the 10K button.
            default:
                btn_range_10K.setSelected(true);
                break;
        }
    }

    /**
     * Initialise the function type
     */
    private void initFuncType() {
        // Set the tool tips
        btn_function_1.setToolTipText(currLanguage.sigGen_function_square);
        btn_function_2.setToolTipText(currLanguage.sigGen_function_triangle);
        btn_function_3.setToolTipText(currLanguage.sigGen_function_sine);
        
        // Initialise the buttons of the function type
        initButtonGroup(function_btns);
        // Check the actual function
        switch (func_type) {
            // FUNC_SQUARE selects the first button, matching the mapping in ButtonsListener.
            case FUNC_SQUARE:
                btn_function_1.setSelected(true);
                break;
            case FUNC_TRIANGULAR:
                btn_function_2.setSelected(true);
                break;
            case FUNC_SIN:
                btn_function_3.setSelected(true);
                break;
            // Values outside 1 to 3 show the sine button.
            default:
                btn_function_3.setSelected(true);
                break;
        }
    }

    /**
     * Initialise the amplitude
     */
    private void initAmplitude() {
        // Create a new MySlider
        MySlider ms = new MySlider(0.01, 10.0, amplitude, false,currLanguage);
        // Amplitude slider bounds are 0.01 to 10.0, started from the random amplitude.
        ms.setBackground(new Color(255, 255, 255));
        ms.addPropertyChangeListener(
                "ValueChanged", // Property name
                new PropertyChangeListener() {
                    public void propertyChange(PropertyChangeEvent evt) {
                        amplitudeValueChanged(evt);
                    }
                });
        background.add(ms);
        ms.setLocation(72, 126);
        ms.setBorder(null);
    }

    /**
     * Update the amplitude
     */
    private void amplitudeValueChanged(PropertyChangeEvent evt) {
        // Updates the boxed field from the event and then notifies the parent.
        amplitude = (Double) evt.getNewValue();
        propertyChange();
    }

    /**
     * Initialise the offset
     */
    private void initOffset() {
        // Create a new MySlider
        MySlider ms = new MySlider(-10.0, 10.0, offset, true,currLanguage);
        // Offset slider bounds are -10.0 to 10.0 and the slider is built with the true flag,
        // unlike amplitude.
        ms.setBackground(new Color(255, 255, 255));
        ms.addPropertyChangeListener(
                "ValueChanged", // Property name
                new PropertyChangeListener() {
                    public void propertyChange(PropertyChangeEvent evt) {
                        offsetValueChanged(evt);
                    }
                });
        background.add(ms);
        ms.setLocation(231, 126);
        ms.setBorder(null);
    }

    /**
     * Update the offset
     */
    private void offsetValueChanged(PropertyChangeEvent evt) {
        // Same pattern as amplitude: store the new Double, then notify.
        offset = (Double) evt.getNewValue();
        propertyChange();
    }

    /**
     * Get the function generate
     *
     * @return [function type, amplitude, range multiplied by the tune, offset]
     */
    public double[] getFunction() {
        // For example, type 2, amplitude 0.5, tune 1.5, range 1000 and offset -0.7 give {2.0, 0.5,
        // 1500.0, -0.7}; the Double fields are unboxed here.
        double[] func = {func_type, amplitude, freq_tune * freq_range, offset};
        // A new array is built on each call, so the receiver cannot change this window's fields
        // through it.
        return func;
    }

    /**
     * Initialise the components
     */
    @SuppressWarnings("unchecked")    
    private void initComponents() {

        // Buttons are created first because the groups and the background below receive them.
        btn_range_1M = new JToggleButton();
        btn_range_100K = new JToggleButton();
        btn_range_10K = new JToggleButton();
        btn_range_1K = new JToggleButton();
        btn_range_1 = new JToggleButton();
        btn_range_10 = new JToggleButton();
        btn_range_100 = new JToggleButton();
        btn_function_3 = new JToggleButton();
        btn_function_1 = new JToggleButton();
        btn_function_2 = new JToggleButton();

        // With no layout manager, the setBounds calls below place each component by absolute
        // pixels.
        getContentPane().setLayout(null);

        getContentPane().setBackground(new Color(255, 255, 255));
        setBackground(new Color(255, 255, 255));
        setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        getContentPane().add(background);

        // Each group makes its buttons mutually exclusive, so only one range and one function stay
        // selected.
        range_btns = new ButtonGroup();
        function_btns = new ButtonGroup();
        
        // Set and add every button
        int currXPos = 126;      // Setting the starting X position
        // The shift equals the button width, so the buttons sit edge to edge: range buttons at x
        // 126, 151, 176, 201, 226, 251 and 276.
        int xShift = 25;        // Setting the difference between each button
        int btnYPos = 58;
        int btnWidth = 25;
        int btnHeight = 36;
        
        // Range:
        btn_range_1M.setBounds(currXPos, btnYPos, btnWidth, btnHeight);  // Set the button position
        // Range buttons run from 1M on the left down to 1 on the right.
        range_btns.add(btn_range_1M);                                    // Add the button to a group
        background.add(btn_range_1M);                                    // Insert the button to the background image
        
        currXPos += xShift;
        btn_range_100K.setBounds(currXPos, btnYPos, btnWidth, btnHeight);
        range_btns.add(btn_range_100K);
        background.add(btn_range_100K);

        currXPos += xShift;
        btn_range_10K.setBounds(currXPos, btnYPos, btnWidth, btnHeight);
        range_btns.add(btn_range_10K);
        background.add(btn_range_10K);

        currXPos += xShift;     
        btn_range_1K.setBounds(currXPos, btnYPos, btnWidth, btnHeight);
        range_btns.add(btn_range_1K);
        background.add(btn_range_1K);

        currXPos += xShift;
        btn_range_100.setBounds(currXPos, btnYPos, btnWidth, btnHeight);
        range_btns.add(btn_range_100);
        background.add(btn_range_100);

        currXPos += xShift;     
        btn_range_10.setBounds(currXPos, btnYPos, btnWidth, btnHeight);
        range_btns.add(btn_range_10);
        background.add(btn_range_10);

        currXPos += xShift;     
        btn_range_1.setBounds(currXPos, btnYPos, btnWidth, btnHeight);
        range_btns.add(btn_range_1);
        background.add(btn_range_1);


        // Function:
        currXPos = 335;    
        // Function buttons start at x 335 and sit at 335, 360 and 385, in the order square,
        // triangular, sine.
        btn_function_1.setBounds(currXPos, btnYPos, btnWidth, btnHeight);
        function_btns.add(btn_function_1);
        background.add(btn_function_1);

        currXPos += xShift;   
        btn_function_2.setBounds(currXPos, btnYPos, btnWidth, btnHeight);
        function_btns.add(btn_function_2);
        background.add(btn_function_2);

        currXPos += xShift;   
        btn_function_3.setBounds(currXPos, btnYPos, btnWidth, btnHeight);
        function_btns.add(btn_function_3);
        background.add(btn_function_3);
        
        // Pack the frame
        pack();
    }

    /**
     *  Main of SigGen
     */
    public static void main(String args[]) {
        // The window is built and shown on the event dispatch thread.
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                // With all three arguments null, the window uses Portugues and never notifies a
                // parent.
                new SigGen(null,null,null).setVisible(true);
            }
        });
    }


    //----------------------------------------------------------------------
    // EVENT HANDLERS
    //----------------------------------------------------------------------
    /**
     * Handles clicked buttons
     */
    class ButtonsListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
	  // Sources are compared by reference; at most one branch matches and sets a single field.
	  if (e.getSource() == btn_range_1) {
                freq_range = 1;
            } else if (e.getSource() == btn_range_10) {
                freq_range = 10;
            } else if (e.getSource() == btn_range_100) {
                freq_range = 100;
            } else if (e.getSource() == btn_range_1K) {
                freq_range = 1000;
            } else if (e.getSource() == btn_range_10K) {
                freq_range = 10000;
            } else if (e.getSource() == btn_range_100K) {
                freq_range = 100000;
            } else if (e.getSource() == btn_range_1M) {
                freq_range = 1000000;
            } else if (e.getSource() == btn_function_1) {
                func_type = FUNC_SQUARE;
            } else if (e.getSource() == btn_function_2) {
                func_type = FUNC_TRIANGULAR;
            } else if (e.getSource() == btn_function_3) {
                func_type = FUNC_SIN;
            }
            // The parent is notified after every click, even when the clicked button was already
            // selected.
            propertyChange();
        }
    }
    //----------------------------------------------------------------------
    // VARIABLES
    //----------------------------------------------------------------------
    private ButtonGroup function_btns;
    /**
     * These fields stay null until initComponents assigns them, so any use of them must come after
     * that call in the constructor.
     */
    private JToggleButton btn_function_1;
    private JToggleButton btn_function_2;
    private JToggleButton btn_function_3;
    private ButtonGroup range_btns;
    private JToggleButton btn_range_1;
    private JToggleButton btn_range_1K;
    private JToggleButton btn_range_1M;
    private JToggleButton btn_range_10;
    private JToggleButton btn_range_10K;
    private JToggleButton btn_range_100;
    private JToggleButton btn_range_100K;
}
