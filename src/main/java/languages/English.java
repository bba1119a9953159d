/*
 * Supplies the English text for the user interface. The constructor overwrites the empty defaults
 * declared in UILanguage with English labels, tooltips, dialog titles and dialog bodies. The
 * base-class field initializers run before this constructor body, so each assignment here replaces
 * its default. A field left unassigned would keep its base value. The class has no methods, so the
 * text is read straight from the public fields once the object is built.
 */
package languages;

/**
 * Declares no fields or methods of its own; only the values set in the constructor differ from
 * Portugues.
 */
public class English extends UILanguage
{

	public English()
	{
// The new, open and save groups each give a label, a tooltip, and a title and body pair of message
// text; the save group also carries a second title and body pair for the incomplete-identification
// warning.
menuBar_newButton = "New";
menuBar_newButton_tooltip = "Restart Applet";
menuBar_newButton_message_title = "Warning";
menuBar_newButton_message_body = "All data will be lost, are you sure?";

menuBar_openButton = "Open";
menuBar_openButton_tooltip = "This functionality is locked.";
menuBar_openButton_message_title = "Warning";
menuBar_openButton_message_body = "This functionality is locked!";

menuBar_saveButton = "Save";
menuBar_saveButton_tooltip = "This functionality is locked.";
menuBar_saveButton_message_title = "Warning";
menuBar_saveButton_message_body = "This functionality is locked!";
menuBar_saveButton_warning_title = "Warning";
menuBar_saveButton_warning_body = "All identification fields must be complete!";

menuBar_eraseButton = "Clear markings";
menuBar_eraseButton_tooltip = "Clears all user made markings";

menuBar_aboutButton = "About";
menuBar_aboutButton_tooltip = "Information about the authors";
menuBar_aboutButton_message_title = "Info";
// The about text is built in steps. The first assignment sets a two-line heading that ends in a
// blank line. Each later += appends one block, so the blocks appear in the order of these
// statements. Each block opens with a bold heading line wrapped in html tags and ends with \n\n,
// which leaves one empty line before the next block.
menuBar_aboutButton_message_body = "Pre-Lab de Electromagnetismo 2014\n" +
			"Oscilloscope & Signal Generator\n\n";
			menuBar_aboutButton_message_body += "<html><b>v1.0: 2005</b></html>\n" +
			"  Jorge Antunes Silva (FCT-UNL)\n" +
			"  Rui Costa (FCT-UNL)\n\n";
			menuBar_aboutButton_message_body += "<html><b>v1.1: 2006</b></html>\n" +
			"  Tomas Ferreira (FCT-UNL)\n\n";
			menuBar_aboutButton_message_body += "<html><b>v1.2: 2007</b></html>\n" +
			"  Ana Lopes (FCT-UNL)\n\n" +
			"  Coordination:\n" +
			"  H. Mendes (Dep. Física FCT-UNL)\n" +
			"  L. Santos (Dep. Informática  FCT-UNL)\n\n";
			menuBar_aboutButton_message_body += "<html><b>v2.0: 2009</b></html>\n" +
			"  Tomas Ferreira (FCT-UNL)\n\n" +
			"Coordination:\n" +
			"  H. Mendes (Dep. Física FCT-UNL)\n\n";
			menuBar_aboutButton_message_body += "<html><b>v2.1: 2014</b></html>\n"+
						     "  Diogo Neves (Examplesoft/FCT-UNL)\n"+
						     "  Tomas Ferreira (Examplesoft)\n"+
						     "  H. Mendes (FCT-UNL)\n\n";


// Two alternative captions for one control, sharing the single tooltip below.
menuBar_showHideButton_show = "Show Signal Generator";
menuBar_showHideButton_hide = "Hide Signal Generator";
menuBar_showHideButton_tooltip = "Show/Hide Signal Generator";

topPanel_nameLabel = "Name:";
topPanel_nameTextField_tooltip = "Full Name";

topPanel_numberLabel = "Number:";
topPanel_numberTextField_tooltip = "Student Number";

topPanel_courseLabel = "Course:";
topPanel_courseTextField_tooltip = "Degree (ex: LEI)";

topPanel_turnLabel = "Class:";
topPanel_turnTextField_tooltip = "Class number";

topPanel_timeLabel = "Date:";
topPanel_timeTextField_tooltip = "Current Date";

// The lab-date label is split into two strings, _1 and _2. The text-field value is the format hint
// that matches the dd/mm/yyyy pattern named in the date warning further down.
topPanel_timeToDoLabel_1 = "Date of Laboratory";
topPanel_timeToDoLabel_2 = "Experiment:";
topPanel_timeToDoTextField = "(dd/mm/yyyy)";
topPanel_timeToDoTextField_tooltip = "Date of Laboratory Experiment (dd/mm/yyyy)";

rightPanel_xdivisionLabel = "Horizontal Shift";
rightPanel_ydivisionLabel = "Vertical Shift";

rightPanel_generateReportButton = "Generate Report";
rightPanel_generateReportButton_tooltip = "Generate the final report in PDF";

rightPanel_checkDate_warning_title = "Warning";
rightPanel_checkDate_warning_body = "The date must be in format " +
			"dd/mm/yyyy";

rightPanel_missingInfo_body = "All identification elements must be filled!";
rightPanel_missingInfo_title = "Warning";

textPanel_tooltip = "No more than 8 lines!";
// The body holds three lines separated by \n, with no trailing newline; the eight-line limit in
// the tooltip is only text here, and nothing in this class enforces it.
textPanel_body = "- Draw in the chart, with different colored lines, the period, " +
			"amplitude and offset tension.\n" +
			"- Write here the correspondence between colors and parameters.\n" +
			"- Maximum of 8 lines!";

// These lowercase wave names fit inside a sentence, unlike the capitalised sigGen_function_*
// labels below, which stand alone.
function_sine = "sine";
function_square = "square";
function_triangle = "triangle";

exercice_header_1 = "Generate a wave with the";
exercice_header_2 = "following parameters:";
exercice_type = "Type:";
exercice_period = "Period:";
exercice_amplitude = "Amplitude:";
exercice_offset = "Offset:";
// The four txt fragments keep their leading and trailing spaces because values go between them.
// With "sine" between the first two, the start reads "Generate a sine wave with a period of ", and
// the amplitude and offset values follow txt_3 and txt_4.
exercice_txt_1 = "Generate a ";
exercice_txt_2 = " wave with a period of ";
exercice_txt_3 = ", amplitude ";
exercice_txt_4 = " and offset ";

sigGen_function_sine = "Sine wave";
sigGen_function_square = "Square wave";
sigGen_function_triangle = "Triangle wave";

sigGen_slider_plus = "Increment value (the increment is dynamic, it changes according to the value).";
sigGen_slider_minus = "Decrement value (the increment is dynamic, it changes according to the value).";
sigGen_slider_reset = "Reset the value to zero.";

// Unlike the slider hints above, the frequency hints state their range of 0.1 to 2 in the text
// itself.
sigGen_freq_plus = "Increment value (0.1 - 2)";
sigGen_freq_minus = "Decrement value (0.1 - 2)";

// error must be set here because its base default is the Portuguese word; ok repeats the base
// value "OK".
error = "Error";
ok = "OK";

personalDataPanel_title = "Student Data";
personalDataPanel_backButton = "Back";
personalDataPanel_visualizeButton = "Visualize Results File";
personalDataPanel_generalInfo = "General Info";
personalDataPanel_date = "Date:";
personalDataPanel_date_tooltip = "Current Date";
personalDataPanel_labDate = "Lab Date:";
personalDataPanel_labDate_tooltip = "When This Project Was Performed in the Laboratory";
personalDataPanel_practicalClass = "Practical Class:";
personalDataPanel_studentInfo = "Student Info";
personalDataPanel_name = "Name:";
personalDataPanel_number = "Number:";
personalDataPanel_course = "Course:";

personalDataPanel_error_title = "Error";
personalDataPanel_error_practicalClass = "Please enter a valid practical class!";
personalDataPanel_error_labDate = "Please enter the lab date!";
personalDataPanel_error_date = "Please enter the date!";
personalDataPanel_error_course = "Please enter your course!";
personalDataPanel_error_number = "Please enter your number!";
personalDataPanel_error_name = "Please enter your name!";

personalDataPanel_generateReport_message_title = "Warning";
personalDataPanel_generateReport_message_body = "Check your personnal data and your values. The answer will be locked, do you want to continue?";

resultsDeliveryPanel_title = "Results File";
resultsDeliveryPanel_body = "Please save the results file";
resultsDeliveryPanel_saveButton = "Save Results File";

resultsDeliveryPanel_error_fileSave_body = "Check if the file isn't being used by another program!\n" +
									   "Check if you have permissions to write in that folder!";
resultsDeliveryPanel_error_fileSave_title = "Error Trying to Save the File";

// of keeps a space on both sides so it can sit between two values: "3" + of + "8" gives "3 of 8".
of = " of ";

	}
}
