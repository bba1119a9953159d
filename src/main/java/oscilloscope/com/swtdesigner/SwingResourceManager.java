package oscilloscope.com.swtdesigner;

import javax.swing.ImageIcon;

/**
 * Loads the icons of the menu bar and dialogs from the class path.
 */
public class SwingResourceManager
{
  /**
  * @description: Returns the icon stored at the given class-path resource.
  *  @param  clazz: Class whose loader finds the resource.
  *  @param  path: Resource path, e.g. "/logo/fct.gif".
  */
  public static ImageIcon getIcon(Class<?> clazz, String path)
  {
    return new ImageIcon(clazz.getResource(path));
  }
}
