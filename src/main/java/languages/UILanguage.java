/*
 * Declares the UI text slots as public, mutable String fields, grouped by the panel or control
 * they label, with the name prefix giving the group. The class is abstract and has no methods.
 * Each language is a subclass whose constructor overwrites these fields. Because these
 * initializers run first, a slot that a subclass never assigns keeps the value given here.
 */
package languages;

/**
 * Instances exist only through subclasses. A new text slot needs a field here plus an assignment
 * in each language; otherwise that language shows the default.
 */
public abstract class UILanguage 
{
	/**
	 * Most defaults are the empty string, so a missing translation shows blank text instead of
	 * holding null.
	 */
	public String menuBar_newButton = "";
	public String menuBar_newButton_tooltip = "";
	public String menuBar_newButton_message_title = "";
	public String menuBar_newButton_message_body = "";
	
	public String menuBar_openButton = "";
	public String menuBar_openButton_tooltip = "";
	public String menuBar_openButton_message_title = "";
	public String menuBar_openButton_message_body = "";
	
	public String menuBar_saveButton = "";
	public String menuBar_saveButton_tooltip = "";
	public String menuBar_saveButton_message_title = "";
	public String menuBar_saveButton_message_body = "";
	public String menuBar_saveButton_warning_title = "";
	public String menuBar_saveButton_warning_body = "";
	
	public String menuBar_eraseButton = "";
	public String menuBar_eraseButton_tooltip = "";
	
	public String menuBar_aboutButton = "";
	public String menuBar_aboutButton_tooltip = "";
	public String menuBar_aboutButton_message_title = "";
	/**
	 * Subclasses build the about body with a first assignment followed by several += steps,
	 * starting from their own first value rather than from this default.
	 */
	public String menuBar_aboutButton_message_body = "";

	public String menuBar_showHideButton_show = "";
	public String menuBar_showHideButton_hide = "";
	public String menuBar_showHideButton_tooltip = "";

	public String topPanel_nameLabel = "";
	public String topPanel_nameTextField_tooltip = "";
	
	public String topPanel_numberLabel = "";
	public String topPanel_numberTextField_tooltip = "";
	
	public String topPanel_courseLabel = "";
	public String topPanel_courseTextField_tooltip = "";
	
	public String topPanel_turnLabel = "";
	public String topPanel_turnTextField_tooltip = "";

	public String topPanel_timeLabel = "";
	public String topPanel_timeTextField_tooltip = "";

	/**
	 * The lab-date label comes in two parts, _1 and _2, while the text-field slot holds a format
	 * hint rather than a label.
	 */
	public String topPanel_timeToDoLabel_1 = "";
	public String topPanel_timeToDoLabel_2 = "";
	public String topPanel_timeToDoTextField = "";
	public String topPanel_timeToDoTextField_tooltip = "";

	public String rightPanel_xdivisionLabel = "";
	public String rightPanel_ydivisionLabel = "";

	public String rightPanel_generateReportButton = "";
	public String rightPanel_generateReportButton_tooltip = "";

	public String rightPanel_checkDate_warning_title = "";
	public String rightPanel_checkDate_warning_body = "";

	public String rightPanel_missingInfo_body = "";
	public String rightPanel_missingInfo_title = "";

	public String textPanel_tooltip = "";
	public String textPanel_body = "";
	
	public String function_sine = "";
	public String function_square = "";
	public String function_triangle = "";
	
	public String exercice_header_1 = "";
	public String exercice_header_2 = "";
	public String exercice_type = "";
	public String exercice_period = "";
	public String exercice_amplitude = "";
	public String exercice_offset = "";
	/**
	 * The exercice_txt_1 to _4 slots are sentence fragments whose leading and trailing spaces
	 * matter; each language picks its own split so that values can be placed between them.
	 */
	public String exercice_txt_1 = "";
	public String exercice_txt_2 = "";
	public String exercice_txt_3 = "";
	public String exercice_txt_4 = "";
	
	public String sigGen_function_sine = "";
	public String sigGen_function_square = "";
	public String sigGen_function_triangle = "";
	
	public String sigGen_slider_plus = "";
	public String sigGen_slider_minus = "";
	public String sigGen_slider_reset = "";
	
	public String sigGen_freq_plus = "";
	public String sigGen_freq_minus = "";
	
	/**
	 * error and ok are the only non-empty defaults in this class: error defaults to the Portuguese
	 * "Erro" and ok to "OK", so a subclass that skips them still shows a word.
	 */
	public String error = "Erro";
	public String ok = "OK";

	public String personalDataPanel_title = "";
	public String personalDataPanel_backButton = "";
	public String personalDataPanel_visualizeButton = "";
	public String personalDataPanel_generalInfo = "";
	public String personalDataPanel_date = "";
	public String personalDataPanel_date_tooltip = "";
	public String personalDataPanel_labDate = "";
	public String personalDataPanel_labDate_tooltip = "";
	public String personalDataPanel_practicalClass = "";
	public String personalDataPanel_studentInfo = "";
	public String personalDataPanel_name = "";
	public String personalDataPanel_number = "";
	public String personalDataPanel_course = "";

	public String personalDataPanel_error_title = "";
	public String personalDataPanel_error_practicalClass = "";
	public String personalDataPanel_error_labDate = "";
	public String personalDataPanel_error_date = "";
	public String personalDataPanel_error_course = "";
	public String personalDataPanel_error_number = "";
	public String personalDataPanel_error_name = "";

	public String personalDataPanel_generateReport_message_title = "";
	public String personalDataPanel_generateReport_message_body = "";

	public String resultsDeliveryPanel_title = "";
	public String resultsDeliveryPanel_body = "";
	public String resultsDeliveryPanel_saveButton = "";

	public String resultsDeliveryPanel_error_fileSave_body = "";
	public String resultsDeliveryPanel_error_fileSave_title = "";
	
	/**
	 * Both languages give of a space on each side, so it can sit between two values without extra
	 * padding.
	 */
	public String of = "";

}
