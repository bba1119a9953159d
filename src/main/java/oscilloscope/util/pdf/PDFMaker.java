/*
 * Builds a student's oscilloscope exercise report as a PDF on a background thread. The constructor
 * only stores the student details, three rows of wave parameters, scale settings, notes and a
 * screen image. run then writes, in order, a banner drawn at fixed positions, a table of student
 * details, the results table from buildResultsTable, the image at half size, the scale values and
 * the notes. The output is encrypted with printing as the only permission granted. Failures go
 * through showError, which hands the dialog to the Swing event thread.
 */
package oscilloscope.util.pdf;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.FontFactory;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfTemplate;
import com.lowagie.text.pdf.PdfWriter;

import java.awt.Color;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;

import javax.swing.JOptionPane;

import languages.UILanguage;

import oscilloscope.applet.Applet;

/**
 * Funcao geradora do PDF
 * Todos os parametros de configuracao do aluno
 * a receber de outras classes
 */

public class PDFMaker extends Thread {
    private String name;
    private String number;
    private String course;
    private String turn;
    private String time;
    private String timeToDo;
    /**
     * Each of these three arrays fills one row of the five-column results table after its label,
     * so each should hold four entries; extra or missing entries shift the cells into neighbouring
     * rows.
     */
    private String[] exParams;
    private String[] ansParams;
    private String[] errParams;
    private String exercice;
    private String voltdiv;
    private String timediv;
    private String hoffset;
    private String voffset;
    private String textInPanel;
    private java.awt.Image answer;
    private String fileName;
    
    /**
     * Supplies the ok and error strings that decide how each entry of errParams is coloured.
     */
    private UILanguage currLanguage;
    
    private Applet applet;
    
    /**
     * Only stores the references; nothing is read or written until start() runs run on the new
     * thread, and calling run directly would do the work on the caller's thread instead.
     */
    public PDFMaker(String name, String number, String course, String turn,
        String time, String timeToDo, String[] exParams, String[] ansParams, String[] errParams,
        String voltdiv,String timediv,String hoffset, String voffset,
        String textInPanel,java.awt.Image answer, String fileName, UILanguage currLanguage, Applet applet){
            
        this.name = name;
        this.number = number;
        this.course = course;
        this.turn = turn;
        this.time = time;
        this.timeToDo = timeToDo;
        this.exParams = exParams;
        this.ansParams = ansParams;
        this.errParams = errParams;
        this.voltdiv = voltdiv;
        this.timediv = timediv;
        this.hoffset = hoffset;
        this.voffset = voffset;
        this.textInPanel = textInPanel;
        this.answer = answer;
        this.fileName = fileName;
        
        this.currLanguage = currLanguage;
        
        this.applet = applet;
    }

    /**
     * Runs on its own thread and writes the whole report to fileName. Only DocumentException and
     * IOException are caught; both show an error dialog, close the document and stop.
     */
    public void run() {
        Document document = new Document();
        try {
            // Opening the FileOutputStream creates or truncates fileName at once, so an earlier
            // file with that name is lost even if a later step fails.
            PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(fileName));
            //Escrever numa linha o nome do aluno, o numero, a turma, o curso, a data com tempo
            //Depois escrever a pergunta
            
            writer.setEncryption(true,null,"OWNER_PASSWORD",PdfWriter.ALLOW_PRINTING);
            // Encryption has to be set before open, because iText fixes the security settings when
            // the document opens; with no user password anyone can read the file, while only
            // printing is permitted.
            document.open();

            //COMEÇO DO LAYOUT                            
            String path = "/images/";
            String logoG = "logotipoP.gif";
            // Images are loaded from the classpath root; scaleToFit keeps the aspect ratio while
            // fitting the logo into 200 by 300 points.
            URL logo = PDFMaker.class.getResource(path + logoG);
            com.lowagie.text.Image logotipoP = com.lowagie.text.Image.getInstance(logo);
            logotipoP.scaleToFit(200f,300f);
    
            // The logo is added as flowing content, so it sits at the top-left margin and moves
            // the writing cursor down.
            document.add(logotipoP);
        
            PdfContentByte cb1 = writer.getDirectContent();
            // The template is its own 200 by 100 point drawing area; text centred at (100, 40)
            // inside it lands at page point (122, 755) once the template is placed at (22, 715).
            PdfTemplate template = cb1.createTemplate(200f, 100f);
        
            // CP1252 covers the accented capital in the department title; the font is a built-in
            // one and is not embedded.
            BaseFont bf = BaseFont.createFont(BaseFont.TIMES_BOLD, BaseFont.CP1252, false);
        
            template.beginText();
            template.setFontAndSize(bf, 12);
    
            template.setColorFill(new Color(0, 164, 192));
            template.showTextAligned(PdfContentByte.ALIGN_CENTER, "DEPARTAMENTO DE FÍSICA", 100, 40, 0);
            template.endText();
        
            cb1.addTemplate(template, 22, 715);

            // draw header bar:
            PdfContentByte cb3 = writer.getDirectContent();
            Color cl = new Color(0,164,192);
            
            cb3.setColorStroke(cl);
            // A 24-point stroke is centred on its path, so the line at y = 730 paints a band from
            // y = 718 to 742, running from x = 55 to 350; its bottom edge matches the 718 baseline
            // of the two images placed next.
            cb3.setLineWidth(24f);
            cb3.moveTo(22.0f + 33.0f, 715.0f + 15.0f);
            cb3.lineTo(350.0f, 715.0f + 15.0f);

            cb3.stroke();

            String quadroG = "quadro.gif";
            URL quad = PDFMaker.class.getResource(path + quadroG);
            com.lowagie.text.Image quadro = com.lowagie.text.Image.getInstance(quad);
            quadro.scaleToFit(250f, 300f);
            // Absolute positions are in points from the page's bottom-left corner, so this image
            // starts at x = 334, just left of the bar's right end at 350.
            quadro.setAbsolutePosition(334.0f, 718.0f);
    
            document.add(quadro);
        
            String newCantoG = "newCanto.gif";    
            URL canto = PDFMaker.class.getResource(path + newCantoG);
            com.lowagie.text.Image newCanto = com.lowagie.text.Image.getInstance(canto);        
            newCanto.scaleToFit(34, 24);
            // Fitting into 34 by 24 points keeps this image within x 34 to 68 and y 718 to 742,
            // the same height as the bar, whose left end at x = 55 falls inside that span.
            newCanto.setAbsolutePosition(34, 718);
    
            document.add(newCanto);
            //FIM DO LAYOUT
        
            //INICIO DO CABECALHO
            Paragraph paragraph = new Paragraph(" ");
            // Three blank paragraphs push the flowing cursor down so the details table starts
            // below the banner drawn at fixed positions.
            document.add(paragraph);
            paragraph = new Paragraph(" ");
            document.add(paragraph);
            paragraph = new Paragraph(" ");
            document.add(paragraph);

            // Widths are relative: they sum to 100 and the locked total is 546 points, so Nome
            // gets 196.56, each of the three narrow columns 43.68 and each date column 109.2.
            float[] headerwidths = {36,8,8,8,20,20}; 
            PdfPTable datatable = new PdfPTable(headerwidths);
            datatable.setTotalWidth(546);
            // Locking makes the table use the 546-point total instead of a percentage of the page
            // width.
            datatable.setLockedWidth(true);
            datatable.setHorizontalAlignment(Element.ALIGN_LEFT);
        
            // Six labelled cells fill the first row; the six value cells added below then form the
            // second row in the same column order.
            PdfPCell cell1 = new PdfPCell(new Phrase("Nome", FontFactory.getFont(FontFactory.TIMES, 11f)));
            cell1.setBorderColor(cl);
            cell1.setBorderWidth(3);
            datatable.addCell(cell1);        
            PdfPCell cell2 = new PdfPCell(new Phrase("Nº", FontFactory.getFont(FontFactory.TIMES, 11f)));
            cell2.setBorderColor(cl);
            cell2.setBorderWidth(3);
            datatable.addCell(cell2);        
            PdfPCell cell3 = new PdfPCell(new Phrase("Turno", FontFactory.getFont(FontFactory.TIMES, 11f)));
            cell3.setBorderColor(cl);
            cell3.setBorderWidth(3);
            datatable.addCell(cell3);        
            PdfPCell cell4 = new PdfPCell(new Phrase("Curso", FontFactory.getFont(FontFactory.TIMES, 11f)));
            cell4.setBorderColor(cl);
            cell4.setBorderWidth(3);
            datatable.addCell(cell4);
            PdfPCell cell5 = new PdfPCell(new Phrase("Realizado em", FontFactory.getFont(FontFactory.TIMES, 11f)));
            cell5.setBorderColor(cl);
            cell5.setBorderWidth(3);
            datatable.addCell(cell5);
            PdfPCell cell6 = new PdfPCell(new Phrase("Data da aula prática", FontFactory.getFont(FontFactory.TIMES, 11f)));
            cell6.setBorderColor(cl);
            cell6.setBorderWidth(3);
            datatable.addCell(cell6);
            datatable.getDefaultCell().setBorderWidth(3);
            datatable.getDefaultCell().setBorderColor(cl);
        
            // Values use 10-point type against 11 for the labels; name, number, turn and course
            // must follow the label order Nome, Nº, Turno, Curso.
            PdfPCell cell7 = new PdfPCell(new Phrase(name, FontFactory.getFont(FontFactory.TIMES, 10)));
            cell7.setBorderColor(cl);
            cell7.setBorderWidth(3);
            datatable.addCell(cell7);
            PdfPCell cell8 = new PdfPCell(new Phrase(number, FontFactory.getFont(FontFactory.TIMES, 10)));
            cell8.setBorderColor(cl);
            cell8.setBorderWidth(3);
            datatable.addCell(cell8);
            PdfPCell cell9 = new PdfPCell(new Phrase(turn, FontFactory.getFont(FontFactory.TIMES, 10)));
            cell9.setBorderColor(cl);
            cell9.setBorderWidth(3);
            datatable.addCell(cell9);
            PdfPCell cell10 = new PdfPCell(new Phrase(course, FontFactory.getFont(FontFactory.TIMES, 10)));
            cell10.setBorderColor(cl);
            cell10.setBorderWidth(3);
            datatable.addCell(cell10);
            PdfPCell cell11 = new PdfPCell(new Phrase(time, FontFactory.getFont(FontFactory.TIMES, 10)));
            cell11.setBorderColor(cl);
            cell11.setBorderWidth(3);
            datatable.addCell(cell11);
            
            PdfPCell cell12 = null;
            // A missing practical-class date becomes a single space, so the second row still gets
            // its sixth cell and the table stays complete.
            if (timeToDo != null)
                cell12 = new PdfPCell(new Phrase(timeToDo, FontFactory.getFont(FontFactory.TIMES, 10)));
            else
                cell12 = new PdfPCell(new Phrase( " ", FontFactory.getFont(FontFactory.TIMES, 10)));
            cell12.setBorderColor(cl);
            cell12.setBorderWidth(3);
            datatable.addCell(cell12);
            
            document.add(datatable);
            
            paragraph = new Paragraph(" ");
            document.add(paragraph);

            paragraph = new Paragraph(" ");
            document.add(paragraph);
        
            //TABELA COM OS PARAMETROS DO SINAL DO EXERCÍCIO E DA RESPOSTA E O ERRO RELATIVO
            PdfPTable table = buildResultsTable();
            document.add(table);

            //FIM DO CABECALHO

            //COMEÇO DO GRAFICO
            com.lowagie.text.Image answerImage = com.lowagie.text.Image.getInstance(answer,null);
            // The AWT image is converted with no transparency colour; TEXTWRAP lets the following
            // paragraphs flow beside it instead of starting below it, and at 50 percent an
            // 800-pixel-wide capture prints 400 points wide.
            answerImage.setAlignment(com.lowagie.text.Image.TEXTWRAP);
            answerImage.scalePercent(50f);
            document.add(answerImage);
            //FIM DO GRAFICO

            //BASE
            paragraph = new Paragraph("\n\n\n\n\n\nEscala: \n",new Font(Font.HELVETICA, 12, Font.BOLD));
            document.add(paragraph);

            // Each scale value is printed as passed in; through string concatenation a null string
            // prints as the word null.
            paragraph = new Paragraph("Time/Div = "+timediv+"\n");
            document.add(paragraph);
            
            paragraph = new Paragraph("Volt/Div = "+voltdiv+"\n");
            document.add(paragraph);
            
            paragraph = new Paragraph("Deslocamento Horizontal = "+hoffset+"\n");
            document.add(paragraph);
            
            paragraph = new Paragraph("Deslocamento Vertical = "+voffset+"\n");
            document.add(paragraph);

            paragraph = new Paragraph("\n\n\n\n");
            document.add(paragraph);

            paragraph = new Paragraph("Observações do aluno:\n",new Font(Font.HELVETICA, 12, Font.BOLD));
            document.add(paragraph);

            // The student's notes are written last as one paragraph, and line breaks inside
            // textInPanel stay line breaks in the PDF.
            paragraph = new Paragraph(textInPanel+"\n");
            document.add(paragraph);        
        }
        catch(DocumentException de) {
            // The error text goes both to a dialog and to standard error; closing here finishes
            // the writer before the thread ends, so the file is not left open.
            showError(de.getMessage());
            System.err.println(de.getMessage());
            document.close();
            return;
        }
        catch(IOException ioe) {
            showError(ioe.getMessage());
            System.err.println(ioe.getMessage());
            document.close();
            return;
        }
        // Reached only on success; the PDF is not complete until close has run.
        document.close();
    }
    
    /**
     * Shows a report error on the event thread once it is free: it may be waiting for this thread
     * to end, so a dialog opened from here would never be answered.
     */
    private static void showError(final String message) {
        // invokeLater returns at once, so run goes on to close the document without waiting for
        // the dialog to be dismissed.
        javax.swing.SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                // A null parent centres the dialog on the screen, and the title is left empty.
                JOptionPane.showMessageDialog(null,message,"",JOptionPane.ERROR_MESSAGE);
            }
        });
    }
    
    /**
     * Lays out a five-column grid: a header row with a blank corner cell, then one row each for
     * the requested wave, the generated wave and the relative errors, each row starting with its
     * label.
     */
    private PdfPTable buildResultsTable() {
        int numberOfColumns = 5;

        Font headerFont = FontFactory.getFont(FontFactory.HELVETICA, 11, Font.BOLD, new Color(0, 0, 0));
        Font fontGreen = FontFactory.getFont(FontFactory.HELVETICA, 12, Font.NORMAL,
                new Color(0x19, 0xaf, 0x16));
        Font fontRed = FontFactory.getFont(FontFactory.HELVETICA, 12, Font.NORMAL, new Color(255,0,0));

        PdfPTable table = new PdfPTable(numberOfColumns);

        // These defaults apply to cells added as text or paragraphs, which is how every cell in
        // this table is added, so every cell is centred both ways.
        table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
        table.getDefaultCell().setVerticalAlignment(Element.ALIGN_MIDDLE);
        // The empty corner cell keeps the four headers above the four value columns.
        table.addCell("");
        table.addCell(new Paragraph("Tipo", headerFont));
        table.addCell(new Paragraph("Período", headerFont));
        table.addCell(new Paragraph("Amplitude", headerFont));
        table.addCell(new Paragraph("Offset", headerFont));
        
        table.addCell(new Paragraph("Onda pedida", headerFont));
        for (String s : this.exParams)
            table.addCell(s);

        table.addCell(new Paragraph("Onda gerada", headerFont));
        for (String s : this.ansParams)
            table.addCell(s);

        table.addCell(new Paragraph("Erro Relativo", headerFont));
        for (String s : this.errParams){
            // Entries are matched exactly against the current language's ok and error strings: ok
            // keeps its text in green, error is replaced by the word Erro in red, a value starting
            // with > stays as it is in red, and anything else uses the default font. Every entry
            // must be non-null, since compareTo is called on it.
            if( s.compareTo(currLanguage.ok) == 0 )
                table.addCell(new Paragraph(s, fontGreen));
            else if( s.compareTo(currLanguage.error) == 0 )
                table.addCell(new Paragraph( "Erro", fontRed));
            else if( s.startsWith(">") )
                table.addCell(new Paragraph( s, fontRed));
            else
                table.addCell(s);
        }
        return table;
    }
    
}
