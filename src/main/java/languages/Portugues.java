/*
 * Supplies the Portuguese text for the same user interface. Its constructor fills the fields
 * declared in UILanguage in the same groups and order as English. The assignments run after the
 * base-class field initializers, so they replace the empty defaults. Word order differs from
 * English in some sentence fragments, so the split points of those pieces are chosen for this
 * language rather than translated one to one.
 */
package languages;

/**
 * Like English, it declares no fields or methods; only the values set in the constructor differ.
 */
public class Portugues extends UILanguage
{
	public Portugues()
	{
menuBar_newButton = "Novo";
menuBar_newButton_tooltip = "Reiniciar Applet";
menuBar_newButton_message_title = "Aviso";
menuBar_newButton_message_body = "Todos os dados serão perdidos, deseja continuar?";

// The open and save entries use "Opção bloqueada" for both tooltip and body, differing only by the
// trailing "!" in the body.
menuBar_openButton = "Abrir";
menuBar_openButton_tooltip = "Opção bloqueada";
menuBar_openButton_message_title = "Aviso";
menuBar_openButton_message_body = "Opção bloqueada!";

menuBar_saveButton = "Gravar";
menuBar_saveButton_tooltip = "Opção bloqueada";
menuBar_saveButton_message_title = "Aviso";
menuBar_saveButton_message_body = "Opção bloqueada!";
menuBar_saveButton_warning_title = "Aviso";
menuBar_saveButton_warning_body = "Todos os elementos de identificação devem ser completados!";

menuBar_eraseButton = "Apagar Marcações";
menuBar_eraseButton_tooltip = "Retira as marcações efectuadas";

menuBar_aboutButton = "Sobre";
menuBar_aboutButton_tooltip = "Informação sobre os autores";
menuBar_aboutButton_message_title = "Info";
// The about text is assembled by the same sequence of += statements as in English, so the two stay
// aligned block for block; only the subtitle and the coordination label are translated.
menuBar_aboutButton_message_body = "Pre-Lab de Electromagnetismo 2014\n" +
									"Osciloscópio e gerador de sinal\n\n";
									menuBar_aboutButton_message_body += "<html><b>v1.0: 2005</b></html>\n" +
									"  Jorge Antunes Silva (FCT-UNL)\n" +
									"  Rui Costa (FCT-UNL)\n\n";
									menuBar_aboutButton_message_body += "<html><b>v1.1: 2006</b></html>\n" +
									"  Tomas Ferreira (FCT-UNL)\n\n";
									menuBar_aboutButton_message_body += "<html><b>v1.2: 2007</b></html>\n" +
									"  Ana Lopes (FCT-UNL)\n\n" +
									"  Orientação:\n" +
									"  H.Mendes (Dep. Física FCT-UNL)\n" +
									"  L. Santos (Dep. Informática FCT-UNL)\n\n";
									menuBar_aboutButton_message_body += "<html><b>v2.0: 2009</b></html>\n" +
									"  Tomas Ferreira (FCT-UNL)\n\n" +
									"  Orientação:\n" +
									"  H. Mendes (Dep. Física FCT-UNL)\n\n";
									menuBar_aboutButton_message_body += "<html><b>v2.1: 2014</b></html>\n"+
											     "  Diogo Neves (Examplesoft/FCT-UNL)\n"+
											     "  Tomas Ferreira (Examplesoft)\n"+
											     "  Henrique Mendes (FCT-UNL)\n\n";

menuBar_showHideButton_show = "Mostrar Gerador de Sinal";
menuBar_showHideButton_hide = "Esconder Gerador de Sinal";
menuBar_showHideButton_tooltip = "Mostra/Esconde Gerador de Sinal";

topPanel_nameLabel = "Nome:";
topPanel_nameTextField_tooltip = "Nome Completo";

topPanel_numberLabel = "Número:";
topPanel_numberTextField_tooltip = "Número de Aluno";

topPanel_courseLabel = "Curso:";
topPanel_courseTextField_tooltip = "Licenciatura (ex: LEI)";

// The turn label and personalDataPanel_practicalClass both use "Turno" wording here, where English
// uses "Class" for both.
topPanel_turnLabel = "Turno:";
topPanel_turnTextField_tooltip = "Número do turno";

topPanel_timeLabel = "Data:";
topPanel_timeTextField_tooltip = "Data Corrente";

topPanel_timeToDoLabel_1 = "Data de Realização";
topPanel_timeToDoLabel_2 = "Laboratorial:";
// The field hint writes the year as aaaa, the Portuguese letters, while the tooltip and the date
// warning below keep yyyy.
topPanel_timeToDoTextField = "(dd/mm/aaaa)";
topPanel_timeToDoTextField_tooltip = "Data de Realização Laboratorial (dd/mm/yyyy)";

rightPanel_xdivisionLabel = "Deslocamento Horizontal";
rightPanel_ydivisionLabel = "Deslocamento Vertical";

rightPanel_generateReportButton = "Gerar Relatório";
rightPanel_generateReportButton_tooltip = "Gerar o relatório final em PDF";

rightPanel_checkDate_warning_title = "Aviso";
rightPanel_checkDate_warning_body = "Data Inválida! Formato Válido: dd/mm/yyyy";

rightPanel_missingInfo_body = "Todos os elementos de identificação devem ser completados!";
rightPanel_missingInfo_title = "Aviso";

textPanel_tooltip = "Máximo 8 Linhas!";
// Three lines joined by \n, as in English; the eight-line limit appears only in the text.
textPanel_body = "- Indique no ecrã com linhas de cores diferentes o período, a amplitude e a tensão de offset.\n" +
			"- Escreva nesta caixa a correspondência côr-grandeza.\n" +
			"- Máximo 8 linhas!";

// These are lowercase adjectives rather than nouns because they follow "onda" from exercice_txt_1:
// "Gere uma onda " + "sinusoidal" + " de período " reads as one phrase.
function_sine = "sinusoidal";
function_square = "quadrada";
function_triangle = "triangular";

exercice_header_1 = "Gere uma onda com os";
exercice_header_2 = "seguintes parâmetros:";
exercice_type = "Tipo:";
exercice_period = "Período:";
exercice_amplitude = "Amplitude:";
exercice_offset = "Offset:";
// Here txt_1 already ends with the noun "onda" and the wave type follows it as an adjective, so
// txt_2 starts directly with " de período ". Placing the type, period, amplitude and offset after
// txt_1 to txt_4 in turn still reads correctly, as it does in English.
exercice_txt_1 = "Gere uma onda ";
exercice_txt_2 = " de período ";
exercice_txt_3 = ", amplitude ";
exercice_txt_4 = " e offset ";

sigGen_function_sine = "Onda sinusoidal";
sigGen_function_square = "Onda quadrada";
sigGen_function_triangle = "Onda triangular";

// The minus hint uses "decremento" where the English text repeats "increment"; both describe a
// dynamic step.
sigGen_slider_plus = "Incrementar valor (o incremento é dinamico e varia consoante o valor).";
sigGen_slider_minus = "Decrementar valor (o decremento é dinamico e varia consoante o valor).";
sigGen_slider_reset = "Repôr o valor a zero.";

sigGen_freq_plus = "Incrementar valor (0.1 - 2)";
sigGen_freq_minus = "Decrementar valor (0.1 - 2)";

// error repeats the base default "Erro" and ok repeats "OK"; both are still assigned so this
// constructor sets them explicitly like the other fields.
error = "Erro";
ok = "OK";

personalDataPanel_title = "Dados do Aluno";
personalDataPanel_backButton = "Voltar";
personalDataPanel_visualizeButton = "Ver Ficheiro de Resultados";
personalDataPanel_generalInfo = "Informação Geral";
personalDataPanel_date = "Data:";
personalDataPanel_date_tooltip = "Data Corrente";
personalDataPanel_labDate = "Data do Laboratório:";
personalDataPanel_labDate_tooltip = "Data da Realização Deste Mesmo Trabalho no Laboratório";
personalDataPanel_practicalClass = "Turno Prático:";
personalDataPanel_studentInfo = "Informação do Aluno";
personalDataPanel_name = "Nome:";
personalDataPanel_number = "Número:";
personalDataPanel_course = "Curso:";

personalDataPanel_error_title = "Erro";
personalDataPanel_error_practicalClass = "Introduza o Turno Prático!";
personalDataPanel_error_labDate = "Introduza a Data do Laboratório!";
personalDataPanel_error_date = "Introduza a Data!";
personalDataPanel_error_course = "Introduza o Curso a que pertence!";
personalDataPanel_error_number = "Introduza o seu Número!";
personalDataPanel_error_name = "Introduza o seu Nome!";

personalDataPanel_generateReport_message_title = "Aviso";
personalDataPanel_generateReport_message_body = "Confira os seus dados pessoais e os seus cálculos. A resposta será bloqueada, deseja continuar?";

resultsDeliveryPanel_title = "Ficheiro de Resultados";
resultsDeliveryPanel_body = "Salve o Ficheiro de Resultados";
resultsDeliveryPanel_saveButton = "Salvar Ficheiro de Resultados";

resultsDeliveryPanel_error_fileSave_body = "Verifique se o ficheiro não está em uso por outro processo!\n" +
									   "Verifique se tem premissões suficientes para escrever nessa pasta!";
resultsDeliveryPanel_error_fileSave_title = "Erro ao Gravar o Ficheiro";

// of becomes " de " with spaces on both sides, so "3" + of + "8" gives "3 de 8".
of = " de ";

	}
}
