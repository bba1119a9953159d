/*
 * End-to-end JUnit tests of the report flow. Generate Report opens the personal data panel, and
 * forward checks its fields in a fixed order. A confirmed warning writes an encrypted PDF under a
 * fixed name in java.io.tmpdir, locks the answers, and shows the delivery panel. Tests fill fields
 * by their private names, read the PDF's first page with PdfReader and PdfTextExtractor, and check
 * that failures leave no file and the answers unlocked.
 */
package oscilloscope.applet;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;
import com.toedter.calendar.JDateChooser;

import languages.UILanguage;
import oscilloscope.Gui;
import siggen.SigGen;
import siggen.utils.ToString;

class ReportTest
{
  /**
   * Every test uses this one path, so each must remove the file it leaves there.
   */
  private static final File report = new File(System.getProperty("java.io.tmpdir"), "relatorioOsciloscopio.pdf");

  @AfterEach
  void closeWindows() throws Exception
  {
      Gui.closeAll();
  }

  private static PersonalDataPanel openPersonalData(Applet applet) throws Exception
  {
      // Deleted first, so a file left by an earlier test cannot satisfy a later existence or
      // content check.
      report.delete();
      Gui.onEdt(() -> Gui.button(applet.getContentPane(), "Generate Report").doClick());
      PersonalDataPanel panel = Gui.get(applet, "panelPersonalData");
      assertTrue(panel.isShowing());
      // The clock fills the date field within a second.
      Gui.waitUntil(() -> !panel.getTime().isEmpty());
      return panel;
  }

  private static void fill(PersonalDataPanel panel, String field) throws Exception
  {
      // The value depends on the component type: a date chooser gets the current date, a combo box
      // a course, and a text field a name or a number.
      Object part = Gui.get(panel, field);
      Gui.onEdt(() -> {
          if(part instanceof JDateChooser)
              ((JDateChooser) part).setDate(new Date());
          else if(part instanceof JComboBox)
              ((JComboBox<?>) part).setSelectedItem("MIEF");
          else
              ((JTextField) part).setText(field.equals("student1NameText") ? "Maria Silva" : "4242");
      });
  }

  private static void forward(PersonalDataPanel panel) throws Exception
  {
      JButton forward = Gui.get(panel, "forwardButton");
      // Forward opens a modal box, either an error or the confirmation, so the click is posted
      // without waiting.
      Gui.later(forward::doClick);
  }

  /** Fills every field, goes forward and confirms. */
  private static void fillAndConfirm(PersonalDataPanel panel) throws Exception
  {
      for(String field : new String[] {"pClassText", "jDateLabChooser", "student1CourseText",
                                       "student1NumberText", "student1NameText"})
          fill(panel, field);
      forward(panel);
      JDialog confirm = Gui.dialog("Warning");
      Gui.onEdt(() -> Gui.button(confirm, "OK").doClick());
  }

  /** The report is written and shown. */
  private static Applet makeReport() throws Exception
  {
      Applet applet = Gui.start("English");
      fillAndConfirm(openPersonalData(applet));
      // Locked answers show that the report has been written.
      Gui.waitUntil(applet::getLockedAnswers);
      return applet;
  }

  private static String text(File pdf) throws Exception
  {
      PdfReader reader = new PdfReader(pdf.getPath());
      // The report must be encrypted, and only page one is extracted.
      assertTrue(reader.isEncrypted());
      return new PdfTextExtractor(reader).getTextFromPage(1);
  }

  @Test
  void reportHoldsStudentExerciseAnswerAndErrorAndLocksTheAnswers() throws Exception
  {
      Applet applet = makeReport();
      String text = text(report);
      assertTrue(text.contains("Maria Silva"), text);
      assertTrue(text.contains("4242"));
      assertTrue(text.contains("MIEF"));
      // The page must hold the exercise's period and amplitude as shown, the generator's amplitude
      // as ToString.getVoltage formats it, and the label Erro Relativo, even in English.
      assertTrue(text.contains(applet.exercice.getPeriod()));
      assertTrue(text.contains(applet.exercice.getAmplitude()));
      SigGen sigGen = Gui.get(applet, "sigGen");
      assertTrue(text.contains(ToString.getVoltage(sigGen.getFunction()[1])));
      assertTrue(text.contains("Erro Relativo"));

      PersonalDataPanel panel = Gui.get(applet, "panelPersonalData");
      // After the report the delivery panel is showing, and the applet's buttons and the generator
      // are disabled.
      assertTrue(Gui.<ResultsDeliveryPanel>get(panel, "resultsDeliveryPanel").isShowing());
      assertFalse(Gui.<JButton>get(applet, "buttonPlusTimeDiv").isEnabled());
      assertFalse(sigGen.isEnabled());
  }

  @Test
  void eachEmptyFieldGivesItsOwnErrorInTurnAndBackCloses() throws Exception
  {
      Applet applet = Gui.start("English");
      UILanguage language = applet.getLanguage();
      PersonalDataPanel panel = openPersonalData(applet);
      String[][] checks = {{"pClassText", language.personalDataPanel_error_practicalClass},
                           {"jDateLabChooser", language.personalDataPanel_error_labDate},
                           {"student1CourseText", language.personalDataPanel_error_course},
                           {"student1NumberText", language.personalDataPanel_error_number},
                           {"student1NameText", language.personalDataPanel_error_name}};
      // Each pass presses forward with one more field filled, so the error must name the first
      // empty field in the order of checks.
      for(String[] check : checks)
      {
          forward(panel);
          JDialog error = Gui.dialog(language.personalDataPanel_error_title);
          assertEquals(check[1], Gui.find(error, JOptionPane.class).getMessage());
          Gui.onEdt(error::dispose);
          fill(panel, check[0]);
      }
      // While any field is empty, no report is written and the answers stay open.
      assertFalse(report.exists());
      assertFalse(applet.getLockedAnswers());

      Gui.onEdt(() -> Gui.button(panel.getContentPane(), "Back").doClick());
      assertFalse(panel.isShowing());
  }

  @Test
  void aReportThatCannotBeWrittenGivesItsErrorAndLeavesTheAnswersOpen() throws Exception
  {
      Applet applet = Gui.start("English");
      PersonalDataPanel panel = openPersonalData(applet);
      // A folder in the report's place cannot be written, as another user's file there would not.
      assertTrue(report.mkdir());
      try
      {
          fillAndConfirm(panel);
          // The failure box has an empty title, and its message must name the report file.
          JDialog error = Gui.dialog("");
          assertTrue(Gui.find(error, JOptionPane.class).getMessage().toString().contains(report.getName()));
          // The event thread is free to close it.
          Gui.later(error::dispose);
          // Waiting for the box to close lets the failed write return before the lock is checked.
          Gui.waitUntil(() -> !error.isShowing());
          assertFalse(applet.getLockedAnswers());
      }
      finally
      {
          // The folder is removed even when an assertion fails, so it cannot block the report in
          // later tests.
          report.delete();
      }
  }

  @Test
  void saveWritesAnEncryptedCopyOfTheReport(@TempDir File folder) throws Exception
  {
      Applet applet = makeReport();
      PersonalDataPanel panel = Gui.get(applet, "panelPersonalData");
      ResultsDeliveryPanel results = Gui.get(panel, "resultsDeliveryPanel");
      // The save button opens a file chooser dialog titled Results File, so the click is posted
      // without waiting.
      Gui.later(() -> Gui.button(results.getContentPane(), "Save Results File").doClick());
      JFileChooser chooser = Gui.find(Gui.dialog("Results File"), JFileChooser.class);
      Gui.onEdt(() -> {
          chooser.setSelectedFile(new File(folder, "report"));
          chooser.approveSelection();
      });
      // The name was chosen without an extension, so the saved copy is expected with .pdf added.
      File saved = new File(folder, "report.pdf");
      // The file is not read until it is non-empty and the approve handler has returned.
      Gui.waitUntil(() -> saved.length() > 0);
      Gui.onEdt(() -> { });
      // Both files must decrypt to the same page text.
      assertEquals(text(report), text(saved));
  }
}
