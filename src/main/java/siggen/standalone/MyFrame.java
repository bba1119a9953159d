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
		
		// Starts true so the first focus gain after construction does not bring the generator
		// window to the front a second time.
		doNotShow = true;
		
		this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		this.setContentPane(applet);
		// A showing generator window comes to the front whenever this frame regains focus; one the
		// user hid stays hidden.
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
			window.toFront();
		doNotShow = false;
	}
	
	public void windowLostFocus(WindowEvent e)
	{
		// When focus moves to the generator window itself, the next focus gain skips toFront.
		if( window.equals(e.getOppositeWindow()) )
		{
			doNotShow = true;
		}
	}
}
