/*
 * Builds the window of an oscilloscope exercise that runs as a Swing applet or, through main, in a
 * standalone frame beside a signal generator panel. The constructor asks for the interface
 * language. init then lays out a menu bar, a chart panel, a control panel and a free-text panel,
 * creates an exercise and draws a first trace. Each control handler updates the shared timeDiv,
 * voltDiv, xDiv and yDiv fields and calls propertyChange, which reads the generator's function,
 * has the Oscilloscope compute the curve and replaces the chart. Report generation compares the
 * generator settings with the exercise, turns the differences into percentages and hands them,
 * with a chart image, to a PDFMaker thread. setLockedAnswers freezes the controls and the redraws.
 */
package oscilloscope.applet;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.HeadlessException;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.Calendar;

import javax.swing.BorderFactory;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.EtchedBorder;

import languages.English;
import languages.Portugues;
import languages.UILanguage;

import no.geosoft.cc.graphics.GWindow;

import oscilloscope.com.swtdesigner.SwingResourceManager;
import oscilloscope.oscilloscope.GenerateNumbers;
import oscilloscope.oscilloscope.Oscilloscope;
import oscilloscope.oscilloscope.TimeDivisions;
import oscilloscope.oscilloscope.VoltageDivisions;
import oscilloscope.util.glib.Chart;
import oscilloscope.util.pdf.PDFMaker;
import oscilloscope.util.swing.MsgBox;

import siggen.Exercice;
import siggen.SigGen;
import siggen.standalone.MyFrame;
import siggen.utils.NumberToText;
import siggen.utils.ToString;

public class Applet extends JApplet
{
  private static final long serialVersionUID = 2L;
  public static final int dateSize = 48;
  public static final int labDateSize = 61;
  // ======== Personal Info related variables ===============
  private PersonalDataPanel panelPersonalData = null;
  
  /** Calendar related with time needed to deliver lab */
  private Calendar newTimeToDo;
  
  /** Calendar related with makeReport time */
  private Calendar newTime;
  
  /** Formated String related with time needed to deliver lab */
  private String timeToDo;
  
  /** Formated String related with makeReport time */
  private String time;
  
  /** Formated String related with student's name */
  private String name;
  
  /** Formated String related with student's course */
  private String course;
  
  /** Formated String related with student's number */
  private String number;
  
  /** Formated String related with student's turn */
  private String turn;
  
 // ======== Report File Info related variables ===============
  private String fileName;

  // ========= Panels ========================================
  private JPanel leftPanel;
  private JPanel rightPanel;
  // ================ Text Panel ========================
  private JTextArea textPanel;

  // =========== Buttons ======================================
  private JButton buttonLessTimeDiv;
  /**
   * Together with the minus button declared above it, these eight step buttons are all disabled by
   * setLockedAnswers while answers are locked.
   */
  private JButton buttonPlusTimeDiv;
  private JButton buttonLessVoltDiv;
  private JButton buttonPlusVoltDiv;
  private JButton buttonLessXDiv;
  private JButton buttonPlusXDiv;
  private JButton buttonLessYOffSetDiv;
  private JButton buttonPlusYOffSetDiv;
  // =========== Text Fields =================================  
  private JTextField timeDivTextField;
  private JTextField voltDivTextField;
  /**
   * The shift fields hold text such as "1.4 Div". The handlers parse the number back by cutting
   * off the last four characters, so the suffix must stay exactly " Div".
   */
  private JTextField xDivTextField;
  private JTextField yDivTextField;
  // =========== Exercice =================================
  private JTextField exercice_type;
  /**
   * These fields are read-only in the exercise box and are filled by initExercice each time a new
   * exercise is created.
   */
  private JTextField exercice_period;
  private JTextField exercice_amplitude;
  private JTextField exercice_offset;

  // ============= Global application flags ===================
  private boolean debug = false;
  
  // =========== Debug test fields =================================
  // ========= JT E X T   F I E L D S  ===========================
  private JTextField aTextField;
  /**
   * These fields exist only when cRightDebug ran, which happens in debug mode. propertyChange
   * writes to them only in that mode too.
   */
  private JTextField wTextField;
  private JTextField bTextField;
  private JTextField offSetTextField;
  private JTextField freqTextField;
  private JTextField periodTextField;
  
  /**
   * A new Chart replaces this one on every unlocked propertyChange call, and getWaveImage captures
   * whichever chart is current.
   */
  private Chart chart;
  /**
   * makeChart rebuilds this with a fresh phase. propertyChange uses it to turn the generator's
   * function into curve points.
   */
  private Oscilloscope oscilloscope;
  
  /**
   * This is the source of the function array read by propertyChange and generateReport. init
   * creates it when none is set, and the standalone frame supplies its own through init(SigGen).
   */
  private SigGen sigGen;

  /*** Variable to hold the user input */  
  private double timeDiv;
  private double voltDiv;
  /**
   * Shifts are counted in divisions. propertyChange multiplies xDiv by timeDiv and yDiv by voltDiv
   * to get offsets in the units of each scale; for example, 2 Div at 0.001 per division gives
   * 0.002.
   */
  private double xDiv;
  private double yDiv;
  
  /**
   * The language is chosen once in the constructor. Every caption and message is read from it, so
   * it must be set before init builds any component.
   */
  UILanguage currLanguage;  
  Exercice exercice;
  /**
   * Holds the report thread started most recently, which waitForPDFMaker joins.
   */
  PDFMaker pdfMaker;
  
  /** Argumento que indica se foi activada (true) a opção para bloquear respostas**/
  private  boolean lockedAnswers = false;
  
  //The default font that will be using on different components.
  private static final Font defaultFont =new Font("Tahoma", Font.PLAIN,11);
  
  /**
  * Contructor que pede a língua e prepara o painel; as permissões ficam as do ambiente que o corre
  */
  public Applet()
  {  
      // The language is asked before anything else because init reads every caption from
      // currLanguage. The null layout means every component is placed by setBounds.
      showLanguageSelection();
      getContentPane().setLayout(null);
  }
  
  
  /**
  * Método de inicialização 1ª Parte:
  * Cria o menu bar, o panel left panel e right panel
  */  
  public void init() 
  {
      // In applet mode no generator exists yet, so one is created as a separate window at x 760,
      // kept on top, and the applet is resized. The standalone path arrives here with sigGen
      // already set.
      boolean drawButton = false;
      if(sigGen == null)
      {
          sigGen = new SigGen(null,this,currLanguage);
          sigGen.setLocation(760,0);  
          sigGen.setVisible(true);
          sigGen.setAlwaysOnTop(true);
          this.setSize(800, 636);
          drawButton = true;
      }

      // Order matters here. The right panel creates the text fields that initExercice and
      // makeChart fill, the bottom panel creates the textPanel used by renewValues, and makeChart
      // sizes the chart from the left panel.
      createMenuBar(drawButton);
      createLeftPanel();
      createRightPanel();
      createBottomPanel();
      initExercice();
      makeChart();
  }
 
  private void init(SigGen _sigGen)
  {
      // Lets the standalone frame hand in its own generator, so init skips creating a second one.
      sigGen = _sigGen;
      init();
  }
  
  private void showLanguageSelection()
  {
      // Closing or cancelling the dialog returns null, which falls back to Portuguese, so
      // currLanguage is set on every path out of this method.
      Object[] possibleValues = { "Português", "English" };
      Object selectedValue = JOptionPane.showInputDialog(null, "", "Language Selection", JOptionPane.PLAIN_MESSAGE, null, possibleValues, possibleValues[0]);
      
      if(selectedValue == null)
          selectedValue = possibleValues[0];
     
      if (selectedValue.equals(possibleValues[0])){
        currLanguage = new Portugues();
      }
      else if (selectedValue.equals(possibleValues[1])){
        currLanguage = new English();
      }        
  }  
  
  private void createMenuBar(boolean drawButton)
  {
      // The menu bar is both added to the content pane and installed with setJMenuBar. The report
      // button appears here only in debug mode, where the right panel shows debug fields instead
      // of its own report button.
      JMenuBar menuBar = new JMenuBar();
      getContentPane().add(menuBar);
      setJMenuBar(menuBar);
      
      cMenuBarLogo(menuBar);
      cMenuBarNewButton(menuBar);
      cMenuBarEraseButton(menuBar);
      cMenuBarAboutButton(menuBar);
      if(debug)
        cMenuBarGenReportButton(menuBar);
      cMenuBarShowHideButton(menuBar);
  }

  private void cMenuBarLogo(JMenuBar menuBar)
  {
      JLabel logo = new JLabel("");
      logo.setIcon(SwingResourceManager.getIcon(Applet.class, "/logo/fct.gif"));
      menuBar.add(logo);
      
  }
  
  private void cMenuBarNewButton(JMenuBar menuBar)
  {
      JButton newButton = new JButton();
      newButton.setText(currLanguage.menuBar_newButton);
      newButton.setFont(defaultFont);
      newButton.setToolTipText(currLanguage.menuBar_newButton_tooltip);
      newButton.addActionListener(new ActionListener()
      {
          public void actionPerformed(ActionEvent e)
          {
            MsgBox message = new MsgBox(new Frame(""), 
                currLanguage.menuBar_newButton_message_title,
                currLanguage.menuBar_newButton_message_body,
            true);  
            requestFocus();
            // The hidden frame that owned the box is disposed with it.
            message.dispose();
            message.getOwner().dispose();
            if(message.id)
                renewValues();
          }
      });
      newButton.setIcon(SwingResourceManager.getIcon(Applet.class, "/icons/toolbarButtonGraphics/general/New24.gif"));
      menuBar.add(newButton);
  }
  
  private void cMenuBarEraseButton(JMenuBar menuBar)
  {
      JButton eraseButton = new JButton();
      eraseButton.setText(currLanguage.menuBar_eraseButton);
      eraseButton.setFont(defaultFont);
      eraseButton.setToolTipText(currLanguage.menuBar_eraseButton_tooltip);
      eraseButton.addActionListener(new ActionListener()
      {
          public void actionPerformed(ActionEvent e)
          {
              // Erasing only redraws the trace from the generator's current function with the
              // present scales; the exercise, the scales and the shifts are kept.
              propertyChange();
          }
      });
      eraseButton.setIcon(SwingResourceManager.getIcon(Applet.class, "/icons/toolbarButtonGraphics/general/Delete24.gif"));
      menuBar.add(eraseButton);
  }
  
  private void cMenuBarAboutButton(JMenuBar menuBar)
  {
      JButton aboutButton = new JButton();
      aboutButton.setText(currLanguage.menuBar_aboutButton);
      aboutButton.setFont(defaultFont); //font
      aboutButton.setToolTipText(currLanguage.menuBar_aboutButton_tooltip);
      aboutButton.addActionListener(new ActionListener()
      {
          public void actionPerformed(ActionEvent e)
          {
            JOptionPane.showMessageDialog(null, 
                currLanguage.menuBar_aboutButton_message_body,
                currLanguage.menuBar_aboutButton_message_title,
                JOptionPane.INFORMATION_MESSAGE,
                SwingResourceManager.getIcon(Applet.class, "/logo/About.png"));
          }
      });
      aboutButton.setIcon(SwingResourceManager.getIcon(Applet.class, "/icons/toolbarButtonGraphics/general/About24.gif"));
      menuBar.add(aboutButton);
  }
  
  private void cMenuBarShowHideButton(JMenuBar menuBar)
  {
      JButton showHideButton = new JButton();
      showHideButton.setText(currLanguage.menuBar_showHideButton_hide);
      showHideButton.setFont(defaultFont);
      showHideButton.setToolTipText(currLanguage.menuBar_showHideButton_tooltip);
      showHideButton.addActionListener(new ActionListener()
      {
          public void actionPerformed(ActionEvent e)
          {
              // The caption follows the generator window's visibility: it offers show while the
              // window is hidden and hide while it is visible.
              if(sigGen.isVisible())
              {
                  sigGen.setVisible(false);
                  showHideButton.setText(currLanguage.menuBar_showHideButton_show);
              }
              else
              {
                  sigGen.setVisible(true);
                  showHideButton.setText(currLanguage.menuBar_showHideButton_hide);
              }
          }
      });
      showHideButton.setIcon(SwingResourceManager.getIcon(Applet.class, "/icons/toolbarButtonGraphics/general/Find24.gif"));
      menuBar.add(showHideButton);
  }
  
  private void cMenuBarGenReportButton(JMenuBar menuBar)
  {
      JButton generateButton = new JButton();
      generateButton.setText(currLanguage.rightPanel_generateReportButton);
      generateButton.setFont(defaultFont);
      generateButton.setToolTipText(currLanguage.rightPanel_generateReportButton_tooltip);
      generateButton.addActionListener(new ActionListener()
      {
          public void actionPerformed(ActionEvent e)
          {
              // In debug mode this button calls generateReport directly, without first opening the
              // personal-data panel from the right panel.
              generateReport(fileName);              
          }
      });
      menuBar.add(generateButton);
  }
  
  /**
  * Método 'call-back' do  botão "Generate Report" do Right Panel.
  * Este botão vai permitir fazer introdução dos dados pessoais
  */
  private void cRightGenerateReportButton()
  {
      // This is the normal report path outside debug mode. It opens the personal-data panel, and
      // generateReport is then reached from there.
      JButton generateReportButton = new JButton();
      generateReportButton.setToolTipText(currLanguage.rightPanel_generateReportButton_tooltip);
      generateReportButton.addActionListener(new ActionListener()
      {
          public void actionPerformed(ActionEvent e)
          {
            generatePersonalDataPanel();
          }
      });
      generateReportButton.setText(currLanguage.rightPanel_generateReportButton);
      generateReportButton.setFont(defaultFont);
      generateReportButton.setBounds(51, 401, 113, 25);
      rightPanel.add(generateReportButton);
  }

  /**
  * Lança o PersonalDataPanel
  */
  private void generatePersonalDataPanel()
  {
    // The panel is created on first use and the same instance is reused afterwards, while pack and
    // setTitle run on every opening.
    if(panelPersonalData == null)
        panelPersonalData = new PersonalDataPanel(this);
    
    panelPersonalData.pack();
    panelPersonalData.setTitle(currLanguage.personalDataPanel_title);
    panelPersonalData.setVisible(true);
  }

    /**
     * Generate a PDF report with the personal data, the chart, the
     * exercice, the answers and their errors.
     * 
     * @param fileName
     */  
  public boolean generateReport(String fileName)
  {
       // Expects generatePersonalDataPanel to have run so that panelPersonalData exists. The
       // student data is copied into this object's fields before it is validated.
       try{
          timeToDo = panelPersonalData.formatedLabDate();
          time = panelPersonalData.formatedDate();

          name = panelPersonalData.getStudent1NameText();
          course = panelPersonalData.getStudent1CourseText();
          number = panelPersonalData.getStudent1NumberText();
          turn = panelPersonalData.getPraticalClass();

          // An empty lab date blocks the report except in debug mode. Any empty student field
          // blocks it in every mode. In both cases the method returns false without starting a
          // thread.
          if(timeToDo.equals("") && !debug)
          {
              JOptionPane.showMessageDialog(null,
                      currLanguage.rightPanel_checkDate_warning_body,
                      currLanguage.rightPanel_checkDate_warning_title,
                      JOptionPane.ERROR_MESSAGE);
              return false;
          }
          if(name.equals("") || course.equals("") || turn.equals("") || number.equals("")
          )
          {
              JOptionPane.showMessageDialog(null,
                      currLanguage.rightPanel_missingInfo_body,
                      currLanguage.rightPanel_missingInfo_title,
                      JOptionPane.ERROR_MESSAGE);
              return false;
          }
          else
          {
            // The exercise values, the generator's current answer and their differences form three
            // parallel four-entry arrays in the order type, period, amplitude, offset.
            String[] exParams = getExerciceParams();

            double[] function = sigGen.getFunction();
            String[] ansParams = getAnswerParams(function);

            String[] errParams = getErrorParams(function);
                  
            // Forces both panels to be laid out and painted again before getWaveImage copies the
            // chart canvas.
            redrawAll();
            
            pdfMaker = new PDFMaker(
                    name, number, course, turn,
                    time, timeToDo,                                      
                    exParams, ansParams, errParams,
                    voltDivTextField.getText(),
                    timeDivTextField.getText(),
                    xDivTextField.getText(),
                    yDivTextField.getText(),
                    textPanel.getText(),
                    getWaveImage(), fileName, currLanguage, this);
            // The PDF is written on its own thread, so true means the job has started, not that
            // the file exists. Callers that need the file call waitForPDFMaker.
            pdfMaker.start();

            return true;
          }
       }catch(HeadlessException he){
          // A HeadlessException raised by the dialogs is printed and reported as a failure.
          he.printStackTrace();
          return false;
       }
  }
  
  public void waitForPDFMaker()
  {
        try
        {
            // Needs a previous successful generateReport, since pdfMaker is assigned only there.
            // An interrupt while waiting is turned into an unchecked exception.
            pdfMaker.join();
        }
        catch (InterruptedException e)
        {
            throw new RuntimeException("Problem generating PDF file.");
        }
  }    
   
  private String[] getExerciceParams()
  {
    // The entries follow the same order as getAnswerParams and getErrorParams, so the report can
    // line the three arrays up.
    String[] params = new String[4];      
    params[0]=exercice.getFuncType(currLanguage);
    params[1]=exercice.getPeriod();
    params[2]=exercice.getAmplitude();
    params[3]=exercice.getOffset();
    return  params;  
  }        
    
    private String[] getAnswerParams(double[] function)
    {
        String[] params     = new String[4];      
        // The function array is read as type, amplitude, frequency and offset. The period shown is
        // 1/function[2]; for example, a value of 500 gives 0.002.
        params[0]=ToString.getFuncType((int) function[0],currLanguage);
        params[1]=ToString.getTime(1/function[2]);
        params[2]=ToString.getVoltage(function[1]);
        params[3]=ToString.getVoltage(function[3]);
        
        return  params;
    }
  
    private String[] getErrorParams(double[] function)
    {
        // The type is compared exactly. The other three become a relative error against the
        // exercise value, truncated to a whole percent.
        String[] params     = new String[4];
        int temp;
        
        //Check function type
        if (exercice.funcType()==function[0]) 
            params[0]=currLanguage.ok;
        else 
            params[0]=currLanguage.error;
            
        //Check period
        double ansPeriod=1/function[2];
        double exPeriod=exercice.period();
        
        // For example, an answer period of 0.0012 against 0.001 gives 0.0002/0.001*100 = 20, shown
        // as "20 %". Any error under 1 % truncates to 0 and is reported as ok, and any value above
        // 100 is shown as "> 100 %".
        temp=(int)(Math.abs(ansPeriod - exPeriod)/Math.abs(exPeriod)*100);
        if (temp>100)
            params[1]="> 100 %";
        else if(temp==0)
            params[1]=currLanguage.ok;
        else
            params[1]=temp+" %";
        
        //Check amplitude
        double exAmplitude=exercice.amplitude();
        // Amplitude follows the same rule: 5.5 against 5 gives 10 %, while 5.02 against 5 gives
        // 0.4, which truncates to 0 and reads ok.
        temp=(int)(Math.abs(function[1] - exAmplitude)/Math.abs(exAmplitude)*100);
        if (temp>100)
            params[2]="> 100 %";
        else if(temp==0)
            params[2]=currLanguage.ok;
        else
            params[2]=temp+" %";
         
          //Check offset
          double exOffset=exercice.offset();
          // Offset uses the same percentage rule, measured relative to the exercise offset.
          temp=(int)(Math.abs(function[3] - exOffset)/Math.abs(exOffset)*100);
          if (temp>100)
              params[3]="> 100 %";
          else if(temp==0)
              params[3]=currLanguage.ok;
          else
              params[3]=temp+" %";
         
          return  params;
  }         
  
  /**
  * This method renews all the values (presents randomly new values to the user).
  */
  public void renewValues()
  {
     // Unlocking comes first because propertyChange, reached through makeChart, does nothing while
     // answers are locked.
     setLockedAnswers(false);
     initExercice();
     makeChart();
     textPanel.setText(currLanguage.textPanel_body);
     
     // The delivery results are cleared only when the personal-data panel has been opened at least
     // once.
     if(panelPersonalData != null) panelPersonalData.eraseResultsDeliveryPanel();
  }
  
  
  
  /**
    * Get a bitMap from the SigGen Panel
    */
  private Image getSigGenImage()
  {
    // Captures the generator window's root pane into an RGB image of the window's size. A hidden
    // generator is shown just long enough to be painted and then hidden again.
    int imageWidth = sigGen.getWidth();
    int imageHeight = sigGen.getHeight();
    BufferedImage bufferedImage = new BufferedImage(imageWidth, imageHeight, BufferedImage.TYPE_INT_RGB);
    
    if(!sigGen.isVisible())
    {
        sigGen.setVisible(true);
        sigGen.getRootPane().paintAll(bufferedImage.getGraphics());
        sigGen.setVisible(false);
    }
    else
    {
        sigGen.getRootPane().paintAll(bufferedImage.getGraphics());
    }

    return bufferedImage;
  }
  
  private Image getWaveImage()
  {
     // The image takes the chart window's size and is painted from its canvas, so it shows the
     // chart built by the latest unlocked propertyChange.
     GWindow window = chart.getWindow();
     
     int imageWidth = window.getWidth();
     int imageHeight = window.getHeight();

     BufferedImage bufferedImage = new BufferedImage(imageWidth, imageHeight, BufferedImage.TYPE_INT_RGB);
     window.getCanvas().paintAll(bufferedImage.getGraphics());
     return bufferedImage;
  }
  
  /**
  * Cria o panel para desenhar o gráfico
  */
  private void createLeftPanel()
  {
    // Uses a null layout with fixed bounds. The placeholder label is discarded by the first
    // unlocked propertyChange, which empties the panel before adding the chart.
    leftPanel = new JPanel();
    leftPanel.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
    leftPanel.setLayout(null);
    leftPanel.setBounds(5, 5, 570, 460);
    getContentPane().add(leftPanel);
    
    JLabel label = new JLabel();
    label.setText("New JLabel");
    label.setBounds(36, 10, 54, 14);
    leftPanel.add(label);
  }
  
  /**
  * Cria o painel da direita, onde constam os botões para manipular o gráfico.
  * Constrói o botão para gerar o relatório.
  */
  private void createRightPanel()
  {
    // Each builder places its row at its own shift value, 48 pixels apart: time, volts, horizontal
    // shift and vertical shift, followed by the exercise box at y 220.
    rightPanel = new JPanel();
    rightPanel.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
    rightPanel.setLayout(null);
    rightPanel.setBounds(579, 5, 217, 460);
    getContentPane().add(rightPanel);
    
    cRightTimeDiv();
    cRightVoltDiv();
    cRightHorzShift();
    cRightVertShift(); 
    cRightExercice();
    //conditions to show the button to generate the report
    if(!debug)
       cRightGenerateReportButton();
    else
        cRightDebug();
    
  }
  
  /**
  * Mostra os textFields Time/Div
  */
  private void cRightTimeDiv()
  {
      // Builds the time-scale row. Both of its buttons step through TimeDivisions and rescale the
      // horizontal shift so that the trace keeps the same time offset.
      int shift=0;
      
      JLabel timeDivLabel = new JLabel();
      timeDivLabel.setFont(defaultFont);
      timeDivLabel.setHorizontalAlignment(SwingConstants.CENTER);
      timeDivLabel.setText("Time/Div");
      timeDivLabel.setBounds(48, 11+shift, 120, 15);
      rightPanel.add(timeDivLabel);
      
  
      buttonLessTimeDiv = new JButton();
      buttonLessTimeDiv.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
            // The old scale is saved because the time offset is xDiv*timeDiv. Keeping that offset
            // constant needs newx = xdiv*old/new.
            double oldTimeDiv = timeDiv;
            timeDiv = TimeDivisions.getPrevious(timeDiv);
            timeDivTextField.setText(TimeDivisions.toString(timeDiv));            
            //Works just whith the charat 4 form the last space cause we put the Div at the
            //end of the number.
            if(!"".equals(xDivTextField.getText()))
            {
                String x = xDivTextField.getText();
                int size = x.length();
                // Cuts off the trailing " Div". A text of four characters or fewer is parsed as it
                // stands.
                if(size>4)
                  x = x.substring(0,size-4);
                
                double xdiv = Double.parseDouble(x);
                // For example, 2.0 Div at 0.001 per division, stepped to 0.002, becomes 1.0 Div
                // and keeps the offset at 0.002.
                double newx = (xdiv * oldTimeDiv) / timeDiv;
                
                //validate zero
                if(Math.abs(newx) < 0.2)
                  newx = 0.0;
                
                // Results closer to zero than 0.2 have already been snapped to 0, so the field
                // does not show tiny leftovers after several rescalings.
                xDivTextField.setText(Float.toString((float) newx)+" Div");
                xDiv = newx;
            }
            // The redraw uses the new timeDiv and the rescaled xDiv together.
            propertyChange();
        }
      });
      buttonLessTimeDiv.setText("-");
      buttonLessTimeDiv.setFont(defaultFont);
      buttonLessTimeDiv.setBounds(5, 29+shift, 40, 24);
      rightPanel.add(buttonLessTimeDiv);
      
      timeDivTextField = new JTextField();
      timeDivTextField.setFont(defaultFont);
      timeDivTextField.setEditable(false);
      timeDivTextField.setHorizontalAlignment(SwingConstants.CENTER);
      timeDivTextField.setBounds(48, 31+shift, 120, 20);
      rightPanel.add(timeDivTextField);
      
      buttonPlusTimeDiv = new JButton();
      buttonPlusTimeDiv.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
            // Applies the same rescaling as the minus button, with the next scale taken from
            // TimeDivisions.
            double oldTimeDiv = timeDiv;
            timeDiv = TimeDivisions.getNext(timeDiv);
            timeDivTextField.setText(TimeDivisions.toString(timeDiv));    
            
            if(!"".equals(xDivTextField.getText()))
            {
                String x = xDivTextField.getText();
                int size = x.length();
                if(size>4)
                  x = x.substring(0,size-4);
                
                double xdiv = Double.parseDouble(x);
                double newx = (xdiv * oldTimeDiv) / timeDiv;

                //validate zero
                if(Math.abs(newx) < 0.2)
                    newx = 0.0;
                
                xDivTextField.setText(Float.toString((float) newx)+" Div");
                xDiv = newx;
            }
            propertyChange();
        }
      });
      buttonPlusTimeDiv.setText("+");
      buttonPlusTimeDiv.setFont(defaultFont);
      buttonPlusTimeDiv.setBounds(171, 29+shift, 40, 24);
      rightPanel.add(buttonPlusTimeDiv);  
  }
  
  /**
  * Mostra os textFields Volt/Div
  */
  private void cRightVoltDiv()
  {
      // Builds the volt-scale row, which mirrors the time row. Changing voltDiv rescales yDiv as
      // ydiv*old/new so that the vertical offset yDiv*voltDiv stays the same; for example, 1.0 Div
      // at 2 changed to 1 becomes 2.0 Div.
      int shift=48;
      
      JLabel voltDivLabel = new JLabel();
      voltDivLabel.setFont(defaultFont);
      voltDivLabel.setHorizontalAlignment(SwingConstants.CENTER);
      voltDivLabel.setText("Volt/Div");
      voltDivLabel.setBounds(18, 11+shift, 180, 15);
      rightPanel.add(voltDivLabel);
      
      buttonLessVoltDiv = new JButton();
      buttonLessVoltDiv.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
            // voltDiv is overwritten before the shift is rescaled, so its previous value is saved
            // here first.
            double oldVoltDiv=voltDiv;
            voltDiv  = VoltageDivisions.getPrevious(voltDiv);
            voltDivTextField.setText(VoltageDivisions.toString(voltDiv));
            
            if(!"".equals(yDivTextField.getText()))
            {
                String y = yDivTextField.getText();
                int size = y.length();
                  
                if(size > 4)
                    y = y.substring(0,size-4);
                
                double ydiv = Double.parseDouble(y);
                double newy = (ydiv * oldVoltDiv) / voltDiv; 
               
                //validate zero
                if(Math.abs(newy) < 0.2)
                    newy = 0.0;
                
                yDivTextField.setText(Float.toString((float) newy)+" Div");
                yDiv = newy;
            }
            propertyChange();
        }
      });
      buttonLessVoltDiv.setText("-");
      buttonLessVoltDiv.setFont(defaultFont);
      buttonLessVoltDiv.setBounds(5, 29+shift, 40, 24);
      rightPanel.add(buttonLessVoltDiv);
      
      voltDivTextField = new JTextField();
      voltDivTextField.setFont(defaultFont);
      voltDivTextField.setEditable(false);
      voltDivTextField.setHorizontalAlignment(SwingConstants.CENTER);
      voltDivTextField.setBounds(48, 31+shift, 120, 20);
      rightPanel.add(voltDivTextField);
      
      
      buttonPlusVoltDiv = new JButton();
      buttonPlusVoltDiv.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
           double oldVoltDiv = voltDiv;
           voltDiv = VoltageDivisions.getNext(voltDiv);
           voltDivTextField.setText(VoltageDivisions.toString(voltDiv));

            if(!"".equals(yDivTextField.getText()))
            {
                String y = yDivTextField.getText();
                int size = y.length();

                if(size > 4)
                    y = y.substring(0,size-4);
                
                double ydiv = Double.parseDouble(y);
                double newy = (ydiv * oldVoltDiv) / voltDiv; 

                //validate zero
                if(Math.abs(newy) < 0.2)
                    newy = 0.0;
                yDivTextField.setText(Float.toString((float) newy)+" Div");
                yDiv = newy;
            }
    
            propertyChange();
        }
      });
      buttonPlusVoltDiv.setText("+");
      buttonPlusVoltDiv.setFont(defaultFont);
      buttonPlusVoltDiv.setBounds(171, 29+shift, 40, 24);
      rightPanel.add(buttonPlusVoltDiv);  
  }
  /**
  * Mostra os textFields para o deslocamento horizontal do gráfico
  */
  private void cRightHorzShift()
  {
      // Builds the horizontal-shift row. The buttons move xDiv by 0.2 Div, and a click on the
      // field resets it.
      int shift=96;
      
      JLabel xdivisionLabel = new JLabel();
      xdivisionLabel.setFont(defaultFont);
      xdivisionLabel.setText(currLanguage.rightPanel_xdivisionLabel);
      xdivisionLabel.setHorizontalAlignment(SwingConstants.CENTER);
      xdivisionLabel.setBounds(18, 11+shift, 180, 15);
      rightPanel.add(xdivisionLabel);
      
      buttonLessXDiv = new JButton();
      buttonLessXDiv.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
            // Each press moves the shift by 0.2 Div from the value the label shows.
            String x = xDivTextField.getText();
            int size = x.length();
            if(size > 4)
                x = x.substring(0,size-4);
            // Casting to float trims double rounding noise from the text; for example, 0.4 + 0.2
            // shows 0.6 instead of 0.6000000000000001.
            float value = (float) (Double.parseDouble(x) - 0.2);
            xDivTextField.setText(Float.toString(value)+" Div");  
            xDiv = value;
            propertyChange();
        }
      });
      buttonLessXDiv.setText("-");
      buttonLessXDiv.setFont(defaultFont);
      buttonLessXDiv.setBounds(5, 29+shift, 40, 24);
      rightPanel.add(buttonLessXDiv);
      
      xDivTextField = new JTextField();
      xDivTextField.setFont(defaultFont);
      xDivTextField.setEditable(false);
      xDivTextField.setHorizontalAlignment(SwingConstants.CENTER);
      xDivTextField.setBounds(48, 31+shift, 120, 20);
      xDivTextField.addMouseListener(new MouseAdapter() 
      {
        public void mouseClicked(MouseEvent evt) 
        {
            // A click resets the shift to 0 Div and redraws the chart.
            xDiv = 0.0;
            xDivTextField.setText(Float.toString((float) xDiv)+" Div");
            propertyChange();
        }
      });
      rightPanel.add(xDivTextField);
      
      buttonPlusXDiv = new JButton();
      buttonPlusXDiv.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
            String x = xDivTextField.getText();
            int size = x.length();
            if(size > 4)
                x = x.substring(0,size-4);
            // Works like the minus button, stepping up by 0.2 Div from the shown value.
            float value = (float) (Double.parseDouble(x) + 0.2);
            xDivTextField.setText(Float.toString(value)+" Div");  
            xDiv = value;
            propertyChange();
        }
      });
      buttonPlusXDiv.setText("+");
      buttonPlusXDiv.setFont(defaultFont);
      buttonPlusXDiv.setBounds(171, 29+shift, 40, 24);
      rightPanel.add(buttonPlusXDiv);
  }

  /**
  * Mostra os textFields para o deslocamento vertical do gráfico
  */
  private void cRightVertShift()
  {
      // Builds the vertical-shift row like the horizontal one, acting on yDiv and yDivTextField
      // instead.
      int shift=144;
      
      JLabel yDivisionLabel = new JLabel();
      yDivisionLabel.setFont(defaultFont);
      yDivisionLabel.setText(currLanguage.rightPanel_ydivisionLabel);
      yDivisionLabel.setHorizontalAlignment(SwingConstants.CENTER);
      yDivisionLabel.setBounds(18, 11+shift, 180, 15);
      rightPanel.add(yDivisionLabel);
      
      buttonLessYOffSetDiv = new JButton();
      buttonLessYOffSetDiv.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
            String y = yDivTextField.getText();
            int size = y.length();
            if(size>4)
                y = y.substring(0,size-4);
            float value = (float) (Double.parseDouble(y) - 0.2);
            yDivTextField.setText(Float.toString(value)+" Div");   
            yDiv = value;
            propertyChange();
        }
      });
      buttonLessYOffSetDiv.setText("-");
      buttonLessYOffSetDiv.setFont(defaultFont);
      buttonLessYOffSetDiv.setBounds(5, 29+shift, 40, 24);
      rightPanel.add(buttonLessYOffSetDiv);
      
      yDivTextField = new JTextField();
      yDivTextField.setFont(defaultFont);
      yDivTextField.setEditable(false);
      yDivTextField.setHorizontalAlignment(SwingConstants.CENTER);
      yDivTextField.setBounds(48, 31+shift, 120, 20);
      yDivTextField.addMouseListener(new MouseAdapter() 
      {
            public void mouseClicked(MouseEvent evt) 
            {
                // A click resets the vertical shift to 0 Div and redraws the chart.
                yDiv = 0.0;
                yDivTextField.setText(Float.toString((float) yDiv)+" Div");
                propertyChange();
            }
      });
      rightPanel.add(yDivTextField);
      
      buttonPlusYOffSetDiv = new JButton();
      buttonPlusYOffSetDiv.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
            String y = yDivTextField.getText();
            int size = y.length();
            if(size>4)
                y = y.substring(0,size-4);
            float value = (float) (Double.parseDouble(y) + 0.2);
            yDivTextField.setText(Float.toString(value)+" Div");  
            yDiv = value;
            propertyChange();
        }
      });
      buttonPlusYOffSetDiv.setText("+");
      buttonPlusYOffSetDiv.setFont(defaultFont);
      buttonPlusYOffSetDiv.setBounds(171, 29+shift, 40, 24);
      rightPanel.add(buttonPlusYOffSetDiv);
  }

  /**
  * Mostra os textFields referentes ao exercicio em causa
  */

  private void cRightExercice()
  {
      
    // A read-only box showing the target the student must reproduce. Its fields are left empty
    // here and filled by initExercice.
    JPanel exercice_panel = new JPanel();
    exercice_panel.setLayout(null);
    exercice_panel.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102)));        
    exercice_panel.setBounds(15, 220, 187, 158);
    rightPanel.add(exercice_panel);

    JLabel header_1 = new JLabel(currLanguage.exercice_header_1);
    header_1.setFont(new Font("Tahoma", Font.BOLD, 13));
    header_1.setForeground(new Color(102, 102, 102));
    header_1.setHorizontalAlignment(SwingConstants.CENTER);
    header_1.setBounds(5, 8, 175, 17);
    exercice_panel.add(header_1);

    JLabel header_2 = new JLabel(currLanguage.exercice_header_2);
    header_2.setFont(new Font("Tahoma", Font.BOLD, 13));
    header_2.setForeground(new Color(102, 102, 102));
    header_2.setHorizontalAlignment(SwingConstants.CENTER);
    header_2.setBounds(19, 26, 148, 17);
    exercice_panel.add(header_2);

    JLabel type = new JLabel(currLanguage.exercice_type);
    type.setFont(defaultFont);
    type.setHorizontalAlignment(SwingConstants.TRAILING);
    type.setBounds(47, 55, 30, 15);
    exercice_panel.add(type);

    exercice_type = new JTextField();
    exercice_type.setFont(defaultFont);
    exercice_type.setEditable(false);
    exercice_type.setHorizontalAlignment(SwingConstants.LEADING);
    exercice_type.setBounds(85, 52, 70, 20);
    exercice_panel.add(exercice_type);

    JLabel period = new JLabel(currLanguage.exercice_period);
    period.setFont(defaultFont);
    period.setHorizontalAlignment(SwingConstants.TRAILING);
    period.setBounds(31, 79, 46, 15);
    exercice_panel.add(period);

    exercice_period = new JTextField();
    exercice_period.setFont(defaultFont);
    exercice_period.setEditable(false);
    exercice_period.setHorizontalAlignment(SwingConstants.LEADING);
    exercice_period.setBounds(85, 76, 70, 20);
    exercice_panel.add(exercice_period);

    JLabel amplitude = new JLabel(currLanguage.exercice_amplitude);
    amplitude.setFont(defaultFont);
    amplitude.setHorizontalAlignment(SwingConstants.TRAILING);
    amplitude.setBounds(20, 103, 57, 15);
    exercice_panel.add(amplitude);

    exercice_amplitude = new JTextField();
    exercice_amplitude.setFont(defaultFont);
    exercice_amplitude.setEditable(false);
    exercice_amplitude.setHorizontalAlignment(SwingConstants.LEADING);
    exercice_amplitude.setBounds(85, 100, 70, 20);
    exercice_panel.add(exercice_amplitude);

    JLabel offset = new JLabel(currLanguage.exercice_offset);
    offset.setFont(defaultFont);
    offset.setHorizontalAlignment(SwingConstants.TRAILING);
    offset.setBounds(36, 127, 41, 15);
    exercice_panel.add(offset);

    exercice_offset = new JTextField();
    exercice_offset.setFont(defaultFont);
    exercice_offset.setEditable(false);
    exercice_offset.setHorizontalAlignment(SwingConstants.LEADING);
    exercice_offset.setBounds(85, 124, 70, 20);
    exercice_panel.add(exercice_offset);
  } 
  
  private void initExercice()
  {
    // Replaces the exercise on each call, from init and from renewValues, and copies its formatted
    // values into the exercise fields, which must already exist.
    exercice = new Exercice();
    exercice_type.setText(exercice.getFuncType(currLanguage));
    exercice_period.setText(exercice.getPeriod());
    exercice_amplitude.setText(exercice.getAmplitude());
    exercice_offset.setText(exercice.getOffset());
  }
  
  private void cRightDebug()
  {
    // Built only in debug mode. Each field redraws when Enter is pressed, and propertyChange
    // overwrites all six fields with the oscilloscope's computed values, so typed values are
    // replaced on the next redraw.
    JLabel aLabel = new JLabel();
    aLabel.setText("A=");
    aLabel.setBounds(15, 380, 15, 20);
    rightPanel.add(aLabel);

    aTextField = new JTextField();      
    aTextField.addActionListener(new java.awt.event.ActionListener() 
    {
        public void actionPerformed(java.awt.event.ActionEvent e) 
        {
            propertyChange();
        }
    });
    aTextField.setBounds(45, 380, 50, 20);
    rightPanel.add(aTextField);

    JLabel bLabel = new JLabel();
    bLabel.setText("B=");
    bLabel.setBounds(15, 408, 15, 20);
    rightPanel.add(bLabel);
    
    bTextField = new JTextField();
    bTextField.addActionListener(new java.awt.event.ActionListener() 
    {
        public void actionPerformed(java.awt.event.ActionEvent e) 
        {
            propertyChange();
        }
    });
    bTextField.setBounds(45, 408, 50, 20);
    rightPanel.add(bTextField);

    JLabel wLabel = new JLabel();
    wLabel.setText("w=");
    wLabel.setBounds(126, 380, 20, 20);
    rightPanel.add(wLabel);

    wTextField = new JTextField();
    wTextField.addActionListener(new java.awt.event.ActionListener() 
    {
        public void actionPerformed(java.awt.event.ActionEvent e) 
        {
            propertyChange();
        }
    });
    wTextField.setBounds(148, 380, 60, 20);
    rightPanel.add(wTextField);

    JLabel offsetLabel = new JLabel();
    offsetLabel.setText("offset=");
    offsetLabel.setBounds(106, 408, 40, 15);
    rightPanel.add(offsetLabel);

    offSetTextField = new JTextField();      
    offSetTextField.addActionListener(new java.awt.event.ActionListener() 
    {
        public void actionPerformed(java.awt.event.ActionEvent e) 
        {
            propertyChange();
        }
    });
    offSetTextField.setBounds(148, 408, 60, 20);
    rightPanel.add(offSetTextField);

    JLabel freqLabel = new JLabel();
    freqLabel.setText("Freq=");
    freqLabel.setBounds(15, 436, 35, 20);
    rightPanel.add(freqLabel);

    freqTextField = new JTextField();      
    freqTextField.addActionListener(new java.awt.event.ActionListener() 
    {
        public void actionPerformed(java.awt.event.ActionEvent e) 
        {
            propertyChange();
        }
    });
    freqTextField.setBounds(45, 436, 50, 20);
    rightPanel.add(freqTextField);

    JLabel periodLabel = new JLabel();
    periodLabel.setText("Period=");
    periodLabel.setBounds(106, 436, 40, 15);
    rightPanel.add(periodLabel);

    periodTextField = new JTextField();      
    periodTextField.addActionListener(new java.awt.event.ActionListener() 
    {
        public void actionPerformed(java.awt.event.ActionEvent e) 
        {
            propertyChange();
        }
    });
    periodTextField.setBounds(148, 436, 60, 20);
    rightPanel.add(periodTextField);
  }
  
  private void createBottomPanel()
  {
    // The text area's content is passed into the report, and renewValues resets it to the default
    // body.
    JPanel bottomPanel = new JPanel();
    bottomPanel.setLayout(null);
    bottomPanel.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
    bottomPanel.setBounds(5, 470, 791, 96);
    getContentPane().add(bottomPanel);
    
    textPanel = new JTextArea();
    textPanel.setToolTipText(currLanguage.textPanel_tooltip);
    textPanel.setEditable(true);
    // The document is installed before setText, so the default body also goes through the
    // FixedSizePlainDocument.
    textPanel.setDocument(new FixedSizePlainDocument(494));
    textPanel.setDragEnabled(true);
    textPanel.setLineWrap(true);
    textPanel.setWrapStyleWord(true);
    textPanel.setText(currLanguage.textPanel_body);
    
    JScrollPane jScrollPane1 = new JScrollPane();
    jScrollPane1.setViewportView(textPanel);
    bottomPanel.add(jScrollPane1);
    jScrollPane1.setBounds(1, 1, 788, 94);
  }
  
  /**
  * Gera novos valores aleatórios para o osciloscópio e redesenha o gráfico
  */
  public void makeChart()
  {        
    //New B value from a pre set values
    GenerateNumbers generateNumber = new GenerateNumbers();
    // Picks one of sixteen phase angles, each a multiple of 30 or 45 degrees, and converts it to
    // radians; for example, 135 becomes 135*π/180 ≈ 2.356.
    int[] bChoices = {0, 30, 45, 60, 90, 120, 135, 150, 180, 210, 225, 240, 270, 300, 315, 330}; 
    double b = (bChoices[generateNumber.getNextInt(bChoices)] * Math.PI)/180;
    
    //Time/Div value are randomly generated
    timeDiv=TimeDivisions.getRandom();  
    
    // For time scales at or above 0.00001 the phase is negated, so 90 degrees becomes -π/2.
    if(timeDiv >=0.00001 )
      b=-b;

    timeDivTextField.setText(TimeDivisions.toString(timeDiv));
    
    //Volt/Div value are randomly generated
    voltDiv=VoltageDivisions.getRandom();    
    voltDivTextField.setText(VoltageDivisions.toString(voltDiv));
    
    // A new Oscilloscope carries the chosen phase. Both shifts restart at zero, and their fields
    // read "0.0 Div" because a double 0.0 is concatenated into the text.
    oscilloscope = new Oscilloscope(b);    
    xDiv=0.0;
    yDiv=0.0;    
    xDivTextField.setText(xDiv+" Div");
    yDivTextField.setText(yDiv+" Div");
    propertyChange();
  }
  
  private String getExercice()
  {
     return exercice.toString(currLanguage);
  }
  
  public void propertyChange()
  {
      // Redraws from whatever function the generator exposes at this moment.
      double[] function = sigGen.getFunction();
      propertyChange(function);
  }
  
  public synchronized void propertyChange(double[] function)
  {
    // While answers are locked nothing is recomputed or redrawn, so the chart stays as it was at
    // the moment of locking.
    if(getLockedAnswers())
        return;
    
    // The horizontal shift enters the curve computation as a time offset. The vertical shift is
    // applied only by the chart, as a voltage offset.
    double[] curveValues = oscilloscope.calculateValues(function, timeDiv, (xDiv * timeDiv));    
    
    // In debug mode the computed curve parameters are copied into the debug fields as text.
    if(debug)
    {
        double a = oscilloscope.getA();
        double b = oscilloscope.getB();
        double w = oscilloscope.getW();
        double offset = oscilloscope.getOffset();
        double freq = oscilloscope.getFrequency();
        double period = oscilloscope.getPeriod();

        String aS = NumberToText.convertExp(a);
        String wS = NumberToText.convertExp(w);
        String offsetS = NumberToText.convertExp(offset);
        String freqS = NumberToText.convertExp(freq);
        String periodS = NumberToText.convertExp(period);
        String bS = NumberToText.convertExp(b);
        aTextField.setText(aS);
        bTextField.setText(bS);
        wTextField.setText(wS);
        offSetTextField.setText(offsetS);
        freqTextField.setText(freqS);
        periodTextField.setText(periodS);
    }
    
    // A new Chart sized to the left panel is built on each call and swapped in. removeAll drops
    // the previous chart or the placeholder label, and the generator is repainted afterwards.
    chart = new Chart(this, leftPanel.getWidth(), leftPanel.getHeight());
    chart.makeChart(chart,
            curveValues,
            timeDiv,
            voltDiv,
            (xDiv  * timeDiv),
            (yDiv  * voltDiv)
    );
    leftPanel.removeAll();
    leftPanel.add(chart);
    leftPanel.updateUI();
    sigGen.repaint();
  }
  
  public void redrawAll()
  {
      // Hiding and showing each panel makes Swing lay them out and paint them again. This runs
      // before the chart is captured for a report and after the standalone frame appears.
      rightPanel.setVisible(false);
      rightPanel.setVisible(true);
      leftPanel.setVisible(false);
      leftPanel.setVisible(true);
      repaint();        
  }
  
  public UILanguage getLanguage()
  {
      return currLanguage;
  }
  
  public boolean isInDebug()
  {
      return debug;
  }
  
  public void setLockedAnswers(boolean lock)
  {
      // Locking also disables the text panel and the generator. renewValues unlocks before it
      // generates a new exercise.
      lockedAnswers = lock;
      boolean unlock = !lock;
      
      textPanel.setEnabled(unlock);
      buttonLessTimeDiv.setEnabled(unlock);
      buttonPlusTimeDiv.setEnabled(unlock);
      buttonLessVoltDiv.setEnabled(unlock);
      buttonPlusVoltDiv.setEnabled(unlock);
      buttonLessXDiv.setEnabled(unlock);
      buttonPlusXDiv.setEnabled(unlock);
      buttonLessYOffSetDiv.setEnabled(unlock);
      buttonPlusYOffSetDiv.setEnabled(unlock);
      
      sigGen.setEnabled(unlock);
  }
  
  public boolean getLockedAnswers()
  {
      return lockedAnswers;
  }
  
  /**
   * Create the GUI and show it.  For thread safety,
   * this method should be invoked from the
   * event-dispatching thread.
   */
  private static void createAndShowGUI()
  {
      // Construction shows the language dialog, so the frame is built afterwards with the language
      // that dialog produced.
      Applet applet = new Applet();
      UILanguage currLanguage = applet.getLanguage();
      
      MyFrame frame = new MyFrame("Oscilloscope", applet, currLanguage);
      frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
      frame.setVisible(true);
      // init runs after the frame exists, so the applet uses the frame's generator instead of
      // creating its own, and only then becomes the content pane.
      applet.init(frame.getSigGen());
      frame.setContentPane(applet);

      Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();          
      Dimension appletSize = new Dimension(810,685);
      frame.setPreferredSize(appletSize);
      frame.pack();
      // Centres the frame on the screen; for example, a 1920 by 1080 screen and a frame that pack
      // leaves at 810 by 685 give a position of 555, 197.
      frame.setLocation((int)(screenSize.getWidth()/2 - frame.getWidth()/2),
              (int)(screenSize.getHeight()/2 - frame.getHeight()/2));      
      frame.setVisible(true);
      // A final redraw, then a fresh exercise with new random scales, run once the frame is
      // visible.
      applet.redrawAll();
      applet.renewValues();
  }
  
  /**
  * main of the program
  * @param  args no args
  */
  public static void main(String[] args)
  {
    //Schedule a job for the event-dispatching thread:
    //creating and showing this application's GUI.
    SwingUtilities.invokeLater(new Runnable() 
    {
        // The whole GUI is built on the event-dispatch thread.
        public void run(){
            createAndShowGUI();
        }
    });
  }
}
