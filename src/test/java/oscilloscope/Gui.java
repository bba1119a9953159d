/*
 * Test helpers that drive the program's Swing windows from a JUnit thread. start runs Applet.main,
 * answers the language dialog through chooseLanguage, then finds the showing MyFrame's content
 * pane on the event thread. Dialogs appear asynchronously, so lookups poll with waitUntil. Actions
 * that open a modal dialog go through later, because onEdt would block until that dialog closed.
 * Components are found by a depth-first walk of the container tree, and private fields and methods
 * are reached by reflection.
 */
package oscilloscope;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import oscilloscope.applet.Applet;
import siggen.standalone.MyFrame;

/**
 * Drives the program's windows from a test thread: starts it as its main does, answers its modal
 * dialogs, and reads its private parts.
 */
public final class Gui
{
  private Gui() { }

  /** Starts Applet.main and answers the language choice: a language's name, or null to cancel. */
  public static Applet start(String language) throws Exception
  {
      // The dialog is answered after main returns; chooseLanguage polls for it, so it may appear
      // later.
      Applet.main(new String[0]);
      chooseLanguage(language);
      // Frame.getFrames also lists hidden and disposed frames, so only a showing MyFrame counts,
      // and its content pane is cast to Applet.
      return call(() -> {
          for(Frame frame : Frame.getFrames())
              if(frame instanceof MyFrame && frame.isShowing())
                  return (Applet) ((MyFrame) frame).getContentPane();
          throw new AssertionError("no main window");
      });
  }

  /** Answers the language choice that building an Applet asks. */
  public static void chooseLanguage(String language) throws Exception
  {
      JDialog choice = dialog("Language Selection");
      onEdt(() -> {
          // Buttons are matched by the UIManager's option-pane texts, the same strings a
          // JOptionPane labels them with, not by fixed words.
          if(language == null)
              button(choice, UIManager.getString("OptionPane.cancelButtonText")).doClick();
          else
          {
              find(choice, JComboBox.class).setSelectedItem(language);
              button(choice, UIManager.getString("OptionPane.okButtonText")).doClick();
          }
      });
  }

  /** Disposes every window the test left open. */
  public static void closeAll() throws Exception
  {
      // Window.getWindows includes windows that are already hidden, so every one the test created
      // is disposed.
      onEdt(() -> {
          for(Window window : Window.getWindows())
              window.dispose();
      });
  }

  /** Waits for a showing dialog with this title. */
  public static JDialog dialog(String title)
  {
      AtomicReference<JDialog> found = new AtomicReference<>();
      waitUntil(() -> {
          // Each poll rescans all windows; if several match, the last one listed is kept.
          for(Window window : Window.getWindows())
              if(window instanceof JDialog && window.isShowing() && title.equals(((JDialog) window).getTitle()))
                  found.set((JDialog) window);
          return found.get() != null;
      });
      return found.get();
  }

  /**
   * Polls the condition on the calling thread every 50 ms and fails with an AssertionError after
   * 20 seconds.
   */
  public static void waitUntil(BooleanSupplier condition)
  {
      long end = System.currentTimeMillis() + 20000;
      while(!condition.getAsBoolean())
      {
          if(System.currentTimeMillis() > end)
              throw new AssertionError("timed out");
          try { Thread.sleep(50); } catch(InterruptedException e) { throw new AssertionError(e); }
      }
  }

  /** Runs on the event thread and waits, for actions that return. */
  public static void onEdt(Runnable action) throws Exception
  {
      // invokeAndWait throws when called from the event thread itself, so these helpers must be
      // called from the test thread.
      SwingUtilities.invokeAndWait(action);
  }

  /**
   * Returns the Callable's value from the event thread; a checked exception inside is rethrown as
   * a RuntimeException, which invokeAndWait reports wrapped in an InvocationTargetException.
   */
  public static <T> T call(Callable<T> action) throws Exception
  {
      AtomicReference<T> result = new AtomicReference<>();
      onEdt(() -> {
          try { result.set(action.call()); } catch(Exception e) { throw new RuntimeException(e); }
      });
      return result.get();
  }

  /** Runs on the event thread without waiting, for actions that open a modal dialog. */
  public static void later(Runnable action)
  {
      SwingUtilities.invokeLater(action);
  }

  /**
   * The text must match exactly; menu items are AbstractButtons, so a menu bar can be searched
   * too.
   */
  public static AbstractButton button(Container container, String text)
  {
      for(Component c : all(container))
          if(c instanceof AbstractButton && text.equals(((AbstractButton) c).getText()))
              return (AbstractButton) c;
      throw new AssertionError("no button " + text);
  }

  public static <T> T find(Container container, Class<T> type)
  {
      for(Component c : all(container))
          if(type.isInstance(c))
              return type.cast(c);
      throw new AssertionError("no " + type.getSimpleName());
  }

  /**
   * Lists each child, then that child's descendants, before the next sibling; the container itself
   * is left out.
   */
  private static java.util.List<Component> all(Container container)
  {
      java.util.List<Component> list = new java.util.ArrayList<>();
      for(Component c : container.getComponents())
      {
          list.add(c);
          if(c instanceof Container)
              list.addAll(all((Container) c));
      }
      return list;
  }

  /**
   * The cast to T is unchecked, so a wrong type shows up as a ClassCastException at the caller.
   */
  @SuppressWarnings("unchecked")
  public static <T> T get(Object owner, String name) throws Exception
  {
      Field field = field(owner.getClass(), name);
      return (T) field.get(owner);
  }

  public static void set(Object owner, String name, Object value) throws Exception
  {
      field(owner.getClass(), name).set(owner, value);
  }

  @SuppressWarnings("unchecked")
  public static <T> T invoke(Object owner, String name) throws Exception
  {
      // getDeclaredMethod finds only no-argument methods declared on the owner's own class, not
      // inherited ones.
      Method method = owner.getClass().getDeclaredMethod(name);
      method.setAccessible(true);
      return (T) method.invoke(owner);
  }

  private static Field field(Class<?> type, String name) throws Exception
  {
      // Walks up from the runtime class, so private fields of superclasses are found, and the
      // nearest declaration hides any further up.
      for(Class<?> c = type; c != null; c = c.getSuperclass())
      {
          try
          {
              Field field = c.getDeclaredField(name);
              field.setAccessible(true);
              return field;
          }
          catch(NoSuchFieldException e) { }
      }
      throw new NoSuchFieldException(name);
  }
}
