package oscilloscope.applet;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Plain text document that holds at most a fixed number of characters. An insert that would make
 * the text longer is refused whole.
 */
public class FixedSizePlainDocument extends PlainDocument
{
  private static final long serialVersionUID = 2L;
  private int maxSize;

  public FixedSizePlainDocument(int _maxSize)
  {
    maxSize = _maxSize;
  }

  public void insertString(int offset, String str, AttributeSet attributes) throws BadLocationException
  {
    if (str != null && getLength() + str.length() > maxSize)
      return;
    super.insertString(offset, str, attributes);
  }
}
