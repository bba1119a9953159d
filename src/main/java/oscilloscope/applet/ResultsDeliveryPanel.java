package oscilloscope.applet;

import com.lowagie.text.DocumentException;
import com.lowagie.text.pdf.PdfEncryptor;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfWriter;

import java.awt.BorderLayout;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import languages.UILanguage;

import org.jpedal.PdfDecoder;
import org.netbeans.lib.awtextra.AbsoluteLayout;

/**
 * Defines a panel that enables to show the PDF and save it locally.
 */
public class ResultsDeliveryPanel extends JFrame {

    private static final long serialVersionUID = 2L;
    private JFileChooser saveFileChooser;
    private PersonalDataPanel parent;
    private PdfDecoder pdfDecoder;
    private String deliveryFile;
    private int currentPage = 1;
    private UILanguage currLanguage;
    /**
     * The order here matches the character positions of the permission string in
     * saveButtonActionPerformed(), so position k selects permit[k].
     */
    private static final int permit[] = {PdfWriter.ALLOW_PRINTING,
            PdfWriter.ALLOW_MODIFY_CONTENTS,
            PdfWriter.ALLOW_COPY,
            PdfWriter.ALLOW_MODIFY_ANNOTATIONS,
            PdfWriter.ALLOW_FILL_IN,
            PdfWriter.ALLOW_SCREENREADERS,
            PdfWriter.ALLOW_ASSEMBLY,
            PdfWriter.ALLOW_DEGRADED_PRINTING};

    /** Creates the panel showing the given PDF file. */
    public ResultsDeliveryPanel(String aDeliveryFile, Applet _parent) {
        // The language is set before initComponents(), which reads button and label texts from it.
        currLanguage = _parent.currLanguage;
        initComponents();
        saveFileChooser = new JFileChooser();
        saveFileChooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
        saveFileChooser.setMultiSelectionEnabled(false);
        saveFileChooser.setApproveButtonText(currLanguage.resultsDeliveryPanel_saveButton);
        saveFileChooser.setDialogType(JFileChooser.SAVE_DIALOG);
        saveFileChooser.setDialogTitle(currLanguage.resultsDeliveryPanel_title);

        pdfDecoder = new PdfDecoder();

        deliveryFile = aDeliveryFile;

        // open and display page 1
        try {
            //	Wait for PDF to be generated (called from another thread)
            _parent.waitForPDFMaker();

            // The file is opened only after waitForPDFMaker() returns, because the report is
            // written on another thread.
            pdfDecoder.openPdfFile(deliveryFile);
            pdfDecoder.decodePage(1);    //start with page 1
            // Scale 1 on page 1 shows the first page at its natural size.
            pdfDecoder.setPageParameters(1f, 1);
        } catch (Exception e) {
            // Any failure while waiting, opening or decoding ends the constructor with this
            // exception, so no panel is returned.
            throw new RuntimeException("Problem displaying PDF contents.");
        }

        initializeViewer();
    }

    /** This methods initialize the PDF Viewer */
    private void initializeViewer() {
        JScrollPane display = initPDFDisplay();

        // Add the pdf viewer to the panel.
        resultsFilePanel.add(display);
    }

    /**
     * Configuration to PDF viewer.
     * @return Scrollable pane that contains a PDF viewer.
     */
    private JScrollPane initPDFDisplay() {
        JScrollPane currentScroll = new JScrollPane();
        currentScroll.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        currentScroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        // The decoder is the viewport component, so the scroll bars follow the rendered page size.
        currentScroll.setViewportView(pdfDecoder);
        return currentScroll;
    }

    private void initComponents() {
        saveButton = new JButton();
        titleLabel = new JLabel();
        sizeMarkLabel = new JLabel();
        resultsFilePanel = new JPanel();

        setLayout(new AbsoluteLayout());

        saveButton.setIcon(new ImageIcon(getClass().getResource("/images/savefile.gif")));
        saveButton.setText(currLanguage.resultsDeliveryPanel_saveButton);
        saveButton.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                saveButtonActionPerformed(evt);
            }
        });

        add(saveButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(427, 10, -1, 50));

        titleLabel.setText(currLanguage.resultsDeliveryPanel_body);
        add(titleLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 20, -1, -1));

        sizeMarkLabel.setText("        ");
        // This blank label sits at the lower-right edge so the absolute layout reserves space out
        // to it.
        add(sizeMarkLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 610, 40, 20));

        resultsFilePanel.setLayout(new BorderLayout());

        add(resultsFilePanel, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 70, 620, 500));

    }

    /** Asks for a location to save the PDF and saves it */
    private void saveButtonActionPerformed(java.awt.event.ActionEvent evt) {
        // Show the save dialog.
        int returnVal = saveFileChooser.showSaveDialog(null);
        // If a file has been selected save it to disk, otherwise warn the user.
        if (returnVal == JFileChooser.APPROVE_OPTION) {
            File outputFile = saveFileChooser.getSelectedFile();
            // The check is case-sensitive, so "report.PDF" is saved as "report.PDF.pdf".
            if (!outputFile.getName().endsWith(".pdf")) {
                outputFile = new File(outputFile.getAbsolutePath() + ".pdf");
            }
            //----------------------------------------
            // Password protect the PDF before saving it
            //----------------------------------------

            int permissions = 0;
            String permissionBits = "10000000"; //permissions in binary form

            for (int k = 0; k < permissionBits.length(); k++) {
                // Each '1' at position k adds permit[k]. With "10000000" only position 0 is set,
                // so permissions equals PdfWriter.ALLOW_PRINTING alone.
                permissions |= ((permissionBits.charAt(k) == '0') ? 0 : permit[k]);
            }
            // The protected copy is written next to the report under the same name plus "enc".
            // The chosen file is filled from that copy below, not from the report itself.
            try (FileOutputStream encryptedFile = new FileOutputStream(deliveryFile + "enc")) {
                // PDFMaker encrypted the report, so it is opened with the owner password it set.
                PdfReader reader = new PdfReader(deliveryFile, "OWNER_PASSWORD".getBytes());
                // The final true requests the stronger encryption, and the permissions value
                // limits what readers may do with the document.
                PdfEncryptor.encrypt(reader, encryptedFile,
                        "".getBytes(), "OWNER_PASSWORD_PLACEHOLDER".getBytes(),
                        permissions, true);
                encryptedFile.flush();
            } catch (DocumentException de) {
                // An encryption error removes the "enc" file, so the copy below fails and the save
                // error dialog is shown instead of a partial or older copy being saved.
                System.err.println(de.getMessage());
                new File(deliveryFile + "enc").delete();
            } catch (java.io.IOException ioe) {
                System.err.println(ioe.getMessage());
                new File(deliveryFile + "enc").delete();
            }

            File inputFile = new File(deliveryFile + "enc");

            // Open the source and the destination; both are closed however the copy ends.
            try (FileInputStream fis = new FileInputStream(inputFile);
                    FileOutputStream fos = new FileOutputStream(outputFile)) {

                //Lets create a buffer to read from source file
                byte[] buf = new byte[1024];
                int i = 0;

                //This loop reads from source file until it hits -1 and writes the data read into destination until that point.
                while ((i = fis.read(buf)) != -1) {
                    // Only the i bytes read in this pass are written, so a short final read does
                    // not copy stale buffer bytes.
                    fos.write(buf, 0, i);
                }
            } catch (IOException ioe) {
                ioe.printStackTrace();
                JOptionPane.showMessageDialog(null, currLanguage.resultsDeliveryPanel_error_fileSave_body, currLanguage.resultsDeliveryPanel_error_fileSave_title, JOptionPane.ERROR_MESSAGE);
                return;
            }

            System.out.println("Saving: " + outputFile.getName() + "." + "\n");
        } else {
            System.out.println("Save command cancelled by user.\n");
        }
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton saveButton;
    private JLabel sizeMarkLabel;
    private JPanel resultsFilePanel;
    private JLabel titleLabel;
    // End of variables declaration//GEN-END:variables

}
