package siggen;

import languages.UILanguage;

import oscilloscope.oscilloscope.GenerateNumbers;

import siggen.utils.ToString;

/**
 * Generates a random function exercice
 */
public class Exercice {

    //----------------------------------------------------------------------
    // STATE
    //----------------------------------------------------------------------
    private int func_type; // Function type (square, triangular, sine)
    private double period; // Function period
    private double amplitude; // Function amplitude
    private double offset; // Function offset
    
    //----------------------------------------------------------------------
    // CONSTRUCTOR
    //----------------------------------------------------------------------
    /**
     * Initialises a new exercice 
     */
    public Exercice() {

        // Generates a valid random exercice
        initValues();
    }

    /**
     * Generates a valid exercice
     */
    private void initValues() {

        // Number Generator
        GenerateNumbers generateNumber = new GenerateNumbers();

        // Initialize the period
        int period_range = (int) Math.pow(10, generateNumber.getNextInt(8) - 1);
        // Math.pow(10, draw - 1) gives a power of ten, so a draw of 3 gives 100. The period is
        // then a second draw divided by that power, e.g. 7 / 100 = 0.07.
        if(period_range == 10000000){
            // Only the largest divisor, 10000000, uses the two-argument draw.
            period =  generateNumber.getNextInt(10,5) / (double) period_range;
        }
        else if (period_range == 1){
            // With a divisor of 1 the period is the raw draw itself, taken from a narrower draw
            // than the other ranges.
            period = generateNumber.getNextInt(2) / (double) period_range;
        }

	else {  
	  period = generateNumber.getNextInt(10) / (double) period_range;
	}


        // Function Type
        func_type = generateNumber.getNextInt(3);

        // Amplitude initialisation
        double range = Math.pow(10, generateNumber.getNextInt(3) - 1);
        // Only a draw equal to 2 becomes -1. The sign is applied to the offset alone, never to the
        // amplitude.
        int signal = generateNumber.getNextInt(2);    // 2: negative
        if (signal==2) signal=-1;
        // Amplitude and offset share one power-of-ten divisor, so a divisor of 10 turns a draw of
        // 4 into 0.4.
        amplitude =  generateNumber.getNextInt(10) / range;

        // Offset initialisation
        offset = generateNumber.getNextInt(10) / range *signal;

    }

    //----------------------------------------------------------------------
    // GETS & SETS
    //----------------------------------------------------------------------

    /**
     * Returns the function type
     */
    public int funcType() {
        return func_type;
    }
    /**
    * Returns the function type in String
    */
    public String getFuncType(UILanguage currLanguage) {
        // The raw number is passed on unchanged, so its meaning is whatever ToString.getFuncType
        // gives it.
        return ToString.getFuncType(func_type,currLanguage);

    }

    /**
     * Returns the period of the function
     */
    public double period() {
        return period;
    }
    /**
     * Returns the period of the function in String
     */
    public String getPeriod() {
        return ToString.getTime(period);
    }   

    /**
     * Returns the amplitude of the function
     */
    public double amplitude() {
        return amplitude;
    }
    /**
     * Returns the amplitude of the function in String
     */
    public String getAmplitude() {
        return ToString.getVoltage(amplitude);
    }

    /**
     * Returns the offset of the function
     */
    public double offset() {
        return offset;
    }
    /**
     * Returns the offset of the function in String
     */
    public String getOffset() {
        return ToString.getVoltage(offset);
    }


    /**
     * @return exercice in String
     */
    public String toString(UILanguage currLanguage) {
      // The pieces are joined in a fixed order: type, period, amplitude, offset. The language
      // object supplies only the text between them.
      return (currLanguage.exercice_txt_1+getFuncType(currLanguage)+
	      currLanguage.exercice_txt_2+getPeriod()+
	      currLanguage.exercice_txt_3+
              getAmplitude()+currLanguage.exercice_txt_4+
	      getOffset()+".");
    }
}
