package oscilloscope.applet;

import com.toedter.calendar.JDateChooser;

import java.awt.Frame;
import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import languages.UILanguage;

import oscilloscope.util.clock.Clock;
import oscilloscope.util.swing.MsgBox;

/**
 * Defines a panel that enables to introduce the personal data of the student.
 * 
 * When it is concluded the panel takes the students results and
 * the data inserted and creates a PDF containing the report of
 * the lab.
 * 
 */
public class PersonalDataPanel extends JFrame {    
	private static final long serialVersionUID = 2L;
	private  ResultsDeliveryPanel resultsDeliveryPanel = null;
    private JDateChooser jDateLabChooser;
    private Applet parent;
    /** The language we are in. */
    UILanguage currLanguage;

    /**
     * Builds the form, and then adds the lab date chooser to mainPanel. The chooser can only be
     * added once initComponents() has created mainPanel. Its row at y=45 sits between the date row
     * (y=20) and the practical class row (y=70).
     */
    public PersonalDataPanel(Applet _parent) {
        parent = _parent;
        // The language is read from the applet before initComponents() runs, because every label
        // text there comes from currLanguage.
        currLanguage = parent.currLanguage;
        initComponents();

        jDateLabChooser = new JDateChooser();
        mainPanel.add(jDateLabChooser, new org.netbeans.lib.awtextra.AbsoluteConstraints(145, 45, 260, -1));
    }

    /**
     * Gets the student course.
     * 
     * @return student course
     */
    public String getStudent1CourseText() {
        // The course box is editable, so this can be typed text as well as a listed entry. The
        // empty first entry is the default selection, so an untouched box fails the course check.
        return student1CourseText.getSelectedItem().toString();
    }

    /**
     * Get the student number.
     * 
     * @return student number
     */
    public String getStudent1NumberText() {
        return student1NumberText.getText();
    }

    /**
     * Get the student name.
     * 
     * @return student name
     */
    public String getStudent1NameText() {
        return student1NameText.getText();
    }

    /**
     * Get the practical class number
     * 
     * @return practical class number
     */
    public String getPraticalClass() {
        return pClassText.getText();
    }

    /**
     * Gets the time string shown by the clock field.
     * 
     * @return The time as a string
     */
    public String getTime() {
        return timeTextField.getText();
    }

    /**
     * Gets the date of pratical class.
     * @return the date of pratical class
     */
    public Date getLabDate() {
        return jDateLabChooser.getDate();
    }

    /**
     * Returns if the text has content or not.
     * @param aText the text
     * @return true if has content
     */
    public boolean textHasContent(String aText) {
        // Text made only of whitespace counts as empty, so "   " returns false, just as null and
        // "" do.
        return aText != null && aText.trim().length() > 0;
    }
    /**
     * Lays out both bordered panels and the buttons with absolute coordinates. currLanguage must
     * already be set.
     */
    private void initComponents() {

        mainPanel = new JPanel();
        pClassLabel = new JLabel();
        pClassText = new JTextField();
        dateLabel = new JLabel();
        dateLabLabel = new JLabel();
        student1Panel = new JPanel();
        student1NameLabel = new JLabel();
        student1NameText = new JTextField();
        student1NumberLabel = new JLabel();
        student1NumberText = new JTextField();
        student1CourseLabel = new JLabel();
        student1CourseText = new JComboBox<String>();
        sizeMarkLabel = new JLabel();
        forwardButton = new JButton();
        backButton = new JButton();
        titleLabel = new JLabel();

        setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        mainPanel.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        mainPanel.setBorder(new javax.swing.border.TitledBorder(currLanguage.personalDataPanel_generalInfo));
        dateLabel.setText(currLanguage.personalDataPanel_date);
        mainPanel.add(dateLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 20, -1, 20));
        
        timeTextField = new JTextField();
        timeTextField.setToolTipText(currLanguage.personalDataPanel_date_tooltip);
        mainPanel.add(timeTextField, new org.netbeans.lib.awtextra.AbsoluteConstraints(145, 20, 260, 20));
        
        // Initialize the clock object and start its functionality.
        Clock clock = new Clock(timeTextField);
        // The time field is handed to Clock before it starts, so getTime() returns whatever Clock
        // has written there.
        clock.start();
        
        dateLabLabel.setText(currLanguage.personalDataPanel_labDate);
        dateLabLabel.setToolTipText(currLanguage.personalDataPanel_labDate_tooltip);
        mainPanel.add(dateLabLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 45, -1, 20));
        pClassLabel.setText(currLanguage.personalDataPanel_practicalClass);
        mainPanel.add(pClassLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 70, -1, 20));
        mainPanel.add(pClassText, new org.netbeans.lib.awtextra.AbsoluteConstraints(145, 70, 260, -1));

        add(mainPanel, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 70, 410, 100));

        student1Panel.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        student1Panel.setBorder(new javax.swing.border.TitledBorder(currLanguage.personalDataPanel_studentInfo));
        student1NameLabel.setText(currLanguage.personalDataPanel_name);
        student1Panel.add(student1NameLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 20, -1, 20));
        student1Panel.add(student1NameText, new org.netbeans.lib.awtextra.AbsoluteConstraints(145, 20, 260, -1));

        student1NumberLabel.setText(currLanguage.personalDataPanel_number);
        student1Panel.add(student1NumberLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 45, -1, 20));
        student1Panel.add(student1NumberText, new org.netbeans.lib.awtextra.AbsoluteConstraints(145, 45, 260, -1));

        student1CourseLabel.setText(currLanguage.personalDataPanel_course);
        student1Panel.add(student1CourseLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 70, -1, 20));

        // These bounds are replaced by the AbsoluteConstraints used when the box is added below.
        student1CourseText.setBounds(84, 88, 371, 19);
        // The blank entry comes first so that no course is selected by default.
        student1CourseText.addItem("");
        student1CourseText.addItem("LCEmat");
        student1CourseText.addItem("LEGI");
        student1CourseText.addItem("LEMc");
        student1CourseText.addItem("LEQ");
        student1CourseText.addItem("MIEEC");
        student1CourseText.addItem("MIEF");
        student1CourseText.addItem("MIEBM");
        student1CourseText.addItem("LBq");
        student1CourseText.addItem("LQA");
        student1CourseText.addItem("MIEQB");
        student1CourseText.addItem("'outro/a'");
        student1CourseText.setEditable(true);
        student1Panel.add(student1CourseText, new org.netbeans.lib.awtextra.AbsoluteConstraints(145, 70, 260, 20));

        add(student1Panel, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 180, 410, 100));

        // This blank label sits at the lower-right edge so the absolute layout reserves space out
        // to it.
        sizeMarkLabel.setText("        ");
        add(sizeMarkLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 275, 40, -1));

        forwardButton.setText(currLanguage.personalDataPanel_visualizeButton);
        forwardButton.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                forwardButtonActionPerformed(evt);
            }
        });

        add(forwardButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 10, 210, 50));

        backButton.setText(currLanguage.personalDataPanel_backButton);
        backButton.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                backButtonActionPerformed(evt);
            }
        });

        add(backButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 10, 80, 50));

        add(titleLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 30, -1, -1));
    }

    /**
     * Checks the fields in a fixed order and shows the error for the first empty one only, so each
     * click gives at most one dialog. The date is checked for null before toString() is called on
     * it. The report is built only when every check passes and the user agrees.
     */
    private void forwardButtonActionPerformed(java.awt.event.ActionEvent evt) {
        if (!textHasContent(getPraticalClass())) {
            JOptionPane.showMessageDialog(null, currLanguage.personalDataPanel_error_practicalClass, currLanguage.personalDataPanel_error_title, JOptionPane.ERROR_MESSAGE);
        } else if (getLabDate() == null || !textHasContent(getLabDate().toString()) || getLabDate().toString().equals("")) {
            JOptionPane.showMessageDialog(null, currLanguage.personalDataPanel_error_labDate, currLanguage.personalDataPanel_error_title, JOptionPane.ERROR_MESSAGE);
        } else if (!textHasContent(getTime()) || getTime().equals("")) {
            JOptionPane.showMessageDialog(null, currLanguage.personalDataPanel_error_date, currLanguage.personalDataPanel_error_title, JOptionPane.ERROR_MESSAGE);
        } else if (!textHasContent(getStudent1CourseText())) {
            JOptionPane.showMessageDialog(null, currLanguage.personalDataPanel_error_course, currLanguage.personalDataPanel_error_title, JOptionPane.ERROR_MESSAGE);
        } else if (!textHasContent(getStudent1NumberText())) {
            JOptionPane.showMessageDialog(null, currLanguage.personalDataPanel_error_number, currLanguage.personalDataPanel_error_title, JOptionPane.ERROR_MESSAGE);
        } else if (!textHasContent(getStudent1NameText())) {
            JOptionPane.showMessageDialog(null, currLanguage.personalDataPanel_error_name, currLanguage.personalDataPanel_error_title, JOptionPane.ERROR_MESSAGE);
        } else {
        	
        	// Creates the PDF from the student data if he/she wants to.
        	MsgBox message = new MsgBox(new Frame(""),
        			currLanguage.personalDataPanel_generateReport_message_title,
        			currLanguage.personalDataPanel_generateReport_message_body, true);

        	// Clean up the screen, with the hidden frame that owned the box.
        	message.dispose();
        	message.getOwner().dispose();
        	
        	// If the user wants to proceed.
        	if(message.id){
        		// The report is written to the Java temporary directory.
        		String doc= new java.io.File(System.getProperty("java.io.tmpdir"), "relatorioOsciloscopio.pdf").getPath();

        		// Generate the report.
        		if (parent.generateReport(doc) == false) {
        			// If the report is not generated, no delivery panel is shown and the answers
        			// stay unlocked.
        			return;
        		}
        		
        		// If the delivery panel has not been created yet.
        		if (resultsDeliveryPanel == null) {
        			// The panel is built once and then reused, so it keeps showing the file it
        			// opened at creation until eraseResultsDeliveryPanel() clears it.
        			resultsDeliveryPanel = new ResultsDeliveryPanel(doc, parent);
        		}

        		// Show the PDF with report results.
        		resultsDeliveryPanel.pack();
        		resultsDeliveryPanel.setTitle(currLanguage.resultsDeliveryPanel_title);
        		resultsDeliveryPanel.setVisible(true);
        		// Answers are locked only after the report has been generated and shown.
        		parent.setLockedAnswers(true);
        	}
        }
    }

    /**
     * Drops the cached delivery panel, so the next successful forward click builds a new one and
     * reopens the report file.
     */
    public void eraseResultsDeliveryPanel() {
        resultsDeliveryPanel = null;
    }

    private void backButtonActionPerformed(java.awt.event.ActionEvent evt) {
        dispose();
    }

    /**
     * The 'formatedDate()' method formats the date to be spelled in Portuguese, according to the current default time zone.
     * @return String with the current date.
     */
    protected String formatedDate() {
        // Get the current Date.
        Calendar resultsDate = new GregorianCalendar();

        // Get localized month names.
        DateFormatSymbols dateFormatSymbols = new DateFormatSymbols(new Locale("pt"));
        String[] monthNames = dateFormatSymbols.getMonths();
        // Calendar.MONTH runs from 0 to 11, so it indexes the month names directly; for example,
        // month 2 picks the third name. The day has no zero padding, so the fifth gives 5 and not
        // 05. Month names are always Portuguese, while the joining word comes from the current
        // language.
        String formatedDate = resultsDate.get(Calendar.DAY_OF_MONTH) + currLanguage.of + monthNames[resultsDate.get(Calendar.MONTH)] + currLanguage.of + resultsDate.get(Calendar.YEAR);
        return formatedDate;
    }

    /**
     * The 'formatedLabDate()' method formats the lab date with Portuguese month names.
     * @return String with the lab date.
     */
    protected String formatedLabDate() {
        // Get date from DateChooser widget.
        Date myOriginalDate = getLabDate();
        // A lab date must have been chosen, because the chooser's date is given to setTime().
        Calendar labDate = Calendar.getInstance();
        labDate.setTime(myOriginalDate);

        // Get localized month names.
        DateFormatSymbols dateFormatSymbols = new DateFormatSymbols(new Locale("pt"));
        String[] monthNames = dateFormatSymbols.getMonths();
        // Formatted date.
        String formatedLabDate = labDate.get(Calendar.DAY_OF_MONTH) + currLanguage.of + monthNames[labDate.get(Calendar.MONTH)] + currLanguage.of + labDate.get(Calendar.YEAR);

        return formatedLabDate;
    }

    // Variables declaration - do not modify
    private JButton backButton;
    private JLabel dateLabLabel;
    private JLabel dateLabel;
    private JButton forwardButton;
    private JPanel mainPanel;
    private JLabel pClassLabel;
    private JTextField pClassText;
    private JLabel sizeMarkLabel;
    private JLabel student1CourseLabel;
    private JComboBox student1CourseText;
    private JLabel student1NameLabel;
    private JTextField student1NameText;
    private JLabel student1NumberLabel;
    private JTextField student1NumberText;
    private JPanel student1Panel;
    private JLabel titleLabel;
    private JTextField timeTextField;
    // End of variables declaration
   
}
