package oscilloscope.util.swing;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Modal message box. The constructor shows the message and returns once the box is closed; id is
 * true only when OK was pressed.
 */
public class MsgBox extends JDialog implements ActionListener
{
  private static final long serialVersionUID = 2L;
  
  /** True when the user pressed OK */
  public boolean id = false;
  
  private JButton okButton;
  
  /**
  * @param  frame: Owner of the box.
  * @param  title: Title of the box.
  * @param  message: Text shown in the box.
  * @param  okCancel: With true the box has OK and Cancel buttons, otherwise only OK.
  */
  public MsgBox(Frame frame, String title, String message, boolean okCancel)
  {
      super(frame, title, true);
      getContentPane().setLayout(new BorderLayout());
      
      JLabel messageLabel = new JLabel(message);
      messageLabel.setBorder(BorderFactory.createEmptyBorder(15, 15, 10, 15));
      getContentPane().add(messageLabel, BorderLayout.CENTER);
      
      JPanel buttonPanel = new JPanel(new FlowLayout());
      okButton = new JButton("OK");
      okButton.addActionListener(this);
      buttonPanel.add(okButton);
      if(okCancel)
      {
          JButton cancelButton = new JButton("Cancel");
          cancelButton.addActionListener(this);
          buttonPanel.add(cancelButton);
      }
      getContentPane().add(buttonPanel, BorderLayout.SOUTH);
      
      pack();
      setLocationRelativeTo(frame);
      // A modal box blocks here until one of its buttons, or its close box, hides it.
      setVisible(true);
  }
  
  public void actionPerformed(ActionEvent e)
  {
      id = (e.getSource() == okButton);
      setVisible(false);
  }
}
