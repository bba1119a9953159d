package siggen.standalone;

import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;

import javax.swing.JFrame;

import languages.UILanguage;

import oscilloscope.applet.Applet;

import siggen.SigGen;

public class MyFrame extends JFrame implements WindowFocusListener
{
	private SigGen window;
	
	boolean doNotShow;
	
	public MyFrame(String title, Applet applet, UILanguage currLanguage)
	{
		super(title);
		
		window = new SigGen(this, applet, currLanguage);
		window.setVisible(true);
		
		// Starts true so the first focus gain after construction does not call setVisible on the
		// generator window a second time.
		doNotShow = true;
		
		this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		this.setContentPane(applet);
		// The generator window comes back whenever this frame regains focus.
		this.addWindowFocusListener(this);
		
		this.pack();
	}
	
	public SigGen getSigGen()
	{
		return window;
	}
	
	public void windowGainedFocus(WindowEvent e)
	{
		if( ! doNotShow )
			window.setVisible(true);
		doNotShow = false;
	}
	
	public void windowLostFocus(WindowEvent e)
	{
		// When focus moves to the generator window itself, the next focus gain skips setVisible.
		if( window.equals(e.getOppositeWindow()) )
		{
			doNotShow = true;
		}
	}
}
