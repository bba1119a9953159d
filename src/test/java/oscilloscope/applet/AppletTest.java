/*
 * End-to-end JUnit tests of the oscilloscope window and its signal generator, run through Gui.
 * Each test starts the program by answering the language dialog, and acts on buttons and fields
 * found by their private field names or their visible text. It checks the resulting state through
 * the same reflective reads. After each test closeWindows disposes every window, so the next test
 * sees only its own frames. A click that opens a modal dialog is posted with Gui.later, and the
 * dialog is found by its title and answered on the event thread. An empty onEdt then waits until
 * the handler that opened it has returned.
 */
package oscilloscope.applet;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.text.Document;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import languages.English;
import languages.Portugues;
import oscilloscope.Gui;
import oscilloscope.oscilloscope.Oscilloscope;
import siggen.Exercice;
import siggen.SigGen;
import siggen.beans.MySlider;

class AppletTest
{
  @AfterEach
  void closeWindows() throws Exception
  {
      Gui.closeAll();
  }

  private static void click(Applet applet, String button) throws Exception
  {
      // The button is taken from a private field of the applet, and the click runs on the event
      // thread.
      AbstractButton b = Gui.get(applet, button);
      Gui.onEdt(b::doClick);
  }

  private static double value(Applet applet, String field) throws Exception
  {
      // The private double comes back boxed, so a wrong name or a field of another type fails
      // here.
      return Gui.<Double>get(applet, field);
  }

  private static String text(Applet applet, String field) throws Exception
  {
      // Reading on the event thread means every event queued before it has run.
      return Gui.call(() -> Gui.<JTextField>get(applet, field).getText());
  }

  @Test
  void startAsksForTheLanguageThenOpensBothWindows() throws Exception
  {
      Applet applet = Gui.start("English");
      assertInstanceOf(English.class, applet.getLanguage());
      // Gui.button throws when no button has the text, so this loop checks that each menu entry
      // exists with its English label.
      for(String name : new String[] {"New", "Clear markings", "About", "Hide Signal Generator"})
          Gui.button(applet.getJMenuBar(), name);
      Gui.button(applet.getContentPane(), "Generate Report");
      Exercice exercice = applet.exercice;
      // The exercise's period and offset must be shown verbatim in the two text fields.
      assertEquals(exercice.getPeriod(), text(applet, "exercice_period"));
      assertEquals(exercice.getOffset(), text(applet, "exercice_offset"));

      SigGen sigGen = Gui.get(applet, "sigGen");
      assertTrue(sigGen.isShowing());
      assertDragMoves(sigGen);
      // Starting leaves the permission checks as they were: none here.
      assertNull(System.getSecurityManager());
  }

  /** The generator is a borderless window dragged by its background, from wherever it stands. */
  private static void assertDragMoves(SigGen sigGen) throws Exception
  {
      Point start = sigGen.getLocation();
      Gui.onEdt(() -> {
          // A press at (5, 5) and a drag to (25, 15), in the window's own coordinates, must move
          // it by the difference: 20 right and 10 down.
          sigGen.dispatchEvent(new MouseEvent(sigGen, MouseEvent.MOUSE_PRESSED, 0, 0, 5, 5, 1, false, MouseEvent.BUTTON1));
          sigGen.dispatchEvent(new MouseEvent(sigGen, MouseEvent.MOUSE_DRAGGED, 0, 0, 25, 15, 1, false, MouseEvent.BUTTON1));
      });
      assertEquals(new Point(start.x + 20, start.y + 10), sigGen.getLocation());
  }

  @Test
  void cancelOnTheLanguageChoiceGivesPortugues() throws Exception
  {
      // A null language presses Cancel, and the program falls back to Portugues, whose menu shows
      // Novo.
      Applet applet = Gui.start(null);
      assertInstanceOf(Portugues.class, applet.getLanguage());
      Gui.button(applet.getJMenuBar(), "Novo");
  }

  @Test
  void appletHostInitOpensItsOwnGenerator() throws Exception
  {
      Applet[] hosted = new Applet[1];
      // Building an Applet asks for the language in a modal dialog, so the constructor is posted
      // without waiting and the choice is answered from this thread.
      Gui.later(() -> hosted[0] = new Applet());
      Gui.chooseLanguage("English");
      // The one-element array carries the new applet out of the lambda, since lambdas capture only
      // effectively final locals.
      Gui.waitUntil(() -> hosted[0] != null);
      Applet applet = hosted[0];
      // init is called as a host would call it, without main, and must create the generator and
      // the chart itself.
      Gui.onEdt(applet::init);

      SigGen sigGen = Gui.get(applet, "sigGen");
      assertTrue(sigGen.isShowing());
      assertEquals(760, sigGen.getX());
      assertDragMoves(sigGen);
      assertEquals(new Dimension(800, 636), applet.getSize());
      assertNotNull(Gui.get(applet, "chart"));
  }

  @Test
  void newAsksAndRenewsOnlyOnOk() throws Exception
  {
      Applet applet = Gui.start("English");
      Exercice first = applet.exercice;
      JTextArea notes = Gui.get(applet, "textPanel");
      // A shifted trace and custom notes give New something to reset.
      click(applet, "buttonPlusXDiv");
      Gui.onEdt(() -> notes.setText("my notes"));

      Gui.later(() -> Gui.button(applet.getJMenuBar(), "New").doClick());
      JDialog cancelled = Gui.dialog("Warning");
      Gui.onEdt(() -> Gui.button(cancelled, "Cancel").doClick());
      // The empty task returns only after the New handler, held by the modal box, has finished.
      Gui.onEdt(() -> { });
      // After Cancel the same exercise object and the notes are kept.
      assertSame(first, applet.exercice);
      assertEquals("my notes", notes.getText());

      // The answers are locked first, so the test also checks that New unlocks them.
      Gui.onEdt(() -> applet.setLockedAnswers(true));
      Gui.later(() -> Gui.button(applet.getJMenuBar(), "New").doClick());
      JDialog confirmed = Gui.dialog("Warning");
      Gui.onEdt(() -> Gui.button(confirmed, "OK").doClick());
      Gui.onEdt(() -> { });
      // OK replaces the exercise, zeroes the horizontal shift, and restores the language's default
      // notes.
      assertNotSame(first, applet.exercice);
      assertEquals(applet.exercice.getPeriod(), text(applet, "exercice_period"));
      assertEquals(0.0, value(applet, "xDiv"));
      assertEquals("0.0 Div", text(applet, "xDivTextField"));
      assertEquals(applet.getLanguage().textPanel_body, notes.getText());
      assertFalse(applet.getLockedAnswers());

      // Each new exercise draws the sine with one of the listed phases, sign aside.
      List<Double> phases = new ArrayList<>();
      // contains compares exactly, so each phase must equal degrees * PI / 180 bit for bit.
      for(int degrees : new int[] {0, 30, 45, 60, 90, 120, 135, 150, 180, 210, 225, 240, 270, 300, 315, 330})
          phases.add(degrees * Math.PI / 180);
      for(int i = 0; i < 6; i++)
      {
          Gui.later(() -> Gui.button(applet.getJMenuBar(), "New").doClick());
          JDialog again = Gui.dialog("Warning");
          Gui.onEdt(() -> Gui.button(again, "OK").doClick());
          Gui.onEdt(() -> { });
          // Each of the six new exercises gives its phase through the oscilloscope's getB.
          double b = Math.abs(Gui.<Oscilloscope>get(applet, "oscilloscope").getB());
          assertTrue(phases.contains(b), "phase " + b);
      }
  }

  @Test
  void aboutShowsTheAuthorsWithTheIcon() throws Exception
  {
      Applet applet = Gui.start("English");
      Gui.later(() -> Gui.button(applet.getJMenuBar(), "About").doClick());
      // The about box is a JOptionPane in a dialog titled Info; its message must be the language's
      // text, and its icon must be set.
      JOptionPane pane = Gui.find(Gui.dialog("Info"), JOptionPane.class);
      assertEquals(applet.getLanguage().menuBar_aboutButton_message_body, pane.getMessage());
      assertNotNull(pane.getIcon());
  }

  @Test
  void notesHoldAtMost494Characters() throws Exception
  {
      Applet applet = Gui.start("English");
      Document notes = Gui.<JTextArea>get(applet, "textPanel").getDocument();
      Gui.onEdt(() -> {
          try
          {
              // The notes start with the default text, which would count toward the limit, so the
              // document is emptied first.
              notes.remove(0, notes.getLength());
              notes.insertString(0, "x".repeat(490), null);
              // 490 + 5 = 495 is over 494, so the insert is refused whole: the length stays 490
              // and is not cut to 494.
              notes.insertString(490, "12345", null);
              assertEquals(490, notes.getLength());
              // 490 + 4 = 494 is exactly the limit, so this insert is accepted.
              notes.insertString(490, "1234", null);
              assertEquals(494, notes.getLength());
          }
          catch(Exception e) { throw new RuntimeException(e); }
      });
  }

  @Test
  void generatorChangesReachTheScreen() throws Exception
  {
      Applet applet = Gui.start("English");
      SigGen sigGen = Gui.get(applet, "sigGen");
      Object before = Gui.get(applet, "chart");
      JToggleButton triangle = Gui.get(sigGen, "btn_function_2");
      // The toggle stored as btn_function_2 selects the triangular function, and the chart must be
      // rebuilt as a new object.
      Gui.onEdt(triangle::doClick);
      assertEquals(SigGen.FUNC_TRIANGULAR, sigGen.getFunction()[0]);
      assertNotSame(before, Gui.get(applet, "chart"));

      // One arrow step of the amplitude slider reaches the oscilloscope's amplitude.
      MySlider amplitude = Gui.find(sigGen.getContentPane(), MySlider.class);
      double old = sigGen.getFunction()[1];
      // Below 10 the Plus arrow is pressed, otherwise Minus; either way the amplitude must change.
      String arrow = old < 10.0 ? "Plus" : "Minus";
      // The arrows are JButtons inside the slider, told apart by their action command.
      for(java.awt.Component c : amplitude.getComponents())
          if(c instanceof JButton && arrow.equals(((JButton) c).getActionCommand()))
              Gui.onEdt(((JButton) c)::doClick);
      double now = sigGen.getFunction()[1];
      assertNotEquals(old, now);
      // The generator's new amplitude must equal the oscilloscope's A exactly.
      assertEquals(now, Gui.<Oscilloscope>get(applet, "oscilloscope").getA());
  }

  @Test
  void timeAndVoltDivKeepTheShiftTheChartUses() throws Exception
  {
      Applet applet = Gui.start("English");
      // Five steps on each shift leave non-zero counts whose products can be compared.
      for(int i = 0; i < 5; i++)
      {
          click(applet, "buttonPlusXDiv");
          click(applet, "buttonPlusYOffSetDiv");
      }
      // The shift in seconds or volts is the division count times the scale.
      double shiftTime = value(applet, "xDiv") * value(applet, "timeDiv");
      double shiftVolts = value(applet, "yDiv") * value(applet, "voltDiv");

      // When a scale drops to r times its old value, the count must become the old count divided
      // by r, so each product holds within a relative 1e-6.
      click(applet, "buttonLessTimeDiv");
      click(applet, "buttonLessVoltDiv");
      assertEquals(shiftTime, value(applet, "xDiv") * value(applet, "timeDiv"), Math.abs(shiftTime) * 1e-6);
      assertEquals(shiftVolts, value(applet, "yDiv") * value(applet, "voltDiv"), Math.abs(shiftVolts) * 1e-6);
      // Each field shows its count as a float followed by " Div".
      assertEquals((float) value(applet, "xDiv") + " Div", text(applet, "xDivTextField"));
      assertEquals((float) value(applet, "yDiv") + " Div", text(applet, "yDivTextField"));
  }

  @Test
  void clickOnAShiftFieldResetsWhatIsDrawn() throws Exception
  {
      Applet applet = Gui.start("English");
      String[][] shifts = {{"buttonPlusXDiv", "xDivTextField", "xDiv"},
                           {"buttonPlusYOffSetDiv", "yDivTextField", "yDiv"}};
      for(String[] shift : shifts)
      {
          click(applet, shift[0]);
          Object before = Gui.get(applet, "chart");
          JTextField field = Gui.get(applet, shift[1]);
          // A click on the field must zero its count, show 0.0 Div and rebuild the chart, once for
          // the time shift and once for the volt shift.
          Gui.onEdt(() -> field.dispatchEvent(new MouseEvent(field, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false, MouseEvent.BUTTON1)));
          assertEquals(0.0, value(applet, shift[2]));
          assertEquals("0.0 Div", text(applet, shift[1]));
          assertNotSame(before, Gui.get(applet, "chart"));
      }
  }

  @Test
  void hideShowAndFocusLeaveTheGeneratorAsTheUserSetIt() throws Exception
  {
      Applet applet = Gui.start("English");
      SigGen sigGen = Gui.get(applet, "sigGen");
      AbstractButton hideShow = Gui.button(applet.getJMenuBar(), "Hide Signal Generator");
      java.awt.Window frame = javax.swing.SwingUtilities.getWindowAncestor(applet);
      // Twice, as the first focus gain after the start is skipped.
      Runnable frameGainsFocus = () -> {
          for(java.awt.event.WindowFocusListener listener : frame.getWindowFocusListeners())
          {
              listener.windowGainedFocus(new WindowEvent(frame, WindowEvent.WINDOW_GAINED_FOCUS));
              listener.windowGainedFocus(new WindowEvent(frame, WindowEvent.WINDOW_GAINED_FOCUS));
          }
      };

      // After each toggle the frame regains focus, and the generator must still be as the user set
      // it, with the button text switched between Hide and Show.
      Gui.onEdt(hideShow::doClick);
      Gui.onEdt(frameGainsFocus);
      assertFalse(sigGen.isVisible());
      assertEquals("Show Signal Generator", hideShow.getText());

      Gui.onEdt(hideShow::doClick);
      Gui.onEdt(frameGainsFocus);
      assertTrue(sigGen.isVisible());
      assertEquals("Hide Signal Generator", hideShow.getText());
  }
}
